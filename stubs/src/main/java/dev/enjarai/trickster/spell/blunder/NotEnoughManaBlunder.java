// Stand-in for Trickster's blunder raised when the source has too little mana.
package dev.enjarai.trickster.spell.blunder;

import dev.enjarai.trickster.spell.trick.Trick;
import net.minecraft.class_5250;

public class NotEnoughManaBlunder extends TrickBlunderException {
    public NotEnoughManaBlunder(Trick<?> source) {
        super(source);
    }

    @Override
    public class_5250 createMessage() {
        return super.createMessage().method_27693("Not enough mana");
    }
}
