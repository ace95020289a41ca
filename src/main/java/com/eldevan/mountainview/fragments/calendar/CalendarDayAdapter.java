/*
 * Renders one month as a grid of day cells, with blank cells before the first day and after the
 * last so the count is a whole number of weeks. The constructor subscribes to the selected-range
 * stream and the pricing stream. Each emission updates a shared field and triggers
 * notifyDataSetChanged, and getView reads those fields to pick each cell's text, down arrow, text
 * color and background. Subclasses supply only the background for selected days: the one-way
 * adapter uses a plain accent shape, and the round-trip adapter layers start and end markers over
 * the range color.
 */
package com.eldevan.mountainview.fragments.calendar;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.LayerDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.RoundedBitmapDrawable;
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory;

import com.google.common.base.Preconditions;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.models.calendar.Day;
import com.eldevan.mountainview.models.calendar.DayRange;
import com.eldevan.mountainview.models.calendar.Month;
import com.eldevan.mountainview.models.routereport.PricingDataByDate;
import com.eldevan.mountainview.calendar.ColoredCalendarBackgroundProvider;
import com.eldevan.mountainview.model.date.DayFactory;
import com.eldevan.mountainview.utils.Option;

import org.joda.time.Interval;

import rx.Observable;

/**
 * Adapter for displaying days in a calendar
 */
abstract class CalendarDayAdapter extends BaseAdapter {
  @NonNull
  private final Month month;
  @NonNull
  private final LayoutInflater layoutInflater;
  @Nullable
  private       PricingDataByDate pricingData;

  @NonNull
  private DayRange selectedRange = DayRange.empty;

  /**
   * The constructor is private, so only the nested subclasses below can create an adapter. The
   * range and pricing fields it keeps current are shared by getView and isDaySelected.
   */
  private CalendarDayAdapter(Context context,
                             Month month,
                             Observable<DayRange> selectedDaySubject,
                             Observable<Option<PricingDataByDate>> pricingData) {
    this.month = Preconditions.checkNotNull(month);
    // The old interval is taken before selectedRange is replaced. A month is then redrawn when
    // either the previous or the new selection touches it, so a month that loses its highlight is
    // also repainted. The null checks cover ranges that yield no interval.
    selectedDaySubject.subscribe(newRange -> {
      Interval oldInterval = new DayRange(selectedRange.startDay, selectedRange.endDay).toInterval();
      Interval newInterval = new DayRange(newRange.startDay, newRange.endDay).toInterval();
      Interval monthInterval = month.yearMonth.toInterval();

      selectedRange = newRange;

      if ((oldInterval != null && oldInterval.overlap(monthInterval) != null) || (newInterval != null && newInterval.overlap(monthInterval) != null)) {
        notifyDataSetChanged();
      }
    });

    pricingData.subscribe(data -> {
      // An empty Option clears the pricing, which removes every down arrow and falls back to the
      // default price color in getView.
      this.pricingData = data.orNull;
      notifyDataSetChanged();
    });
    layoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
  }

  @Override
  public long getItemId(int position) {
    return position;
  }

  @Override
  public int getCount() {
    int numberOfDays = month.getDaysCount() + month.getDaysOffset();

    // Rounds up to full weeks. For example, 30 days with an offset of 3 give 33 cells, ceil(33/7)
    // = 5, and so 35 positions, the last 2 being blank.
    return (int) (7 * Math.ceil((double) numberOfDays / 7));
  }

  @Override
  public Object getItem(int position) {
    // Positions inside the leading offset or past the last day return null, and getView draws
    // these as empty, transparent cells.
    if (position >= month.getDaysOffset() && position < month.getDaysOffset() + month.getDaysCount()) {
      return month.getDay(position - month.getDaysOffset());
    }
    return null;
  }

  @Override
  public View getView(int position, View convertView, ViewGroup parent) {
    View view = convertView;
    if (convertView == null) {
      // Inflates against the parent for layout params but does not attach, because the GridView
      // adds the returned view itself. Recycled views skip this and keep their old state, so every
      // branch below must reset text, arrow and background.
      view = layoutInflater.inflate(R.layout.calendar_day, parent, false);
    }
    TextView textView = (TextView) view.findViewById(R.id.calendar_day_text_view);
    Context context = textView.getContext();
    Day day = (Day) getItem(position);

    int textColor = ContextCompat.getColor(context, R.color.inverse_text_color);

    // The cell counts as price-down only when pricing is present, the cell holds a day, and the
    // pricing returns an icon for that day. In that case the arrow replaces the day number.
    boolean isPriceDown = Option.of(pricingData).map(data -> day != null && data.getIconForDay(context, DayFactory.from(day.toLocalDate())) != null).getOrElse(false);

    if (isPriceDown) {
      view.findViewById(R.id.calendar_day_down_arrow).setVisibility(View.VISIBLE);
      textView.setText("");
    }
    else {
      view.findViewById(R.id.calendar_day_down_arrow).setVisibility(View.GONE);
      textView.setText(day != null ? String.valueOf(day.getDayOfMonth()) : "");
    }

    // Blank cells get a transparent background and keep whatever text color the recycled view had.
    // Their text is already empty.
    if (day == null) {
      textView.setBackground(ContextCompat.getDrawable(context, R.color.transparent));
    }
    else if (isDaySelected(day)) {
      textView.setTextColor(textColor);
      textView.setBackground(getDrawableForSelectedDay(context, day));
    }
    else {
      int backgroundResource;
      int textColorRes = textColor;
      // Days that are not valid departures get the invalid background and light grey text, and
      // pricing is ignored for them.
      if (!day.isValidDeparture()) {
        backgroundResource = R.color.calendar_invalid_departure;
        textColorRes = ContextCompat.getColor(context, R.color.grey_lighter);
      }
      else {
        Option<Integer> dayColor =
                Option.of(pricingData).map(data -> data.getCompleteColorsForDay(false, DayFactory.from(day.toLocalDate()), new com.eldevan.mountainview.model.date.DayRange(null, null)).getDayColor());
        backgroundResource = dayColor.getOrElse(R.color.price_0_color);
        // no pricing present.
        if (dayColor.isEmpty) {
          // textColorRes holds a resolved color value, not a resource id. It defaults to the
          // inverse color and switches to the normal text color only when no price color applied.
          textColorRes = textView.getResources().getColor(R.color.text_color);
        }
      }
      textView.setBackground(new ColoredCalendarBackgroundProvider(context, null).getBackgroundForColor(ContextCompat.getColor(context, backgroundResource)));
      textView.setTextColor(textColorRes);
    }

    return view;
  }

  protected abstract Drawable getDrawableForSelectedDay(Context context, @NonNull Day day);

  private boolean isDaySelected(@Nullable Day day) {
    // A day is selected only when a start day exists and the day lies between the start and the
    // optional end. With no start, nothing is highlighted.
    return selectedRange.startDay.map(start -> day != null && day.isBetween(start, selectedRange.endDay)).getOrElse(false);
  }

  @NonNull
  public DayRange getSelectedRange() {
    return selectedRange;
  }

  /**
   * One-way adapter: every selected day gets the same accent background.
   */
  public static class OnewayDayAdapter extends CalendarDayAdapter {

    public OnewayDayAdapter(Context context, Month month, Observable<DayRange> selectedDaySubject, Observable<Option<PricingDataByDate>> pricingData) {
      super(context, month, selectedDaySubject, pricingData);
    }

    @Override
    protected Drawable getDrawableForSelectedDay(Context context, @NonNull Day day) {
      int accentColor = ContextCompat.getColor(context, R.color.accent_color);
      return new ColoredCalendarBackgroundProvider(context, null).getBackgroundForColor(accentColor);
    }
  }

  /**
   * Round-trip adapter: endpoint cells carry a direction marker, and inner days get the plain
   * selected color.
   */
  public static class RoundtripDayAdapter extends CalendarDayAdapter {

    public RoundtripDayAdapter(Context context, Month month, Observable<DayRange> selectedDaySubject, Observable<Option<PricingDataByDate>> pricingData) {
      super(context, month, selectedDaySubject, pricingData);
    }

    @Override
    protected Drawable getDrawableForSelectedDay(Context context, @NonNull Day day) {
      int accentColor = ContextCompat.getColor(context, R.color.accent_color);
      int selectedColor = ContextCompat.getColor(context, R.color.selected_date_color);

      Drawable selectedDayDrawable = new ColoredCalendarBackgroundProvider(context, null).getBackgroundForColor(selectedColor);

      Resources resources = context.getResources();
      // If the start and end are the same day, a single accent shape is drawn, with no markers.
      if (getSelectedRange().startDay.map(day::equals).getOrElse(false)) {
        if (getSelectedRange().endDay.map(day::equals).getOrElse(false)) {
          return new ColoredCalendarBackgroundProvider(context, null).getBackgroundForColor(accentColor);
        }
        // The begin marker bitmap is tinted with the accent color. SRC_ATOP recolors only its
        // opaque pixels. It is rounded with the provider's corner radius so it matches the cell
        // shape, then drawn over the selected-color background.
        RoundedBitmapDrawable startDrawable = RoundedBitmapDrawableFactory.create(resources, ((BitmapDrawable) resources.getDrawable(R.drawable.begin_date_select)).getBitmap());
        startDrawable.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
        startDrawable.setCornerRadius(new ColoredCalendarBackgroundProvider(context, null).getCornerRadius());
        return new LayerDrawable(new Drawable[]{selectedDayDrawable, startDrawable});
      }
      else if (getSelectedRange().endDay.map(day::equals).getOrElse(false)) {
        // The end marker is built the same way as the start marker, using the end bitmap.
        RoundedBitmapDrawable endDrawable = RoundedBitmapDrawableFactory.create(resources, ((BitmapDrawable) resources.getDrawable(R.drawable.end_date_select)).getBitmap());
        endDrawable.setColorFilter(accentColor, PorterDuff.Mode.SRC_ATOP);
        endDrawable.setCornerRadius(new ColoredCalendarBackgroundProvider(context, null).getCornerRadius());
        return new LayerDrawable(new Drawable[]{selectedDayDrawable, endDrawable});
      }
      return selectedDayDrawable;
    }
  }
}
