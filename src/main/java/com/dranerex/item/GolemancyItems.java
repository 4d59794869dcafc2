/*
 * Creates and registers the mod's three items in static field initialisers, so they exist once the
 * class is loaded; register() then adds only DOMINION_WAND to the entries of item group
 * class_7706.field_41060.
 */
package com.dranerex.item;

import com.dranerex.TricksterGolemancy;

import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_7706;
import net.minecraft.class_7923;

public final class GolemancyItems {
	public static final GolemCoreItem GOLEM_CORE = register("golem_core", new GolemCoreItem());
	public static final class_1792 INERT_GOLEM_CORE = register("inert_golem_core", new class_1792(new class_1792.class_1793().method_7889(1)));
	public static final DominionWandItem DOMINION_WAND = register("dominion_wand", new DominionWandItem());

	private GolemancyItems() {
	}

	/**
	 * Returns the instance it registered, keeping the field's subtype so GOLEM_CORE and
	 * DOMINION_WAND stay typed.
	 */
	private static <T extends class_1792> T register(String path, T item) {
		return class_2378.method_10230(class_7923.field_41178, TricksterGolemancy.id(path), item);
	}

	/**
	 * Calling this loads the class, so the field registrations above run before the listener is
	 * added.
	 */
	public static void register() {
		ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060)
				.register(entries -> entries.method_45421(DOMINION_WAND));
	}
}
