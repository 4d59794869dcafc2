// Stand-in for Minecraft's data tracker (class_2945): entries registered by class, defaults from method_5693, get and set.
package net.minecraft;

import java.util.HashMap;
import java.util.Map;

public final class class_2945 {
    private final Map<class_2940<?>, Object> values;

    private class_2945(Map<class_2940<?>, Object> values) {
        this.values = values;
    }

    public static <T> class_2940<T> method_12791(Class<?> owner, class_2943<T> handler) {
        return new class_2940<>(owner);
    }

    @SuppressWarnings("unchecked")
    public <T> T method_12789(class_2940<T> key) {
        return (T) values.get(key);
    }

    /**
     * Stores the value without telling the entity of the change, unlike Minecraft, which notifies
     * it and marks the entry dirty.
     */
    public <T> void method_12778(class_2940<T> key, T value) {
        if (!values.containsKey(key)) {
            throw new IllegalArgumentException("Unregistered tracked data for " + key.owner.getName());
        }
        values.put(key, value);
    }

    public static final class class_9222 {
        private final Map<class_2940<?>, Object> defaults = new HashMap<>();

        public <T> class_9222 method_56912(class_2940<T> key, T defaultValue) {
            defaults.put(key, defaultValue);
            return this;
        }

        public class_2945 build() {
            return new class_2945(defaults);
        }
    }
}
