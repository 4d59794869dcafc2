/*
 * Trickster trick taking one slot fragment: it checks the slot lies within 16 blocks and holds
 * exactly one SPELL_CORE or INERT_GOLEM_CORE, charges mana, then replaces the item through
 * applyItemModifier using activateCore. Every failure is thrown from run as a Trickster blunder.
 */
package com.dranerex.spell.trick;

import com.dranerex.item.GolemancyItems;

import dev.enjarai.trickster.item.ModItems;
import dev.enjarai.trickster.item.component.FragmentComponent;
import dev.enjarai.trickster.item.component.ModComponents;
import dev.enjarai.trickster.spell.Pattern;
import dev.enjarai.trickster.spell.SpellContext;
import dev.enjarai.trickster.spell.blunder.ItemInvalidBlunder;
import dev.enjarai.trickster.spell.blunder.OutOfRangeBlunder;
import dev.enjarai.trickster.spell.fragment.FragmentType;
import dev.enjarai.trickster.spell.fragment.VoidFragment;
import dev.enjarai.trickster.spell.fragment.slot.SlotFragment;
import dev.enjarai.trickster.spell.fragment.slot.VariantType;
import dev.enjarai.trickster.spell.trick.Trick;
import dev.enjarai.trickster.spell.type.Signature;

import net.minecraft.class_1799;

/*
 * Turns a single spell core or inert golem core in the target slot into a golem core,
 * keeping its components and making an immutable inscription mutable.
 */
public class CreateGolemCoreTrick extends Trick<CreateGolemCoreTrick> {
	private static final double MAX_RANGE = 16.0;
	private static final float MANA_COST = 512.0f;

	public CreateGolemCoreTrick() {
		super(Pattern.of(6, 4, 2, 1, 0, 4, 8), Signature.of(FragmentType.SLOT, (trick, ctx, slot) ->
				trick.run(ctx, slot), FragmentType.VOID));
	}

	public VoidFragment run(SpellContext ctx, SlotFragment slot) {
		// Distance runs from the source's position to the slot's source-or-caster position; e.g. a
		// slot 20 blocks away throws OutOfRangeBlunder with 16 and 20.
		var range = ctx.source().getPos().distance(slot.getSourceOrCasterPos(this, ctx));
		if (range > MAX_RANGE) {
			throw new OutOfRangeBlunder(this, MAX_RANGE, range);
		}

		var resource = slot.getResource(this, ctx, VariantType.ITEM);
		var item = resource.getItem();
		boolean validCore = item == ModItems.SPELL_CORE || item == GolemancyItems.INERT_GOLEM_CORE;
		// A wrong item and an amount other than one both raise the same blunder, before any mana
		// is spent.
		if (!validCore || slot.getAmount(this, ctx) != 1) {
			throw new ItemInvalidBlunder(this);
		}

		// Mana is taken once the checks pass and before the item changes; 512 is the base passed
		// to useScaledMana.
		ctx.useScaledMana(this, MANA_COST);
		// A false result from applyItemModifier is treated as a failed conversion and raised as
		// ItemInvalidBlunder.
		boolean changed = slot.applyItemModifier(this, ctx, this::activateCore);
		if (!changed) {
			throw new ItemInvalidBlunder(this);
		}
		return VoidFragment.INSTANCE;
	}

	private class_1799 activateCore(class_1799 sourceCore) {
		// Creates the count-1 GOLEM_CORE result from sourceCore; the FRAGMENT read below comes
		// from this new stack.
		var golemCore = sourceCore.method_56701(GolemancyItems.GOLEM_CORE, 1);
		var inscription = golemCore.method_57824(ModComponents.FRAGMENT);
		// Only an immutable inscription is rewritten, keeping value, name and closed with the
		// immutable flag false; a missing or mutable one is left as is.
		if (inscription != null && inscription.immutable()) {
			golemCore.method_57379(ModComponents.FRAGMENT,
					new FragmentComponent(inscription.value(), inscription.name(), false, inscription.closed()));
		}
		return golemCore;
	}
}
