// Stand-in for Minecraft's text (class_2561): literal text; toString() gives its plain string.
package net.minecraft;

public class class_2561 {
    protected final StringBuilder text;

    class_2561(String text) {
        this.text = new StringBuilder(text);
    }

    public static class_5250 method_43470(String text) {
        return new class_5250(text);
    }

    public class_5250 method_27661() {
        return new class_5250(text.toString());
    }

    @Override
    public String toString() {
        return text.toString();
    }
}
