// Stand-in for Minecraft's generic container screen handler (class_1707): rows of nine slots over an inventory.
package net.minecraft;

public record class_1707(int syncId, int rows, class_1263 inventory) {
    public static class_1707 method_19245(int syncId, class_1661 playerInventory, class_1263 inventory) {
        return new class_1707(syncId, 3, inventory);
    }
}
