// Stand-in for Minecraft's block position (class_2338).
package net.minecraft;

public record class_2338(int x, int y, int z) {
    public static class_2338 method_49638(class_243 pos) {
        return new class_2338((int) Math.floor(pos.field_1352), (int) Math.floor(pos.field_1351), (int) Math.floor(pos.field_1350));
    }

    public int method_10263() {
        return x;
    }

    public int method_10264() {
        return y;
    }

    public int method_10260() {
        return z;
    }

    /**
     * Returns an immutable record here, unlike Minecraft, where this copy is a mutable position.
     */
    public class_2338 method_25503() {
        return new class_2338(x, y, z);
    }
}
