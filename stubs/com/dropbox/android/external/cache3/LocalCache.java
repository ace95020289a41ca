// Stand-in for Store's cache3 module (not served by any registry): an in-memory cache with expiry and a size bound.
package com.dropbox.android.external.cache3;

import java.util.AbstractMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentMap;
import java.util.concurrent.ExecutionException;

/**
 * Entries are kept in access order, so the first one is the least recently used. All access is
 * synchronized on this cache.
 */
final class LocalCache<K, V> implements Cache<K, V> {

    private static final class Timed<V> {
        final V value;
        final long writtenAt;

        Timed(V value, long writtenAt) {
            this.value = value;
            this.writtenAt = writtenAt;
        }
    }

    private final long expireAfterWriteNanos;
    private final long maximumSize;
    private final LinkedHashMap<K, Timed<V>> entries = new LinkedHashMap<>(16, 0.75f, true);
    private final ConcurrentMap<K, V> mapView = new MapView();

    LocalCache(CacheBuilder<K, V> builder) {
        this.expireAfterWriteNanos = builder.expireAfterWriteNanos;
        this.maximumSize = builder.maximumSize;
    }

    private boolean isExpired(Timed<V> entry, long now) {
        return expireAfterWriteNanos != CacheBuilder.UNSET && now - entry.writtenAt >= expireAfterWriteNanos;
    }

    private void removeExpired(long now) {
        if (expireAfterWriteNanos == CacheBuilder.UNSET) {
            return;
        }
        Iterator<Timed<V>> it = entries.values().iterator();
        while (it.hasNext()) {
            if (isExpired(it.next(), now)) {
                it.remove();
            }
        }
    }

    @Override
    public synchronized V getIfPresent(Object key) {
        Timed<V> entry = entries.get(key);
        if (entry == null) {
            return null;
        }
        if (isExpired(entry, System.nanoTime())) {
            entries.remove(key);
            return null;
        }
        return entry.value;
    }

    /** The loader runs outside the lock; if two callers load one key, the later value is kept. */
    @Override
    public V get(K key, Callable<? extends V> loader) throws ExecutionException {
        V value = getIfPresent(key);
        if (value != null) {
            return value;
        }
        try {
            value = loader.call();
        } catch (RuntimeException | Error e) {
            // A RuntimeException or Error from the loader is rethrown as it is here, while the
            // library wraps it in UncheckedExecutionException or ExecutionError.
            throw e;
        } catch (Exception e) {
            throw new ExecutionException(e);
        }
        // A loader that returns null gets a NullPointerException here, while the library throws
        // CacheLoader.InvalidCacheLoadException.
        if (value == null) {
            throw new NullPointerException("loader returned null for key " + key);
        }
        put(key, value);
        return value;
    }

    @Override
    public synchronized void put(K key, V value) {
        if (key == null || value == null) {
            throw new NullPointerException();
        }
        long now = System.nanoTime();
        removeExpired(now);
        entries.put(key, new Timed<>(value, now));
        // Eviction here drops exactly the least recently used entries of the whole cache until the
        // size is at most the bound. The library only approximates this per segment and may evict
        // before the bound is reached.
        if (maximumSize != CacheBuilder.UNSET) {
            Iterator<K> it = entries.keySet().iterator();
            while (entries.size() > maximumSize && it.hasNext()) {
                it.next();
                it.remove();
            }
        }
    }

    @Override
    public synchronized void invalidate(Object key) {
        entries.remove(key);
    }

    @Override
    public synchronized void invalidateAll() {
        entries.clear();
    }

    @Override
    public ConcurrentMap<K, V> asMap() {
        return mapView;
    }

    private final class MapView extends AbstractMap<K, V> implements ConcurrentMap<K, V> {
        @Override
        public V get(Object key) {
            return getIfPresent(key);
        }

        @Override
        public V put(K key, V value) {
            synchronized (LocalCache.this) {
                V old = getIfPresent(key);
                LocalCache.this.put(key, value);
                return old;
            }
        }

        @Override
        public V remove(Object key) {
            synchronized (LocalCache.this) {
                V old = getIfPresent(key);
                entries.remove(key);
                return old;
            }
        }

        @Override
        public V putIfAbsent(K key, V value) {
            synchronized (LocalCache.this) {
                V old = getIfPresent(key);
                if (old == null) {
                    LocalCache.this.put(key, value);
                }
                return old;
            }
        }

        @Override
        public boolean remove(Object key, Object value) {
            synchronized (LocalCache.this) {
                V old = getIfPresent(key);
                if (old == null || !old.equals(value)) {
                    return false;
                }
                entries.remove(key);
                return true;
            }
        }

        @Override
        public boolean replace(K key, V oldValue, V newValue) {
            synchronized (LocalCache.this) {
                V old = getIfPresent(key);
                if (old == null || !old.equals(oldValue)) {
                    return false;
                }
                LocalCache.this.put(key, newValue);
                return true;
            }
        }

        @Override
        public V replace(K key, V value) {
            synchronized (LocalCache.this) {
                V old = getIfPresent(key);
                if (old != null) {
                    LocalCache.this.put(key, value);
                }
                return old;
            }
        }

        /** A snapshot of the entries that have not expired. */
        @Override
        public Set<Map.Entry<K, V>> entrySet() {
            synchronized (LocalCache.this) {
                removeExpired(System.nanoTime());
                Map<K, V> copy = new LinkedHashMap<>();
                for (Map.Entry<K, Timed<V>> e : entries.entrySet()) {
                    copy.put(e.getKey(), e.getValue().value);
                }
                return copy.entrySet();
            }
        }
    }
}
