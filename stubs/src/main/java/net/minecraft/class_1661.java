// Stand-in for Minecraft's player inventory (class_1661); the mod only hands it on.
package net.minecraft;

public class class_1661 {
}
