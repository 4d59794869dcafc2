// Stand-in for Fabric API's item variant: the item a slot holds.
package net.fabricmc.fabric.api.transfer.v1.item;

import net.minecraft.class_1792;

public record ItemVariant(class_1792 item) {
    public class_1792 getItem() {
        return item;
    }
}
