/*
 * Draws text beside the crosshair while the player looks at a golem: the golem's name if it has
 * one, then any blunder message, each wrapped into lines stacked downward.
 */
package com.dranerex.client.render;

import com.dranerex.entity.AbstractGolemEntity;

import java.util.Optional;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2561;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_3966;
import net.minecraft.class_5481;
import net.minecraft.class_9779;

@Environment(EnvType.CLIENT)
public final class GolemLookRenderer {
    private GolemLookRenderer() {
    }

    public static void render(class_332 context, class_9779 tickCounter) {
        class_310 client = class_310.method_1551();
        if (!(client.field_1765 instanceof class_3966 hitResult)) {
            return;
        }
        if (!(hitResult.method_17782() instanceof AbstractGolemEntity golem)) {
            return;
        }

        // Starts 10 pixels above half of method_51443 (110 for a value of 240), and a drawn name
        // leaves a 3-pixel gap before the blunder text.
        int currentY = context.method_51443() / 2 - 10;
        if (golem.method_16914()) {
            currentY = draw(client, context, golem.method_5797(), currentY);
            currentY += 3;
        }
        Optional<class_2561> blunder = golem.getBlunderMessage();
        if (blunder.isPresent()) {
            draw(client, context, blunder.get(), currentY);
        }
    }

    /**
     * Wraps the message to a third of method_51421, draws each line in white 10 pixels right of
     * the middle and 9 pixels apart, and returns the next free y for the caller.
     */
    private static int draw(class_310 client, class_332 context, class_2561 message, int y) {
        int maxWidth = context.method_51421() / 3;
        for (class_5481 line : client.field_1772.method_1728(message, maxWidth)) {
            context.method_51430(client.field_1772, line, context.method_51421() / 2 + 10, y, 0xFFFFFF, true);
            y += 9;
        }
        return y;
    }
}
