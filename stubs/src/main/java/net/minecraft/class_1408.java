// Stand-in for Minecraft's mob navigation (class_1408): a straight-line path to a block's centre.
package net.minecraft;

public class class_1408 {
    private final class_1308 mob;
    private class_11 path;
    private double speed;

    public class_1408(class_1308 mob) {
        this.mob = mob;
    }

    /** Null when the target is not loaded; the path reaches it when it is air over a solid block. */
    public class_11 method_6348(class_2338 target, int distance) {
        var world = mob.method_37908();
        if (!world.isLoaded(target)) {
            return null;
        }
        var below = new class_2338(target.method_10263(), target.method_10264() - 1, target.method_10260());
        return new class_11(target, world.method_8320(target) == class_2246.field_10124
                && world.method_8320(below) != class_2246.field_10124);
    }

    public boolean method_6334(class_11 path, double speed) {
        this.path = path;
        this.speed = speed;
        return path != null;
    }

    public void method_6340() {
        path = null;
    }

    public boolean method_6357() {
        return path == null;
    }

    void tick() {
        if (path != null) {
            var target = path.target();
            if (mob.stepTowards(target.method_10263() + 0.5, target.method_10264(), target.method_10260() + 0.5, speed)) {
                path = null;
            }
        }
    }
}
