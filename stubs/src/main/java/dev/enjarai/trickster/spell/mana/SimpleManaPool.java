// Stand-in for Trickster's simple mana pool: mana of one variant up to a max, in internal units.
package dev.enjarai.trickster.spell.mana;

import dev.enjarai.trickster.spell.mana.storage.ManaVariant;
import dev.enjarai.trickster.spell.mana.type.Manae;
import io.wispforest.endec.Endec;
import net.minecraft.class_1937;
import net.minecraft.class_2487;

public final class SimpleManaPool {
    public static final Endec<SimpleManaPool> ENDEC = Endec.of(pool -> {
        var nbt = new class_2487();
        nbt.set("mana", pool.mana);
        nbt.set("max", pool.max);
        nbt.set("variant", pool.variant.type().name());
        return nbt;
    }, nbt -> new SimpleManaPool(nbt.<Long>value("mana"), nbt.<Long>value("max"), ManaVariant.of(Manae.valueOf(nbt.value("variant")))));

    private final ManaVariant variant;
    private long mana;
    private long max;

    public SimpleManaPool(long mana, long max, ManaVariant variant) {
        this.mana = mana;
        this.max = max;
        this.variant = variant;
    }

    public long get(class_1937 world) {
        return mana;
    }

    public void refill(ManaVariant variant, long amount, class_1937 world) {
        if (variant.equals(this.variant)) {
            mana = Math.min(max, mana + amount);
        }
    }

    public void setMax(long max, class_1937 world) {
        this.max = max;
        mana = Math.min(mana, max);
    }

    /** Takes up to amount of that variant; a simulated take changes nothing. */
    public long take(ManaVariant variant, long amount, boolean simulate) {
        long taken = variant.equals(this.variant) ? Math.min(amount, mana) : 0;
        if (!simulate) {
            mana -= taken;
        }
        return taken;
    }
}
