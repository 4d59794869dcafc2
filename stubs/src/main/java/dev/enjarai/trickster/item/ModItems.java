// Stand-in for Trickster's items: the spell core.
package dev.enjarai.trickster.item;

import net.minecraft.class_1792;
import net.minecraft.class_2378;
import net.minecraft.class_2960;
import net.minecraft.class_7923;

public final class ModItems {
    public static final class_1792 SPELL_CORE = class_2378.method_10230(class_7923.field_41178,
            class_2960.method_60655("trickster", "spell_core"), new class_1792(new class_1792.class_1793().method_7889(1)));
}
