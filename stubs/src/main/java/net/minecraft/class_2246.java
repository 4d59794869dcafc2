// Stand-in for Minecraft's blocks (class_2246), registered as items too.
package net.minecraft;

public final class class_2246 {
    public static final class_2248 field_10124 = register("air");
    public static final class_2248 field_27119 = register("copper_block");

    private static class_2248 register(String path) {
        return class_2378.method_10230(class_7923.field_41178, class_2960.method_60655("minecraft", path), new class_2248());
    }
}
