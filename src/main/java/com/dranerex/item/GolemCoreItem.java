/*
 * Lets a golem core used on a class_2246.field_27119 block turn that block into a COPPER_GOLEM
 * carrying the held core. Otherwise, it creates the golem at the block, sets its yaw from the
 * player, clears the block and adds the golem, putting the block back if that fails; only on
 * success is one core consumed and a sound played.
 */
package com.dranerex.item;

import com.dranerex.entity.GolemancyEntityTypes;

import net.minecraft.class_1269;
import net.minecraft.class_1792;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3532;
import net.minecraft.class_3730;

public final class GolemCoreItem extends class_1792 {
	public GolemCoreItem() {
		super(new class_1792.class_1793().method_7889(1));
	}

	@Override
	public class_1269 method_7884(class_1838 context) {
		var world = context.method_8045();
		var pos = context.method_8037();
		var copperState = world.method_8320(pos);
		// Any other block returns field_5811 without touching the world.
		if (!copperState.method_27852(class_2246.field_27119)) {
			return class_1269.field_5811;
		}
		// Returning here when method_8608 holds means the class_3218 cast below happens only in
		// the other case.
		if (world.method_8608()) {
			return class_1269.field_5812;
		}
		var serverWorld = (class_3218) world;
		var player = context.method_8036();
		var heldCore = context.method_8041();
		// The callback hands the held stack to setGolemCore; a null result ends with field_5814
		// and leaves the block in place.
		var golem = GolemancyEntityTypes.COPPER_GOLEM.method_5888(serverWorld, entity -> entity.setGolemCore(heldCore), pos,
				class_3730.field_16461, false, false);
		if (golem == null) {
			return class_1269.field_5814;
		}
		// With no player the yaw is 0; otherwise it is the player's method_36454 plus 180, passed
		// through method_15393.
		float yaw = player == null ? 0.0f : class_3532.method_15393(player.method_36454() + 180.0f);
		// Centres the golem on the block in x and z at the block's own y, e.g. block (10, 64, -3)
		// gives (10.5, 64, -2.5).
		golem.method_5808(pos.method_10263() + 0.5, pos.method_10264(), pos.method_10260() + 0.5, yaw, 0.0f);
		golem.method_5971();
		// Remove the copper block while the golem spawns; it is restored if spawning fails
		serverWorld.method_8652(pos, class_2246.field_10124.method_9564(), 3);
		// Both checks run after the block is cleared; the || skips method_8649 when method_17892
		// fails, and either failure restores copperState and keeps the core.
		if (!serverWorld.method_17892(golem) || !serverWorld.method_8649(golem)) {
			serverWorld.method_8652(pos, copperState, 3);
			return class_1269.field_5814;
		}
		// One core is taken only after the golem was added; player may be null here.
		heldCore.method_57008(1, player);
		serverWorld.method_8396(null, pos, class_3417.field_26962, class_3419.field_15245, 1.0f, 0.8f);
		return class_1269.field_5812;
	}
}
