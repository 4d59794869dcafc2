/*
 * Exercises the client side: the HUD overlay drawn for the golem under the crosshair, and the
 * golem's renderer and model. The hud helper points the crosshair at an entity, fires the HUD
 * event on a fixed-size context and flattens the drawn text into position-tagged strings, so tests
 * compare exact layouts.
 */
package com.dranerex.client.render.entity;

import static org.junit.jupiter.api.Assertions.*;

import com.dranerex.TestWorld;
import com.dranerex.client.render.entity.model.CopperGolemEntityModel;
import com.dranerex.entity.CopperGolemEntity;
import com.dranerex.entity.GolemancyEntityTypes;
import com.dranerex.spell.trick.GolemancyTricks;
import dev.enjarai.trickster.spell.fragment.NumberFragment;
import dev.enjarai.trickster.spell.fragment.VectorFragment;
import java.util.List;
import java.util.NoSuchElementException;
import javax.imageio.ImageIO;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_1297;
import net.minecraft.class_1657;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3966;
import net.minecraft.class_5603;
import net.minecraft.class_5606;
import net.minecraft.class_5607;
import net.minecraft.class_5609;
import net.minecraft.class_5617;
import net.minecraft.class_9779;
import org.junit.jupiter.api.Test;

class ClientTest {
    /** Draws a 480 × 270 HUD frame with the crosshair on that entity; each line as "x,y text". */
    private static List<String> hud(class_1297 lookedAt) {
        // A null entity clears the target, which the overlay must treat as nothing to draw.
        class_310.method_1551().field_1765 = lookedAt == null ? null : new class_3966(lookedAt);
        var context = new class_332(480, 270);
        HudRenderCallback.EVENT.invoker().onHudRender(context, new class_9779());
        return context.lines.stream().map(line -> line.x() + "," + line.y() + " " + line.text()).toList();
    }

    @Test
    void hudShowsTheLookedAtGolemsNameAndBlunder() throws Exception {
        var test = new TestWorld();
        // Speed 3 is above the move trick's limit of 2.0, so the core spell blunders once it
        // starts, which takes two ticks.
        var golem = test.spawn(4, 4, TestWorld.core(TestWorld.cast(GolemancyTricks.MOVE_GOLEM, new VectorFragment(9, 1, 4), new NumberFragment(3))));
        test.tick(2);
        golem.method_5665(class_2561.method_43470("Copper golem of the north tower"));
        // The name wraps after "north" and the blunder text after "most"; lines are 9 apart, with
        // a step of 12 between the name and the blunder, starting at 250, 125, which is 10 right
        // of and 10 above the 240, 135 centre.
        assertEquals(List.of("250,125 Copper golem of the north", "250,134 tower", "250,146 trickster-golemancy:move_golem:",
                "250,155 Number too large, at most", "250,164 2.0"), hud(golem));

        golem.method_5665(null);
        // Without a name, the blunder moves up to the first line.
        assertEquals("250,125 trickster-golemancy:move_golem:", hud(golem).get(0));
        golem.method_5665(class_2561.method_43470("Bolt"));
        // Restarting the core clears the blunder, leaving only the name.
        golem.restartCoreSpell();
        assertEquals(List.of("250,125 Bolt"), hud(golem));
        assertTrue(hud(null).isEmpty());
        // Nothing is drawn when there is no target or when the target is not a golem.
        assertTrue(hud(new class_1657(test.world)).isEmpty());
    }

    @Test
    void rendererBuildsTheModelAndPosesIt() throws Exception {
        var golem = new CopperGolemEntity(GolemancyEntityTypes.COPPER_GOLEM, new TestWorld().world);
        var renderer = (CopperGolemEntityRenderer) EntityRendererRegistry.RENDERERS.get(GolemancyEntityTypes.COPPER_GOLEM)
                .create(new class_5617.class_5618());
        assertEquals("trickster-golemancy:textures/entity/copper_golem.png", renderer.method_3931(golem).toString());
        var texture = ImageIO.read(getClass().getResource("/assets/trickster-golemancy/textures/entity/copper_golem.png"));
        assertEquals(64, texture.getWidth());
        assertEquals(64, texture.getHeight());
        assertEquals(0.35F, renderer.method_55831(golem));
        assertEquals(0.35F, renderer.method_55832(golem));
        // Both checks are false for an unnamed golem and true once it has a custom name.
        assertFalse(renderer.method_3921(golem) || renderer.method_4055(golem));
        golem.method_5665(class_2561.method_43470("Bolt"));
        assertTrue(renderer.method_3921(golem) && renderer.method_4055(golem));

        var root = renderer.model.method_32008();
        // Set to 1 first, so the next assertion proves the pose call resets the body to 0.
        root.method_32086("body").field_3675 = 1;
        // Head angles of 90 and 45 come out in radians as π/2 and π/4; with the second argument 0
        // and the third 1, the limbs swing to ±1.4, the right arm with the left leg and the left
        // arm with the right leg.
        renderer.model.method_2819(golem, 0, 1, 0, 90, 45);
        assertEquals(0, root.method_32086("body").field_3675);
        assertEquals(Math.PI / 2, root.method_32086("head").field_3675, 1e-6);
        assertEquals(Math.PI / 4, root.method_32086("head").field_3654, 1e-6);
        assertEquals(-1.4, root.method_32086("right_arm").field_3654, 1e-6);
        assertEquals(-1.4, root.method_32086("left_leg").field_3654, 1e-6);
        assertEquals(1.4, root.method_32086("left_arm").field_3654, 1e-6);
        assertEquals(1.4, root.method_32086("right_leg").field_3654, 1e-6);

        var headOnly = new class_5609();
        headOnly.method_32111().method_32117("head", class_5606.method_32108(), class_5603.method_32090(0, 0, 0));
        // The model looks up its named parts from the baked root, so a tree that holds only head
        // fails with NoSuchElementException.
        assertThrows(NoSuchElementException.class, () -> new CopperGolemEntityModel(class_5607.method_32110(headOnly, 64, 64).bake()));
    }
}
