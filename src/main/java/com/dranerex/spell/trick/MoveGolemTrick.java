/*
 * Trickster trick that sends the casting golem toward a target vector at an optional speed and
 * returns true once movement starts. It checks the target block is loaded, validates speed, treats
 * 0 as a stop, and turns a failed start into one of two blunders depending on method_24828.
 */
package com.dranerex.spell.trick;

import com.dranerex.entity.AbstractGolemEntity;
import com.dranerex.spell.blunder.NoPathBlunder;
import com.dranerex.spell.blunder.NotGroundedBlunder;

import dev.enjarai.trickster.spell.Pattern;
import dev.enjarai.trickster.spell.SpellContext;
import dev.enjarai.trickster.spell.blunder.IncompatibleSourceBlunder;
import dev.enjarai.trickster.spell.blunder.NumberTooLargeBlunder;
import dev.enjarai.trickster.spell.blunder.NumberTooSmallBlunder;
import dev.enjarai.trickster.spell.fragment.BooleanFragment;
import dev.enjarai.trickster.spell.fragment.FragmentType;
import dev.enjarai.trickster.spell.fragment.NumberFragment;
import dev.enjarai.trickster.spell.fragment.VectorFragment;
import dev.enjarai.trickster.spell.trick.Trick;
import dev.enjarai.trickster.spell.type.Signature;

import java.util.Optional;

import net.minecraft.class_2338;
import net.minecraft.class_243;

public final class MoveGolemTrick extends Trick<MoveGolemTrick> {
	public MoveGolemTrick() {
		super(Pattern.of(3, 4, 5, 2, 1, 0, 4, 8),
				Signature.of(
						FragmentType.VECTOR,
						FragmentType.NUMBER.optionalOfArg(),
						(trick, ctx, target, speed) -> trick.run(ctx, target, speed),
						FragmentType.BOOLEAN
				)
		);
	}

	public BooleanFragment run(SpellContext ctx, VectorFragment target, Optional<NumberFragment> speed) {
		AbstractGolemEntity golem = getGolem(ctx);
		class_243 targetPos = new class_243(target.x(), target.y(), target.z());
		class_2338 targetBlock = class_2338.method_49638(targetPos);
		// Only the block holding the target must be loaded, and this check runs before the speed
		// is validated.
		expectLoaded(ctx, targetBlock);

		// Speed defaults to 1.0 when omitted; bounds are inclusive, so 0 and 2 pass while -0.1 or
		// 2.5 throw.
		double movementSpeed = speed.map(NumberFragment::number).orElse(1.0);
		if (movementSpeed < 0) {
			throw new NumberTooSmallBlunder(this, 0);
		}

		if (movementSpeed > 2) {
			throw new NumberTooLargeBlunder(this, 2);
		}

		// Zero speed reaches the same stopSpellMovement call as StopGolemTrick and returns true
		// without any path attempt.
		if (movementSpeed == 0) {
			golem.stopSpellMovement();
			return BooleanFragment.TRUE;
		}

		boolean started = golem.moveToFromSpell(targetPos, movementSpeed);
		if (!started) {
			// A false start on a golem where method_24828 holds becomes NoPathBlunder naming
			// targetBlock; otherwise NotGroundedBlunder.
			if (golem.method_24828()) {
				throw new NoPathBlunder(this, targetBlock);
			}

			throw new NotGroundedBlunder(this);
		}

		return BooleanFragment.TRUE;
	}

	/**
	 * A non-golem or absent caster raises IncompatibleSourceBlunder before any target check.
	 */
	private AbstractGolemEntity getGolem(SpellContext ctx) {
		return ctx.source().getCaster()
				.filter(AbstractGolemEntity.class::isInstance)
				.map(AbstractGolemEntity.class::cast)
				.orElseThrow(() -> new IncompatibleSourceBlunder(this));
	}
}
