/*
 * Covers the copper golem entity on the shared test world: running its core spell and showing
 * blunders, wand interactions that swap or restart the core, its inventory screen, the spell
 * source it exposes, mana regeneration, and the save format with its version checks. Each test
 * gets a fresh TestWorld with a spell-less golem at (4, 4), and save and load round-trip an entity
 * through an NBT compound so its state can be compared.
 */
package com.dranerex.entity;

import static com.dranerex.TestWorld.cast;
import static com.dranerex.TestWorld.core;
import static org.junit.jupiter.api.Assertions.*;

import com.dranerex.TestWorld;
import com.dranerex.item.GolemancyItems;
import com.dranerex.spell.trick.GolemancyTricks;
import dev.enjarai.trickster.item.component.ModComponents;
import dev.enjarai.trickster.spell.execution.executor.ErroredSpellExecutor;
import dev.enjarai.trickster.spell.fragment.NumberFragment;
import dev.enjarai.trickster.spell.fragment.VectorFragment;
import dev.enjarai.trickster.spell.mana.storage.ManaVariant;
import dev.enjarai.trickster.spell.mana.type.Manae;
import java.util.List;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2561;
import net.minecraft.class_9334;
import org.joml.Vector3d;
import org.junit.jupiter.api.Test;
import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;

class GolemTest {
    private final TestWorld test = new TestWorld();
    /**
     * A core with no fragment gives a golem with no spell, the baseline the other tests start
     * from.
     */
    private final CopperGolemEntity golem = test.spawn(4, 4, new class_1799(GolemancyItems.GOLEM_CORE));
    /**
     * The centre of the block at (12, 1, 4), reachable over the copper floor.
     */
    private final VectorFragment target = new VectorFragment(12.5, 1, 4.5);

    GolemTest() throws Exception {
    }

    @Test
    void golemRunsItsCoreSpellAndBlundersShow() {
        var walker = test.spawn(8, 4, core(cast(GolemancyTricks.MOVE_GOLEM, target)));
        // The core spell does not start on the first tick, only on the second.
        test.tick(1);
        assertFalse(walker.isSpellMoving());
        test.tick(1);
        assertTrue(walker.isSpellMoving());
        // After the move trick succeeds, slot 0 holds no executor, so a completed spell leaves
        // nothing running.
        assertTrue(walker.getSpellExecutionManager().getSpellExecutor(0).isEmpty());

        var blunders = test.spawn(12, 8, core(cast(GolemancyTricks.MOVE_GOLEM, target, new NumberFragment(3))));
        // Speed 3 exceeds 2.0, so slot 0 keeps an errored executor and the blunder message starts
        // with the trick id.
        test.tick(2);
        assertInstanceOf(ErroredSpellExecutor.class, blunders.getSpellExecutionManager().getSpellExecutor(0).orElseThrow());
        assertTrue(blunders.getBlunderMessage().orElseThrow().toString().startsWith("trickster-golemancy:move_golem: Number too large"));

        // A golem in a client world never starts its core spell, even after the same two ticks.
        var client = new CopperGolemEntity(GolemancyEntityTypes.COPPER_GOLEM, new class_1937(true));
        client.setGolemCore(core(cast(GolemancyTricks.MOVE_GOLEM, target, new NumberFragment(3))));
        test.tick(2);
        client.method_5773();
        client.method_5773();
        assertTrue(golem.getSpellExecutionManager().getSpellExecutor(0).isEmpty());
        assertTrue(client.getSpellExecutionManager().getSpellExecutor(0).isEmpty());
    }

    @Test
    void dominionWandSwapsOrRestartsTheCore() {
        var oldCore = core(cast(GolemancyTricks.MOVE_GOLEM, target, new NumberFragment(3)));
        var walker = test.spawn(8, 4, oldCore);
        test.tick(2);
        var player = new class_1657(test.world);
        player.mainHand = new class_1799(GolemancyItems.DOMINION_WAND);
        player.offHand = core(cast(GolemancyTricks.MOVE_GOLEM, target));
        player.offHand.method_57379(class_9334.field_49631, class_2561.method_43470("Walker"));

        // With a core in the off hand, interact swaps it in: the old core goes to the off hand
        // with its fragment unchanged, the golem takes the new core's name, and the blunder and
        // executor stay cleared until the spell starts two ticks later.
        assertEquals(class_1269.field_21466, walker.interact(player, class_1268.field_5808));
        assertSame(oldCore.method_57824(ModComponents.FRAGMENT), player.offHand.method_57824(ModComponents.FRAGMENT));
        assertEquals("Walker", walker.method_5477().toString());
        assertTrue(walker.getBlunderMessage().isEmpty());
        assertTrue(walker.getSpellExecutionManager().getSpellExecutor(0).isEmpty());
        test.tick(2);
        assertTrue(walker.isSpellMoving());

        player.offHand = class_1799.field_8037;
        // An empty off hand restarts the current core: moving stops at once and resumes after two
        // ticks.
        assertEquals(class_1269.field_21466, walker.interact(player, class_1268.field_5808));
        assertFalse(walker.isSpellMoving());
        test.tick(2);
        assertTrue(walker.isSpellMoving());

        player.offHand = new class_1799(GolemancyItems.INERT_GOLEM_CORE);
        // An inert core is refused with a different result and leaves the move running.
        assertEquals(class_1269.field_5811, walker.interact(player, class_1268.field_5808));
        assertTrue(walker.isSpellMoving());
    }

    @Test
    void rightClickOpensTheGolemsInventory() {
        var player = new class_1657(test.world);
        // The player stands 7.5 blocks from the golem's centre at z 4.5.
        player.setPos(4.5, 1, 12);
        golem.method_5447(5, new class_1799(class_2246.field_27119));
        golem.interact(player, class_1268.field_5808);
        // The screen shows three rows over the golem's own inventory, so slot 5 is the same stack
        // rather than a copy.
        assertEquals(3, player.screen.rows());
        assertSame(golem.method_5438(5), player.screen.inventory().method_5438(5));
        assertTrue(golem.method_5443(player));
        player.setPos(4.5, 1, 12.6);
        // At 8.1 blocks the player can no longer use the inventory, so the limit lies between 7.5
        // and 8.1.
        assertFalse(golem.method_5443(player));
        player.setPos(4.5, 1, 5);
        // Even close up, use is refused after method_31472.
        golem.method_31472();
        assertFalse(golem.method_5443(player));
    }

    @Test
    void sourceAnswersFromTheGolem() {
        golem.method_5665(class_2561.method_43470("Bolt"));
        var source = golem.getSpellSource();
        assertSame(golem, source.getCaster().orElseThrow());
        // The position is the golem's feet at the centre of its spawn block.
        assertEquals(new Vector3d(4.5, 1, 4.5), source.getPos());
        // Spawned facing away from the player, whose yaw is 0.
        assertEquals(0.0, source.getFacing().orElseThrow().distance(new Vector3d(0, 0, -1)), 1e-6);
        assertSame(test.world, source.getWorld());
        assertSame(golem, source.getInventory().orElseThrow());
        assertEquals(20.0F, source.getHealth());
        assertEquals(20.0F, source.getMaxHealth());
        // Writing crow mind through the source stores it on the golem.
        source.setCrowMind(new NumberFragment(3));
        assertEquals(new NumberFragment(3), golem.getCrowMind());
        var key = new ComponentKey<Component>();
        var component = new Component() { };
        key.attach(golem, component);
        // A component attached to the golem is found through the source.
        assertSame(component, source.getComponent(key).orElseThrow());

        var near = new class_1657(test.world);
        var far = new class_1657(test.world);
        near.setPos(4.5, 1, 20.5);
        far.setPos(4.5, 1, 20.6);
        // The players are 16 and 16.1 blocks from the golem; only the nearer one gets the message,
        // prefixed with the golem's name in brackets.
        test.world.method_8649(near);
        test.world.method_8649(far);
        source.showMessage(class_2561.method_43470("hello"));
        assertEquals(List.of("[Bolt] hello"), near.messages);
        assertTrue(far.messages.isEmpty());

        var stack = new class_1799(class_2246.field_27119);
        source.offerOrDropItem(stack);
        var dropped = (class_1542) test.world.entities.get(test.world.entities.size() - 1);
        assertSame(stack, dropped.stack);
        // The dropped entity carries the same stack object, at y 1.5, half a block above the
        // golem's feet.
        assertEquals(1.5, dropped.method_23318());
    }

    @Test
    void manaPoolIsDrawnOnAndRefillsEachTick() {
        var pool = golem.getManaPool();
        assertEquals(512000, pool.get(test.world));
        var mana = ManaVariant.of(Manae.TRADITIONAL);
        assertEquals(1000, golem.getSpellSource().getManaStorage().extract(mana, 1000, false));
        assertEquals(511000, pool.get(test.world));
        test.tick(1);
        // Each tick adds 50, so 511000 + 50 = 511050, and 19 more ticks give 511050 + 950 =
        // 512000.
        assertEquals(511050, pool.get(test.world));
        test.tick(19);
        assertEquals(512000, pool.get(test.world));
        golem.getSpellSource().getManaStorage().extract(mana, 30, false);
        test.tick(1);
        // Regeneration is capped: 511970 + 50 would pass 512000, yet the pool stops at 512000.
        assertEquals(512000, pool.get(test.world));
    }

    private class_2487 save(CopperGolemEntity golem) {
        var nbt = new class_2487();
        golem.method_5652(nbt);
        return nbt;
    }

    private CopperGolemEntity load(class_2487 nbt) {
        var golem = new CopperGolemEntity(GolemancyEntityTypes.COPPER_GOLEM, test.world);
        // The data is read into a fresh golem in the same world, so loading takes no state from
        // the saved golem.
        golem.method_5749(nbt);
        return golem;
    }

    @Test
    void golemKeepsItsStateThroughSaveAndLoad() {
        var core = core(cast(GolemancyTricks.MOVE_GOLEM, target, new NumberFragment(3)));
        core.method_57379(class_9334.field_49631, class_2561.method_43470("Bolt"));
        var saved = test.spawn(8, 4, core);
        test.tick(2);
        saved.setCrowMind(new NumberFragment(9));
        saved.moveToFromSpell(new class_243(12.5, 1, 4.5), 1.5);
        saved.method_5447(3, new class_1799(class_2246.field_27119, 7));
        // This leaves 512000 − 2000 = 510000 in the pool; no tick runs before saving, so the
        // loaded pool must hold the same.
        saved.getSpellSource().getManaStorage().extract(ManaVariant.of(Manae.TRADITIONAL), 2000, false);

        var loaded = load(save(saved));
        assertEquals("Bolt", loaded.getGolemCore().method_57824(class_9334.field_49631).toString());
        assertEquals(core.method_57824(ModComponents.FRAGMENT), loaded.getGolemCore().method_57824(ModComponents.FRAGMENT));
        // The loaded golem writes the started flag as true again.
        assertTrue(save(loaded).method_10577("CoreSpellStarted"));
        assertEquals(saved.getBlunderMessage().orElseThrow().toString(), loaded.getBlunderMessage().orElseThrow().toString());
        assertEquals(new NumberFragment(9), loaded.getCrowMind());
        assertTrue(loaded.method_5438(3).method_31574(class_2246.field_27119));
        assertEquals(7, loaded.method_5438(3).count());
        assertEquals(510000, loaded.getManaPool().get(test.world));
        assertTrue(loaded.isSpellMoving());
        loaded.method_5808(4.5, 1, 4.5, 0, 0);
        // Moved back to x 4.5, the loaded golem advances 1.5 × 0.25 = 0.375 after two ticks, so
        // the saved speed of 1.5 was restored along with the target.
        loaded.method_5773();
        loaded.method_5773();
        assertEquals(4.5 + 1.5 * 0.25, loaded.method_23317(), 1e-9);
    }

    @Test
    void versionsAndMissingKeys() {
        var nbt = save(new CopperGolemEntity(GolemancyEntityTypes.COPPER_GOLEM, test.world));
        // A golem with no core and no move target writes neither key.
        assertFalse(nbt.method_10545("GolemCore"));
        assertFalse(nbt.method_10545("SpellMoveTargetExact"));
        var pool = nbt.method_10562("golem_mana");
        // Overwriting the stored mana and max with 900000 has no effect: the loaded pool still
        // holds 512000.
        pool.set("mana", 900000L);
        pool.set("max", 900000L);
        var loaded = load(nbt);
        assertTrue(loaded.getGolemCore().method_7960());
        assertFalse(loaded.isSpellMoving());
        assertEquals(512000, loaded.getManaPool().get(test.world));

        var versionZero = new class_2487();
        assertEquals(512000, load(versionZero).getManaPool().get(test.world));
        // Loading an empty compound, read as version 0, writes GolemancyDataVersion 1 back into
        // that same compound.
        assertEquals(1, versionZero.method_10550("GolemancyDataVersion"));
        for (int version : new int[] {2, -1}) {
            var future = new class_2487();
            future.method_10569("GolemancyDataVersion", version);
            // Both a newer version and a negative one are rejected with IllegalStateException.
            assertThrows(IllegalStateException.class, () -> load(future));
        }
    }
}
