package com.dranerex.entity;

import static com.dranerex.TestWorld.cast;
import static com.dranerex.TestWorld.core;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranerex.TestWorld;
import com.dranerex.item.GolemancyItems;
import com.dranerex.spell.trick.GolemancyTricks;
import dev.enjarai.trickster.item.component.ModComponents;
import dev.enjarai.trickster.spell.execution.executor.ErroredSpellExecutor;
import dev.enjarai.trickster.spell.fragment.NumberFragment;
import dev.enjarai.trickster.spell.fragment.VectorFragment;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2561;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class GolemSpellTest {
    private final VectorFragment target = new VectorFragment(12.5, 1, 4.5);

    @Test
    void golemRunsItsCoreSpellAndBlundersShow() throws Exception {
        var test = new TestWorld();
        var golem = test.spawn(4, 4, core(cast(GolemancyTricks.MOVE_GOLEM, target)));
        test.tick(1);
        assertFalse(golem.isSpellMoving());
        test.tick(1);
        assertTrue(golem.isSpellMoving());
        assertTrue(golem.getSpellExecutionManager().getSpellExecutor(0).isEmpty());

        var blunders = test.spawn(8, 8, core(cast(GolemancyTricks.MOVE_GOLEM, target, new NumberFragment(3))));
        test.tick(2);
        assertInstanceOf(ErroredSpellExecutor.class, blunders.getSpellExecutionManager().getSpellExecutor(0).orElseThrow());
        assertTrue(blunders.getBlunderMessage().orElseThrow().toString().startsWith("trickster-golemancy:move_golem: Number too large"));

        var plain = test.spawn(12, 12, new class_1799(GolemancyItems.GOLEM_CORE));
        var client = new CopperGolemEntity(GolemancyEntityTypes.COPPER_GOLEM, new class_1937(true));
        client.setGolemCore(core(cast(GolemancyTricks.MOVE_GOLEM, target, new NumberFragment(3))));
        test.tick(2);
        client.method_5773();
        client.method_5773();
        assertTrue(plain.getSpellExecutionManager().getSpellExecutor(0).isEmpty());
        assertTrue(client.getSpellExecutionManager().getSpellExecutor(0).isEmpty());
    }

    @Test
    void dominionWandSwapsOrRestartsTheCore() throws Exception {
        var test = new TestWorld();
        var oldCore = core(cast(GolemancyTricks.MOVE_GOLEM, target, new NumberFragment(3)));
        var golem = test.spawn(4, 4, oldCore);
        test.tick(2);
        var player = new class_1657(test.world);
        player.mainHand = new class_1799(GolemancyItems.DOMINION_WAND);
        player.offHand = core(cast(GolemancyTricks.MOVE_GOLEM, target));
        player.offHand.method_57379(class_9334.field_49631, class_2561.method_43470("Walker"));

        assertEquals(class_1269.field_21466, golem.interact(player, class_1268.field_5808));
        assertSame(oldCore.method_57824(ModComponents.FRAGMENT), player.offHand.method_57824(ModComponents.FRAGMENT));
        assertEquals("Walker", golem.method_5477().toString());
        assertTrue(golem.getBlunderMessage().isEmpty());
        assertTrue(golem.getSpellExecutionManager().getSpellExecutor(0).isEmpty());
        test.tick(2);
        assertTrue(golem.isSpellMoving());

        player.offHand = class_1799.field_8037;
        assertEquals(class_1269.field_21466, golem.interact(player, class_1268.field_5808));
        assertFalse(golem.isSpellMoving());
        test.tick(2);
        assertTrue(golem.isSpellMoving());

        player.offHand = new class_1799(GolemancyItems.INERT_GOLEM_CORE);
        assertEquals(class_1269.field_5811, golem.interact(player, class_1268.field_5808));
        assertTrue(golem.isSpellMoving());
    }
}
