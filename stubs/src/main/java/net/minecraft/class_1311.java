// Stand-in for Minecraft's spawn group (class_1311).
package net.minecraft;

public enum class_1311 {
    field_17715
}
