// Stand-in for Minecraft's hit result (class_239): what the crosshair is on.
package net.minecraft;

public abstract class class_239 {
}
