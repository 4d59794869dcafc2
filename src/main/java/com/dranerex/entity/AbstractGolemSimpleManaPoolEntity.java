/*
 * Adds a SimpleManaPool of fixed capacity to the golem base and refills it by a constant amount on
 * each update in a class_3218 world, after the base update has run. Capacity and regeneration are
 * given in whole mana units and stored scaled by 1000; regeneration is also divided by 20 to give
 * a per-update amount. On load the saved pool is re-capped to this entity's capacity, and the
 * cached spell source is invalidated so it is rebuilt on next use.
 */
package com.dranerex.entity;

import dev.enjarai.trickster.EndecTomfoolery;
import dev.enjarai.trickster.spell.mana.SimpleManaPool;
import dev.enjarai.trickster.spell.mana.storage.ManaVariant;
import dev.enjarai.trickster.spell.mana.type.Manae;

import io.wispforest.endec.SerializationContext;
import io.wispforest.endec.impl.KeyedEndec;

import java.util.Objects;

import net.minecraft.class_1299;
import net.minecraft.class_1937;
import net.minecraft.class_2487;
import net.minecraft.class_3218;

public abstract class AbstractGolemSimpleManaPoolEntity extends AbstractGolemEntity {
    private static final String MANA_POOL_NBT_KEY = "golem_mana";
    /**
     * The default pool has zero amount and zero max. The read path calls get only when the key
     * exists, so this default is not used there.
     */
    private static final KeyedEndec<SimpleManaPool> MANA_POOL_ENDEC = SimpleManaPool.ENDEC.keyed(
            MANA_POOL_NBT_KEY,
            () -> new SimpleManaPool(0, 0, ManaVariant.of(Manae.TRADITIONAL))
    );

    /**
     * Kept in the given units for getManaCapacity. The pool works in the value scaled by 1000.
     */
    private final double manaCapacity;
    private final long manaCapacityInternal;
    private final long manaRegenPerTickInternal;
    private final ManaVariant manaVariant;
    protected SimpleManaPool manaPool;

    protected AbstractGolemSimpleManaPoolEntity(
            class_1299<? extends AbstractGolemEntity> entityType,
            class_1937 world,
            int inventorySize,
            double manaCapacity,
            double manaRegenPerSecond,
            ManaVariant manaVariant
    ) {
        super(entityType, world, inventorySize);
        // Negative values are rejected; zero is allowed for both capacity and regeneration.
        if (manaCapacity < 0) {
            throw new IllegalArgumentException("Mana capacity cannot be negative");
        }
        if (manaRegenPerSecond < 0) {
            throw new IllegalArgumentException("Mana regeneration cannot be negative");
        }
        this.manaVariant = Objects.requireNonNull(manaVariant);
        this.manaCapacity = manaCapacity;
        // Casts truncate: 512.0 becomes 512000, a regeneration of 1.0 per second gives 1000 / 20.0
        // = 50, and 0.03 per second gives 1.5, which truncates to 1.
        this.manaCapacityInternal = (long) (manaCapacity * 1000);
        this.manaRegenPerTickInternal = (long) (manaRegenPerSecond * 1000 / 20.0);
        // A new golem starts with a full pool.
        this.manaPool = new SimpleManaPool(manaCapacityInternal, manaCapacityInternal, this.manaVariant);
    }

    @Override
    public void method_5773() {
        super.method_5773();
        if (method_37908() instanceof class_3218 serverWorld) {
            // Refilling after super means spells ticked in this update draw on the pool before it
            // refills.
            regenerateMana(serverWorld);
        }
    }

    public final double getManaCapacity() {
        return manaCapacity;
    }

    public final long getInternalManaCapacity() {
        return manaCapacityInternal;
    }

    public final long getManaRegenPerTick() {
        return manaRegenPerTickInternal;
    }

    public final ManaVariant getManaVariant() {
        return manaVariant;
    }

    public SimpleManaPool getManaPool() {
        return manaPool;
    }

    private void regenerateMana(class_3218 world) {
        // Skips at or above capacity. Otherwise the whole per-update amount is passed to refill,
        // which decides any clamping.
        if (manaPool.get(world) >= manaCapacityInternal) {
            return;
        }
        manaPool.refill(manaVariant, manaRegenPerTickInternal, world);
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        var serializationContext = SerializationContext.attributes(EndecTomfoolery.CODEC_SAFE);
        nbt.put(serializationContext, MANA_POOL_ENDEC, manaPool);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // Without the key, the current pool is kept, which for a new entity is the full one from
        // the constructor.
        if (nbt.method_10545(MANA_POOL_NBT_KEY)) {
            var serializationContext = SerializationContext.attributes(EndecTomfoolery.CODEC_SAFE);
            manaPool = nbt.get(serializationContext, MANA_POOL_ENDEC);
        }
        // Re-caps the pool to this class's capacity, whatever max was saved.
        manaPool.setMax(manaCapacityInternal, this.method_37908());
        // Ensures the next getSpellSource builds a source against the pool just loaded.
        invalidateSpellSource();
    }
}
