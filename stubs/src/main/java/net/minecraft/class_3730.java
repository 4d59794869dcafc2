// Stand-in for Minecraft's spawn reason (class_3730).
package net.minecraft;

public enum class_3730 {
    field_16461
}
