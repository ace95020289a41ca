// Stand-in for Store's cache3 module (not served by any registry): an in-memory cache with expiry and a size bound.
package com.dropbox.android.external.cache3;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;

import javax.annotation.Nullable;

/**
 * A key-value cache. Entries leave it when they expire, when the size bound pushes out the least
 * recently used one, or when they are invalidated.
 */
public interface Cache<K, V> {

    /** The value for {@code key}, or null when there is none. */
    @Nullable
    V getIfPresent(Object key);

    /**
     * The value for {@code key}; when there is none, {@code loader} makes it and it is stored.
     *
     * @throws ExecutionException if the loader throws a checked exception
     */
    V get(K key, Callable<? extends V> loader) throws ExecutionException;

    void put(K key, V value);

    void invalidate(Object key);

    void invalidateAll();

    /** A live view of the entries; changes to it change the cache. */
    ConcurrentMap<K, V> asMap();
}
