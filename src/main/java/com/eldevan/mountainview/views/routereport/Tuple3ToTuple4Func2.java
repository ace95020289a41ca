/*
 * Puts the route-report option in front of a three-tuple to build the four-tuple that
 * ShowLegendAction reads. The report becomes a, then the flag becomes b and the two options c and
 * d, and a wrong type in a slot throws on its cast.
 */
package com.eldevan.mountainview.views.routereport;

import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Tuple;

import rx.functions.Func2;

public final class Tuple3ToTuple4Func2 implements Func2<Option, Tuple.C, Tuple.D> {
    @Override
    public final Tuple.D call(final Option routeReport, final Tuple.C threeTuple) {

        return new Tuple.D<>(
                routeReport,
                (Boolean) threeTuple.a,
                (Option) threeTuple.b,
                (Option) threeTuple.c
        );

    }
}
