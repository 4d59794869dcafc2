/*
 * Spell error whose message adds "Golem not grounded"; MoveGolemTrick throws it when movement
 * fails to start and method_24828 is false.
 */
package com.dranerex.spell.blunder;

import dev.enjarai.trickster.spell.blunder.TrickBlunderException;
import dev.enjarai.trickster.spell.trick.Trick;

import net.minecraft.class_5250;

public final class NotGroundedBlunder extends TrickBlunderException {
	public NotGroundedBlunder(Trick<?> source) {
		super(source);
	}

	@Override
	public class_5250 createMessage() {
		return super.createMessage().method_27693("Golem not grounded");
	}
}
