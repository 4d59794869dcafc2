// Stand-in for Trickster's blunder raised when the block is not loaded.
package dev.enjarai.trickster.spell.blunder;

import dev.enjarai.trickster.spell.trick.Trick;
import net.minecraft.class_5250;

public class UnloadedBlockBlunder extends TrickBlunderException {
    public UnloadedBlockBlunder(Trick<?> source) {
        super(source);
    }

    @Override
    public class_5250 createMessage() {
        return super.createMessage().method_27693("Block not loaded");
    }
}
