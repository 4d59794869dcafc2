/*
 * Trickster trick with no arguments that returns the casting golem's isSpellMoving() as a boolean
 * fragment. Only a spell whose source caster is an AbstractGolemEntity can use it; any other
 * caster, or none, raises IncompatibleSourceBlunder.
 */
package com.dranerex.spell.trick;

import com.dranerex.entity.AbstractGolemEntity;

import dev.enjarai.trickster.spell.Pattern;
import dev.enjarai.trickster.spell.SpellContext;
import dev.enjarai.trickster.spell.blunder.IncompatibleSourceBlunder;
import dev.enjarai.trickster.spell.fragment.BooleanFragment;
import dev.enjarai.trickster.spell.fragment.FragmentType;
import dev.enjarai.trickster.spell.trick.Trick;
import dev.enjarai.trickster.spell.type.Signature;

public final class GolemMovingReflectionTrick extends Trick<GolemMovingReflectionTrick> {
	public GolemMovingReflectionTrick() {
		super(
				Pattern.of(0, 1, 2, 5, 8, 7, 6, 3, 4),
				Signature.of(
						(trick, ctx) -> trick.run(ctx),
						FragmentType.BOOLEAN
				)
		);
	}

	public BooleanFragment run(SpellContext ctx) {
		var golem = ctx.source().getCaster()
				.filter(AbstractGolemEntity.class::isInstance)
				.map(AbstractGolemEntity.class::cast)
				.orElseThrow(() -> new IncompatibleSourceBlunder(this));
		return BooleanFragment.of(golem.isSpellMoving());
	}
}
