// Stand-in for Minecraft's inventory NBT helpers (class_1262): stacks written and read by slot.
package net.minecraft;

import java.util.List;

/**
 * Keys entries by slot number, unlike the game's Items list carrying Slot bytes.
 */
public final class class_1262 {
    public static class_2487 method_5426(class_2487 nbt, List<class_1799> stacks, class_2378<class_1792> registries) {
        for (int slot = 0; slot < stacks.size(); slot++) {
            if (!stacks.get(slot).method_7960()) {
                nbt.method_10566(String.valueOf(slot), stacks.get(slot).method_57358(registries));
            }
        }
        return nbt;
    }

    public static void method_5429(class_2487 nbt, List<class_1799> stacks, class_2378<class_1792> registries) {
        for (String key : nbt.keys()) {
            int slot = Integer.parseInt(key);
            if (slot < stacks.size()) {
                stacks.set(slot, class_1799.method_57360(registries, nbt.method_10562(key)).orElse(class_1799.field_8037));
            }
        }
    }
}
