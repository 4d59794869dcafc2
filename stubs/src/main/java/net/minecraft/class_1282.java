// Stand-in for Minecraft's damage source (class_1282).
package net.minecraft;

public class class_1282 {
}
