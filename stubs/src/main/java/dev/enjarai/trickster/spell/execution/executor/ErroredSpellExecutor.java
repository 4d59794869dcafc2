// Stand-in for Trickster's errored executor: a slot whose spell blundered, with the blunder's message.
package dev.enjarai.trickster.spell.execution.executor;

import dev.enjarai.trickster.spell.SpellExecutor;
import net.minecraft.class_2561;

public record ErroredSpellExecutor(class_2561 errorMessage) implements SpellExecutor {
}
