/*
 * Trickster trick with no arguments that halts the casting golem's spell movement and returns
 * void. The caster must be an AbstractGolemEntity, otherwise IncompatibleSourceBlunder is thrown;
 * MoveGolemTrick with speed 0 reaches the same stopSpellMovement call.
 */
package com.dranerex.spell.trick;

import com.dranerex.entity.AbstractGolemEntity;

import dev.enjarai.trickster.spell.Pattern;
import dev.enjarai.trickster.spell.SpellContext;
import dev.enjarai.trickster.spell.blunder.IncompatibleSourceBlunder;
import dev.enjarai.trickster.spell.fragment.FragmentType;
import dev.enjarai.trickster.spell.fragment.VoidFragment;
import dev.enjarai.trickster.spell.trick.Trick;
import dev.enjarai.trickster.spell.type.Signature;

public final class StopGolemTrick extends Trick<StopGolemTrick> {
	public StopGolemTrick() {
		super(
				Pattern.of(1, 4, 7, 8, 5, 2, 1),
				Signature.of(
						(trick, ctx) -> trick.run(ctx),
						FragmentType.VOID
				)
		);
	}

	public VoidFragment run(SpellContext ctx) {
		var golem = ctx.source().getCaster()
				.filter(AbstractGolemEntity.class::isInstance)
				.map(AbstractGolemEntity.class::cast)
				.orElseThrow(() -> new IncompatibleSourceBlunder(this));
		// Called whether or not the golem is moving; the trick adds no check of its own.
		golem.stopSpellMovement();
		return VoidFragment.INSTANCE;
	}
}
