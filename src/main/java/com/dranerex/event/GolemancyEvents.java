/*
 * Registers an attack-entity listener through which a player holding DOMINION_WAND dismantles an
 * AbstractGolemEntity by attacking it; each register() call adds one more listener.
 */
package com.dranerex.event;

import com.dranerex.entity.AbstractGolemEntity;
import com.dranerex.item.GolemancyItems;

import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1269;
import net.minecraft.class_3218;

public final class GolemancyEvents {
	private GolemancyEvents() {
	}

	public static void register() {
		AttackEntityCallback.EVENT.register((player, world, hand, entity, hitResult) -> {
			if (!(entity instanceof AbstractGolemEntity golem)) {
				return class_1269.field_5811;
			}
			if (!player.method_5998(hand).method_31574(GolemancyItems.DOMINION_WAND)) {
				return class_1269.field_5811;
			}
			if (player.method_7325()) {
				return class_1269.field_5811;
			}
			// Dismantling needs a class_3218 world; other worlds skip it but still return
			// field_5812, while the guards above return field_5811.
			if (world instanceof class_3218 serverWorld) {
				golem.dismantle(serverWorld);
			}
			return class_1269.field_5812;
		});
	}
}
