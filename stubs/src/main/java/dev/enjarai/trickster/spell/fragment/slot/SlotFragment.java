// Stand-in for Trickster's slot fragment: a slot in a source entity's inventory, or in the caster's without a source.
package dev.enjarai.trickster.spell.fragment.slot;

import dev.enjarai.trickster.spell.Fragment;
import dev.enjarai.trickster.spell.SpellContext;
import dev.enjarai.trickster.spell.blunder.ItemInvalidBlunder;
import dev.enjarai.trickster.spell.trick.Trick;
import java.util.Optional;
import java.util.UUID;
import java.util.function.Function;
import net.minecraft.class_1263;
import net.minecraft.class_1297;
import net.minecraft.class_1799;
import org.joml.Vector3d;

public record SlotFragment(int slot, Optional<UUID> source) implements Fragment {
    public Vector3d getSourceOrCasterPos(Trick<?> trick, SpellContext ctx) {
        return source.isPresent() ? sourceEntity(trick, ctx).method_19538().toVector3d() : ctx.source().getPos();
    }

    public <T> T getResource(Trick<?> trick, SpellContext ctx, VariantType<T> type) {
        return type.of().apply(stack(trick, ctx));
    }

    public int getAmount(Trick<?> trick, SpellContext ctx) {
        return stack(trick, ctx).count();
    }

    /** Replaces the slot's stack with the modified one; false when the slot is empty. */
    public boolean applyItemModifier(Trick<?> trick, SpellContext ctx, Function<class_1799, class_1799> modifier) {
        var stack = stack(trick, ctx);
        if (stack.method_7960()) {
            return false;
        }
        inventory(trick, ctx).method_5447(slot, modifier.apply(stack));
        return true;
    }

    private class_1297 sourceEntity(Trick<?> trick, SpellContext ctx) {
        return ctx.source().getWorld().entities.stream()
                .filter(entity -> entity.uuid.equals(source.get()) && entity instanceof class_1263)
                .findFirst().orElseThrow(() -> new ItemInvalidBlunder(trick));
    }

    private class_1263 inventory(Trick<?> trick, SpellContext ctx) {
        return source.isPresent() ? (class_1263) sourceEntity(trick, ctx)
                : ctx.source().getInventory().orElseThrow(() -> new ItemInvalidBlunder(trick));
    }

    private class_1799 stack(Trick<?> trick, SpellContext ctx) {
        return inventory(trick, ctx).method_5438(slot);
    }
}
