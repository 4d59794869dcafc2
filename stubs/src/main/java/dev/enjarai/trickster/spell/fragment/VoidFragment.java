// Stand-in for Trickster's void fragment: no value.
package dev.enjarai.trickster.spell.fragment;

import dev.enjarai.trickster.spell.Fragment;

public enum VoidFragment implements Fragment {
    INSTANCE
}
