// Stand-in for Trickster's spell context: the source a spell runs from, and its mana use.
package dev.enjarai.trickster.spell;

import dev.enjarai.trickster.spell.blunder.NotEnoughManaBlunder;
import dev.enjarai.trickster.spell.execution.source.SpellSource;
import dev.enjarai.trickster.spell.mana.storage.ManaVariant;
import dev.enjarai.trickster.spell.mana.type.Manae;
import dev.enjarai.trickster.spell.trick.Trick;

public record SpellContext(SpellSource source) {
    /** Takes amount × 1000 internal units from the source, or takes nothing and blunders when there are too few. */
    public void useScaledMana(Trick<?> trick, float amount) {
        long units = (long) (amount * 1000);
        var storage = source.getManaStorage();
        var variant = ManaVariant.of(Manae.TRADITIONAL);
        if (storage.extract(variant, units, true) < units) {
            throw new NotEnoughManaBlunder(trick);
        }
        storage.extract(variant, units, false);
    }
}
