/*
 * Turns a click on a month view into an emission of that view's ApiMonth on the grid's subject,
 * where monthClickObservable subscribers receive it.
 */
package com.eldevan.mountainview.views.routereport;

import android.view.View;

import com.eldevan.mountainview.models.calendar.ApiMonth;
import com.eldevan.mountainview.views.LabeledSimpleMonthView;

import rx.functions.Action1;

public final class MonthClickAction implements Action1<View> {
    public MonthClickAction(final CalendarGridView gridView) {
        this.gridView = gridView;
    }

    @Override public final void call(final View view) {

        // The cast throws if this action is bound to any view that is not a
        // LabeledSimpleMonthView.
        final LabeledSimpleMonthView labeledView = (LabeledSimpleMonthView) view;
        final ApiMonth month = labeledView.getMonth();
        this.gridView.monthClickSubject.onNext(month);
    }

    public final CalendarGridView gridView;

}
