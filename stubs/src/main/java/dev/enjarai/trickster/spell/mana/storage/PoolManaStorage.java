// Stand-in for Trickster's pool-backed mana storage.
package dev.enjarai.trickster.spell.mana.storage;

import dev.enjarai.trickster.spell.mana.SimpleManaPool;
import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.minecraft.class_1937;

public record PoolManaStorage(SimpleManaPool pool, class_1937 world) implements Storage<ManaVariant> {
    /**
     * Fabric's Storage.extract takes a transaction, not a simulate flag.
     */
    @Override
    public long extract(ManaVariant variant, long maxAmount, boolean simulate) {
        return pool.take(variant, maxAmount, simulate);
    }
}
