/*
 * Creates and registers the copper golem entity type under the id copper_golem when this class is
 * initialized, and exposes register() to attach its default attributes.
 */
package com.dranerex.entity;

import com.dranerex.TricksterGolemancy;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_1299;
import net.minecraft.class_1311;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class GolemancyEntityTypes {
    private static final class_2960 COPPER_GOLEM_ID = TricksterGolemancy.id("copper_golem");

    /**
     * Registration runs in static initialization, so the first access to COPPER_GOLEM registers
     * it. The builder values for method_17687, method_55687, method_27299 and method_27300 are
     * fixed here.
     */
    public static final class_1299<CopperGolemEntity> COPPER_GOLEM = class_2378.method_10230(
            class_7923.field_41177,
            COPPER_GOLEM_ID,
            class_1299.class_1300.method_5903(CopperGolemEntity::new, class_1311.field_17715)
                    .method_17687(0.70F, 1.30F)
                    .method_55687(1.10F)
                    .method_27299(8)
                    .method_27300(3)
                    .method_5905(COPPER_GOLEM_ID.toString())
    );

    private GolemancyEntityTypes() {
    }

    public static void register() {
        // COPPER_GOLEM gets the attribute set from CopperGolemEntity.createAttributes only through
        // this call.
        FabricDefaultAttributeRegistry.register(COPPER_GOLEM, CopperGolemEntity.createAttributes());
    }
}
