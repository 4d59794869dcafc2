/*
 * Loads the mod, lays a copper floor over the 32 × 32 block area at y 0, and offers helpers that
 * build single-trick spells, wrap them in golem cores, spawn golems through the core item's own
 * use path and advance the world tick by tick.
 */
package com.dranerex;

import com.dranerex.entity.CopperGolemEntity;
import com.dranerex.item.GolemancyItems;
import dev.enjarai.trickster.item.component.FragmentComponent;
import dev.enjarai.trickster.item.component.ModComponents;
import dev.enjarai.trickster.spell.Fragment;
import dev.enjarai.trickster.spell.SpellPart;
import dev.enjarai.trickster.spell.trick.Trick;
import java.util.List;
import java.util.Optional;
import java.util.stream.Stream;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1838;
import net.minecraft.class_2246;
import net.minecraft.class_2338;
import net.minecraft.class_3218;

/** A loaded mod and a server world with a copper floor at y 0 over chunks (0, 0) to (1, 1). */
public final class TestWorld {
    public final class_3218 world = new class_3218();

    public TestWorld() throws Exception {
        Launcher.load();
        for (int x = 0; x < 32; x++) {
            for (int z = 0; z < 32; z++) {
                world.method_8652(new class_2338(x, 0, z), class_2246.field_27119, 3);
            }
        }
    }

    public static SpellPart cast(Trick<?> trick, Fragment... arguments) {
        // The trick's pattern becomes the root and each argument a leaf sub-part with no children,
        // so cast(MOVE_GOLEM, v, n) yields a root with two leaves in argument order.
        return new SpellPart(trick.getPattern(), Stream.of(arguments).map(argument -> new SpellPart(argument, List.of())).toList());
    }

    public static class_1799 core(SpellPart spell) {
        var core = new class_1799(GolemancyItems.GOLEM_CORE);
        // The fragment component holds the spell with an empty name and both boolean flags false.
        core.method_57379(ModComponents.FRAGMENT, new FragmentComponent(spell, Optional.empty(), false, false));
        return core;
    }

    /** Spawns a golem as a player does: a golem core used on a copper block at (x, 1, z). */
    public CopperGolemEntity spawn(int x, int z, class_1799 core) {
        var pos = new class_2338(x, 1, z);
        // The core only spawns on a copper block at the clicked position, and that block is used
        // up by the spawn, as GolemCoreItemTest shows.
        world.method_8652(pos, class_2246.field_27119, 3);
        // The new player keeps the default yaw of 0, which GolemTest relies on for the golem's
        // facing.
        GolemancyItems.GOLEM_CORE.method_7884(new class_1838(world, new class_1657(world), pos, core));
        // The golem is taken as the last entity in the world's list, so nothing else may be added
        // between the use call and this line.
        return (CopperGolemEntity) world.entities.get(world.entities.size() - 1);
    }

    public void tick(int times) {
        // Each iteration is one world tick; a core spell needs two ticks before it is running.
        for (int i = 0; i < times; i++) {
            world.tick();
        }
    }
}
