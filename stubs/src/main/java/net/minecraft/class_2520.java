// Stand-in for Minecraft's NBT element (class_2520); compounds are the only elements here.
package net.minecraft;

public interface class_2520 {
}
