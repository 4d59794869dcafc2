// Stand-in for Trickster's component types: the inscribed fragment, saved with its name and flags.
package dev.enjarai.trickster.item.component;

import dev.enjarai.trickster.spell.Fragment;
import io.wispforest.endec.Endec;
import java.util.Optional;
import net.minecraft.class_2487;
import net.minecraft.class_9331;

public final class ModComponents {
    public static final class_9331<FragmentComponent> FRAGMENT = new class_9331<>("trickster:fragment", Endec.of(component -> {
        var nbt = new class_2487();
        nbt.method_10566("value", Fragment.ENDEC.encode(component.value()));
        component.name().ifPresent(name -> nbt.set("name", name));
        nbt.method_10556("immutable", component.immutable());
        nbt.method_10556("closed", component.closed());
        return nbt;
    }, nbt -> new FragmentComponent(Fragment.ENDEC.decode(nbt.method_10562("value")), Optional.ofNullable(nbt.value("name")),
            nbt.method_10577("immutable"), nbt.method_10577("closed"))));
}
