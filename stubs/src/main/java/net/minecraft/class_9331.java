// Stand-in for Minecraft's component type (class_9331): an id and how its value is saved.
package net.minecraft;

import io.wispforest.endec.Endec;
import java.util.HashMap;
import java.util.Map;

public final class class_9331<T> {
    public static final Map<String, class_9331<?>> TYPES = new HashMap<>();

    public final String id;
    public final Endec<T> endec;

    public class_9331(String id, Endec<T> endec) {
        this.id = id;
        this.endec = endec;
        TYPES.put(id, this);
    }
}
