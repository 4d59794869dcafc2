// Stand-in for Minecraft's named screen handler factory (class_3908).
package net.minecraft;

public interface class_3908 {
    class_1707 createMenu(int syncId, class_1661 playerInventory, class_1657 player);
}
