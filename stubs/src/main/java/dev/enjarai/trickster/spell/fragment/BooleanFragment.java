// Stand-in for Trickster's boolean fragment.
package dev.enjarai.trickster.spell.fragment;

import dev.enjarai.trickster.spell.Fragment;

public record BooleanFragment(boolean bool) implements Fragment {
    public static final BooleanFragment TRUE = new BooleanFragment(true);
    public static final BooleanFragment FALSE = new BooleanFragment(false);

    public static BooleanFragment of(boolean bool) {
        return bool ? TRUE : FALSE;
    }
}
