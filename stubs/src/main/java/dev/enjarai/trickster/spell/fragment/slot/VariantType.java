// Stand-in for Trickster's variant type: how a slot's stack is seen as a resource.
package dev.enjarai.trickster.spell.fragment.slot;

import java.util.function.Function;
import net.fabricmc.fabric.api.transfer.v1.item.ItemVariant;
import net.minecraft.class_1799;

public record VariantType<T>(Function<class_1799, T> of) {
    public static final VariantType<ItemVariant> ITEM = new VariantType<>(stack -> new ItemVariant(stack.method_7909()));
}
