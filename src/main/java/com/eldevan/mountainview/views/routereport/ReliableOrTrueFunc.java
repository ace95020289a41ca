/*
 * Maps an optional route report through ReliabilityFunc kind 0, which gives true when the report
 * is not reliable; an empty option yields Boolean.TRUE.
 */
package com.eldevan.mountainview.views.routereport;

import com.eldevan.mountainview.utils.Option;

import rx.functions.Func1;

public final class ReliableOrTrueFunc implements Func1<Option, Boolean> {
    @Override
    public final Boolean call(final Option routeReport) {

        return (Boolean) routeReport
                .map(new ReliabilityFunc(0))
                .getOrElse(Boolean.TRUE);

    }
}
