package unnamed;

import com.google.common.collect.Iterators;

import java.util.AbstractSet;
import java.util.Iterator;
import java.util.Map;
import java.util.Objects;

/** A live view of the keys of a map whose value is the given one. */
public class KeyedSetView<E> extends AbstractSet<E> {
    private final Map<E, ?> map;
    private final Object value;

    public KeyedSetView(Map<E, ?> map, Object value) {
        this.map = map;
        this.value = value;
    }

    @Override
    public Iterator<E> iterator() {
        return Iterators.filter(map.keySet().iterator(), key -> Objects.equals(map.get(key), value));
    }

    @Override
    public int size() {
        return Iterators.size(iterator());
    }
}
