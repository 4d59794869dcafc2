/*
 * Tests the attack event that dismantles a golem when a player hits it with the dominion wand.
 * Each test has a golem named Bolt through its core, holding five copper blocks in slot 2, and a
 * player holding the wand; drops() lists the item entities in the world as "count path name", so
 * the order and contents of the loot can be compared.
 */
package com.dranerex.event;

import static org.junit.jupiter.api.Assertions.*;

import com.dranerex.TestWorld;
import com.dranerex.entity.CopperGolemEntity;
import com.dranerex.item.GolemancyItems;
import java.util.List;
import net.fabricmc.fabric.api.event.player.AttackEntityCallback;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1282;
import net.minecraft.class_1297;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_243;
import net.minecraft.class_2561;
import net.minecraft.class_9334;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class DismantleTest {
    private final TestWorld test = new TestWorld();
    private final CopperGolemEntity golem;
    private final class_1657 player = new class_1657(test.world);

    DismantleTest() throws Exception {
        var core = new class_1799(GolemancyItems.GOLEM_CORE);
        core.method_57379(class_9334.field_49631, class_2561.method_43470("Bolt"));
        golem = test.spawn(4, 4, core);
        golem.method_5447(2, new class_1799(class_2246.field_27119, 5));
        player.mainHand = new class_1799(GolemancyItems.DOMINION_WAND);
    }

    private class_1269 attack(class_1937 world, class_1297 entity) {
        // Calls the combined attack listeners directly, passing null as the last argument.
        return AttackEntityCallback.EVENT.invoker().interact(player, world, class_1268.field_5808, entity, null);
    }

    private List<String> drops() {
        return test.world.entities.stream().filter(class_1542.class::isInstance).map(entity -> {
            var stack = ((class_1542) entity).stack;
            var name = stack.method_57824(class_9334.field_49631);
            // The registry path leaves out the namespace, and a name is added only when the stack
            // has one.
            return stack.count() + " " + class_7923.field_41178.getId(stack.method_7909()).path() + (name == null ? "" : " " + name);
        }).toList();
    }

    @Test
    void wandAttackDismantlesTheGolem() {
        golem.moveToFromSpell(new class_243(12.5, 1, 4.5), 1);
        // The wand hit returns field_5812, stops the spell move and removes the golem, dropping
        // its inventory, then its core as an inert core that keeps the name, then one copper
        // block.
        assertEquals(class_1269.field_5812, attack(test.world, golem));
        assertFalse(golem.isSpellMoving());
        assertTrue(golem.method_31481());
        assertFalse(test.world.entities.contains(golem));
        assertEquals(List.of("5 copper_block", "1 inert_golem_core Bolt", "1 copper_block"), drops());
        golem.dismantle(test.world);
        // A second dismantle call on the removed golem drops nothing more.
        assertEquals(3, drops().size());
    }

    @Test
    void otherAttacksPass() {
        // A client world returns field_5812 but leaves the golem in place, as the end of this test
        // checks.
        assertEquals(class_1269.field_5812, attack(new class_1937(true), golem));
        player.spectator = true;
        // Spectators, a target that is not a golem, and any item other than the wand all pass with
        // field_5811.
        assertEquals(class_1269.field_5811, attack(test.world, golem));
        player.spectator = false;
        assertEquals(class_1269.field_5811, attack(test.world, player));
        player.mainHand = new class_1799(GolemancyItems.GOLEM_CORE);
        assertEquals(class_1269.field_5811, attack(test.world, golem));
        assertFalse(golem.method_31481());
        assertTrue(drops().isEmpty());
    }

    @Test
    void deadGolemDropsInventoryAndCoreButNoCopper() {
        golem.die(new class_1282());
        // Death drops the inventory and the inert core, but not the copper block that dismantling
        // adds.
        assertEquals(List.of("5 copper_block", "1 inert_golem_core Bolt"), drops());
    }
}
