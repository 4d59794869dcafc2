// Stand-in for Minecraft's entity (class_1297): world, position, yaw, UUID, custom name, data tracker and removed flag.
package net.minecraft;

import java.util.Optional;
import java.util.UUID;

/**
 * Position is three plain doubles with no bounding box, unlike the game, where setting it also
 * moves the box.
 */
public abstract class class_1297 {
    private static final class_2940<Optional<class_2561>> CUSTOM_NAME =
            class_2945.method_12791(class_1297.class, class_2943.field_13325);

    public final class_1299<?> type;
    public final UUID uuid = UUID.randomUUID();
    protected final class_2945 field_6011;
    private final class_1937 world;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private boolean removed;

    protected class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.world = world;
        var builder = new class_2945.class_9222();
        method_5693(builder);
        this.field_6011 = builder.build();
    }

    protected void method_5693(class_2945.class_9222 builder) {
        builder.method_56912(CUSTOM_NAME, Optional.empty());
    }

    /** The base entity has nothing of its own to tick or to save. */
    public void method_5773() {
    }

    public void method_5652(class_2487 nbt) {
    }

    public void method_5749(class_2487 nbt) {
    }

    public class_1937 method_37908() {
        return world;
    }

    public String method_5845() {
        return uuid.toString();
    }

    public void method_5665(class_2561 name) {
        field_6011.method_12778(CUSTOM_NAME, Optional.ofNullable(name));
    }

    public class_2561 method_5797() {
        return field_6011.method_12789(CUSTOM_NAME).orElse(null);
    }

    public boolean method_16914() {
        return method_5797() != null;
    }

    public class_2561 method_5477() {
        return method_16914() ? method_5797() : class_2561.method_43470(type.translationKey);
    }

    /**
     * Returns the bare name, without the team decoration and hover event the game adds.
     */
    public class_2561 method_5476() {
        return method_5477();
    }

    public void setPos(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void method_5808(double x, double y, double z, float yaw, float pitch) {
        setPos(x, y, z);
        this.yaw = yaw;
        this.pitch = pitch;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public float method_36454() {
        return yaw;
    }

    public class_243 method_19538() {
        return new class_243(x, y, z);
    }

    public class_2338 method_24515() {
        return class_2338.method_49638(method_19538());
    }

    public class_243 method_5720() {
        double pitchRad = Math.toRadians(pitch);
        double yawRad = Math.toRadians(-yaw);
        return new class_243(Math.sin(yawRad) * Math.cos(pitchRad), -Math.sin(pitchRad), Math.cos(yawRad) * Math.cos(pitchRad));
    }

    public double method_5858(class_1297 other) {
        return method_19538().method_1025(other.method_19538());
    }

    /**
     * Probes the block 0.001 below the feet each call, unlike the game's flag that movement sets.
     */
    public boolean method_24828() {
        return world.method_8320(class_2338.method_49638(new class_243(x, y - 0.001, z))) != class_2246.field_10124;
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean method_31481() {
        return removed;
    }

    public void method_31472() {
        removed = true;
        world.entities.remove(this);
    }

    public class_1542 method_5775(class_1799 stack) {
        if (stack.method_7960()) {
            return null;
        }
        var item = new class_1542(world, x, y, z, stack);
        world.method_8649(item);
        return item;
    }
}
