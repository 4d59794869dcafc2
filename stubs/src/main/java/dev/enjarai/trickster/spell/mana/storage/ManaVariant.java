// Stand-in for Trickster's mana variant: which kind of mana a pool holds.
package dev.enjarai.trickster.spell.mana.storage;

import dev.enjarai.trickster.spell.mana.type.Manae;

public record ManaVariant(Manae type) {
    public static ManaVariant of(Manae type) {
        return new ManaVariant(type);
    }
}
