// Stand-in for Store's cache3 module (not served by any registry): an in-memory cache with expiry and a size bound.
package com.dropbox.android.external.cache3;

import java.util.concurrent.TimeUnit;

/**
 * Configures a {@link Cache}. Without settings the cache keeps every entry until it is
 * invalidated.
 */
public final class CacheBuilder<K, V> {
    static final long UNSET = -1;

    long expireAfterWriteNanos = UNSET;
    long maximumSize = UNSET;

    public CacheBuilder() {
    }

    public static CacheBuilder<Object, Object> newBuilder() {
        return new CacheBuilder<>();
    }

    /** Each entry expires {@code duration} after it was last written. */
    public CacheBuilder<K, V> expireAfterWrite(long duration, TimeUnit unit) {
        if (duration < 0) {
            throw new IllegalArgumentException("duration cannot be negative: " + duration + " " + unit);
        }
        expireAfterWriteNanos = unit.toNanos(duration);
        return this;
    }

    /** At most {@code size} entries are kept; the least recently used goes first. */
    public CacheBuilder<K, V> maximumSize(long size) {
        if (size < 0) {
            throw new IllegalArgumentException("maximum size must not be negative");
        }
        maximumSize = size;
        return this;
    }

    @SuppressWarnings("unchecked")
    public <K1 extends K, V1 extends V> Cache<K1, V1> build() {
        return new LocalCache<>((CacheBuilder<K1, V1>) this);
    }
}
