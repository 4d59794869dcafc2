// Stand-in for Trickster's spell executor: what a slot of the execution manager holds
// (a queued SpellPart, or an ErroredSpellExecutor).
package dev.enjarai.trickster.spell;

public interface SpellExecutor {
}
