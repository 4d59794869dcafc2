/*
 * Client entry point that wires up the copper golem's visuals and the HUD overlay: it registers
 * the model layer's part tree, the renderer for the entity type, and the look-at text renderer
 * that runs on each HUD draw.
 */
package com.dranerex.client;

import com.dranerex.client.render.GolemLookRenderer;
import com.dranerex.client.render.entity.CopperGolemEntityRenderer;
import com.dranerex.client.render.entity.model.CopperGolemEntityModel;
import com.dranerex.client.render.entity.model.GolemancyEntityModelLayers;
import com.dranerex.entity.GolemancyEntityTypes;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;

@Environment(EnvType.CLIENT)
public class TricksterGolemancyClient implements ClientModInitializer {
    @Override
    public void onInitializeClient() {
        // The layer must be registered with its model data here because the renderer's constructor
        // looks up this same layer to build its model.
        EntityModelLayerRegistry.registerModelLayer(
                GolemancyEntityModelLayers.COPPER_GOLEM,
                CopperGolemEntityModel::getTexturedModelData
        );
        EntityRendererRegistry.register(
                GolemancyEntityTypes.COPPER_GOLEM,
                CopperGolemEntityRenderer::new
        );
        HudRenderCallback.EVENT.register(GolemLookRenderer::render);
    }
}
