/*
 * Tests using a golem core on the block at (4, 1, 4). On a copper block in a server world, the
 * block turns into a golem that carries one core from the held stack; otherwise the core is kept.
 * The use helper gives the player a yaw of 200 so the spawned golem's yaw can be checked.
 */
package com.dranerex.item;

import static org.junit.jupiter.api.Assertions.*;

import com.dranerex.TestWorld;
import com.dranerex.entity.CopperGolemEntity;
import net.minecraft.class_1269;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_1937;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_2561;
import net.minecraft.class_9334;
import org.junit.jupiter.api.Test;

class GolemCoreItemTest {
    private final class_2338 pos = new class_2338(4, 1, 4);

    private class_1269 use(class_1937 world, class_1799 held) {
        var player = new class_1657(world);
        player.method_5808(0, 1, 0, 200, 0);
        return GolemancyItems.GOLEM_CORE.method_7884(new class_1838(world, player, pos, held));
    }

    @Test
    void coreOnCopperBlockSpawnsGolemCarryingIt() throws Exception {
        var test = new TestWorld();
        test.world.method_8652(pos, class_2246.field_27119, 3);
        var held = new class_1799(GolemancyItems.GOLEM_CORE, 2);
        held.method_57379(class_9334.field_49631, class_2561.method_43470("Bolt"));

        assertEquals(class_1269.field_5812, use(test.world, held));
        // Once the copper block becomes the golem, it is replaced by field_10124.
        assertEquals(class_2246.field_10124, test.world.method_8320(pos));
        var golem = (CopperGolemEntity) test.world.entities.get(0);
        assertEquals(4.5, golem.method_23317());
        assertEquals(4.5, golem.method_23321());
        // The golem faces away from the player: 200 − 180 = 20.
        assertEquals(20.0F, golem.method_36454());
        assertEquals("Bolt", golem.method_5477().toString());
        var core = golem.getGolemCore();
        assertTrue(core.method_31574(GolemancyItems.GOLEM_CORE));
        assertEquals(1, core.count());
        assertEquals("Bolt", core.method_57824(class_9334.field_49631).toString());
        // The golem takes one core along with its name, leaving 2 − 1 = 1 in the held stack.
        assertEquals(1, held.count());
    }

    @Test
    void coreIsKeptWhenNoGolemCanSpawn() throws Exception {
        var test = new TestWorld();
        var held = new class_1799(GolemancyItems.GOLEM_CORE);
        // The floor is at y 0, so the position at y 1 is empty and the use passes.
        assertEquals(class_1269.field_5811, use(test.world, held), "not a copper block");

        var client = new class_1937(true);
        client.method_8652(pos, class_2246.field_27119, 3);
        // In a client world, the use returns field_5812 but neither removes the block nor spawns a
        // golem.
        assertEquals(class_1269.field_5812, use(client, held));
        assertEquals(class_2246.field_27119, client.method_8320(pos));
        assertTrue(client.entities.isEmpty());

        test.world.method_8652(pos, class_2246.field_27119, 3);
        test.world.method_8652(new class_2338(4, 2, 4), class_2246.field_27119, 3);
        // A block above the copper block leaves no room: the result is field_5814, and the block,
        // the world and the stack stay unchanged.
        assertEquals(class_1269.field_5814, use(test.world, held), "no room");
        assertEquals(class_2246.field_27119, test.world.method_8320(pos));
        assertTrue(test.world.entities.isEmpty());
        assertEquals(1, held.count());
    }
}
