// Stand-in for endec's Endec: saves a value to an NBT compound and loads it back.
package io.wispforest.endec;

import io.wispforest.endec.impl.KeyedEndec;
import java.util.function.Function;
import java.util.function.Supplier;
import net.minecraft.class_2487;

/**
 * Real endec encodes through format-agnostic serializers; this stub maps only to and from NBT.
 */
public interface Endec<T> {
    class_2487 encode(T value);

    T decode(class_2487 nbt);

    default KeyedEndec<T> keyed(String key, Supplier<T> defaultFactory) {
        return new KeyedEndec<>(key, this, defaultFactory);
    }

    static <T> Endec<T> of(Function<T, class_2487> encoder, Function<class_2487, T> decoder) {
        return new Endec<>() {
            @Override
            public class_2487 encode(T value) {
                return encoder.apply(value);
            }

            @Override
            public T decode(class_2487 nbt) {
                return decoder.apply(nbt);
            }
        };
    }
}
