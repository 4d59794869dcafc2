// Stand-in for Trickster's pattern: the dots a glyph joins, in order.
package dev.enjarai.trickster.spell;

import java.util.List;

public record Pattern(List<Integer> entries) implements Fragment {
    public static Pattern of(Integer... entries) {
        return new Pattern(List.of(entries));
    }
}
