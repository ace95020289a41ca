/*
 * Lists months vertically, each with a label and a day grid. The constructor creates one
 * CalendarDayAdapter per month, kept in the same order, and shares the initial selection and
 * pricing data with all of them. setSelectedDays pushes a new range to every grid, and
 * notifyDayDataSetChanged then redraws them. Touch handling on each grid turns taps and drags into
 * callbacks on the hosting activity. That activity must implement
 * DateSelectorFragment.CalendarDayInteractionListener. The drag state lives in two fields shared
 * by all months.
 */
package com.eldevan.mountainview.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.GestureDetector;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.GridView;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.google.common.collect.ImmutableList;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.fragments.calendar.DateSelectorFragment;
import com.eldevan.mountainview.models.calendar.Day;
import com.eldevan.mountainview.models.calendar.DayRange;
import com.eldevan.mountainview.models.calendar.Month;
import com.eldevan.mountainview.models.routereport.PricingDataByDate;

import java.util.ArrayList;
import java.util.List;

public class CalendarMonthAdapter extends BaseAdapter {

  private final Activity context;
  private final List<Month> months;
  /**
   * The entry at index i belongs to months.get(i), and getView attaches it to the grid at that
   * position.
   */
  private final List<CalendarDayAdapter> dayAdapters;
  private final LayoutInflater layoutInflater;

  public CalendarMonthAdapter(Activity context, List<Month> months, DayRange selectedDays, PricingDataByDate pricingData) {
    // The immutable copy keeps later changes to the caller's list from desynchronizing months and
    // dayAdapters.
    this.months = ImmutableList.copyOf(Preconditions.checkNotNull(months));
    dayAdapters = new ArrayList<>(months.size());
    for (Month month : months) {
      CalendarDayAdapter dayAdapter = new CalendarDayAdapter(context, month, selectedDays, pricingData);
      dayAdapters.add(dayAdapter);
    }
    this.context = Preconditions.checkNotNull(context);
    layoutInflater =
        (LayoutInflater) this.context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  /**
   * Hands a new selection to every month's grid; notifyDayDataSetChanged redraws them.
   */
  public void setSelectedDays(DayRange selectedDays) {
    for (CalendarDayAdapter adapter : dayAdapters) {
      adapter.setSelectedRange(selectedDays);
    }
  }

  /**
   * Needed after setSelectedDays, because setting the range alone does not redraw any grid.
   */
  public void notifyDayDataSetChanged() {
    for (CalendarDayAdapter adapter : dayAdapters) {
      adapter.notifyDataSetChanged();
    }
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
  public View getView(final int position, View convertView, final ViewGroup parent) {
    View v = convertView;
    Month month = months.get(position);

    final CalendarMonthHolder viewHolder;

    // The holder, and the touch listener it installs, are created only for newly inflated views;
    // recycled views reuse them through the tag.
    if (convertView == null) {
      v = layoutInflater.inflate(R.layout.calendar_month, null);
      viewHolder = new CalendarMonthHolder(v);
      v.setTag(viewHolder);
    } else {
      viewHolder = (CalendarMonthHolder)v.getTag();
    }

    viewHolder.monthLabel.setText(month.getShortName());
    // Shift the label so it lines up with the first day column of the month
    final int paddingOffset = month.getDaysOffset() * ((parent.getWidth() - 32) / 7);
    viewHolder.monthLabel.setPadding(paddingOffset, 8, 8, 8);
    viewHolder.monthGrid.setAdapter(dayAdapters.get(position));

    return v;
  }

  /**
   * Drag state is held on the adapter, so every month grid reads and writes the same two fields.
   */
  private Day lastScrollDay;
  private Day startScrollDay;

  private class CalendarMonthHolder {
    TextView monthLabel;
    GridView monthGrid;

    public CalendarMonthHolder(View base) {
      monthLabel = base.findViewById(R.id.tvMonthLabel);
      monthGrid = base.findViewById(R.id.gvMonthView);

      monthGrid.setOnTouchListener(new View.OnTouchListener() {
        GestureDetector gestureDetector = new GestureDetector(context, new GestureDetector.SimpleOnGestureListener() {

          // The cast runs when the holder is created and fails there if the activity does not
          // implement the listener.
          DateSelectorFragment.CalendarDayInteractionListener listener = (DateSelectorFragment.CalendarDayInteractionListener)context;

          private Day getDay(MotionEvent event) {
            final int position = monthGrid.pointToPosition((int)event.getX(), (int)event.getY());
            return (Day)monthGrid.getItemAtPosition(position);
          }

          @Override
          public boolean onSingleTapUp(MotionEvent e) {
            Day day = getDay(e);
            // Taps on padding cells or on invalid departure days are not consumed.
            if (day != null && day.isValidDeparture()) {
              listener.onSelectDay(day);
              return true;
            }
            return false;
          }

          @Override
          public boolean onScroll(MotionEvent e1, MotionEvent e2, float distanceX, float distanceY) {
            final Day d1 = getDay(e1);
            final Day d2 = getDay(e2);

            if (d1 != null && d2 != null) {
              // Tracking restarts when no drag is in progress, or when this scroll began on a
              // different day than the tracked one.
              if (lastScrollDay == null || !d1.equals(startScrollDay)) {
                lastScrollDay = d1;
                startScrollDay = d1;
              }

              // A callback fires only when the finger enters a new cell. For example, starting on
              // day 5 and moving to day 6 reports (5,6); moving on to day 7 then reports (6,7).
              if (!lastScrollDay.equals(d2)) {
                listener.onDragDay(lastScrollDay, d2);
                lastScrollDay = d2;
              }
            }

            return true;
          }

          @Override
          public boolean onDown(MotionEvent e) {
            // A false return declines the gesture. A true return claims it and stops the parent
            // list from intercepting the drag as a scroll.
            if (listener.isDraggable(getDay(e))) {
              monthGrid.getParent().requestDisallowInterceptTouchEvent(true);
              return true;
            }
            return false;
          }
        });

        @Override
        public boolean onTouch(View view, MotionEvent motionEvent) {
          if (gestureDetector.onTouchEvent(motionEvent)) {
            return true;
          } else {
            // On a release the detector does not consume, the last drag day is cleared so the next
            // drag starts fresh.
            if (motionEvent.getAction() == MotionEvent.ACTION_UP) {
              lastScrollDay = null;
            }
            return false;
          }
        }
      });
    }


  }
}
