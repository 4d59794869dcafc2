// Stand-in for Minecraft's 3D vector (class_243).
package net.minecraft;

import org.joml.Vector3d;

public class class_243 {
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        this.field_1352 = x;
        this.field_1351 = y;
        this.field_1350 = z;
    }

    public double method_1025(class_243 other) {
        double dx = other.field_1352 - field_1352;
        double dy = other.field_1351 - field_1351;
        double dz = other.field_1350 - field_1350;
        return dx * dx + dy * dy + dz * dz;
    }

    public Vector3d toVector3d() {
        return new Vector3d(field_1352, field_1351, field_1350);
    }
}
