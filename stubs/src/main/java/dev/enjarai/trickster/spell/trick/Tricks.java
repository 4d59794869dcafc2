// Stand-in for Trickster's trick registry.
package dev.enjarai.trickster.spell.trick;

import net.minecraft.class_2378;

public final class Tricks {
    public static final class_2378<Trick<?>> REGISTRY = new class_2378<>();
}
