// Stand-in for Trickster's spell source: what a running spell asks of whatever casts it.
package dev.enjarai.trickster.spell.execution.source;

import dev.enjarai.trickster.spell.Fragment;
import dev.enjarai.trickster.spell.mana.storage.ManaVariant;
import java.util.Optional;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.minecraft.class_1263;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import net.minecraft.class_2561;
import net.minecraft.class_3218;
import org.joml.Vector3d;
import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;

public interface SpellSource {
    Optional<class_1297> getCaster();

    <T extends Component> Optional<T> getComponent(ComponentKey<T> key);

    float getHealth();

    float getMaxHealth();

    Storage<ManaVariant> getManaStorage();

    Vector3d getPos();

    Optional<Vector3d> getFacing();

    class_3218 getWorld();

    Fragment getCrowMind();

    void setCrowMind(Fragment fragment);

    void showMessage(class_2561 message);

    void offerOrDropItem(class_1799 stack);

    Optional<class_1263> getInventory();
}
