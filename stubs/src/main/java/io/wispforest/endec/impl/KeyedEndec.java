// Stand-in for endec's keyed endec: an endec under a key, with a default for a missing key.
package io.wispforest.endec.impl;

import io.wispforest.endec.Endec;
import java.util.function.Supplier;

public record KeyedEndec<T>(String key, Endec<T> endec, Supplier<T> defaultFactory) {
}
