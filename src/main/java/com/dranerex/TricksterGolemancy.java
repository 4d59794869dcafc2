/*
 * Mod entry point: onInitialize registers the mod's items, tricks, entity types and event
 * handlers, in that order, and id builds identifiers with MOD_ID as namespace, which the client
 * code uses for the copper golem texture and model layer.
 */
package com.dranerex;

import com.dranerex.entity.GolemancyEntityTypes;
import com.dranerex.event.GolemancyEvents;
import com.dranerex.item.GolemancyItems;
import com.dranerex.spell.trick.GolemancyTricks;

import net.fabricmc.api.ModInitializer;
import net.minecraft.class_2960;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class TricksterGolemancy implements ModInitializer {
    public static final String MOD_ID = "trickster-golemancy";
    public static final Logger LOGGER = LoggerFactory.getLogger(MOD_ID);

    @Override
    public void onInitialize() {
        GolemancyItems.register();
        GolemancyTricks.register();
        GolemancyEntityTypes.register();
        GolemancyEvents.register();
    }

    public static class_2960 id(String path) {
        return class_2960.method_60655(MOD_ID, path);
    }
}
