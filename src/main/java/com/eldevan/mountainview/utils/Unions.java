package com.eldevan.mountainview.utils;

import androidx.annotation.NonNull;

/**
 * Narrowing of union-type values to one of their cases.
 */
public final class Unions {

    private Unions() {
    }

    /**
     * Some(value) when value is an instance of clazz; none otherwise, also for null.
     */
    @NonNull
    public static <T> Option<T> as(@NonNull Class<T> clazz, Object value) {
        return Option.of(clazz.isInstance(value) ? clazz.cast(value) : null);
    }
}
