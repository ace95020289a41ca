package com.eldevan.mountainview.views;

import java.util.Arrays;
import java.util.Iterator;
import java.util.concurrent.atomic.AtomicBoolean;

import rx.Observable;
import rx.functions.Func1;
import rx.functions.Func2;
import rx.internal.operators.OperatorReplay;
import rx.internal.util.ScalarSynchronousObservable;

public final class Observables {

    /**
     * Each emits its single constant, then completes.
     */
    public static final ScalarSynchronousObservable<Boolean> True = ScalarSynchronousObservable.create(Boolean.TRUE);
    public static final ScalarSynchronousObservable<Boolean> False = ScalarSynchronousObservable.create(Boolean.FALSE);

    /**
     * @return an observable which emits true while the latest values of all input observables
     * are true, and false otherwise. Throws if {@code source} is empty.
     */
    @SafeVarargs
    public static rx.Observable<Boolean> and(final rx.Observable<Boolean>... source) {
        return foldIterator(Arrays.asList(source).iterator(), (v1, v2) -> v1 && v2);
    }

    /**
     * @return an observable which emits true while the latest value of any input observable is
     * true, and false otherwise. Throws if {@code source} is empty.
     */
    @SafeVarargs
    public static rx.Observable<Boolean> or(final rx.Observable<Boolean>... source) {
        return foldIterator(Arrays.asList(source).iterator(), (v1, v2) -> v1 || v2);
    }

    /**
     * Right fold with combineLatest: for [a, b, c] this builds combineLatest(a, combineLatest(b,
     * c)). Nothing is emitted until every source has emitted once, and recursion depth equals the
     * number of sources.
     */
    public static <T> rx.Observable<T> foldIterator(final Iterator<rx.Observable<T>> iterator,
                                                    final Func2<T, T, T> fold) {
        if (!iterator.hasNext()) {
            throw new RuntimeException("foldIterator called with zero observables");
        }
        rx.Observable<T> first = iterator.next();
        // A lone observable is returned as is, and fold is never applied to it.
        return iterator.hasNext() ? rx.Observable.combineLatest(first, foldIterator(iterator, fold), fold) : first;
    }

    /**
     * @return an observable which mirrors {@code source}; however, all new items are ignored
     * until the result of all observables returned from {@code selector} have terminated.
     */
    public static <A, B> rx.Observable<B> skipMap(rx.Observable<A> source, Func1<A, Observable<B>> selector) {
        // Created once per skipMap call and shared by every subscription to the result, so one
        // pending selector blocks items for all subscribers.
        AtomicBoolean isPending = new AtomicBoolean(false);
        return source
                .filter(__ -> isPending.compareAndSet(false, true))
                .doOnNext(__ -> isPending.compareAndSet(false, true))
                .flatMap(item -> selector.call(item).doOnTerminate(() -> isPending.compareAndSet(true, false)));
    }

    /**
     * @return a replaying observable of {@code source} that is already connected.
     */
    public static <T> OperatorReplay<T> connectedReplay(Observable<T> source) {
        OperatorReplay<T> replay = (OperatorReplay<T>) source.replay();
        // Subscribes to source right away, so items emitted before anyone subscribes are still
        // replayed.
        replay.connect();
        return replay;
    }

    /**
     * @return the values of {@code source}'s options; an empty option ends the stream with a
     * {@link java.util.NoSuchElementException}.
     */
    public static <T> rx.Observable<T> getOrThrow(rx.Observable<com.eldevan.mountainview.utils.Option<T>> source) {
        return source.map(com.eldevan.mountainview.utils.Option::get);
    }

    /**
     * @return the values of {@code source}'s non-empty options; empty options are skipped.
     */
    public static <T> rx.Observable<T> notEmpty(rx.Observable<com.eldevan.mountainview.utils.Option<T>> source) {
        return source.filter(com.eldevan.mountainview.utils.Option::isNotEmpty).map(com.eldevan.mountainview.utils.Option::get);
    }

    /**
     * Calls {@code action} with each item of {@code source} and the latest item of {@code latest};
     * items of {@code source} before {@code latest} has emitted are dropped.
     */
    public static <A, B> rx.Subscription subscribeLatest(rx.Observable<A> source, rx.Observable<B> latest,
                                                         rx.functions.Action2<A, B> action) {
        return source.withLatestFrom(latest, com.eldevan.mountainview.utils.Pair::of).subscribe(p -> action.call(p.left, p.right));
    }

    /**
     * Carries the last error as its cause once the retry delays have run out.
     */
    public static final class RetriesExhaustedException extends RuntimeException {
        public RetriesExhaustedException(Throwable internalException) {
            super(internalException);
        }
    }
}
