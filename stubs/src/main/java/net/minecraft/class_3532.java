// Stand-in for Minecraft's math helper (class_3532).
package net.minecraft;

public final class class_3532 {
    public static float method_15393(float degrees) {
        float wrapped = degrees % 360.0F;
        if (wrapped >= 180.0F) {
            wrapped -= 360.0F;
        }
        if (wrapped < -180.0F) {
            wrapped += 360.0F;
        }
        return wrapped;
    }

    /**
     * Exact here; Minecraft's uses a lookup table.
     */
    public static float method_15362(float radians) {
        return (float) Math.cos(radians);
    }
}
