/*
 * Hosts the scrolling month list. createMonths builds the months starting from tomorrow's month,
 * and init attaches a month adapter wired to the shared selection subject and pricing stream. It
 * then optionally jumps to a given month.
 */
package com.eldevan.mountainview.fragments.calendar;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ListView;
import android.widget.RelativeLayout;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.calendar.DayRange;
import com.eldevan.mountainview.models.calendar.Month;
import com.eldevan.mountainview.models.routereport.PricingDataByDate;
import com.eldevan.mountainview.utils.Option;

import java.util.ArrayList;
import java.util.List;

import org.joda.time.LocalDate;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class DateSelectorView extends RelativeLayout {

  /**
   * The number of months createMonths produces.
   */
  static int MAX_MONTHS = 12;

  public DateSelectorView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  public static List<Month> createMonths() {
    List<Month> months = new ArrayList<>();

    LocalDate tomorrow = LocalDate.now().plusDays(1);
    months.add(Month.from(tomorrow));

    while (months.size() < MAX_MONTHS) {
      // Each month is one month after the previous date. Joda clamps to the month's last day, so a
      // start on the 31st becomes a shorter month's last day and later steps keep that smaller
      // day.
      LocalDate monthBegin = tomorrow.plusMonths(1);

      months.add(Month.from(monthBegin));
      tomorrow = monthBegin;
    }
    return months;
  }

  /**
   * On older platform versions a ListView accepts header views only before an adapter is set, so
   * this must run before init.
   */
  public void addFlexCalendarHeader() {
    LayoutInflater inflater = LayoutInflater.from(getContext());
    View header = inflater.inflate(R.layout.flex_calendar_header, null);
    ListView listView = (ListView) findViewById(R.id.lvMonths);
    listView.addHeaderView(header);
  }

  public void init(BehaviorSubject<DayRange> selectedDays, List<Month> months, Observable<Option<PricingDataByDate>> pricingData,Option<Month> scrollToMonth, boolean isOneWay) {
    ListView listView = (ListView) findViewById(R.id.lvMonths);
    listView.setAdapter(new CalendarMonthAdapter(getContext(), months, selectedDays, pricingData, isOneWay));
    scrollToMonth.foreach(month -> {
      // The month is found by equality within the given list, and the list jumps to that position.
      listView.setSelection(months.indexOf(month));
    });
  }
}
