// Stand-in for Minecraft's living entity (class_1309): max health and speed from its type's attributes, and death.
package net.minecraft;

import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;

public abstract class class_1309 extends class_1297 {
    private final float maxHealth;
    private final double movementSpeed;
    private float health;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        var attributes = FabricDefaultAttributeRegistry.ATTRIBUTES.getOrDefault(type, method_26827().build());
        this.maxHealth = (float) attributes.get(class_5134.field_23716);
        this.movementSpeed = attributes.get(class_5134.field_23719);
        this.health = maxHealth;
    }

    public static class_5132.class_5133 method_26827() {
        return new class_5132.class_5133().method_26868(class_5134.field_23716, 20.0).method_26868(class_5134.field_23719, 0.1);
    }

    public float method_6032() {
        return health;
    }

    public float method_6063() {
        return maxHealth;
    }

    public double movementSpeed() {
        return movementSpeed;
    }

    @Override
    public boolean method_5805() {
        return health > 0 && super.method_5805();
    }

    /** Drops the entity's loot; the stand-in has no loot tables. */
    protected void method_6099(class_3218 world, class_1282 source, boolean causedByPlayer) {
    }

    /** The host's death: health runs out, the loot drops on a server world and the entity is removed. */
    public void die(class_1282 source) {
        health = 0;
        if (method_37908() instanceof class_3218 world) {
            method_6099(world, source, false);
        }
        method_31472();
    }
}
