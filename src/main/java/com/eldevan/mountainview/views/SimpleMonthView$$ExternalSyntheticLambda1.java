/*
 * Maps a CalendarColorResolver to the complete colours for the captured ApiDay, converting that
 * day through its LocalDate and DayFactory.from. It uses the single-argument
 * getCompleteColorsForDay, unlike the three-argument call in SimpleMonthView.onDraw.
 */
package com.eldevan.mountainview.views;

import com.eldevan.mountainview.calendar.CalendarColorResolver;
import com.eldevan.mountainview.model.date.DayFactory;
import com.eldevan.mountainview.models.calendar.ApiDay;

import rx.functions.Func1;

public final /* synthetic */ class SimpleMonthView$$ExternalSyntheticLambda1 implements Func1 {
    public final /* synthetic */ ApiDay f$0;

    public /* synthetic */ SimpleMonthView$$ExternalSyntheticLambda1(ApiDay apiDay) {
        this.f$0 = apiDay;
    }

    @Override
    public final Object call(Object obj) {
        return ((CalendarColorResolver) obj).getCompleteColorsForDay(DayFactory.from(this.f$0.toLocalDate()));
    }
}
