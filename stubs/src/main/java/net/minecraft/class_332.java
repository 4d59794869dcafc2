// Stand-in for Minecraft's draw context (class_332): a screen size and a record of every line drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_332 {
    public record Line(String text, int x, int y) {
    }

    public final List<Line> lines = new ArrayList<>();
    private final int width;
    private final int height;

    public class_332(int width, int height) {
        this.width = width;
        this.height = height;
    }

    public int method_51421() {
        return width;
    }

    public int method_51443() {
        return height;
    }

    public int method_51430(class_327 renderer, class_5481 text, int x, int y, int color, boolean shadow) {
        lines.add(new Line(text.text(), x, y));
        return x + text.text().length() * class_327.CHAR_WIDTH;
    }
}
