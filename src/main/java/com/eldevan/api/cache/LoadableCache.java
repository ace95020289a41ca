/*
 * Memoizes Maybe loads per key. The first request for a key wraps its Maybe with cache(), stores
 * it in a Cache bounded by size and write age, and subscribes once so the load starts right away.
 * Later requests for that key get the same shared Maybe. If the load fails, its entry is removed
 * so the next request for that key loads again.
 */
package com.eldevan.api.cache;

import com.dropbox.android.external.cache3.Cache;
import com.dropbox.android.external.cache3.CacheBuilder;

import io.reactivex.Maybe;
import io.reactivex.MaybeObserver;
import io.reactivex.disposables.Disposable;

import java.util.concurrent.TimeUnit;

public class LoadableCache<K, V> {
    public interface IdentifiableLoadable<K, V> {
        Maybe<V> load();
        K identify();
    }

    /**
     * These defaults are read only in the constructor, and they are non-final statics. Changing
     * them affects caches built afterwards, not caches that already exist.
     */
    public static long DEFAULT_DURATION = 30L;
    public static long DEFAULT_SIZE = 10L;

    private final Cache<K, Maybe<V>> cache;

    public LoadableCache() {
        CacheBuilder<K,Maybe<V>> builder = new CacheBuilder<>();
        builder.expireAfterWrite(DEFAULT_DURATION, TimeUnit.MINUTES);
        builder.maximumSize(DEFAULT_SIZE);
        cache = builder.build();
    }


    public void invalidateAll() {
        cache.invalidateAll();
    }

    private Maybe<V> get(IdentifiableLoadable<K, V> loadable) {
        K identifier = loadable.identify();
        Maybe<V> maybe = cache.getIfPresent(identifier);
        if (maybe == null) {
            // cache() makes the underlying load run once and replays its outcome to every
            // subscriber. Without it, each subscriber would repeat the load.
            maybe = loadable.load().cache();
            cache.put(identifier, maybe);
            // This subscription triggers the load immediately, before any caller subscribes. It is
            // also what lets a failure invalidate the entry.
            maybe.subscribe(new MaybeObserver<V>() {
                @Override
                public void onSubscribe(Disposable d) {

                }

                @Override
                public void onSuccess(V v) {

                }

                // Drop a failed load so the next call loads again.
                @Override
                public void onError(Throwable e) {
                    cache.invalidate(identifier);
                }

                @Override
                public void onComplete() {

                }
            });
        }

        return maybe;
    }

    public Maybe<V> get(Maybe<V> loadable, K identifier) {
        return get(new IdentifiableLoadable<K, V>() {
            @Override
            public Maybe<V> load() {
                return loadable;
            }

            @Override
            public K identify() {
                return identifier;
            }
        });
    }
}
