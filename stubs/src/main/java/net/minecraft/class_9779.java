// Stand-in for Minecraft's render tick counter (class_9779); the mod only receives it.
package net.minecraft;

public class class_9779 {
}
