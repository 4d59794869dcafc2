// Stand-in for Minecraft's component types (class_9334): the custom name.
package net.minecraft;

import io.wispforest.endec.Endec;

public final class class_9334 {
    public static final class_9331<class_2561> field_49631 = new class_9331<>("minecraft:custom_name", Endec.of(text -> {
        var nbt = new class_2487();
        nbt.set("text", text.toString());
        return nbt;
    }, nbt -> class_2561.method_43470(nbt.value("text"))));
}
