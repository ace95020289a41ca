/*
 * Takes an Observable of errors and turns it into a stream paced by the items of source. Each pair
 * goes through RetryDecider and then OptionDelayMapper.
 */
package com.eldevan.mountainview.views;

import com.eldevan.mountainview.utils.OptionDelayMapper;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Func1;

/**
 * Pairs each error with the next item of {@link #source}, giving up once that completes.
 */
@SuppressWarnings({"unchecked", "rawtypes"})
public final class ZipMaterialized implements Func1 {

    public final Observable source;
    public final TimeUnit unit;

    public ZipMaterialized(final Observable source, final TimeUnit unit) {
        this.source = source;
        this.unit = unit;
    }

    @Override
    public Object call(final Object input) {
        // Materializing turns the completion of source into an item, so zip can pass it to
        // RetryDecider. RetryDecider then throws RetriesExhaustedException carrying the latest
        // error.
        Observable materialized = source.materialize();
        return Observable.zip((Observable) input, materialized, new RetryDecider())
                .flatMap(new OptionDelayMapper(unit, 3));
    }
}
