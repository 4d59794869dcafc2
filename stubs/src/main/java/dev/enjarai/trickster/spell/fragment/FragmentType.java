// Stand-in for Trickster's fragment type: the fragment class an argument or a result has.
package dev.enjarai.trickster.spell.fragment;

import dev.enjarai.trickster.spell.Fragment;
import dev.enjarai.trickster.spell.fragment.slot.SlotFragment;
import dev.enjarai.trickster.spell.type.Signature;
import java.util.List;
import java.util.Optional;

public final class FragmentType<F extends Fragment> implements Signature.ArgType<F> {
    public static final FragmentType<VoidFragment> VOID = new FragmentType<>(VoidFragment.class);
    public static final FragmentType<BooleanFragment> BOOLEAN = new FragmentType<>(BooleanFragment.class);
    public static final FragmentType<NumberFragment> NUMBER = new FragmentType<>(NumberFragment.class);
    public static final FragmentType<VectorFragment> VECTOR = new FragmentType<>(VectorFragment.class);
    public static final FragmentType<SlotFragment> SLOT = new FragmentType<>(SlotFragment.class);

    private final Class<F> type;

    private FragmentType(Class<F> type) {
        this.type = type;
    }

    @Override
    public F take(List<Fragment> arguments) {
        return !arguments.isEmpty() && type.isInstance(arguments.get(0)) ? type.cast(arguments.remove(0)) : null;
    }

    /** Takes the next argument when it is of this type, else gives empty and leaves it. */
    public Signature.ArgType<Optional<F>> optionalOfArg() {
        return arguments -> Optional.ofNullable(take(arguments));
    }
}
