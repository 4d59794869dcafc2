// Stand-in for Minecraft's player (class_1657): hands, spectator and creative flags, messages and the open screen.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_1657 extends class_1309 {
    public static final class_1299<class_1657> TYPE =
            new class_1299<>((type, world) -> new class_1657(world), "entity.minecraft.player", 0.6F, 1.8F);

    public final class_1661 inventory = new class_1661();
    public final List<String> messages = new ArrayList<>();
    public class_1799 mainHand = class_1799.field_8037;
    public class_1799 offHand = class_1799.field_8037;
    public boolean spectator;
    public boolean creative;
    public class_1707 screen;
    private int syncId;

    public class_1657(class_1937 world) {
        super(TYPE, world);
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    public class_1799 method_6079() {
        return offHand;
    }

    public void method_6122(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public boolean method_7325() {
        return spectator;
    }

    public boolean method_7337() {
        return creative;
    }

    /**
     * Ids here count up without limit, while the game's server player wraps them from 100 back to
     * 1.
     */
    public void method_17355(class_3908 factory) {
        screen = factory.createMenu(++syncId, inventory, this);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add(message.toString());
    }
}
