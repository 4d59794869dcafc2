// Stand-in for Minecraft's block (class_2248). A block has one state, itself, and is also the item that places it.
package net.minecraft;

public class class_2248 extends class_1792 {
    public class_2248() {
        super(new class_1792.class_1793());
    }

    public class_2248 method_9564() {
        return this;
    }

    public boolean method_27852(class_2248 block) {
        return this == block;
    }
}
