// Stand-in for Trickster's blunder: a spell error with a message.
package dev.enjarai.trickster.spell.blunder;

import net.minecraft.class_5250;

public abstract class BlunderException extends RuntimeException {
    public abstract class_5250 createMessage();

    @Override
    public String getMessage() {
        return createMessage().toString();
    }
}
