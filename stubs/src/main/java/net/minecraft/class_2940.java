// Stand-in for Minecraft's tracked data key (class_2940): one entry of a data tracker, told apart by identity.
package net.minecraft;

public final class class_2940<T> {
    final Class<?> owner;

    class_2940(Class<?> owner) {
        this.owner = owner;
    }
}
