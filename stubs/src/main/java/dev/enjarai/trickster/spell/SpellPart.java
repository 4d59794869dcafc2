// Stand-in for Trickster's spell part: a glyph and sub parts, run by a plain spell runner.
package dev.enjarai.trickster.spell;

import dev.enjarai.trickster.spell.blunder.BlunderException;
import dev.enjarai.trickster.spell.trick.Tricks;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public record SpellPart(Fragment glyph, List<SpellPart> subParts) implements Fragment, SpellExecutor {
    /** The plain runner keeps no ephemeral state, so a part runs as it is. */
    public SpellPart applyEphemeral() {
        return this;
    }

    /** Runs the sub parts in order; a pattern glyph calls its trick with their values, any other glyph is the value. */
    public Fragment run(SpellContext ctx) {
        var arguments = new ArrayList<Fragment>();
        for (var subPart : subParts) {
            arguments.add(subPart.run(ctx));
        }
        if (!(glyph instanceof Pattern pattern)) {
            return glyph;
        }
        var trick = Tricks.REGISTRY.entries.values().stream().filter(candidate -> candidate.getPattern().equals(pattern))
                .findFirst().orElseThrow(() -> new BlunderException() {
                    @Override
                    public class_5250 createMessage() {
                        return class_2561.method_43470("Unknown trick " + pattern.entries());
                    }
                });
        return trick.activate(ctx, arguments);
    }
}
