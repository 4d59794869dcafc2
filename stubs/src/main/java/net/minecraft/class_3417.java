// Stand-in for Minecraft's sound events (class_3417), named by their field.
package net.minecraft;

public final class class_3417 {
    public static final class_2960 field_26962 = class_2960.method_60655("minecraft", "field_26962");
    public static final class_2960 field_26980 = class_2960.method_60655("minecraft", "field_26980");
}
