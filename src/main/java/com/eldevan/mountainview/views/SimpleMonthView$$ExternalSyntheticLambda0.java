/*
 * Predicate whose test depends on $r8$classId. Id 0 checks whether a LocalDate equals the date of
 * the captured ApiDay; any other id checks whether a String equals the previous field of the
 * captured PreviousAndLatest.
 */
package com.eldevan.mountainview.views;

import com.eldevan.mountainview.extensions.PreviousAndLatest;
import com.eldevan.mountainview.models.calendar.ApiDay;

import org.joda.time.LocalDate;

import rx.functions.Func1;

public final /* synthetic */ class SimpleMonthView$$ExternalSyntheticLambda0 implements Func1 {
    public final /* synthetic */ int $r8$classId;
    public final /* synthetic */ Object f$0;

    public /* synthetic */ SimpleMonthView$$ExternalSyntheticLambda0(Object obj, int i) {
        // f$0 must match the type the id expects, or the cast in call throws ClassCastException.
        this.$r8$classId = i;
        this.f$0 = obj;
    }

    @Override
    public final Object call(Object obj) {
        switch (this.$r8$classId) {
            case 0:
                return Boolean.valueOf(((LocalDate) obj).equals(((ApiDay) this.f$0).toLocalDate()));
            default:
                return Boolean.valueOf(((String) obj).equals(((PreviousAndLatest) this.f$0).previous));
        }
    }
}
