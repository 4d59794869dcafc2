// Stand-in for Minecraft's simple inventory (class_1277): a fixed list of stacks.
package net.minecraft;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public class class_1277 implements class_1263 {
    private final List<class_1799> stacks;

    public class_1277(int size) {
        stacks = new ArrayList<>(Collections.nCopies(size, class_1799.field_8037));
    }

    public List<class_1799> method_54454() {
        return stacks;
    }

    @Override
    public int method_5439() {
        return stacks.size();
    }

    @Override
    public boolean method_5442() {
        return stacks.stream().allMatch(class_1799::method_7960);
    }

    @Override
    public class_1799 method_5438(int slot) {
        return stacks.get(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return stacks.get(slot).method_7971(amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return stacks.set(slot, class_1799.field_8037);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        stacks.set(slot, stack);
    }

    /** Nothing listens for changes here. */
    @Override
    public void method_5431() {
    }

    /**
     * Refuses spectators, whereas the game's simple inventory lets every player use it.
     */
    @Override
    public boolean method_5443(class_1657 player) {
        return !player.method_7325();
    }

    @Override
    public void method_5448() {
        Collections.fill(stacks, class_1799.field_8037);
    }
}
