// Stand-in for Minecraft's model part (class_630): pitch and yaw, named children, and its initial pose.
package net.minecraft;

import java.util.List;
import java.util.Map;
import java.util.NoSuchElementException;
import java.util.stream.Stream;

public final class class_630 {
    public float field_3654;
    public float field_3675;
    public final List<float[]> cuboids;
    private final Map<String, class_630> children;
    private final class_5603 initialPose;

    public class_630(List<float[]> cuboids, Map<String, class_630> children, class_5603 initialPose) {
        this.cuboids = cuboids;
        this.children = children;
        this.initialPose = initialPose;
        method_41923();
    }

    public class_630 method_32086(String name) {
        var child = children.get(name);
        if (child == null) {
            throw new NoSuchElementException("Can't find part " + name);
        }
        return child;
    }

    public Stream<class_630> method_32088() {
        return Stream.concat(Stream.of(this), children.values().stream().flatMap(class_630::method_32088));
    }

    /**
     * Restores only pitch and yaw here; Minecraft's also resets pivot, roll and scale to the
     * default transform.
     */
    public void method_41923() {
        field_3654 = initialPose.pitch();
        field_3675 = initialPose.yaw();
    }
}
