/*
 * Checks that loading the mod fills every registry and event it touches: three items and four
 * tricks under the mod's namespace, default attributes for the copper golem type, the dominion
 * wand among one item group's entries, and the client model layer, renderer and a single HUD
 * listener.
 */
package com.dranerex;

import static org.junit.jupiter.api.Assertions.*;

import com.dranerex.client.render.entity.model.GolemancyEntityModelLayers;
import com.dranerex.entity.GolemancyEntityTypes;
import com.dranerex.item.GolemancyItems;
import dev.enjarai.trickster.spell.trick.Tricks;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.itemgroup.v1.ItemGroupEvents;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_2960;
import net.minecraft.class_5134;
import net.minecraft.class_7706;
import net.minecraft.class_7923;
import org.junit.jupiter.api.Test;

class LoadModTest {
    @Test
    void loadingTheModRegistersItsItemsTricksGolemAndClientParts() throws Exception {
        // Every later assertion reads state that exists only after this load, so it has to come
        // first.
        Launcher.load();
        for (var item : new String[] {"golem_core", "inert_golem_core", "dominion_wand"}) {
            assertTrue(class_7923.field_41178.entries.containsKey(TricksterGolemancy.id(item)), item);
        }
        for (var trick : new String[] {"create_golem_core", "move_golem", "stop_golem", "golem_moving_reflection"}) {
            assertTrue(Tricks.REGISTRY.entries.containsKey(TricksterGolemancy.id(trick)), trick);
        }
        // The type is looked up by its full identifier rather than through GolemancyEntityTypes,
        // so a wrong registry name fails here.
        var type = class_7923.field_41177.entries.get(class_2960.parse("trickster-golemancy:copper_golem"));
        var attributes = FabricDefaultAttributeRegistry.ATTRIBUTES.get(type);
        assertEquals(20.0, attributes.get(class_5134.field_23716));
        assertEquals(0.25, attributes.get(class_5134.field_23719));
        assertEquals(0.5, attributes.get(class_5134.field_23718));

        // Invoking the group's event on a fresh entries object collects only what listeners add,
        // so the wand check sees the mod's own additions.
        var tools = new ItemGroupEvents.Entries();
        ItemGroupEvents.modifyEntriesEvent(class_7706.field_41060).invoker().modifyEntries(tools);
        assertTrue(tools.stacks.stream().anyMatch(stack -> stack.method_31574(GolemancyItems.DOMINION_WAND)));

        assertTrue(EntityModelLayerRegistry.LAYERS.containsKey(GolemancyEntityModelLayers.COPPER_GOLEM));
        assertTrue(EntityRendererRegistry.RENDERERS.containsKey(GolemancyEntityTypes.COPPER_GOLEM));
        // Exactly one HUD listener is expected, because ClientTest reads the combined output of
        // this event as the golem overlay.
        assertEquals(1, HudRenderCallback.EVENT.listeners.size());
    }
}
