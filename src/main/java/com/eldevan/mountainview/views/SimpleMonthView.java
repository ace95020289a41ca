/*
 * Draws one month as a grid of rounded squares, seven columns wide, with one square per day placed
 * after the month's day offset. onMeasure sizes the squares from the available width. onDraw
 * colours each day as a selected travel date, or through the optional resolver when it is on or
 * after firstAllowedDay, or with the invalid colours otherwise. month, monthDays, firstAllowedDay
 * and calendarColorResolverOpt must be set before the first draw, and monthDays must hold at least
 * getDaysCount entries.
 */
package com.eldevan.mountainview.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.RectF;
import android.util.AttributeSet;
import android.view.View;

import androidx.core.content.ContextCompat;

import com.eldevan.air.models.TravelDates;
import com.eldevan.mountainview.calendar.CalendarColorResolver;
import com.eldevan.mountainview.calendar.model.CalendarColor;
import com.eldevan.mountainview.model.date.DayFactory;
import com.eldevan.mountainview.model.date.DayRange;
import com.eldevan.mountainview.models.calendar.ApiDay;
import com.eldevan.mountainview.models.calendar.ApiMonth;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.remote_ui.R;

import org.joda.time.LocalDate;

public class SimpleMonthView extends View {
    public Option<? extends CalendarColorResolver> calendarColorResolverOpt;
    public TravelDates travelDates;
    public int boxMargin = 4;
    public ApiMonth month;
    /**
     * Used only for the measured height; onDraw places days by offset and index regardless.
     */
    public int numRows = 6;
    public float boxArc;
    public int boxSize;
    public final RectF box = new RectF();
    public final Paint boxPainter = new Paint(Paint.ANTI_ALIAS_FLAG);
    public final Paint strokePainter = new Paint(Paint.ANTI_ALIAS_FLAG);
    public ApiDay[] monthDays;
    public ApiDay firstAllowedDay;

    public SimpleMonthView(final Context context, final AttributeSet attrs) {
        super(context, attrs);

        // Half of the 4px stroke falls outside each box, and the 4px inset in onDraw keeps it
        // inside the view.
        strokePainter.setStyle(Paint.Style.STROKE);
        strokePainter.setStrokeWidth(4);
    }

    private void setPainterResColor(CalendarColor colors) {
        // CalendarColor carries colour resource ids, which are resolved here into colour ints.
        final int dayColor = ContextCompat.getColor(this.getContext(), colors.getDayColor());
        final int outlineColor = ContextCompat.getColor(this.getContext(), colors.getOutlineColor());

        boxPainter.setColor(dayColor);
        strokePainter.setColor(outlineColor);
    }


    @Override
    public final void onDraw(Canvas canvas) {
        for (int i = 0; i < month.getDaysCount(); i++) {
            // The grid cell is the offset plus the index, and x and y are shifted 4px inside the
            // 8px extra width and height. For example, offset 3 and index 5 give cell 8, which is
            // column 1, row 1.
            int x = 4 + ((month.getDaysOffset() + i) % 7) * (boxSize + boxMargin);
            int y = 4 + ((month.getDaysOffset() + i) / 7) * (boxSize + boxMargin);

            ApiDay day = monthDays[i];
            // A round trip selects every day from departure to return, a one-way trip only its departure day
            if (travelDates != null && (travelDates instanceof TravelDates.RoundTrip ? !day.toLocalDate().isBefore(((TravelDates.RoundTrip) travelDates).getDeparture()) && !day.toLocalDate().isAfter(((TravelDates.RoundTrip) travelDates).getReturn()) : day.toLocalDate().equals(travelDates.getDeparture()))) {
                // A one-way trip has no end day, so only its departure counts as an end.
                Option<LocalDate> endDay = travelDates instanceof TravelDates.RoundTrip ?
                        Option.of(((TravelDates.RoundTrip) travelDates).getReturn()) :
                        Option.none();
                // Departure and return get the end colour and the days between them the middle
                // colour; both use the outline colour named transparent.
                if (travelDates.getDeparture().equals(day.toLocalDate()) || endDay.map(l -> l.equals(day.toLocalDate())).getOrElse(false)) {
                    boxPainter.setColor(ContextCompat.getColor(getContext(), R.color.calendar_end_selected_day));
                    strokePainter.setColor(ContextCompat.getColor(getContext(), com.eldevan.ground.api.R.color.transparent));
                } else {
                    boxPainter.setColor(ContextCompat.getColor(getContext(), R.color.calendar_middle_selected_day));
                    strokePainter.setColor(ContextCompat.getColor(getContext(), com.eldevan.ground.api.R.color.transparent));
                }
            } else if (day.compareTo(firstAllowedDay) >= 0) {
                CalendarColor colors = calendarColorResolverOpt.<CalendarColor>map(r -> r.getCompleteColorsForDay(false, DayFactory.from(day.toLocalDate()), DayRange.getEmpty()))
                        .getOrElse(CalendarColor.getDEFAULT());

                setPainterResColor(colors);
            } else {
                CalendarColor invalidColors = CalendarColor.getINVALID();

                setPainterResColor(invalidColors);
            }

            // One RectF is reused for every day instead of being allocated inside onDraw.
            box.set(x, y, x + boxSize, y + boxSize);

            canvas.drawRoundRect(box, boxArc, boxArc, boxPainter);
            canvas.drawRoundRect(box, boxArc, boxArc, strokePainter);
        }
    }

    @Override
    public final void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        float multiplier = 1 / 8.2f;
        // Example: width 1000 gives boxSize 121 (from 121.95), boxMargin 24 (from 24.2) and an arc
        // of 37.8, so the measured width is 121·7 + 24·6 + 8 = 999.
        boxSize = (int) (MeasureSpec.getSize(widthMeasureSpec) * multiplier);
        boxMargin = (int) (boxSize * (8.2f - 7) / 6);
        boxArc = ((float) boxSize) / 3.2f;

        // The extra 8px on each axis leaves the 4px inset on both sides; with 6 rows the example
        // height is 726 + 120 + 8 = 854.
        setMeasuredDimension(boxSize * 7 + boxMargin * 6 + 8, boxSize * numRows + boxMargin * 5 + 8);
    }

    public void setNumRows(int nbRows) {
        this.numRows = nbRows;
    }

}
