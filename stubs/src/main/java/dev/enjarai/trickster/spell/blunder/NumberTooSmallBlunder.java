// Stand-in for Trickster's blunder raised when a number is below its bound.
package dev.enjarai.trickster.spell.blunder;

import dev.enjarai.trickster.spell.trick.Trick;
import net.minecraft.class_5250;

public class NumberTooSmallBlunder extends TrickBlunderException {
    private final double bound;

    public NumberTooSmallBlunder(Trick<?> source, double bound) {
        super(source);
        this.bound = bound;
    }

    @Override
    public class_5250 createMessage() {
        return super.createMessage().method_27693("Number too small, at least " + bound);
    }
}
