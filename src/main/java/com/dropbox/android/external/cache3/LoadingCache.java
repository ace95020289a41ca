package com.dropbox.android.external.cache3;

import java.util.Map;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;

import javax.annotation.Nullable;

/**
 * A mapping from keys to values that can load values for its keys.
 *
 * @param <K> the type of keys maintained by this cache
 * @param <V> the type of mapped values
 */
public interface LoadingCache<K, V> extends Cache<K, V>, Function<K, V> {

  /**
   * Returns the value associated with {@code key} in this cache.
   *
   * @throws ExecutionException if a checked exception was thrown while loading the value
   */
  @Nullable
  V get(K key) throws ExecutionException;

  /**
   * Returns the value associated with {@code key} in this cache without throwing checked
   * exceptions.
   */
  @Nullable
  V getUnchecked(K key);

  /**
   * Returns a map of the values associated with {@code keys} in this cache.
   */
  Map<K, V> getAll(Iterable<? extends K> keys) throws ExecutionException;

  /**
   * Loads a new value for key {@code key}.
   */
  void refresh(K key);

  /**
   * Overrides only to narrow the inherited return type to ConcurrentMap.
   */
  @Override
  ConcurrentMap<K, V> asMap();

  /**
   * Required by Function and marked deprecated. Callers should use get or getUnchecked, which
   * state how they handle exceptions.
   */
  @Deprecated
  @Nullable
  @Override
  V apply(K key);
}
