/*
 * Holds the copper golem's model layer key, the mod's copper_golem id with layer name main, shared
 * by the client registration and the renderer's lookup.
 */
package com.dranerex.client.render.entity.model;

import com.dranerex.TricksterGolemancy;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_5601;

@Environment(EnvType.CLIENT)
public final class GolemancyEntityModelLayers {
    public static final class_5601 COPPER_GOLEM = new class_5601(
            TricksterGolemancy.id("copper_golem"),
            "main"
    );

    private GolemancyEntityModelLayers() {
    }
}
