// Stand-in for Trickster's blunder raised when the caster is of a kind this trick cannot use.
package dev.enjarai.trickster.spell.blunder;

import dev.enjarai.trickster.spell.trick.Trick;
import net.minecraft.class_5250;

public class IncompatibleSourceBlunder extends TrickBlunderException {
    public IncompatibleSourceBlunder(Trick<?> source) {
        super(source);
    }

    @Override
    public class_5250 createMessage() {
        return super.createMessage().method_27693("Incompatible source");
    }
}
