// Stand-in for Trickster's trick blunder: its message starts with the trick's registry id.
package dev.enjarai.trickster.spell.blunder;

import dev.enjarai.trickster.spell.trick.Trick;
import dev.enjarai.trickster.spell.trick.Tricks;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public class TrickBlunderException extends BlunderException {
    protected final Trick<?> source;

    public TrickBlunderException(Trick<?> source) {
        this.source = source;
    }

    @Override
    public class_5250 createMessage() {
        return class_2561.method_43470(Tricks.REGISTRY.getId(source) + ": ");
    }
}
