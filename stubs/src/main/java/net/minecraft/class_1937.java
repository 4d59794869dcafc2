// Stand-in for Minecraft's world (class_1937): blocks in a map (an unset position is air) and entities in a list.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class class_1937 {
    public final Map<class_2338, class_2248> blocks = new HashMap<>();
    public final List<class_1297> entities = new ArrayList<>();
    private final boolean client;

    public class_1937(boolean client) {
        this.client = client;
    }

    public boolean method_8608() {
        return client;
    }

    public class_2248 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124);
    }

    public boolean method_8652(class_2338 pos, class_2248 state, int flags) {
        return blocks.put(pos, state) != state;
    }

    /** A position is loaded when its chunk holds a set block. */
    public boolean isLoaded(class_2338 pos) {
        return blocks.keySet().stream().anyMatch(set -> set.method_10263() >> 4 == pos.method_10263() >> 4
                && set.method_10260() >> 4 == pos.method_10260() >> 4);
    }

    public boolean method_8649(class_1297 entity) {
        return !entities.contains(entity) && entities.add(entity);
    }

    /** True when every block the entity's box covers is air. */
    public boolean method_17892(class_1297 entity) {
        double half = entity.type.width / 2;
        for (int x = (int) Math.floor(entity.method_23317() - half); x < entity.method_23317() + half; x++) {
            for (int y = (int) Math.floor(entity.method_23318()); y < entity.method_23318() + entity.type.height; y++) {
                for (int z = (int) Math.floor(entity.method_23321() - half); z < entity.method_23321() + half; z++) {
                    if (method_8320(new class_2338(x, y, z)) != class_2246.field_10124) {
                        return false;
                    }
                }
            }
        }
        return true;
    }

    /** Sound is a device this stand-in does not have: playing one does nothing. */
    public void method_8396(class_1657 except, class_2338 pos, class_2960 sound, class_3419 category, float volume, float pitch) {
    }

    public class_2378<class_1792> method_30349() {
        return class_7923.field_41178;
    }

    /** The host's world tick: ticks every entity still in the world. */
    public void tick() {
        for (var entity : List.copyOf(entities)) {
            if (!entity.method_31481()) {
                entity.method_5773();
            }
        }
    }
}
