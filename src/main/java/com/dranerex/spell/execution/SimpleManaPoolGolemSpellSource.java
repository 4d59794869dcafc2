/*
 * Adapts a golem with a simple mana pool into a Trickster SpellSource, so spells run with the
 * golem as caster, position, inventory and mana supply. Mana comes from a PoolManaStorage built
 * once over the golem's pool and world, while other queries read the golem on each call. Messages
 * go to nearby players prefixed by the golem's name, and produced items are dropped at the golem.
 */
package com.dranerex.spell.execution;

import com.dranerex.entity.AbstractGolemSimpleManaPoolEntity;

import dev.enjarai.trickster.spell.Fragment;
import dev.enjarai.trickster.spell.execution.source.SpellSource;
import dev.enjarai.trickster.spell.mana.storage.ManaVariant;
import dev.enjarai.trickster.spell.mana.storage.PoolManaStorage;

import java.util.Optional;

import net.fabricmc.fabric.api.transfer.v1.storage.Storage;
import net.minecraft.class_1263;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1799;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_3218;

import org.joml.Vector3d;
import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;

public final class SimpleManaPoolGolemSpellSource implements SpellSource {
	/**
	 * Kept as 16 squared (256) to compare against method_5858's result; only values above 256 are
	 * skipped, so exactly 256 still receives the message.
	 */
	private static final double MESSAGE_RANGE_SQUARED = 16.0 * 16.0;

	private final AbstractGolemSimpleManaPoolEntity golem;
	private final class_3218 world;
	private final Storage<ManaVariant> manaStorage;

	public SimpleManaPoolGolemSpellSource(AbstractGolemSimpleManaPoolEntity golem) {
		this.golem = golem;
		// The cast assumes the golem's world is a class_3218; any other world type throws
		// ClassCastException at construction.
		this.world = (class_3218) golem.method_37908();
		// Built once and returned by every getManaStorage call, so all mana draws for this source
		// go through the same storage.
		this.manaStorage = new PoolManaStorage(this.golem.getManaPool(), this.world);
	}

	@Override
	public Optional<class_1297> getCaster() {
		return Optional.of(golem);
	}

	public <T extends Component> Optional<T> getComponent(ComponentKey<T> key) {
		return key.maybeGet(golem);
	}

	public float getHealth() {
		return golem.method_6032();
	}

	public float getMaxHealth() {
		return golem.method_6063();
	}

	public Storage<ManaVariant> getManaStorage() {
		return manaStorage;
	}

	@Override
	public Vector3d getPos() {
		return new Vector3d(golem.method_23317(), golem.method_23318(), golem.method_23321());
	}

	public Optional<Vector3d> getFacing() {
		return Optional.of(golem.method_5720().toVector3d());
	}

	public class_3218 getWorld() {
		return world;
	}

	public Fragment getCrowMind() {
		return golem.getCrowMind();
	}

	public void setCrowMind(Fragment fragment) {
		golem.setCrowMind(fragment);
	}

	/**
	 * Sends to each player in this world within range, as "[" + the golem's method_5476 text + "]
	 * " + message; with no player in range nothing is sent.
	 */
	public void showMessage(class_2561 message) {
		for (var player : world.method_18456()) {
			if (player.method_5858(golem) > MESSAGE_RANGE_SQUARED) {
				continue;
			}
			player.method_7353(class_2561.method_43470("[").method_10852(golem.method_5476()).method_27693("] ").method_10852(message), false);
		}
	}

	/**
	 * The stack is not handed to any player: it is spawned as a class_1542 half a block above the
	 * golem's position.
	 */
	public void offerOrDropItem(class_1799 stack) {
		class_243 pos = golem.method_19538();
		world.method_8649(new class_1542(world, pos.field_1352, pos.field_1351 + 0.5, pos.field_1350, stack));
	}

	/**
	 * The golem itself serves as the class_1263, so slot access by spells reads and writes the
	 * golem's own contents.
	 */
	public Optional<class_1263> getInventory() {
		return Optional.of(golem);
	}
}
