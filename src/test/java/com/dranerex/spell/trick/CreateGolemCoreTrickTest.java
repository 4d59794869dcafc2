package com.dranerex.spell.trick;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.dranerex.TestWorld;
import com.dranerex.entity.CopperGolemEntity;
import com.dranerex.item.GolemancyItems;
import com.dranerex.spell.execution.SimpleManaPoolGolemSpellSource;
import dev.enjarai.trickster.item.ModItems;
import dev.enjarai.trickster.item.component.FragmentComponent;
import dev.enjarai.trickster.item.component.ModComponents;
import dev.enjarai.trickster.spell.SpellContext;
import dev.enjarai.trickster.spell.blunder.ItemInvalidBlunder;
import dev.enjarai.trickster.spell.blunder.NotEnoughManaBlunder;
import dev.enjarai.trickster.spell.blunder.OutOfRangeBlunder;
import dev.enjarai.trickster.spell.fragment.NumberFragment;
import dev.enjarai.trickster.spell.fragment.slot.SlotFragment;
import java.util.Optional;
import net.minecraft.class_1799;
import net.minecraft.class_2246;
import org.junit.jupiter.api.Test;

class CreateGolemCoreTrickTest {
    private final TestWorld test = new TestWorld();
    private final CopperGolemEntity golem = test.spawn(4, 4, new class_1799(GolemancyItems.GOLEM_CORE));
    private final SpellContext ctx = new SpellContext(new SimpleManaPoolGolemSpellSource(golem));

    CreateGolemCoreTrickTest() throws Exception {
    }

    private void assertBlunders(Class<? extends Throwable> blunder, class_1799 stack, SlotFragment slot) {
        long mana = golem.getManaPool().get(test.world);
        assertThrows(blunder, () -> GolemancyTricks.CREATE_GOLEM_CORE.run(ctx, slot));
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
        assertEquals(new FragmentComponent(inscription.value(), inscription.name(), false, true), golemCore.method_57824(ModComponents.FRAGMENT));
        assertTrue(spellGolem.getBlunderMessage().isEmpty());
        // 512000 taken by the spell, then one tick of regeneration.
        assertEquals(50, spellGolem.getManaPool().get(test.world));
    }

    @Test
    void onlyOneCoreInRangeWithEnoughManaIsTaken() throws Exception {
        var slot = new SlotFragment(0, Optional.empty());
        assertBlunders(ItemInvalidBlunder.class, class_1799.field_8037, slot);
        var twoCores = new class_1799(GolemancyItems.INERT_GOLEM_CORE, 2);
        golem.method_5447(0, twoCores);
        assertBlunders(ItemInvalidBlunder.class, twoCores, slot);
        var copper = new class_1799(class_2246.field_27119);
        golem.method_5447(0, copper);
        assertBlunders(ItemInvalidBlunder.class, copper, slot);

        var far = test.spawn(25, 4, new class_1799(GolemancyItems.GOLEM_CORE));
        far.method_5447(0, new class_1799(GolemancyItems.INERT_GOLEM_CORE));
        assertThrows(OutOfRangeBlunder.class, () -> GolemancyTricks.CREATE_GOLEM_CORE.run(ctx, new SlotFragment(0, Optional.of(far.uuid))));

        var inert = new class_1799(GolemancyItems.INERT_GOLEM_CORE);
        golem.method_5447(0, inert);
        golem.method_5447(1, new class_1799(GolemancyItems.INERT_GOLEM_CORE));
        GolemancyTricks.CREATE_GOLEM_CORE.run(ctx, new SlotFragment(1, Optional.empty()));
        assertEquals(0, golem.getManaPool().get(test.world));
        assertBlunders(NotEnoughManaBlunder.class, inert, slot);
    }
}
