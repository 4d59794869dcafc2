// Stand-in for Minecraft's text renderer (class_327): 6 px a character, lines wrapped between words.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public final class class_327 {
    public static final int CHAR_WIDTH = 6;

    public List<class_5481> method_1728(class_2561 text, int width) {
        List<class_5481> lines = new ArrayList<>();
        String line = "";
        for (String word : text.toString().split(" ")) {
            String longer = line.isEmpty() ? word : line + " " + word;
            // A word wider than the width stays whole here; Minecraft's renderer breaks it.
            if (!line.isEmpty() && longer.length() * CHAR_WIDTH > width) {
                lines.add(new class_5481(line));
                line = word;
            } else {
                line = longer;
            }
        }
        lines.add(new class_5481(line));
        return lines;
    }
}
