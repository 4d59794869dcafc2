// Stand-in for Trickster's trick: a pattern and a signature that checks its arguments and runs it.
package dev.enjarai.trickster.spell.trick;

import dev.enjarai.trickster.spell.Fragment;
import dev.enjarai.trickster.spell.Pattern;
import dev.enjarai.trickster.spell.SpellContext;
import dev.enjarai.trickster.spell.blunder.UnloadedBlockBlunder;
import dev.enjarai.trickster.spell.type.Signature;
import java.util.ArrayList;
import java.util.List;
import net.minecraft.class_2338;

public abstract class Trick<T extends Trick<T>> {
    private final Pattern pattern;
    private final Signature<T> signature;

    protected Trick(Pattern pattern, Signature<T> signature) {
        this.pattern = pattern;
        this.signature = signature;
    }

    public Pattern getPattern() {
        return pattern;
    }

    @SuppressWarnings("unchecked")
    public Fragment activate(SpellContext ctx, List<Fragment> arguments) {
        return signature.run((T) this, ctx, new ArrayList<>(arguments));
    }

    protected void expectLoaded(SpellContext ctx, class_2338 pos) {
        if (!ctx.source().getWorld().isLoaded(pos)) {
            throw new UnloadedBlockBlunder(this);
        }
    }
}
