// Stand-in for Trickster's signature: the argument types a trick takes, checked before its function runs.
package dev.enjarai.trickster.spell.type;

import dev.enjarai.trickster.spell.Fragment;
import dev.enjarai.trickster.spell.SpellContext;
import dev.enjarai.trickster.spell.blunder.TrickBlunderException;
import dev.enjarai.trickster.spell.fragment.FragmentType;
import dev.enjarai.trickster.spell.trick.Trick;
import java.util.List;
import net.minecraft.class_5250;

public interface Signature<T extends Trick<T>> {
    Fragment run(T trick, SpellContext ctx, List<Fragment> arguments);

    static <T extends Trick<T>, R extends Fragment> Signature<T> of(Fn0<T, R> function, FragmentType<R> result) {
        return (trick, ctx, arguments) -> {
            expectNoMore(trick, arguments);
            return function.apply(trick, ctx);
        };
    }

    static <T extends Trick<T>, A, R extends Fragment> Signature<T> of(ArgType<A> first, Fn1<T, A, R> function, FragmentType<R> result) {
        return (trick, ctx, arguments) -> {
            A a = take(trick, first, arguments);
            expectNoMore(trick, arguments);
            return function.apply(trick, ctx, a);
        };
    }

    static <T extends Trick<T>, A, B, R extends Fragment> Signature<T> of(ArgType<A> first, ArgType<B> second,
            Fn2<T, A, B, R> function, FragmentType<R> result) {
        return (trick, ctx, arguments) -> {
            A a = take(trick, first, arguments);
            B b = take(trick, second, arguments);
            expectNoMore(trick, arguments);
            return function.apply(trick, ctx, a, b);
        };
    }

    private static <A> A take(Trick<?> trick, ArgType<A> type, List<Fragment> arguments) {
        A value = type.take(arguments);
        if (value == null) {
            throw mismatch(trick);
        }
        return value;
    }

    private static void expectNoMore(Trick<?> trick, List<Fragment> arguments) {
        if (!arguments.isEmpty()) {
            throw mismatch(trick);
        }
    }

    private static TrickBlunderException mismatch(Trick<?> trick) {
        return new TrickBlunderException(trick) {
            @Override
            public class_5250 createMessage() {
                return super.createMessage().method_27693("Arguments do not fit the signature");
            }
        };
    }

    /** Takes its argument from the front of the list; null when the front does not fit. */
    interface ArgType<A> {
        A take(List<Fragment> arguments);
    }

    interface Fn0<T, R> {
        R apply(T trick, SpellContext ctx);
    }

    interface Fn1<T, A, R> {
        R apply(T trick, SpellContext ctx, A a);
    }

    interface Fn2<T, A, B, R> {
        R apply(T trick, SpellContext ctx, A a, B b);
    }
}
