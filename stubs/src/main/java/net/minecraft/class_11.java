// Stand-in for Minecraft's path (class_11): its target block and whether it reaches it.
package net.minecraft;

public record class_11(class_2338 target, boolean reaches) {
    public boolean method_21655() {
        return reaches;
    }
}
