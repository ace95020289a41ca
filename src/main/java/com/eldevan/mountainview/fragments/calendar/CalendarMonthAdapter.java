/*
 * Lists the months of the calendar, each as a label above a grid backed by its own day adapter.
 * All day adapters are created up front and share one selection subject and pricing stream.
 * Touches on each grid go through a GestureDetector: taps call onSelectDay, and scrolls that start
 * on a selected endpoint call onDragDay to move it. Every change reads the subject's current
 * DayRange and pushes a new one. The day adapters then repaint from that emission, and nothing
 * here redraws directly.
 */
package com.eldevan.mountainview.fragments.calendar;

import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.calendar.Day;
import com.eldevan.mountainview.models.calendar.DayRange;
import com.eldevan.mountainview.models.calendar.Month;
import com.eldevan.mountainview.models.routereport.PricingDataByDate;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.Observables;

import java.util.ArrayList;
import java.util.List;

import rx.Observable;
import rx.subjects.BehaviorSubject;

/**
 * Adapter for displaying months
 */
class CalendarMonthAdapter extends BaseAdapter {
  private final LayoutInflater layoutInflater;
  private final List<CalendarDayAdapter> dayAdapters;
  private final List<Month> months;
  private final Context context;
  private final BehaviorSubject<DayRange> selectedDaysSubject;
  private final boolean isOneWay;

  /**
   * -1 means not yet computed. The first holder sets it to the screen width divided by 46, for
   * example 1080 / 46 = 23 px, and the same value is then used as grid spacing and in the label
   * width math.
   */
  private int dayPadding = -1;

  /**
   * The drag state is shared by all month grids. startScrollDay is the day the current drag began
   * on, and lastScrollDay is the endpoint position last accepted during that drag.
   */
  private Day lastScrollDay;
  private Day startScrollDay;

  public CalendarMonthAdapter(Context context, List<Month> months,
                              BehaviorSubject<DayRange> selectedDaysSubject,
                              Observable<Option<PricingDataByDate>> pricingData,
                              boolean isOneWay) {
    // The months are copied, and dayAdapters is filled in the same order, so a list position
    // indexes both lists.
    this.months = ImmutableList.copyOf(Preconditions.checkNotNull(months));
    this.dayAdapters = new ArrayList<>(months.size());
    this.selectedDaysSubject = selectedDaysSubject;
    this.isOneWay = isOneWay;

    for (Month month : months) {
      dayAdapters.add(
              isOneWay ?
                      new CalendarDayAdapter.OnewayDayAdapter(context, month, selectedDaysSubject, pricingData) :
                      new CalendarDayAdapter.RoundtripDayAdapter(context, month, selectedDaysSubject, pricingData));
    }

    this.context = Preconditions.checkNotNull(context);
    layoutInflater = (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public int getCount() {
    return months.size();
  }

  @Override
  public Object getItem(int position) {
    return months.get(position);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    Month month = months.get(position);
    View view = convertView;
    CalendarMonthHolder holder;
    if (view == null) {
      view = layoutInflater.inflate(R.layout.calendar_month, null);
      holder = new CalendarMonthHolder(view);
      view.setTag(holder);
    }
    else {
      holder = (CalendarMonthHolder) view.getTag();
    }

    holder.monthLabel.setText(month.getShortName());

    // This local value is the label's vertical padding from dimens. It is distinct from the field
    // this.dayPadding, the grid spacing used on the next line.
    float dayPadding = context.getResources().getDimension(R.dimen.calendar_grad_padding);
    // One column's width including its gap: (list width minus view padding minus 6 gaps) / 7, plus
    // one gap. For example, 1080 px with no padding and 23 px gaps gives (1080 - 138) / 7 + 23 ≈
    // 157. The label is then indented by that width times the leading and trailing empty cells, so
    // it lines up with the month's actual days.
    int dayWidth = (int) (((float) parent.getWidth() - view.getPaddingRight() - view.getPaddingLeft() - 6 * this.dayPadding) / 7 + this.dayPadding);
    int startOffset = month.getDaysOffset() * dayWidth;
    int endOffset = month.getReverseDaysOffset() * dayWidth;
    holder.monthLabel.setPadding(startOffset, (int) dayPadding, endOffset, (int) dayPadding);

    // The adapter is set on every bind because recycled rows may show a different month.
    holder.monthGrid.setAdapter(dayAdapters.get(position));

    return view;
  }

  public void onSelectDay(final Day day) {
    onSelectDay(day, Selection.Tap);
  }

  /**
   * Tap rules in one-way mode: the first tap sets the start, tapping that start again does
   * nothing, and any other tap clears the selection. In round-trip mode with both ends set, only
   * taps on a day other than either end clear the selection. With only a start set, a day on or
   * after it becomes the end (the same day gives a one-day trip), and an earlier day becomes the
   * new start. Drags only move one endpoint.
   */
  private void onSelectDay(@NonNull Day day, @NonNull Selection selectedField) {
    final DayRange selectedRange = selectedDaysSubject.getValue();

    switch (selectedField) {
      case Tap: {
        if (isOneWay) {
          if (selectedRange.startDay.isNotEmpty()) {
            Day startDay = selectedRange.startDay.get();
            if (!startDay.equals(day)) {
              selectedDaysSubject.onNext(DayRange.empty);
            }
          }
          else {
            selectedDaysSubject.onNext(DayRange.start(day));
          }
        }
        else if (selectedRange.startDay.isNotEmpty()) {
          Day startDay = selectedRange.startDay.get();
          if (selectedRange.endDay.isNotEmpty()) {
            Day endDay = selectedRange.endDay.get();
            if (!day.equals(startDay) && !day.equals(endDay)) {
              selectedDaysSubject.onNext(DayRange.empty);
            }
          }
          else {
            if (day.compareTo(startDay) >= 0) {
              selectedDaysSubject.onNext(new DayRange(selectedRange.startDay, Option.of(day)));
            }
            else {
              selectedDaysSubject.onNext(DayRange.start(day));
            }
          }
        }
        else {
          selectedDaysSubject.onNext(DayRange.start(day));
        }
      }
      break;
      case DragDeparture: {
        // A departure drag is rejected only when it would pass the end day. For example, with the
        // end on the 10th, dropping the start on the 12th is ignored, while the 10th is accepted.
        // With no end set, any day is allowed.
        Boolean isValid = selectedRange.endDay.map(end -> day.compareTo(end) > 0).map(after -> !after).getOrElse(() -> true);
        if (isValid) {
          selectedDaysSubject.onNext(new DayRange(Option.of(day), selectedRange.endDay));
        }
      }
      break;
      case DragReturn: {
        // A return drag is rejected only when it would go before the start day. With no start set,
        // any day is allowed.
        Boolean isValid = selectedRange.startDay.map(start -> day.compareTo(start) < 0).map(before -> !before).getOrElse(() -> true);
        if (isValid) {
          selectedDaysSubject.onNext(new DayRange(selectedRange.startDay, Option.of(day)));
        }
      }
      break;
    }
  }

  public boolean isDraggable(@Nullable Day day) {
    DayRange selectedRange = selectedDaysSubject.getValue();
    // True when the day equals the selected start or end day. The check is evaluated synchronously
    // through toBlocking.
    Observable<Boolean> selectedExist = Observables.notEmpty(Observable.just(selectedRange.startDay,
            selectedRange.endDay)).exists(selectedDay -> selectedDay.equals(day));

    return selectedExist.toBlocking().first();
  }

  public void onDragDay(@NonNull Day fromDay, @NonNull Day toDay) {
    DayRange selectedRange = selectedDaysSubject.getValue();
    // The start is tested first, so when start and end are the same day, dragging it moves the
    // departure.
    if (selectedRange.startDay.contains(fromDay)) {
      onSelectDay(toDay, Selection.DragDeparture);
    }
    else if (selectedRange.endDay.contains(fromDay)) {
      onSelectDay(toDay, Selection.DragReturn);
    }
  }

  private enum Selection {
    DragDeparture, DragReturn, Tap
  }

  private class CalendarMonthHolder {
    TextView monthLabel;
    GridView monthGrid;

    public CalendarMonthHolder(View view) {
      monthLabel = (TextView) view.findViewById(R.id.tvMonthLabel);
      monthGrid = (GridView) view.findViewById(R.id.gvMonthView);

      // Computed once per adapter from the screen width and reused by every later holder.
      if (dayPadding == -1) {
        dayPadding = Math.round(context.getResources().getDisplayMetrics().widthPixels / 46);
      }

      monthGrid.setHorizontalSpacing(dayPadding);
      monthGrid.setVerticalSpacing(dayPadding);

      monthGrid.setOnTouchListener(new View.OnTouchListener() {
        GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {
          private Day getDay(MotionEvent e) {
            int position = monthGrid.pointToPosition((int) e.getX(), (int) e.getY());
            return (Day) monthGrid.getItemAtPosition(position);
          }

          @Override
          public boolean onDown(MotionEvent e) {
            // Claims the gesture only when it begins on a selected endpoint. It also stops the
            // list from intercepting, so the drag moves the date instead of scrolling the months.
            // Otherwise it returns false and the list scrolls normally.
            if (isDraggable(getDay(e))) {
              monthGrid.getParent().requestDisallowInterceptTouchEvent(true);
              return true;
            }
            return false;
          }

          @Override
          public boolean onSingleTapUp(MotionEvent e) {
            Day day = getDay(e);
            // Taps on blank cells (null items) and on days that are not valid departures are
            // ignored.
            if (day != null && day.isValidDeparture()) {
              onSelectDay(day);
              return true;
            }
            return false;
          }

          @Override
          public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            Day fromDay = getDay(e1);
            Day toDay = getDay(e2);
            if (fromDay != null && toDay != null) {
              // A new drag is detected when the previous one was cleared on ACTION_UP, or when the
              // gesture began on a different day than recorded.
              if (lastScrollDay == null || !fromDay.equals(startScrollDay)) {
                lastScrollDay = fromDay;
                startScrollDay = fromDay;
              }
              if (!lastScrollDay.equals(toDay)) {
                // lastScrollDay advances only if toDay is now an endpoint, meaning the move was
                // accepted. For example, with a range from the 5th to the 10th, dragging from the
                // 5th to the 6th moves the start and follows it. A further move to the 11th is
                // rejected, so the drag continues from the 6th.
                onDragDay(lastScrollDay, toDay);
                if (isDraggable(toDay)) {
                  lastScrollDay = toDay;
                }
              }
            }
            return true;
          }
        });

        @Override
        public boolean onTouch(View v, MotionEvent event) {
          if (gestureDetector.onTouchEvent(event)) {
            return true;
          }
          // The drag state is reset only when the detector did not consume the up event.
          if (event.getAction() == MotionEvent.ACTION_UP) {
            lastScrollDay = null;
          }
          return false;
        }
      });
    }
  }
}
