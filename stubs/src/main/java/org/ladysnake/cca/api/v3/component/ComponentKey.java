// Stand-in for Cardinal Components' component key: the components attached to each provider.
package org.ladysnake.cca.api.v3.component;

import java.util.IdentityHashMap;
import java.util.Map;
import java.util.Optional;

public final class ComponentKey<T extends Component> {
    private final Map<Object, T> attached = new IdentityHashMap<>();

    public void attach(Object provider, T component) {
        attached.put(provider, component);
    }

    public Optional<T> maybeGet(Object provider) {
        return Optional.ofNullable(attached.get(provider));
    }
}
