/*
 * Tests the golem tricks, both directly and through core spells. A context built on
 * SimpleManaPoolGolemSpellSource runs tricks as the golem at (4, 4); move wraps the move trick
 * with an optional speed, and assertBlunders checks that a failed core creation leaves the mana
 * and slot 0 as they were. The cases cover walking and stopping, speed bounds, unreachable and
 * unloaded targets, casters that are not golems, giving up on a blocked target, and turning spell
 * cores into golem cores.
 */
package com.dranerex.spell.trick;

import static org.junit.jupiter.api.Assertions.*;

import com.dranerex.TestWorld;
import com.dranerex.entity.CopperGolemEntity;
import com.dranerex.item.GolemancyItems;
import com.dranerex.spell.execution.SimpleManaPoolGolemSpellSource;
import dev.enjarai.trickster.item.ModItems;
import dev.enjarai.trickster.item.component.FragmentComponent;
import dev.enjarai.trickster.item.component.ModComponents;
import dev.enjarai.trickster.spell.SpellContext;
import dev.enjarai.trickster.spell.blunder.BlunderException;
import dev.enjarai.trickster.spell.blunder.IncompatibleSourceBlunder;
import dev.enjarai.trickster.spell.blunder.ItemInvalidBlunder;
import dev.enjarai.trickster.spell.blunder.NotEnoughManaBlunder;
import dev.enjarai.trickster.spell.blunder.NumberTooLargeBlunder;
import dev.enjarai.trickster.spell.blunder.NumberTooSmallBlunder;
import dev.enjarai.trickster.spell.blunder.OutOfRangeBlunder;
import dev.enjarai.trickster.spell.execution.source.SpellSource;
import dev.enjarai.trickster.spell.fragment.NumberFragment;
import dev.enjarai.trickster.spell.fragment.VectorFragment;
import dev.enjarai.trickster.spell.fragment.slot.SlotFragment;
import java.lang.reflect.Proxy;
import java.util.Optional;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import org.junit.jupiter.api.Test;

class GolemTricksTest {
    private static final MoveGolemTrick MOVE = GolemancyTricks.MOVE_GOLEM;
    private static final GolemMovingReflectionTrick MOVING = GolemancyTricks.GOLEM_MOVING_REFLECTION;
    private final TestWorld test = new TestWorld();
    private final CopperGolemEntity golem = test.spawn(4, 4, new class_1799(GolemancyItems.GOLEM_CORE));
    private final SpellContext ctx = new SpellContext(new SimpleManaPoolGolemSpellSource(golem));

    GolemTricksTest() throws Exception {
    }

    private boolean move(double x, double y, double z, Double speed) {
        // A null speed becomes an empty optional, so the trick falls back to its own default.
        return MOVE.run(ctx, new VectorFragment(x, y, z), Optional.ofNullable(speed).map(NumberFragment::new)).bool();
    }

    @Test
    void golemWalksToTheTargetCastFromItsCore() throws Exception {
        var spellGolem = test.spawn(8, 8, TestWorld.core(TestWorld.cast(MOVE, new VectorFragment(13.8, 1, 8.5))));
        var spellCtx = new SpellContext(new SimpleManaPoolGolemSpellSource(spellGolem));
        test.tick(2);
        // The reflection reads true while the golem is moving under a spell.
        assertTrue(MOVING.run(spellCtx).bool());
        test.tick(10);
        // From x 8.5, the golem covers 2.5 blocks over these ten ticks, 0.25 per tick.
        assertEquals(11.0, spellGolem.method_23317(), 1e-9);
        test.tick(20);
        // Past the block centre (13.5), steered to within 0.25 of the exact target.
        assertEquals(13.75, spellGolem.method_23317(), 1e-9);
        // Once the target is reached, the reflection reads false.
        assertFalse(MOVING.run(spellCtx).bool());
    }

    @Test
    void speedBoundsAndStopping() {
        assertTrue(move(12.5, 1, 4.5, 2.0));
        // Speed 0 is accepted but ends the move rather than starting one.
        assertTrue(move(12.5, 1, 4.5, 0.0));
        assertFalse(golem.isSpellMoving());
        assertThrows(NumberTooSmallBlunder.class, () -> move(12.5, 1, 4.5, -0.1));
        // The accepted range runs from 0 to 2.0 inclusive; −0.1 and 2.01 fall just outside it.
        assertThrows(NumberTooLargeBlunder.class, () -> move(12.5, 1, 4.5, 2.01));
        assertTrue(move(12.5, 1, 4.5, null));
        GolemancyTricks.STOP_GOLEM.run(ctx);
        assertFalse(MOVING.run(ctx).bool());
        // STOP_GOLEM clears the spell move, and method_6357 on the navigation then reports true.
        assertTrue(golem.method_5942().method_6357());
    }

    @Test
    void unreachableTargetsBlunder() {
        var noPath = assertThrows(BlunderException.class, () -> move(6.5, 0.2, 4.5, null));
        // Target y 0.2 falls in block (6, 0, 4), which is part of the copper floor, so no path
        // leads there.
        assertTrue(noPath.getMessage().endsWith("Could not find a traversable path to (6, 0, 4)"), noPath.getMessage());
        var unloaded = assertThrows(BlunderException.class, () -> move(100.5, 1, 4.5, 3.0));
        // x 100.5 lies outside the 32-block floor, and that failure wins over the speed bound, so
        // speed 3 does not produce NumberTooLargeBlunder.
        assertFalse(unloaded instanceof NumberTooLargeBlunder);
        golem.setPos(4.5, 3, 4.5);
        // Raised to y 3, above the floor, the golem is not grounded, and the move blunders.
        assertTrue(assertThrows(BlunderException.class, () -> move(12.5, 1, 4.5, null)).getMessage().endsWith("Golem not grounded"));
    }

    @Test
    void tricksNeedAGolemCaster() {
        var player = new class_1657(test.world);
        var source = (SpellSource) Proxy.newProxyInstance(getClass().getClassLoader(), new Class<?>[] {SpellSource.class},
                (proxy, method, args) -> method.getName().equals("getCaster") ? Optional.of(player) : test.world);
        var playerCtx = new SpellContext(source);
        // All three tricks reject a caster that is not a golem.
        assertThrows(IncompatibleSourceBlunder.class, () -> MOVE.run(playerCtx, new VectorFragment(6.5, 1, 4.5), Optional.empty()));
        assertThrows(IncompatibleSourceBlunder.class, () -> GolemancyTricks.STOP_GOLEM.run(playerCtx));
        assertThrows(IncompatibleSourceBlunder.class, () -> MOVING.run(playerCtx));
    }

    @Test
    void moveIsGivenUpAfterFiveFailedRepaths() {
        assertTrue(move(20.5, 1, 4.5, null));
        // Filling the target block at (20, 1, 4) makes it unreachable after the move was accepted.
        test.world.method_8652(new class_2338(20, 1, 4), class_2246.field_27119, 3);
        golem.method_5942().method_6340();
        test.tick(84);
        assertTrue(golem.isSpellMoving());
        test.tick(1);
        // The move survives 84 ticks of failed path attempts and is dropped on the 85th.
        assertFalse(golem.isSpellMoving());
    }

    private void assertBlunders(Class<? extends Throwable> blunder, class_1799 stack, SlotFragment slot) {
        long mana = golem.getManaPool().get(test.world);
        assertThrows(blunder, () -> GolemancyTricks.CREATE_GOLEM_CORE.run(ctx, slot));
        // A blunder must leave the mana pool and the slot's item and count unchanged.
        assertEquals(mana, golem.getManaPool().get(test.world));
        assertSame(stack.method_7909(), golem.method_5438(0).method_7909());
        assertEquals(stack.count(), golem.method_5438(0).count());
    }

    @Test
    void spellCoreInTheGolemsSlotBecomesAGolemCore() throws Exception {
        var spellGolem = test.spawn(8, 8, TestWorld.core(TestWorld.cast(GolemancyTricks.CREATE_GOLEM_CORE, new SlotFragment(3, Optional.empty()))));
        var spellCore = new class_1799(ModItems.SPELL_CORE);
        var inscription = new FragmentComponent(new NumberFragment(7), Optional.of("Seven"), true, true);
        spellCore.method_57379(ModComponents.FRAGMENT, inscription);
        spellGolem.method_5447(3, spellCore);
        test.tick(2);

        var golemCore = spellGolem.method_5438(3);
        assertTrue(golemCore.method_31574(GolemancyItems.GOLEM_CORE));
        assertEquals(1, golemCore.count());
        // The inscription and its name Seven carry over; the first flag becomes false while the
        // second stays true.
        assertEquals(new FragmentComponent(inscription.value(), inscription.name(), false, true), golemCore.method_57824(ModComponents.FRAGMENT));
        assertTrue(spellGolem.getBlunderMessage().isEmpty());
        // 512000 taken by the spell, then one tick of regeneration.
        assertEquals(50, spellGolem.getManaPool().get(test.world));
    }

    @Test
    void onlyOneCoreInRangeWithEnoughManaIsTaken() throws Exception {
        var slot = new SlotFragment(0, Optional.empty());
        // An empty slot, a stack of two inert cores and an item that is not a core all blunder as
        // invalid.
        assertBlunders(ItemInvalidBlunder.class, class_1799.field_8037, slot);
        var twoCores = new class_1799(GolemancyItems.INERT_GOLEM_CORE, 2);
        golem.method_5447(0, twoCores);
        assertBlunders(ItemInvalidBlunder.class, twoCores, slot);
        var copper = new class_1799(class_2246.field_27119);
        golem.method_5447(0, copper);
        assertBlunders(ItemInvalidBlunder.class, copper, slot);

        var far = test.spawn(25, 4, new class_1799(GolemancyItems.GOLEM_CORE));
        far.method_5447(0, new class_1799(GolemancyItems.INERT_GOLEM_CORE));
        // A golem at x 25, 21 blocks away, is out of range even though its slot holds a single
        // inert core.
        assertThrows(OutOfRangeBlunder.class, () -> GolemancyTricks.CREATE_GOLEM_CORE.run(ctx, new SlotFragment(0, Optional.of(far.uuid))));

        var inert = new class_1799(GolemancyItems.INERT_GOLEM_CORE);
        golem.method_5447(0, inert);
        golem.method_5447(1, new class_1799(GolemancyItems.INERT_GOLEM_CORE));
        GolemancyTricks.CREATE_GOLEM_CORE.run(ctx, new SlotFragment(1, Optional.empty()));
        // Converting slot 1 uses all 512000 mana, leaving 0.
        assertEquals(0, golem.getManaPool().get(test.world));
        // With the pool at 0, slot 0 now fails for lack of mana, and its inert core is kept.
        assertBlunders(NotEnoughManaBlunder.class, inert, slot);
    }
}
