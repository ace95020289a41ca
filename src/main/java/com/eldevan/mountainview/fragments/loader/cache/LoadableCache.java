/*
 * Memoizes one shared load per key in a Guava cache, so repeated requests for the same key reuse
 * one replayed Observable instead of loading again. get looks up the identifier; on a miss it
 * wraps load() with cache(), stores it and subscribes once. A failed load removes its own entry so
 * the next get retries. The second get adapts a plain Observable and key into an
 * IdentifiableLoadable. The size and duration fields are read when each instance's cache is built,
 * so changing them affects only later instances.
 */
package com.eldevan.mountainview.fragments.loader.cache;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Observer;

public class LoadableCache<K, V> {

    public static long DEFAULT_DURATION = 30;
    public static long DEFAULT_SIZE = 10;

    protected Cache<K, Observable<V>> cache = CacheBuilder.newBuilder()
            .expireAfterWrite(DEFAULT_DURATION, TimeUnit.MINUTES)
            .maximumSize(DEFAULT_SIZE)
            .build();

    public Observable<V> get(final IdentifiableLoadable<K, V> loadable) {
        final K identifier = loadable.identify();

        Observable<V> observable = cache.getIfPresent(identifier);
        if (observable == null) {
            // cache() replays every emitted item and the terminal event to later subscribers, so
            // callers who arrive after the load finished get the same values without reloading.
            observable = loadable.load().cache();
            cache.put(identifier, observable);

            // This subscription starts the load right away, since cache() does not subscribe
            // upstream until someone subscribes to it.
            observable.subscribe(new Observer<V>() {
                @Override public void onCompleted() {}

                @Override public void onError(Throwable e) {
                    // Only errors evict; a completed load stays until it expires 30 minutes after
                    // the put or is pushed out by the 10-entry limit.
                    cache.invalidate(identifier);
                }

                @Override public void onNext(V v) {}
            });
        }

        return observable;
    }

    public Observable<V> get(final Observable<V> loader, final K identity) {
        return get(new IdentifiableLoadable<K, V>() {
            @Override
            public Observable<V> load() {
                return loader;
            }

            @Override
            public K identify() {
                return identity;
            }
        });
    }

    public void invalidateAll() {
        cache.invalidateAll();
    }

    public interface IdentifiableLoadable<K, V> {
        K identify();
        Observable<V> load();
    }
}
