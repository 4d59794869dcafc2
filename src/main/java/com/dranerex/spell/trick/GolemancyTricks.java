/*
 * Registers the four golem tricks in Trickster's trick registry under this mod's ids. The fields
 * are set when the class initialises, and calling the empty register() forces that; each constant
 * holds the instance that was registered.
 */
package com.dranerex.spell.trick;

import com.dranerex.TricksterGolemancy;

import dev.enjarai.trickster.spell.trick.Tricks;

import net.minecraft.class_2378;

public final class GolemancyTricks {
	public static final CreateGolemCoreTrick CREATE_GOLEM_CORE = class_2378.method_10230(Tricks.REGISTRY,
			TricksterGolemancy.id("create_golem_core"), new CreateGolemCoreTrick());
	public static final MoveGolemTrick MOVE_GOLEM = class_2378.method_10230(Tricks.REGISTRY,
			TricksterGolemancy.id("move_golem"), new MoveGolemTrick());
	public static final StopGolemTrick STOP_GOLEM = class_2378.method_10230(Tricks.REGISTRY,
			TricksterGolemancy.id("stop_golem"), new StopGolemTrick());
	public static final GolemMovingReflectionTrick GOLEM_MOVING_REFLECTION = class_2378.method_10230(Tricks.REGISTRY,
			TricksterGolemancy.id("golem_moving_reflection"), new GolemMovingReflectionTrick());

	private GolemancyTricks() {
	}

	public static void register() {
		// Static initialization registers every trick.
	}
}
