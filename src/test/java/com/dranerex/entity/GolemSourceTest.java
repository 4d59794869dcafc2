package com.dranerex.entity;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranerex.TestWorld;
import com.dranerex.item.GolemancyItems;
import dev.enjarai.trickster.spell.fragment.NumberFragment;
import dev.enjarai.trickster.spell.mana.storage.ManaVariant;
import dev.enjarai.trickster.spell.mana.type.Manae;
import java.util.List;
import java.util.Optional;
import net.minecraft.class_1268;
import net.minecraft.class_1542;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import net.minecraft.class_2561;
import org.joml.Vector3d;
import org.junit.jupiter.api.Test;
import org.ladysnake.cca.api.v3.component.Component;
import org.ladysnake.cca.api.v3.component.ComponentKey;

class GolemSourceTest {
    private final TestWorld test = new TestWorld();
    private final CopperGolemEntity golem = test.spawn(4, 4, new class_1799(GolemancyItems.GOLEM_CORE));

    GolemSourceTest() throws Exception {
    }

    @Test
    void rightClickOpensTheGolemsInventory() {
        var player = new class_1657(test.world);
        player.setPos(4.5, 1, 12);
        golem.method_5447(5, new class_1799(class_2246.field_27119));
        golem.interact(player, class_1268.field_5808);
        assertEquals(3, player.screen.rows());
        assertSame(golem.method_5438(5), player.screen.inventory().method_5438(5));
        assertTrue(golem.method_5443(player));
        player.setPos(4.5, 1, 12.6);
        assertFalse(golem.method_5443(player));
        player.setPos(4.5, 1, 5);
        golem.method_31472();
        assertFalse(golem.method_5443(player));
    }

    @Test
    void sourceAnswersFromTheGolem() {
        golem.method_5665(class_2561.method_43470("Bolt"));
        var source = golem.getSpellSource();
        assertSame(golem, source.getCaster().orElseThrow());
        assertEquals(new Vector3d(4.5, 1, 4.5), source.getPos());
        // Spawned facing away from the player, whose yaw is 0.
        assertEquals(0.0, source.getFacing().orElseThrow().distance(new Vector3d(0, 0, -1)), 1e-6);
        assertSame(test.world, source.getWorld());
        assertSame(golem, source.getInventory().orElseThrow());
        assertEquals(20.0F, source.getHealth());
        assertEquals(20.0F, source.getMaxHealth());
        source.setCrowMind(new NumberFragment(3));
        assertEquals(new NumberFragment(3), golem.getCrowMind());
        assertEquals(golem.getCrowMind(), source.getCrowMind());
        var key = new ComponentKey<Component>();
        var component = new Component() { };
        key.attach(golem, component);
        assertSame(component, source.getComponent(key).orElseThrow());

        var near = new class_1657(test.world);
        var far = new class_1657(test.world);
        near.setPos(4.5, 1, 20.5);
        far.setPos(4.5, 1, 20.6);
        test.world.method_8649(near);
        test.world.method_8649(far);
        source.showMessage(class_2561.method_43470("hello"));
        assertEquals(List.of("[Bolt] hello"), near.messages);
        assertTrue(far.messages.isEmpty());

        var stack = new class_1799(class_2246.field_27119);
        source.offerOrDropItem(stack);
        var dropped = (class_1542) test.world.entities.get(test.world.entities.size() - 1);
        assertSame(stack, dropped.stack);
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
        assertEquals(511050, pool.get(test.world));
        test.tick(19);
        assertEquals(512000, pool.get(test.world));
        golem.getSpellSource().getManaStorage().extract(mana, 30, false);
        test.tick(1);
        assertEquals(512000, pool.get(test.world));
    }
}
