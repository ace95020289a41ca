/*
 * Shows the selected departure and return day names, or placeholder labels when a day is empty,
 * and colors the field the next tap will fill with the accent color. In one-way mode the return
 * field and spacer are hidden and the departure stays accented. init looks up child views, so it
 * must run after the layout's children exist.
 */
package com.eldevan.mountainview.fragments.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.calendar.DayRange;

import rx.Observable;

public class DateSelectorStateView extends FrameLayout {
  public DateSelectorStateView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public void init(final boolean isOneWay, Observable<DayRange> selectedDays) {
    final TextView departureView = (TextView) findViewById(R.id.viewDateDepartureState);
    final TextView returnView = (TextView) findViewById(R.id.viewDateReturnState);

    final int textColor = getResources().getColor(R.color.text_color);
    final int accentColor = getResources().getColor(R.color.accent_color);

    if (isOneWay) {
      findViewById(R.id.spacer).setVisibility(GONE);
      returnView.setVisibility(GONE);

      departureView.setTextColor(accentColor);
    }

    selectedDays.subscribe(selectedDay -> {
      // The return field is accented only in round-trip mode when a start is chosen and the end is
      // still empty. In every other state the departure is accented.
      boolean isStartHasAccent = isOneWay || !(!selectedDay.startDay.isEmpty && selectedDay.endDay.isEmpty);
      if (isStartHasAccent) {
        departureView.setTextColor(accentColor);
        returnView.setTextColor(textColor);
      }
      else {
        departureView.setTextColor(textColor);
        returnView.setTextColor(accentColor);
      }

      if (selectedDay.startDay.isEmpty) {
        departureView.setText(R.string.label_calendar_outbound);
      }
      else {
        departureView.setText(selectedDay.startDay.get().getName());
      }

      if (selectedDay.endDay.isEmpty) {
        returnView.setText(R.string.label_calendar_return);
      }
      else {
        returnView.setText(selectedDay.endDay.get().getName());
      }
    });
  }
}
