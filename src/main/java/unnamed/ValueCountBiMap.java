/*
 * Wraps a key-to-value map and lazily builds a multiset counting how many keys map to each value.
 * The counts come from forwardMap on first need and are held through a soft reference, so the
 * garbage collector may drop them and the next request rebuilds them. put and remove adjust the
 * counts only while a cached multiset exists.
 */
package unnamed;

import com.google.common.collect.HashMultiset;
import com.google.common.collect.ImmutableMap;
import com.google.common.collect.Multiset;
import com.google.common.base.Preconditions;
import com.google.errorprone.annotations.concurrent.LazyInit;

import java.lang.ref.Reference;
import java.lang.ref.SoftReference;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

/** A map of keys to values that also lazily computes and maintains a count of the values. */
public final class ValueCountBiMap<N, E> extends AbstractBiMap<N, E> {
  /**
   * Null until computeCounts first runs, and it may be cleared again by the garbage collector
   * under memory pressure.
   */
  private @LazyInit transient Reference<Multiset<N>> cachedCounts;

  private ValueCountBiMap(Map<E, N> map) {
    super(map);
  }

  public static <N, E> ValueCountBiMap<N, E> create(Map<E, N> map) {
    return new ValueCountBiMap<>(ImmutableMap.copyOf(map));
  }

  private static <T> T getOrNull(Reference<T> reference) {
    return (reference == null) ? null : reference.get();
  }

  private Multiset<N> computeCounts() {
    Multiset<N> ct = getOrNull(cachedCounts);
    if (ct != null) return ct;
    // Example: values {a, b, a} give the counts a=2, b=1.
    ct = HashMultiset.create(forwardMap.values());
    cachedCounts = new SoftReference<>(ct);
    return ct;
  }

  public static Multiset countsOf(ValueCountBiMap bimap) {
    return bimap.computeCounts();
  }

  public static <N, E> ValueCountBiMap<N, E> empty() {
    return new ValueCountBiMap<>(new HashMap<>(2, 1.0F));
  }

  @Override
  public Set<N> valueSet() {
    return Collections.unmodifiableSet(computeCounts().elementSet());
  }

  @Override
  public void put(E key, N value) {
    super.put(key, value);
    Multiset<N> ct = getOrNull(cachedCounts);
    // Guava's checkState throws IllegalStateException when the multiset reports no change.
    if (ct != null) Preconditions.checkState(ct.add(value));
  }

  @Override
  public Set<E> elementsOf(N value) {
    return new KeyedSetView<E>(forwardMap, value) {
      @Override
      public int size() {
        // Size is the number of keys mapping to value, 0 when there are none; the call builds the
        // cache if it is absent.
        return countsOf(ValueCountBiMap.this).count(value);
      }
    };
  }

  @Override
  public N forcePutAbsent(E key, boolean absent) {
    // When absent is true, nothing is removed and null is returned; otherwise the key is removed
    // through remove, which also updates the counts.
    return absent ? null : remove(key);
  }

  @Override
  public void putInternal(E key, N value, boolean absent) {
    if (!absent) put(key, value);
  }

  @Override
  public N remove(E key) {
    N value = super.remove(key);
    Multiset<N> ct = getOrNull(cachedCounts);
    if (ct != null) Preconditions.checkState(ct.remove(value));
    return value;
  }
}
