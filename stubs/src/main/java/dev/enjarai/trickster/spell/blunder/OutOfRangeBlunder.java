// Stand-in for Trickster's blunder raised when a target is farther than a trick reaches.
package dev.enjarai.trickster.spell.blunder;

import dev.enjarai.trickster.spell.trick.Trick;
import net.minecraft.class_5250;

public class OutOfRangeBlunder extends TrickBlunderException {
    private final double max;
    private final double range;

    public OutOfRangeBlunder(Trick<?> source, double max, double range) {
        super(source);
        this.max = max;
        this.range = range;
    }

    @Override
    public class_5250 createMessage() {
        return super.createMessage().method_27693("Out of range: " + range + " is more than " + max);
    }
}
