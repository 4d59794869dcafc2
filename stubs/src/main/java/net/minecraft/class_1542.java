// Stand-in for Minecraft's item entity (class_1542): a stack lying in the world.
package net.minecraft;

public class class_1542 extends class_1297 {
    public static final class_1299<class_1542> TYPE =
            new class_1299<>((type, world) -> new class_1542(world, 0, 0, 0, class_1799.field_8037), "entity.minecraft.item", 0.25F, 0.25F);

    public final class_1799 stack;

    public class_1542(class_1937 world, double x, double y, double z, class_1799 stack) {
        super(TYPE, world);
        this.stack = stack;
        setPos(x, y, z);
    }
}
