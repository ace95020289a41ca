/*
 * Exposes month taps on the calendar grid as a PublishSubject, which MonthClickAction feeds. The
 * observable field is the same subject, so subscribers only see clicks made after they subscribe.
 */
package com.eldevan.mountainview.views.routereport;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

import com.eldevan.mountainview.models.calendar.ApiMonth;

import rx.subjects.PublishSubject;

public class CalendarGridView extends LinearLayout {
    public final PublishSubject<ApiMonth> monthClickSubject = PublishSubject.create();

    public final PublishSubject<ApiMonth> monthClickObservable =
            this.monthClickSubject;

    public CalendarGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
