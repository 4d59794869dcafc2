// Stand-in for Minecraft's mob (class_1308): navigation, move control and player interaction.
package net.minecraft;

public abstract class class_1308 extends class_1309 {
    private final class_1408 navigation = new class_1408(this);
    private final class_1335 moveControl = new class_1335(this);
    private boolean persistent;

    protected class_1308(class_1299<? extends class_1308> type, class_1937 world) {
        super(type, world);
        method_5959();
    }

    public static class_5132.class_5133 method_26828() {
        return method_26827();
    }

    protected void method_5959() {
    }

    public class_1408 method_5942() {
        return navigation;
    }

    public class_1335 method_5962() {
        return moveControl;
    }

    public void method_5971() {
        persistent = true;
    }

    /** Stops the move control's steering. */
    public void method_55695() {
        moveControl.stop();
    }

    @Override
    public void method_5773() {
        super.method_5773();
        navigation.tick();
        moveControl.tick();
    }

    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        return class_1269.field_5811;
    }

    /** The host's right-click on the mob. */
    public class_1269 interact(class_1657 player, class_1268 hand) {
        return method_5992(player, hand);
    }

    /** Moves speed × the movement-speed attribute toward a point; true once the point is reached. */
    boolean stepTowards(double toX, double toY, double toZ, double speed) {
        double dx = toX - method_23317();
        double dy = toY - method_23318();
        double dz = toZ - method_23321();
        double distance = Math.sqrt(dx * dx + dy * dy + dz * dz);
        double fraction = Math.min(1, speed * movementSpeed() / distance);
        setPos(method_23317() + dx * fraction, method_23318() + dy * fraction, method_23321() + dz * fraction);
        return fraction == 1;
    }
}
