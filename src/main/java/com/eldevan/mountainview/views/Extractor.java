package com.eldevan.mountainview.views;

import com.eldevan.air.search.models.RouteReportParameters;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.OptionFlatMapper;

import io.reactivex.Observable;
import io.reactivex.functions.Function;

/**
 * Applies the function selected by {@link #classId}.
 */
public final class Extractor<F, T> implements Function<F, T> {
    /**
     * 0 unwraps an Option; any other value reads the trip filter.
     */
    public final int classId;

    public Extractor(final int instanceId) {
        this.classId = instanceId;
    }

    @Override
    @SuppressWarnings({"unchecked", "rawtypes"})
    public T apply(final F input) throws Exception {
        switch (classId) {
            case 0: {
                // With classId 0 the input must be an Option, or this cast fails.
                Option option = (Option) input;
                // an Observable of the option's value, or an empty Observable when there is none
                return (T) option.flatMap(new OptionFlatMapper(new Mapper<>(0), 0))
                        .getOrElse(() -> Observable.empty());
            }
            // Any classId other than 0 expects RouteReportParameters as input.
            default: return (T) ((RouteReportParameters) input).getTripFilter();
        }
    }
}
