package com.eldevan.mountainview.utils;

import android.os.Parcel;

import androidx.annotation.NonNull;

import java.util.Collections;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;
import org.parceler.Parcels;
import org.parceler.TypeRangeParcelConverter;

import rx.Observable;
import rx.functions.Action1;
import rx.functions.Func0;
import rx.functions.Func1;

/**
 * Base of the two-case optional: an instance is either None with no value, or Some with a non-null
 * value. isEmpty, nonEmpty and orNull are fixed once built.
 */
@Deprecated
public abstract class Option<T> implements Iterable<T> {

    /**
     * Holds no value. orNull is null when built through none().
     */
    public static final class None<T> extends Option<T> {

        public None(T t, boolean empty) {
            super(t, empty);
        }

        @Override
        public void foreach(@NonNull Action1<T> action) {
        }

        @NonNull
        @Override
        public T getOrElse(@NonNull Func0<T> orValue) {
            return orValue.call();
        }

        @NonNull
        @Override
        public Option<T> orElse(@NonNull Func0<Option<T>> other) {
            // A null from the supplier throws NullPointerException here. Callers must return
            // none() rather than null.
            return Objects.requireNonNull(other.call());
        }

        @NonNull
        @Override
        public T get() throws NoSuchElementException {
            throw new NoSuchElementException("get() called on empty option");
        }

        @NonNull
        @Override
        public <R> Option<R> flatMap(@NonNull Func1<T, Option<R>> f) {
            return none();
        }

        @Override
        public boolean equals(Object other) {
            // Every None equals every other None, whatever its type parameter. For that reason
            // hashCode is a single constant, which keeps the equals/hashCode contract.
            return other instanceof None;
        }

        @Override
        public int hashCode() {
            return -75128746;
        }

        @NotNull
        @Override
        public Iterator<T> iterator() {
            return CollectionsKt.<T>emptyList().iterator();
        }

        @Override
        public String toString() {
            return "Option.none()";
        }
    }

    /**
     * The value is never null; the constructor rejects null before anything is stored.
     */
    public static final class Some<T> extends Option<T> {

        @NonNull
        public final T value;

        public Some(@NonNull T t) {
            // The null check runs before super, so orNull and value both hold the same non-null
            // object.
            super(Objects.requireNonNull(t, "constructing Some(null)"), false);
            this.value = t;
        }

        @Override
        public void foreach(@NonNull Action1<T> action) {
            action.call(value);
        }

        @NonNull
        @Override
        public T getOrElse(@NonNull Func0<T> orValue) {
            return value;
        }

        @NonNull
        @Override
        public Option<T> orElse(@NonNull Func0<Option<T>> ignored) {
            return this;
        }

        @NonNull
        @Override
        public T get() throws NoSuchElementException {
            return value;
        }

        @NonNull
        @Override
        public <R> Option<R> flatMap(@NonNull Func1<T, Option<R>> f) {
            // The function must return an Option. A null result throws instead of producing an
            // empty option.
            return Objects.requireNonNull(f.call(value));
        }

        @Override
        public boolean equals(Object other) {
            if (other instanceof Some) {
                // Reads the other Some's orNull, which is the same object as its value.
                final Object o = ((Some<?>) other).orNull;
                return value.equals(o);
            }
            return false;
        }

        @Override
        public int hashCode() {
            return value.hashCode();
        }

        @NotNull
        @Override
        public Iterator<T> iterator() {
            return Collections.singleton(value).iterator();
        }

        @Override
        public String toString() {
            return String.format("Option.some(%s)", value.toString());
        }
    }

    /**
     * True if this object is a None instance
     */
    public final boolean isEmpty;

    /**
     * True if this object is a Some instance
     */
    public final boolean nonEmpty;

    /**
     * The value, or null if this option is empty.
     */
    public final T orNull;

    /**
     * isEmpty and nonEmpty are always stored as opposites.
     */
    public Option(T t, boolean empty) {
        this.isEmpty = empty;
        this.nonEmpty = !empty;
        this.orNull = t;
    }

    /**
     * Same as {@link #nonEmpty}, for callers that ask by method.
     */
    public final boolean isNotEmpty() {
        return nonEmpty;
    }

    /**
     * Execute an action on the underlying value if it exists
     *
     * @param action to execute on value
     */
    public abstract void foreach(@NonNull Action1<T> action);

    /**
     * Get the value if it exists, otherwise the result of the passed function
     *
     * @param orValue supplies the value to return if no value exists
     * @return the underlying value or the supplied one
     */
    @NonNull
    public abstract T getOrElse(@NonNull Func0<T> orValue);

    /**
     * Get this option if it has a value, otherwise the option from the passed function
     *
     * @param orOption supplies the option to return if no value exists
     * @return this option or the supplied one
     */
    @NonNull
    public abstract Option<T> orElse(@NonNull Func0<Option<T>> orOption);

    /**
     * Get the value if it exists, otherwise throw {@link NoSuchElementException}
     *
     * @return underlying value
     * @throws NoSuchElementException if the option is empty
     */
    @NonNull
    @Deprecated
    public abstract T get() throws NoSuchElementException;

    /**
     * Apply a function for creating a new option based on the current option
     *
     * @param f object returning an option
     * @param <R> target type
     * @return new object who's value is dependent on the return of {@param f}
     */
    @NonNull
    public abstract <R> Option<R> flatMap(@NonNull Func1<T, Option<R>> f);

    /**
     * Apply a function to the value of the option if it exists, and wrap the result in an option.
     *
     * @param f object taking value and making a new object
     * @param <R> new object type to be wrapped in and {@link Option}
     * @return new Option containing an object of type R
     */
    @NonNull
    public final <R> Option<R> map(@NonNull Func1<T, R> f) {
        // The result is wrapped through Option.of, so a null from f gives none() instead of
        // failing in Some.
        return flatMap(new OptionMapFunc(f, 0));
    }

    /**
     * Apply a function that may return null to the value of the option; a null result gives none().
     *
     * @param f object taking value and making a new object, or null
     * @param <R> new object type to be wrapped in and {@link Option}
     * @return new Option containing an object of type R
     */
    @NonNull
    public final <R> Option<R> flatMapOf(@NonNull Func1<T, R> f) {
        return map(f);
    }

    /**
     * Check that an object exists and it contains {@param obj}
     *
     * @param obj Object to check for
     * @return true the contained value equals {@param obj}
     */
    public final boolean contains(@NonNull T obj) {
        // obj is null-checked even on None, so contains(null) always throws. Equality is
        // value.equals(obj).
        Objects.requireNonNull(obj);
        return filter(value -> value.equals(obj)).nonEmpty;
    }

    /**
     * Filter the value of the option by testing {@param f} against it.
     *
     * @param f predicate to apply to the value
     * @return the object in an option if the predicate returned true,
     * otherwise an empty option.
     */
    @NonNull
    public final Option<T> filter(@NonNull Func1<T, Boolean> f) {
        // On None, f is never called.
        return flatMap(value -> f.call(value) ? Option.of(value) : Option.<T>none());
    }

    @Deprecated
    @NonNull
    public final Observable<T> observable() {
        // Emits zero or one item, taken from this option's iterator.
        return Observable.from(this);
    }

    @NonNull
    public final io.reactivex.Observable<T> observableV2() {
        // The RxJava 2 form of observable(): zero or one item.
        return io.reactivex.Observable.fromIterable(this);
    }

    @NonNull
    public static <T> Option<T> of(T t) {
        // Null maps to none(); any other value maps to Some.
        return t == null ? none() : some(t);
    }

    /**
     * Null and empty text give none(); any other text is kept.
     */
    @NonNull
    public static <T extends CharSequence> Option<T> emptyStringToNone(T text) {
        return text == null || text.length() == 0 ? none() : some(text);
    }

    /**
     * Like the text form, for text already held in an option.
     */
    @NonNull
    public static <T extends CharSequence> Option<T> emptyStringToNone(@NonNull Option<T> text) {
        return text.flatMap(Option::emptyStringToNone);
    }

    @NonNull
    public static <T> None<T> none() {
        // Returns a new instance on every call, so compare with equals or isEmpty, never ==.
        return new None<>(null, true);
    }

    @NonNull
    public static Some some(@NonNull Object t) {
        return new Some<>(Objects.requireNonNull(t));
    }

    @NonNull
    public final T getOrElse(@NonNull T t) {
        // A null default is rejected at once, even when this option is a Some and the default
        // would go unused.
        Objects.requireNonNull(t);
        return getOrElse(new Func0<T>() {
            @Override
            public final T call() {
                return t;
            }
        });
    }

    /**
     * The Option converter for use with @Parcel.
     *
     * @param <T> Type of the object which is contained.
     */
    public static final class Converter<T> implements TypeRangeParcelConverter {

        @Override
        public Option fromParcel(Parcel parcel) {
            // Wire format is an int tag. 0 means empty; 1 means one wrapped Parcelable follows.
            // Any other tag throws.
            switch (parcel.readInt()) {
                case 0:
                    return Option.none();
                case 1:
                    // If the unwrapped value is null, Option.some throws.
                    final Object result = Parcels.unwrap(parcel.readParcelable(Option.class.getClassLoader()));
                    return Option.some(result);
                default:
                    throw new RuntimeException("Invalid option parcel");
            }
        }

        @Override
        public void toParcel(Object input, Parcel parcel) {
            final Option option = (Option) input;
            // Writes the tag, then the iterator writes zero or one element, matching what
            // fromParcel reads.
            parcel.writeInt(!option.isEmpty ? 1 : 0);
            final Iterator iterator = option.iterator();
            while (iterator.hasNext()) {
                parcel.writeParcelable(Parcels.wrap(iterator.next()), 0);
            }
        }
    }
}
