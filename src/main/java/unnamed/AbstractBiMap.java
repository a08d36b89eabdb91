package unnamed;

import com.google.common.base.Preconditions;

import java.util.Map;
import java.util.Set;

/** A map of keys (E) to values (N) that subclasses can also read from the value side. */
public abstract class AbstractBiMap<N, E> {
    protected final Map<E, N> forwardMap;

    protected AbstractBiMap(Map<E, N> forwardMap) {
        this.forwardMap = forwardMap;
    }

    /** Adds a key that is not there yet; a key already there is refused with IllegalStateException. */
    public void put(E key, N value) {
        Preconditions.checkState(!forwardMap.containsKey(key));
        forwardMap.put(key, value);
    }

    public N remove(E key) {
        return forwardMap.remove(key);
    }

    public abstract Set<N> valueSet();

    public abstract Set<E> elementsOf(N value);

    public abstract N forcePutAbsent(E key, boolean absent);

    public abstract void putInternal(E key, N value, boolean absent);
}
