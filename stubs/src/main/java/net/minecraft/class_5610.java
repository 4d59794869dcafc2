// Stand-in for Minecraft's model part data (class_5610): a part's boxes, transform and named children.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;

public final class class_5610 {
    private final class_5606 builder;
    private final class_5603 transform;
    private final Map<String, class_5610> children = new LinkedHashMap<>();

    class_5610(class_5606 builder, class_5603 transform) {
        this.builder = builder;
        this.transform = transform;
    }

    public class_5610 method_32117(String name, class_5606 builder, class_5603 transform) {
        var child = new class_5610(builder, transform);
        children.put(name, child);
        return child;
    }

    /**
     * Takes no texture size, unlike Minecraft's createPart, which is given the texture width and
     * height.
     */
    class_630 bake() {
        Map<String, class_630> parts = new LinkedHashMap<>();
        children.forEach((name, child) -> parts.put(name, child.bake()));
        return new class_630(builder.cuboids, parts, transform);
    }
}
