// Stand-in for Trickster's fragment component: an inscribed fragment with its name and flags.
package dev.enjarai.trickster.item.component;

import dev.enjarai.trickster.spell.Fragment;
import java.util.Optional;

public record FragmentComponent(Fragment value, Optional<String> name, boolean immutable, boolean closed) {
}
