// Stand-in for endec's serialization context: the attributes a save is made with.
package io.wispforest.endec;

import java.util.List;

public final class SerializationContext {
    public final List<Object> attributes;

    private SerializationContext(List<Object> attributes) {
        this.attributes = attributes;
    }

    public static SerializationContext attributes(Object... attributes) {
        return new SerializationContext(List.of(attributes));
    }
}
