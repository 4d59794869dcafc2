// Stand-in for Minecraft's move control (class_1335): steers straight to an exact point.
package net.minecraft;

/**
 * Moves by setting position directly, without the game's turning or jumping.
 */
public class class_1335 {
    private final class_1308 mob;
    private class_243 target;
    private double speed;

    public class_1335(class_1308 mob) {
        this.mob = mob;
    }

    public void method_6239(double x, double y, double z, double speed) {
        this.target = new class_243(x, y, z);
        this.speed = speed;
    }

    void stop() {
        target = null;
    }

    void tick() {
        if (target != null && mob.stepTowards(target.field_1352, target.field_1351, target.field_1350, speed)) {
            target = null;
        }
    }
}
