// Stand-in for Trickster's vector fragment.
package dev.enjarai.trickster.spell.fragment;

import dev.enjarai.trickster.spell.Fragment;

public record VectorFragment(double x, double y, double z) implements Fragment {
}
