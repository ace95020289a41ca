/*
 * Wraps a LazyInit so that get() asks it for a Supplier and then reads that Supplier's value.
 * lazily() builds such a wrapper, and value() returns a Supplier that always yields one fixed
 * value.
 */
package com.eldevan.mountainview.utils;

import com.google.common.base.Supplier;

/**
 * Supplier whose value is obtained from its LazyInit on every get().
 */
public class Lazy<T> implements Supplier<T> {

    public interface LazyInit<U> {
        Supplier<U> init();
    }

    private final LazyInit<T> init;

    private Lazy(LazyInit<T> init) {
        this.init = init;
    }

    public Supplier<T> init() {
        return init.init();
    }

    @Override
    public T get() {
        // init() runs again on every call, so any caching has to live inside the Supplier that the
        // LazyInit returns.
        return init().get();
    }

    public static <U> Supplier<U> lazily(LazyInit<U> init) { return new Lazy<>(init); }

    public static <T> Supplier<T> value(final T value) {
        return () -> value;
    }
}
