/*
 * Feeds one month's day cells to a grid. getCount pads the month into whole weeks, and getItem
 * maps each cell to a Day or to null for padding. getView colors each cell by a fixed priority:
 * invalid departure, then the selected range, then pricing data, then a default color. The
 * selection can be replaced through setSelectedRange, after which the grid needs
 * notifyDataSetChanged to redraw.
 */
package com.eldevan.mountainview.adapters;

import android.app.Activity;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.google.common.base.Preconditions;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.calendar.Day;
import com.eldevan.mountainview.models.calendar.DayRange;
import com.eldevan.mountainview.models.calendar.Month;
import com.eldevan.mountainview.models.routereport.PricingDataByDate;

public class CalendarDayAdapter extends BaseAdapter {

  private final Month month;
  private final LayoutInflater layoutInflater;
  private DayRange selectedRange;
  private final PricingDataByDate pricingData;

  public CalendarDayAdapter(Activity context, Month month, DayRange selectedRange,
      PricingDataByDate pricingData) {
    this.month = Preconditions.checkNotNull(month);
    this.selectedRange = Preconditions.checkNotNull(selectedRange);
    this.pricingData = pricingData;
    layoutInflater =
        (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public int getCount() {
    // The count rounds leading blanks plus days up to full rows of seven. For example, an offset
    // of 3 and 31 days gives ceil(34/7) = 5 rows, which is 35 cells.
    return (int)Math.ceil((month.getDaysCount() + month.getDaysOffset()) / 7.0) * 7;
  }

  @Override
  public Object getItem(int i) {
    // Cells before the offset, and cells after the last day, are padding and yield null. With an
    // offset of 3, cell 3 maps to month day index 0.
    if (i < month.getDaysOffset() || i >= month.getDaysOffset() + month.getDaysCount()) {
      return null;
    }
    return month.getDay(i - month.getDaysOffset());
  }

  @Override
  public long getItemId(int i) {
    return i;
  }

  @Override
  public View getView(int i, View convertView, ViewGroup viewGroup) {
    View v = convertView;
    // A recycled view is reused as-is, so every branch below must reset both the text and the
    // background.
    if (convertView == null) {
      v = layoutInflater.inflate(R.layout.calendar_day, null);
    }

    TextView dayView = (TextView) v.findViewById(R.id.tvDayView);
    Day day = (Day) getItem(i);

    if (day == null) {
      dayView.setText("");
      // A zero color is fully transparent, which clears any background left over from a recycled
      // view.
      dayView.setBackgroundColor(0);
    } else {
      dayView.setText(String.valueOf(day.getDayOfMonth()));

      // Invalid departure days take precedence, so they are never drawn as selected or priced.
      if (!day.isValidDeparture()) {
        dayView.setBackgroundResource(R.color.calendar_invalid_departure);
      } else if (isDaySelected(day)) {
        // When the start and end are the same day, the single-day drawable is used instead of the
        // begin-cap drawable.
        if (day.equals(selectedRange.startDay.orNull)) {
          if (day.equals(selectedRange.endDay.orNull)) {
            dayView.setBackgroundResource(R.drawable.same_day_select_bg);
          } else {
            dayView.setBackgroundResource(R.drawable.begin_day_select_bg);
          }
        } else if (day.equals(selectedRange.endDay.orNull)) {
          dayView.setBackgroundResource(R.drawable.end_date_select_bg);
        } else {
          dayView.setBackgroundResource(R.color.selected_date_color);
        }
      } else if (pricingData != null){
        // Pricing colors are looked up with an empty range, so they do not depend on the current
        // selection.
        dayView.setBackgroundResource(pricingData.getCompleteColorsForDay(false,
            com.eldevan.mountainview.model.date.DayFactory.from(day.toLocalDate()),
            com.eldevan.mountainview.model.date.DayRange.getEmpty()).getDayColor());
      } else {
        dayView.setBackgroundResource(R.color.price_0_color);
      }
    }

    return v;
  }

  private boolean isDaySelected(Day day) {
    return day.isBetween(selectedRange.startDay.orNull, selectedRange.endDay);
  }

  /**
   * Only the stored range changes; the grid redraws after notifyDataSetChanged.
   */
  public void setSelectedRange(DayRange selectedRange) {
    this.selectedRange = Preconditions.checkNotNull(selectedRange);
  }

  private class CalendarDayHolder {
    TextView dayView;
    Day day;

    public CalendarDayHolder(View base) {
      dayView = (TextView) base.findViewById(R.id.tvDayView);
    }
  }
}
