// Stand-in for Minecraft's mutable text (class_5250): text that can be appended to.
package net.minecraft;

public final class class_5250 extends class_2561 {
    class_5250(String text) {
        super(text);
    }

    public class_5250 method_27693(String more) {
        text.append(more);
        return this;
    }

    public class_5250 method_10852(class_2561 more) {
        return method_27693(more.toString());
    }
}
