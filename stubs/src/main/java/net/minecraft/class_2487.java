// Stand-in for Minecraft's NBT compound (class_2487) over a map, with the put/get pair that endec adds.
package net.minecraft;

import io.wispforest.endec.SerializationContext;
import io.wispforest.endec.impl.KeyedEndec;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public final class class_2487 implements class_2520 {
    private final Map<String, Object> values = new LinkedHashMap<>();

    public void set(String key, Object value) {
        values.put(key, value);
    }

    @SuppressWarnings("unchecked")
    public <T> T value(String key) {
        return (T) values.get(key);
    }

    public Set<String> keys() {
        return values.keySet();
    }

    public void method_10569(String key, int value) {
        set(key, value);
    }

    public void method_10556(String key, boolean value) {
        set(key, value);
    }

    public void method_10549(String key, double value) {
        set(key, value);
    }

    public void method_10566(String key, class_2520 element) {
        set(key, element);
    }

    public boolean method_10545(String key) {
        return values.containsKey(key);
    }

    /** Type ids: 3 int, 10 compound. */
    public boolean method_10573(String key, int type) {
        // Any type id other than 3 or 10 gives false here, where Minecraft's compound also answers
        // for other tag types, such as 99 for any number.
        return type == 3 ? values.get(key) instanceof Integer : type == 10 && values.get(key) instanceof class_2487;
    }

    public int method_10550(String key) {
        // Only a stored Integer reads back here; Minecraft's compound also converts other stored
        // numbers.
        return values.get(key) instanceof Integer value ? value : 0;
    }

    public boolean method_10577(String key) {
        return values.get(key) instanceof Boolean value && value;
    }

    public double method_10574(String key) {
        return values.get(key) instanceof Double value ? value : 0;
    }

    public class_2487 method_10562(String key) {
        return values.get(key) instanceof class_2487 value ? value : new class_2487();
    }

    public class_2520 method_10580(String key) {
        return values.get(key) instanceof class_2520 value ? value : null;
    }

    public <T> void put(SerializationContext context, KeyedEndec<T> key, T value) {
        set(key.key(), key.endec().encode(value));
    }

    public <T> T get(SerializationContext context, KeyedEndec<T> key) {
        return values.get(key.key()) instanceof class_2487 saved ? key.endec().decode(saved) : key.defaultFactory().get();
    }
}
