/*
 * A concrete golem with 27 inventory slots and a traditional-mana pool of capacity 512
 * regenerating 1 per second, which the base stores as 512000 with 50 added per update. Its menu
 * shows this entity as the container, dismantling yields a class_2246.field_27119 stack, and
 * spells draw on a SimpleManaPoolGolemSpellSource built around the golem.
 */
package com.dranerex.entity;

import com.dranerex.spell.execution.SimpleManaPoolGolemSpellSource;

import dev.enjarai.trickster.spell.execution.source.SpellSource;
import dev.enjarai.trickster.spell.mana.storage.ManaVariant;
import dev.enjarai.trickster.spell.mana.type.Manae;

import net.minecraft.class_1299;
import net.minecraft.class_1308;
import net.minecraft.class_1657;
import net.minecraft.class_1661;
import net.minecraft.class_1707;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_5132;
import net.minecraft.class_5134;

public final class CopperGolemEntity extends AbstractGolemSimpleManaPoolEntity {
    public static final double MANA_CAPACITY = 512.0;
    public static final double MANA_REGEN_PER_SECOND = 1.0;
    private static final ManaVariant TRADITIONAL_MANA = ManaVariant.of(Manae.TRADITIONAL);

    public static final int INVENTORY_SIZE = 27;

    public CopperGolemEntity(class_1299<? extends CopperGolemEntity> entityType, class_1937 world) {
        super(entityType, world, INVENTORY_SIZE, MANA_CAPACITY, MANA_REGEN_PER_SECOND, TRADITIONAL_MANA);
    }

    /**
     * Used by GolemancyEntityTypes.register: method_26828's base with field_23716 20.0,
     * field_23719 0.25 and field_23718 0.5.
     */
    public static class_5132.class_5133 createAttributes() {
        return class_1308.method_26828()
                .method_26868(class_5134.field_23716, 20.0)
                .method_26868(class_5134.field_23719, 0.25)
                .method_26868(class_5134.field_23718, 0.5);
    }

    @Override
    public class_1707 createMenu(int syncId, class_1661 playerInventory, class_1657 player) {
        // Passes the golem itself as the class_1263 behind the menu, so its menu slots are the
        // golem's inventory.
        return class_1707.method_19245(syncId, playerInventory, this);
    }

    @Override
    protected class_1799 droppedBlockFactory() {
        return new class_1799(class_2246.field_27119);
    }

    @Override
    protected SpellSource createSpellSource() {
        // Called lazily through getSpellSource, and again after each load invalidates the cached
        // source.
        return new SimpleManaPoolGolemSpellSource(this);
    }
}
