/*
 * Defines a spell-driven golem base. It holds one golem core item, queues that core's inscribed
 * spell into a one-slot spell execution manager, and steers the entity toward targets that spells
 * request. On each update in a class_3218 world, method_5773 advances spell movement, waits out a
 * short start delay, queues the core spell once, then ticks the manager with the three callbacks
 * defined here. Executor errors are copied into tracked data as a blunder message. The core, spell
 * state, move target and inventory are saved to and loaded from NBT with a version stamp, and they
 * are dropped on death or dismantling.
 */
package com.dranerex.entity;

import com.dranerex.TricksterGolemancy;
import com.dranerex.item.GolemCoreItem;
import com.dranerex.item.GolemancyItems;

import dev.enjarai.trickster.EndecTomfoolery;
import dev.enjarai.trickster.item.component.FragmentComponent;
import dev.enjarai.trickster.item.component.ModComponents;
import dev.enjarai.trickster.spell.Fragment;
import dev.enjarai.trickster.spell.SpellExecutor;
import dev.enjarai.trickster.spell.SpellPart;
import dev.enjarai.trickster.spell.execution.PlayerSpellExecutionManager;
import dev.enjarai.trickster.spell.execution.executor.ErroredSpellExecutor;
import dev.enjarai.trickster.spell.execution.source.SpellSource;
import dev.enjarai.trickster.spell.fragment.VoidFragment;

import io.wispforest.endec.SerializationContext;
import io.wispforest.endec.impl.KeyedEndec;

import java.util.List;
import java.util.Optional;

import net.minecraft.class_11;
import net.minecraft.class_1262;
import net.minecraft.class_1263;
import net.minecraft.class_1264;
import net.minecraft.class_1268;
import net.minecraft.class_1269;
import net.minecraft.class_1277;
import net.minecraft.class_1282;
import net.minecraft.class_1299;
import net.minecraft.class_1408;
import net.minecraft.class_1427;
import net.minecraft.class_1657;
import net.minecraft.class_1799;
import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.class_2487;
import net.minecraft.class_2520;
import net.minecraft.class_2561;
import net.minecraft.class_2940;
import net.minecraft.class_2943;
import net.minecraft.class_2945;
import net.minecraft.class_3218;
import net.minecraft.class_3417;
import net.minecraft.class_3419;
import net.minecraft.class_3908;
import net.minecraft.class_9334;

/**
 * The class_1263 view is backed by the inventory field. Subclasses supply droppedBlockFactory and
 * createSpellSource.
 */
public abstract class AbstractGolemEntity extends class_1427 implements class_1263, class_3908 {
    /**
     * With one slot, the core spell always sits at index 0, which is the only slot
     * syncBlunderMessageFromExecutors inspects.
     */
    private static final int SPELL_EXECUTOR_CAPACITY = 1;
    /**
     * Compared with the value tickSpellMovement stores as distanceSquared: 0.25 * 0.25 = 0.0625.
     */
    private static final double MOVE_REACHED_DISTANCE_SQUARED = 0.25 * 0.25;
    /**
     * With a value of 1, the first update after spawn, load or restart only decrements the
     * counter, and the core spell is queued on the second update.
     */
    private static final int SPELL_START_DELAY_TICKS = 1;

    /**
     * Every save writes this stamp. On load, a missing stamp counts as 0, and migrateGolemData
     * rejects anything above CURRENT_DATA_VERSION.
     */
    private static final String DATA_VERSION_NBT_KEY = "GolemancyDataVersion";
    private static final int CURRENT_DATA_VERSION = 1;
    private static final String CORE_NBT_KEY = "GolemCore";
    private static final String CORE_SPELL_STARTED_NBT_KEY = "CoreSpellStarted";
    private static final String MOVE_TARGET_NBT_KEY = "SpellMoveTargetExact";
    private static final String MOVE_TARGET_X_NBT_KEY = "X";
    private static final String MOVE_TARGET_Y_NBT_KEY = "Y";
    private static final String MOVE_TARGET_Z_NBT_KEY = "Z";
    private static final String MOVE_SPEED_NBT_KEY = "SpellMoveSpeed";
    private static final String INVENTORY_NBT_KEY = "GolemInventory";

    /**
     * A missing key on read yields a fresh one-slot manager, matching the field's initial value.
     */
    private static final KeyedEndec<PlayerSpellExecutionManager> SPELL_MANAGER_ENDEC =
            PlayerSpellExecutionManager.ENDEC.keyed(
                    "golem_spell_manager",
                    () -> new PlayerSpellExecutionManager(SPELL_EXECUTOR_CAPACITY)
            );

    /**
     * A missing key on read yields VoidFragment.INSTANCE, matching the field's initial value.
     */
    private static final KeyedEndec<Fragment> CROW_MIND_ENDEC =
            Fragment.ENDEC.keyed("golem_crow_mind", () -> VoidFragment.INSTANCE);

    /**
     * Tracked-data entry for the blunder text. It gets an empty default in method_5693 and is
     * written only through setBlunderMessage.
     */
    private static final class_2940<Optional<class_2561>> BLUNDER_MESSAGE =
            class_2945.method_12791(AbstractGolemEntity.class, class_2943.field_13325);

    private class_1799 golemCore = class_1799.field_8037;
    private PlayerSpellExecutionManager spellExecutionManager = new PlayerSpellExecutionManager(SPELL_EXECUTOR_CAPACITY);
    private Fragment crowMind = VoidFragment.INSTANCE;

    /**
     * Set before the spell is queued, so a missing or unqueueable spell is not retried every
     * update. Only restartCoreSpell clears it, and method_5749 restores it from NBT.
     */
    private boolean coreSpellStarted;

    /**
     * Non-null exactly while a spell-requested move is active. isSpellMoving and the save path
     * both depend on this.
     */
    private class_243 spellMoveTarget;
    private double spellMoveSpeed = 1.0;
    /**
     * Counts the updates still to skip before the next path attempt.
     */
    private int spellMoveRetryCooldown;
    /**
     * Counts consecutive failed path attempts; the move is abandoned when it reaches 5.
     */
    private int spellMoveFailures;
    private final class_1277 inventory;

    /**
     * Built lazily by getSpellSource. invalidateSpellSource and method_5749 null it so the next
     * access rebuilds it.
     */
    private SpellSource spellSource;
    private int spellStartDelayTicks = SPELL_START_DELAY_TICKS;

    public AbstractGolemEntity(class_1299<? extends AbstractGolemEntity> entityType, class_1937 world, int inventorySize) {
        super(entityType, world);
        // Zero or negative sizes are rejected before the inventory exists.
        if (inventorySize <= 0) {
            throw new IllegalArgumentException("Golem inventory size must be positive");
        }
        this.inventory = new class_1277(inventorySize);
    }

    protected abstract class_1799 droppedBlockFactory();

    protected abstract SpellSource createSpellSource();

    @Override
    public void method_5773() {
        super.method_5773();

        // In other worlds only the parent update runs. All spell and movement logic is limited to
        // class_3218 worlds.
        if (!(method_37908() instanceof class_3218)) {
            return;
        }

        // Movement advances even during the start delay, so a move target restored from NBT keeps
        // being pursued right away.
        tickSpellMovement();
        if (spellStartDelayTicks > 0) {
            spellStartDelayTicks--;
            return;
        }

        startCoreSpellIfNeeded();
        spellExecutionManager.tick(
                getSpellSource(),
                this::onSpellTick,
                this::onSpellCompleted,
                this::onSpellError
        );
    }

    /**
     * Caches createSpellSource's result, so callers share one instance until it is invalidated.
     */
    protected final SpellSource getSpellSource() {
        if (spellSource == null) {
            spellSource = createSpellSource();
        }
        return spellSource;
    }

    protected final void invalidateSpellSource() {
        spellSource = null;
    }

    @Override
    protected void method_5959() {
        // Golems own their movement systems.
    }

    public class_1799 getGolemCore() {
        // Returns the result of method_7972 rather than the field. replaceGolemCore hands this
        // value back to its caller.
        return golemCore.method_7972();
    }

    public void setGolemCore(class_1799 stack) {
        // Stores stack.method_46651(1) instead of the given stack. The name is then set from the
        // core's field_49631 component, or cleared with null when that component is absent.
        golemCore = stack.method_46651(1);
        class_2561 coreName = stack.method_57824(class_9334.field_49631);
        method_5665(coreName == null ? null : coreName.method_27661());
        restartCoreSpell();
    }

    public class_1799 replaceGolemCore(class_1799 replacement) {
        // A stack whose item is not a GolemCoreItem comes back unchanged and the golem is
        // untouched, so the caller can put it straight back.
        if (!(replacement.method_7909() instanceof GolemCoreItem)) {
            return replacement;
        }

        class_1799 previousCore = getGolemCore();
        setGolemCore(replacement);
        return previousCore;
    }

    public Optional<SpellPart> getInscribedSpell() {
        FragmentComponent component = golemCore.method_57824(ModComponents.FRAGMENT);
        // Empty when the core lacks a FRAGMENT component or its value is not a SpellPart.
        // Otherwise the result of applyEphemeral is returned.
        if (component != null && component.value() instanceof SpellPart spell) {
            return Optional.of(spell.applyEphemeral());
        }

        return Optional.empty();
    }

    public PlayerSpellExecutionManager getSpellExecutionManager() {
        return spellExecutionManager;
    }

    /**
     * Clears movement, executors and the blunder, then rearms the start. The next update consumes
     * the delay and the one after it queues the inscribed spell again.
     */
    public void restartCoreSpell() {
        stopSpellMovement();
        this.spellExecutionManager.killAll();
        setBlunderMessage(null);
        coreSpellStarted = false;
        spellStartDelayTicks = SPELL_START_DELAY_TICKS;
    }

    private void startCoreSpellIfNeeded() {
        if (coreSpellStarted) {
            return;
        }

        coreSpellStarted = true;
        getInscribedSpell().ifPresent(spell -> {
            // List.of() starts the core spell with no arguments. An empty result is only logged,
            // because coreSpellStarted is already true and the spell is not retried.
            var result = spellExecutionManager.queue(spell, List.of());
            if (result.isEmpty()) {
                TricksterGolemancy.LOGGER.warn("Could not queue the core spell for golem {}", method_5845());
            }
        });
    }

    /**
     * Resets both counters and the target together. moveToFromSpell also uses this to undo a move
     * whose first path failed.
     */
    public void stopSpellMovement() {
        this.spellMoveTarget = null;
        this.spellMoveRetryCooldown = 0;
        this.spellMoveFailures = 0;
        this.method_5942().method_6340();
        this.method_55695();
    }

    public boolean isSpellMoving() {
        return this.spellMoveTarget != null;
    }

    protected boolean startNavigationToSpellTarget() {
        if (this.spellMoveTarget == null) {
            return false;
        }

        // Paths to the block position that class_2338.method_49638 derives from the exact target,
        // with accuracy 0. Returns false when there is no target, no path, or method_21655 is
        // false.
        class_2338 pathTarget = class_2338.method_49638(this.spellMoveTarget);
        class_11 path = this.method_5942().method_6348(pathTarget, 0);
        if (path != null && path.method_21655()) {
            return this.method_5942().method_6334(path, this.spellMoveSpeed);
        }

        return false;
    }

    public boolean moveToFromSpell(class_243 target, double speed) {
        // Refuses while method_24828 is false, leaving any earlier move as it was.
        if (!this.method_24828()) {
            return false;
        }

        this.spellMoveTarget = target;
        this.spellMoveSpeed = speed;
        this.spellMoveRetryCooldown = 0;
        this.spellMoveFailures = 0;
        // A failed first attempt clears the new target at once instead of leaving it to the retry
        // loop.
        boolean started = this.startNavigationToSpellTarget();
        if (!started) {
            this.stopSpellMovement();
        }
        return started;
    }

    protected void tickSpellMovement() {
        if (this.spellMoveTarget == null) {
            return;
        }

        double distanceSquared = this.method_19538().method_1025(this.spellMoveTarget);
        // Reaching the target ends the move before any navigation check.
        if (distanceSquared <= MOVE_REACHED_DISTANCE_SQUARED) {
            this.stopSpellMovement();
            return;
        }

        class_1408 navigation = this.method_5942();
        // Steering and retries happen only when navigation.method_6357() is true. Otherwise the
        // current path is left to run.
        if (!navigation.method_6357()) {
            return;
        }

        // Close enough for direct steering when pathing has nothing left to do.
        if (distanceSquared <= 1.5 * 1.5 && Math.abs(this.method_23318() - this.spellMoveTarget.field_1351) < 0.6) {
            // Example: a target at distance 1.2 with a height gap of 0.3 is steered to directly,
            // while one 1.2 away but 0.8 higher falls through to re-pathing.
            this.method_5962().method_6239(
                    this.spellMoveTarget.field_1352,
                    this.spellMoveTarget.field_1351,
                    this.spellMoveTarget.field_1350,
                    this.spellMoveSpeed
            );
            return;
        }

        // While the cooldown is positive, each idle update only counts it down, so attempts fall
        // on every 21st idle update.
        if (this.spellMoveRetryCooldown > 0) {
            this.spellMoveRetryCooldown--;
            return;
        }

        // The cooldown is armed before the attempt. If the attempts at t, t+21, t+42, t+63 and
        // t+84 all fail, the fifth failure stops the move. Any success resets the count.
        this.spellMoveRetryCooldown = 20;
        if (!this.startNavigationToSpellTarget()) {
            this.spellMoveFailures++;
            if (this.spellMoveFailures >= 5) {
                this.stopSpellMovement();
            }
        } else {
            this.spellMoveFailures = 0;
        }
    }

    /**
     * Empty hook for subclasses, passed to spellExecutionManager.tick together with the two below.
     */
    protected void onSpellTick(int index, SpellExecutor executor) {
    }

    protected void onSpellCompleted(int index, SpellExecutor executor, Fragment result) {
    }

    protected void onSpellError(int index, SpellExecutor executor) {
        // Reads the executor stored at index rather than the one passed in. Only an
        // ErroredSpellExecutor sets the blunder, and nothing here clears it.
        var storedExecutor = spellExecutionManager.getSpellExecutor(index).orElse(null);
        if (storedExecutor instanceof ErroredSpellExecutor error) {
            setBlunderMessage(error.errorMessage());
        }
    }

    public Optional<class_2561> getBlunderMessage() {
        return this.field_6011.method_12789(BLUNDER_MESSAGE);
    }

    private void setBlunderMessage(class_2561 message) {
        this.field_6011.method_12778(BLUNDER_MESSAGE, Optional.ofNullable(message));
    }

    /**
     * Inspects only slot 0, matching the one-slot capacity. Any other state there clears the
     * message. method_5749 calls this so the message matches the restored executors.
     */
    private void syncBlunderMessageFromExecutors() {
        var executor = this.spellExecutionManager.getSpellExecutor(0).orElse(null);
        if (executor instanceof ErroredSpellExecutor error) {
            setBlunderMessage(error.errorMessage());
        } else {
            setBlunderMessage(null);
        }
    }

    @Override
    public class_2561 method_5476() {
        // Delegates to method_5477.
        return this.method_5477();
    }

    @Override
    protected void method_5693(class_2945.class_9222 builder) {
        super.method_5693(builder);
        builder.method_56912(BLUNDER_MESSAGE, Optional.empty());
    }

    @Override
    protected class_1269 method_5992(class_1657 player, class_1268 hand) {
        class_1799 heldStack = player.method_5998(hand);
        // The wand branch needs field_5808 holding DOMINION_WAND. Any other hand or item falls
        // through to the menu call.
        if (hand == class_1268.field_5808 && heldStack.method_31574(GolemancyItems.DOMINION_WAND)) {
            class_1799 replacementCore = player.method_6079();
            // The new core comes from method_6079, and the previous core is written into
            // field_5810.
            if (replacementCore.method_31574(GolemancyItems.GOLEM_CORE)) {
                // The swap and sound happen only when method_8608() is false. Both sides return
                // method_29236 built from that same flag.
                if (!this.method_37908().method_8608()) {
                    class_1799 previousCore = replaceGolemCore(replacementCore);
                    player.method_6122(class_1268.field_5810, previousCore);
                    this.method_37908().method_8396(null, this.method_24515(), class_3417.field_26980, class_3419.field_15248, 0.8F, 1.1F);
                }
                return class_1269.method_29236(this.method_37908().method_8608());
            }

            // An empty stack restarts the current core instead. Pitch 0.9 here against 1.1 for a
            // swap tells the two apart by sound.
            if (replacementCore.method_7960()) {
                if (!this.method_37908().method_8608()) {
                    restartCoreSpell();
                    this.method_37908().method_8396(null, this.method_24515(), class_3417.field_26980, class_3419.field_15248, 0.8F, 0.9F);
                }
                return class_1269.method_29236(this.method_37908().method_8608());
            }

            // The wand with any other item returns field_5811 and changes nothing.
            return class_1269.field_5811;
        }

        if (!this.method_37908().method_8608()) {
            // This entity is passed to player.method_17355 as a class_3908.
            player.method_17355(this);
        }

        return class_1269.method_29236(this.method_37908().method_8608());
    }

    public Fragment getCrowMind() {
        return crowMind;
    }

    public void setCrowMind(Fragment fragment) {
        this.crowMind = fragment;
    }

    private void dropCoreAndInventory(class_3218 world) {
        // Inventory stacks are scattered and then cleared. The core becomes a single
        // INERT_GOLEM_CORE stack and the field is emptied, so a repeated call drops only what was
        // added since.
        class_1264.method_5452(world, this, this.inventory);
        this.inventory.method_5448();
        if (!golemCore.method_7960()) {
            class_1799 inertCore = this.golemCore.method_56701(GolemancyItems.INERT_GOLEM_CORE, 1);
            this.method_5775(inertCore);
            this.golemCore = class_1799.field_8037;
        }
    }

    @Override
    public void method_5652(class_2487 nbt) {
        super.method_5652(nbt);
        nbt.method_10569(DATA_VERSION_NBT_KEY, CURRENT_DATA_VERSION);
        // An empty core is omitted, and the read side treats a missing key as empty.
        if (!golemCore.method_7960()) {
            nbt.method_10566(CORE_NBT_KEY, golemCore.method_57358(this.method_37908().method_30349()));
        }

        // The spell manager and crow mind are encoded with the CODEC_SAFE attribute. method_5749
        // decodes them with the same context.
        var serializationContext = SerializationContext.attributes(EndecTomfoolery.CODEC_SAFE);
        nbt.method_10556(CORE_SPELL_STARTED_NBT_KEY, coreSpellStarted);
        nbt.put(serializationContext, SPELL_MANAGER_ENDEC, spellExecutionManager);
        nbt.put(serializationContext, CROW_MIND_ENDEC, crowMind);

        // Target and speed are saved only while a move is active. Otherwise the read side resets
        // speed to 1.0.
        if (spellMoveTarget != null) {
            class_2487 targetNbt = new class_2487();
            targetNbt.method_10549(MOVE_TARGET_X_NBT_KEY, spellMoveTarget.field_1352);
            targetNbt.method_10549(MOVE_TARGET_Y_NBT_KEY, spellMoveTarget.field_1351);
            targetNbt.method_10549(MOVE_TARGET_Z_NBT_KEY, spellMoveTarget.field_1350);
            nbt.method_10566(MOVE_TARGET_NBT_KEY, targetNbt);
            nbt.method_10549(MOVE_SPEED_NBT_KEY, spellMoveSpeed);
        }

        class_2487 inventoryNbt = new class_2487();
        class_1262.method_5426(inventoryNbt, inventory.method_54454(), this.method_37908().method_30349());
        nbt.method_10566(INVENTORY_NBT_KEY, inventoryNbt);
    }

    @Override
    public void method_5749(class_2487 nbt) {
        super.method_5749(nbt);
        // 3 is the NBT int type id
        int dataVersion = nbt.method_10573(DATA_VERSION_NBT_KEY, 3) ? nbt.method_10550(DATA_VERSION_NBT_KEY) : 0;
        // A stamp above 1 throws in migrateGolemData, so this read fails instead of loading a
        // newer layout.
        migrateGolemData(nbt, dataVersion);

        class_2520 encodedCore = nbt.method_10580(CORE_NBT_KEY);
        if (encodedCore == null) {
            golemCore = class_1799.field_8037;
        } else {
            // A core that fails to decode falls back to the empty stack.
            golemCore = class_1799.method_57360(this.method_37908().method_30349(), encodedCore).orElse(class_1799.field_8037);
        }

        var serializationContext = SerializationContext.attributes(EndecTomfoolery.CODEC_SAFE);
        // The restored flag stops a spell that is already running in the restored manager from
        // being queued a second time.
        coreSpellStarted = nbt.method_10577(CORE_SPELL_STARTED_NBT_KEY);
        spellExecutionManager = nbt.get(serializationContext, SPELL_MANAGER_ENDEC);
        crowMind = nbt.get(serializationContext, CROW_MIND_ENDEC);
        // Dropped so the next getSpellSource builds a source for the loaded state.
        spellSource = null;
        if (nbt.method_10545(MOVE_TARGET_NBT_KEY)) {
            class_2487 targetNbt = nbt.method_10562(MOVE_TARGET_NBT_KEY);
            spellMoveTarget = new class_243(
                    targetNbt.method_10574(MOVE_TARGET_X_NBT_KEY),
                    targetNbt.method_10574(MOVE_TARGET_Y_NBT_KEY),
                    targetNbt.method_10574(MOVE_TARGET_Z_NBT_KEY)
            );
            spellMoveSpeed = nbt.method_10545(MOVE_SPEED_NBT_KEY) ? nbt.method_10574(MOVE_SPEED_NBT_KEY) : 1.0;
        } else {
            spellMoveTarget = null;
            spellMoveSpeed = 1.0;
        }
        // The retry counters are not saved, so path attempts start fresh after loading.
        spellMoveRetryCooldown = 0;
        spellMoveFailures = 0;

        // Clearing first leaves slots missing from the saved compound empty instead of keeping old
        // stacks.
        this.inventory.method_5448();
        // 10 is the NBT compound type id
        if (nbt.method_10573(INVENTORY_NBT_KEY, 10)) {
            class_1262.method_5429(
                    nbt.method_10562(INVENTORY_NBT_KEY),
                    this.inventory.method_54454(),
                    this.method_37908().method_30349()
            );
        }
        syncBlunderMessageFromExecutors();
        // Movement resumes on the first update after loading, while the manager ticks only from
        // the second.
        spellStartDelayTicks = SPELL_START_DELAY_TICKS;
    }

    @Override
    protected void method_6099(class_3218 world, class_1282 source, boolean causedByPlayer) {
        super.method_6099(world, source, causedByPlayer);
        // Runs after the parent's drops. It shares dropCoreAndInventory with dismantle.
        dropCoreAndInventory(world);
    }

    public void dismantle(class_3218 world) {
        // An entity already flagged by method_31481 is skipped, so a second call cannot drop items
        // again.
        if (this.method_31481()) {
            return;
        }

        stopSpellMovement();
        this.spellExecutionManager.killAll();
        dropCoreAndInventory(world);
        // The subclass's block stack is dropped after the core and inventory, and method_31472
        // runs last.
        this.method_5775(droppedBlockFactory());
        this.method_31472();
    }

    /**
     * The class_1263 overrides from here to method_5448 forward to inventory, except method_5443.
     */
    @Override
    public int method_5439() {
        return this.inventory.method_5439();
    }

    @Override
    public boolean method_5442() {
        return this.inventory.method_5442();
    }

    @Override
    public class_1799 method_5438(int slot) {
        return this.inventory.method_5438(slot);
    }

    @Override
    public class_1799 method_5434(int slot, int amount) {
        return this.inventory.method_5434(slot, amount);
    }

    @Override
    public class_1799 method_5441(int slot) {
        return this.inventory.method_5441(slot);
    }

    @Override
    public void method_5447(int slot, class_1799 stack) {
        this.inventory.method_5447(slot, stack);
    }

    @Override
    public void method_5431() {
        this.inventory.method_5431();
    }

    @Override
    public boolean method_5443(class_1657 player) {
        // Requires method_5805, no method_31481 flag, and method_5858 to the player at most 64.0.
        return this.method_5805() && !this.method_31481() && player.method_5858(this) <= 64.0;
    }

    @Override
    public void method_5448() {
        this.inventory.method_5448();
    }

    private void migrateGolemData(class_2487 nbt, int dataVersion) {
        // Versions 0 through CURRENT_DATA_VERSION are accepted. Only 0 needs migrating, and 1
        // passes through unchanged.
        if (dataVersion < 0 || dataVersion > CURRENT_DATA_VERSION) {
            throw new IllegalStateException("Invalid dataVersion " + dataVersion);
        }

        if (dataVersion == 0) {
            migrateFromVersion0(nbt);
        }
    }

    private void migrateFromVersion0(class_2487 nbt) {
        // Version 0 saves share the current layout; only the version stamp is moved forward.
        nbt.method_10569(DATA_VERSION_NBT_KEY, CURRENT_DATA_VERSION);
    }
}
