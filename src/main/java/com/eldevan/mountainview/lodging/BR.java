package com.eldevan.mountainview.lodging;

import com.eldevan.mountainview.utils.Option;

/**
 * Option-flavored version of the cast operator.
 * Returns {@link Option.Some} wrapping the object if it is an instance of the given class, else {@link Option#none()}.
 */
public final class BR {

    @SuppressWarnings("unchecked")
    public static <T> Option<T> as(Object obj, Class<T> clazz) {
        // A null obj gives none. Instances of subclasses or implementations of clazz also match.
        if (obj != null && clazz.isAssignableFrom(obj.getClass())) {
            return new Option.Some<>((T) obj);
        }
        return Option.none();
    }
}
