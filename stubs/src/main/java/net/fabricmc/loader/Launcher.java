// Stand-in for Fabric Loader's start: reads fabric.mod.json, runs each main then each client entrypoint,
// and prints what the registries then hold.
package net.fabricmc.loader;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import dev.enjarai.trickster.spell.trick.Tricks;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.rendering.v1.EntityModelLayerRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.EntityRendererRegistry;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.fabric.api.object.builder.v1.entity.FabricDefaultAttributeRegistry;
import net.minecraft.class_7923;

/**
 * Runs the main and then the client entrypoints in one process, unlike Fabric Loader, which calls
 * client entrypoints only in a client environment.
 */
public final class Launcher {
    private static boolean loaded;

    public static void main(String[] args) throws Exception {
        load();
        System.out.println("Items: " + class_7923.field_41178.entries.keySet());
        System.out.println("Tricks: " + Tricks.REGISTRY.entries.keySet());
        class_7923.field_41177.entries.forEach((id, type) -> System.out.println("Entity type: " + id
                + (FabricDefaultAttributeRegistry.ATTRIBUTES.containsKey(type) ? " with default attributes" : "")));
        System.out.println("Client: model layers " + EntityModelLayerRegistry.LAYERS.keySet() + ", renderers for "
                + EntityRendererRegistry.RENDERERS.size() + " entity type(s), " + HudRenderCallback.EVENT.listeners.size() + " HUD callback(s)");
    }

    /** Loads the mod once, as the loader does at start. */
    public static synchronized void load() throws Exception {
        if (loaded) {
            return;
        }
        loaded = true;
        JsonObject entrypoints;
        try (var reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"), StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (var name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name.getAsString())).onInitialize();
        }
        for (var name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name.getAsString())).onInitializeClient();
        }
    }

    /**
     * Accepts only a class name with a no-argument constructor; Fabric Loader also takes
     * Class::member references.
     */
    private static Object create(String className) throws Exception {
        return Class.forName(className).getDeclaredConstructor().newInstance();
    }
}
