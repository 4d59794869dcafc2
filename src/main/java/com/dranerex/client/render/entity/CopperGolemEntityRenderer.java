package com.dranerex.client.render.entity;

import com.dranerex.TricksterGolemancy;
import com.dranerex.client.render.entity.model.CopperGolemEntityModel;
import com.dranerex.client.render.entity.model.GolemancyEntityModelLayers;
import com.dranerex.entity.CopperGolemEntity;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2960;
import net.minecraft.class_5617;
import net.minecraft.class_927;

@Environment(EnvType.CLIENT)
public final class CopperGolemEntityRenderer extends class_927<CopperGolemEntity, CopperGolemEntityModel> {
    private static final class_2960 TEXTURE = TricksterGolemancy.id("textures/entity/copper_golem.png");

    public CopperGolemEntityRenderer(class_5617.class_5618 context) {
        super(context, new CopperGolemEntityModel(context.method_32167(GolemancyEntityModelLayers.COPPER_GOLEM)), 0.35F);
    }

    @Override
    public class_2960 method_3931(CopperGolemEntity entity) {
        return TEXTURE;
    }

    /**
     * These overrides of the entity- and living-entity-level methods take the golem type and
     * delegate to the mob-level ones: both float overrides delegate to method_55833, and both
     * boolean overrides delegate to method_4071.
     */
    protected float method_55832(CopperGolemEntity entity) {
        return super.method_55833(entity);
    }

    protected boolean method_4055(CopperGolemEntity entity) {
        return super.method_4071(entity);
    }

    protected float method_55831(CopperGolemEntity entity) {
        return super.method_55833(entity);
    }

    protected boolean method_3921(CopperGolemEntity entity) {
        return super.method_4071(entity);
    }
}
