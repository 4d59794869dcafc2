// Stand-in for Minecraft's client (class_310): the crosshair target and the text renderer.
package net.minecraft;

public final class class_310 {
    private static final class_310 INSTANCE = new class_310();

    public class_239 field_1765;
    public final class_327 field_1772 = new class_327();

    public static class_310 method_1551() {
        return INSTANCE;
    }
}
