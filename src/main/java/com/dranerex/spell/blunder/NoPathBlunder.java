/*
 * Spell error thrown by MoveGolemTrick when a grounded golem fails to start moving, carrying the
 * target block for its message.
 */
package com.dranerex.spell.blunder;

import dev.enjarai.trickster.spell.blunder.TrickBlunderException;
import dev.enjarai.trickster.spell.trick.Trick;

import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_5250;

public final class NoPathBlunder extends TrickBlunderException {
	private final class_2338 target;

	public NoPathBlunder(Trick<?> source, class_2338 target) {
		super(source);
		this.target = target.method_25503();
	}

	@Override
	public class_5250 createMessage() {
		// Extends the base message, e.g. a target of (3, 64, -7) appends "Could not find a
		// traversable path to (3, 64, -7)".
		return super.createMessage().method_27693("Could not find a traversable path to ")
				.method_10852(class_2561.method_43470(
						"(" + target.method_10263() + ", " + target.method_10264() + ", " + target.method_10260() + ")"));
	}
}
