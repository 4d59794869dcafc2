// Stand-in for Minecraft's item scatterer (class_1264): drops every stack of an inventory as an item entity.
package net.minecraft;

public final class class_1264 {
    public static void method_5452(class_1937 world, class_1297 entity, class_1263 inventory) {
        for (int slot = 0; slot < inventory.method_5439(); slot++) {
            entity.method_5775(inventory.method_5438(slot));
        }
    }
}
