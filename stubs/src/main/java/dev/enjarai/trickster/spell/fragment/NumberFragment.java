// Stand-in for Trickster's number fragment.
package dev.enjarai.trickster.spell.fragment;

import dev.enjarai.trickster.spell.Fragment;

public record NumberFragment(double number) implements Fragment {
}
