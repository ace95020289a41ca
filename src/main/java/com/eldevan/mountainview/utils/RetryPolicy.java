/*
 * Counts retries for one stream. While the count is within the limit, it waits on a timer and then
 * switches to the observable that toInvoke returns; past the limit, it re-emits the given error.
 */
package com.eldevan.mountainview.utils;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

public class RetryPolicy {

    private static final TimeUnit DefaultUnit = TimeUnit.SECONDS;
    private static final long DefaultDelay = 5;

    private final int maxRetries;
    private final long delay;
    private final TimeUnit unit;
    private int retriesSoFar = 0;

    public RetryPolicy(int retries, long delay, TimeUnit unit) {
        this.maxRetries = retries;
        this.delay = delay;
        this.unit = unit;
    }

    public RetryPolicy(int retries) {
        this(retries, DefaultDelay, DefaultUnit);
    }

    public <T> Observable<T> retry(Throwable throwable, Func1<Long, Observable<T>> toInvoke) {
        // The count is incremented on every call and never reset. So with maxRetries 3, calls one
        // to three retry and the fourth returns the error, while zero or less errors at once.
        if (++retriesSoFar <= maxRetries) {
            return Observable.timer(delay, unit).concatMap(toInvoke);
        }
        return Observable.error(throwable);
    }

    public <T> Observable<T> forceRetry(Func1<Long, Observable<T>> toInvoke) {
        // Neither checks nor increments the count.
        return Observable.timer(delay, unit).concatMap(toInvoke);
    }

}
