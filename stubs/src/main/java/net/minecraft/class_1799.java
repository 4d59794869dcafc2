// Stand-in for Minecraft's item stack (class_1799): an item, a count and a component map, saved to NBT by registry id.
package net.minecraft;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Optional;

public final class class_1799 {
    public static final class_1799 field_8037 = new class_1799(class_2246.field_10124, 0);

    private final class_1792 item;
    private int count;
    private final Map<class_9331<?>, Object> components = new LinkedHashMap<>();

    public class_1799(class_1792 item) {
        this(item, 1);
    }

    public class_1799(class_1792 item, int count) {
        this.item = item;
        this.count = count;
    }

    public class_1792 method_7909() {
        return item;
    }

    public int count() {
        return count;
    }

    public boolean method_7960() {
        return count <= 0 || item == class_2246.field_10124;
    }

    public boolean method_31574(class_1792 other) {
        return item == other;
    }

    /**
     * Copies even an empty stack, unlike the game, which returns the shared empty stack for it.
     */
    public class_1799 method_7972() {
        return method_46651(count);
    }

    public class_1799 method_46651(int newCount) {
        return method_56701(item, newCount);
    }

    public class_1799 method_56701(class_1792 newItem, int newCount) {
        var stack = new class_1799(newItem, newCount);
        stack.components.putAll(components);
        return stack;
    }

    public class_1799 method_7971(int amount) {
        var split = method_46651(Math.min(amount, count));
        count -= split.count;
        return split;
    }

    public void method_57008(int amount, class_1657 player) {
        if (player == null || !player.method_7337()) {
            count -= amount;
        }
    }

    @SuppressWarnings("unchecked")
    public <T> T method_57824(class_9331<T> type) {
        // Only components set on this stack are seen, unlike the game, where the item's default
        // components also answer.
        return (T) components.get(type);
    }

    public <T> void method_57379(class_9331<T> type, T value) {
        components.put(type, value);
    }

    public class_2520 method_57358(class_2378<class_1792> registries) {
        var nbt = new class_2487();
        nbt.set("id", registries.getId(item).toString());
        nbt.method_10569("count", count);
        var saved = new class_2487();
        components.forEach((type, value) -> saved.method_10566(type.id, encode(type, value)));
        nbt.method_10566("components", saved);
        return nbt;
    }

    public static Optional<class_1799> method_57360(class_2378<class_1792> registries, class_2520 element) {
        var nbt = (class_2487) element;
        var item = registries.entries.get(class_2960.parse(nbt.value("id")));
        if (item == null) {
            return Optional.empty();
        }
        var stack = new class_1799(item, nbt.method_10550("count"));
        var saved = nbt.method_10562("components");
        for (String id : saved.keys()) {
            var type = class_9331.TYPES.get(id);
            stack.components.put(type, type.endec.decode(saved.method_10562(id)));
        }
        return Optional.of(stack);
    }

    @SuppressWarnings("unchecked")
    private static <T> class_2487 encode(class_9331<T> type, Object value) {
        return type.endec.encode((T) value);
    }
}
