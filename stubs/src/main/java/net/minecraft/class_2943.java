// Stand-in for Minecraft's tracked data handlers (class_2943): the kind of value an entry holds; here a type tag.
package net.minecraft;

import java.util.Optional;

public final class class_2943<T> {
    public static final class_2943<Optional<class_2561>> field_13325 = new class_2943<>();
}
