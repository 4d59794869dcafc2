// Stand-in for Minecraft's default attribute container (class_5132) and its builder.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_5132 {
    private final Map<String, Double> values;

    private class_5132(Map<String, Double> values) {
        this.values = values;
    }

    /**
     * A missing attribute fails with a NullPointerException here; Minecraft's throws
     * IllegalArgumentException.
     */
    public double get(String attribute) {
        return values.get(attribute);
    }

    public static final class class_5133 {
        private final Map<String, Double> values = new HashMap<>();

        public class_5133 method_26868(String attribute, double value) {
            values.put(attribute, value);
            return this;
        }

        public class_5132 build() {
            return new class_5132(Map.copyOf(values));
        }
    }
}
