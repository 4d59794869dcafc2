// Stand-in for Trickster's spell execution manager: slots of queued spells, each run to its end on a tick.
package dev.enjarai.trickster.spell.execution;

import dev.enjarai.trickster.spell.Fragment;
import dev.enjarai.trickster.spell.SpellContext;
import dev.enjarai.trickster.spell.SpellExecutor;
import dev.enjarai.trickster.spell.SpellPart;
import dev.enjarai.trickster.spell.blunder.BlunderException;
import dev.enjarai.trickster.spell.execution.executor.ErroredSpellExecutor;
import dev.enjarai.trickster.spell.execution.source.SpellSource;
import io.wispforest.endec.Endec;
import java.util.Arrays;
import java.util.List;
import java.util.Optional;
import net.minecraft.class_2487;
import net.minecraft.class_2561;

public final class PlayerSpellExecutionManager {
    public static final Endec<PlayerSpellExecutionManager> ENDEC = Endec.of(manager -> {
        var nbt = new class_2487();
        nbt.method_10569("capacity", manager.executors.length);
        for (int i = 0; i < manager.executors.length; i++) {
            var slot = new class_2487();
            if (manager.executors[i] instanceof SpellPart spell) {
                slot.method_10566("spell", Fragment.ENDEC.encode(spell));
            } else if (manager.executors[i] instanceof ErroredSpellExecutor errored) {
                slot.set("error", errored.errorMessage().toString());
            }
            nbt.method_10566(String.valueOf(i), slot);
        }
        return nbt;
    }, nbt -> {
        var manager = new PlayerSpellExecutionManager(nbt.method_10550("capacity"));
        for (int i = 0; i < manager.executors.length; i++) {
            var slot = nbt.method_10562(String.valueOf(i));
            if (slot.method_10545("spell")) {
                manager.executors[i] = (SpellPart) Fragment.ENDEC.decode(slot.method_10562("spell"));
            } else if (slot.method_10545("error")) {
                manager.executors[i] = new ErroredSpellExecutor(class_2561.method_43470(slot.value("error")));
            }
        }
        return manager;
    });

    private final SpellExecutor[] executors;

    public PlayerSpellExecutionManager(int capacity) {
        this.executors = new SpellExecutor[capacity];
    }

    /** Puts the spell in the first free slot; the plain runner hands a spell no arguments. */
    public Optional<Integer> queue(SpellPart spell, List<Fragment> arguments) {
        for (int i = 0; i < executors.length; i++) {
            if (executors[i] == null) {
                executors[i] = spell;
                return Optional.of(i);
            }
        }
        return Optional.empty();
    }

    public void tick(SpellSource source, Callback onTick, CompletedCallback onCompleted, Callback onError) {
        for (int i = 0; i < executors.length; i++) {
            if (!(executors[i] instanceof SpellPart spell)) {
                continue;
            }
            onTick.call(i, spell);
            try {
                var result = spell.run(new SpellContext(source));
                executors[i] = null;
                onCompleted.call(i, spell, result);
            } catch (BlunderException blunder) {
                executors[i] = new ErroredSpellExecutor(blunder.createMessage());
                onError.call(i, spell);
            }
        }
    }

    public void killAll() {
        Arrays.fill(executors, null);
    }

    public Optional<SpellExecutor> getSpellExecutor(int index) {
        return Optional.ofNullable(executors[index]);
    }

    public interface Callback {
        void call(int index, SpellExecutor executor);
    }

    public interface CompletedCallback {
        void call(int index, SpellExecutor executor, Fragment result);
    }
}
