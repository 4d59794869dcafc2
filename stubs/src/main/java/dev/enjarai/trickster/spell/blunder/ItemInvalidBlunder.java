// Stand-in for Trickster's blunder raised when the item is not one the trick takes.
package dev.enjarai.trickster.spell.blunder;

import dev.enjarai.trickster.spell.trick.Trick;
import net.minecraft.class_5250;

public class ItemInvalidBlunder extends TrickBlunderException {
    public ItemInvalidBlunder(Trick<?> source) {
        super(source);
    }

    @Override
    public class_5250 createMessage() {
        return super.createMessage().method_27693("Invalid item");
    }
}
