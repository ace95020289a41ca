/*
 * Supplies the day cells for one month to an adapter-backed view. Leading slots are blank for the
 * month's start offset, and the cell count is rounded up to whole weeks. The adapter observes a
 * shared LiveData of the selected range, keeps the latest value in selectedRange, and redraws only
 * when the old or new range touches this month. getView styles each cell: blank for padding, grey
 * for days before firstAllowedDay, and for selected days a background from
 * getDrawableForSelectedDay whose shape depends on where the day sits in the range.
 */
package com.eldevan.mountainview.calendar

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.RoundedBitmapDrawableFactory
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.Observer
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.model.date.Day
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.model.date.Month
import com.eldevan.mountainview.utils.DrawableUtils

/**
 * The class is open and exposes protected helpers and fields, so subclasses can reuse the
 * selection test and the background logic.
 */
open class CalendarDayAdapter(
    context: Context,
    lifecycleOwner: LifecycleOwner,
    private val month: Month,
    protected val firstAllowedDay: Day,
    selectedDays: LiveData<DayRange>,
    private val isSingleDay: Boolean,
    protected val backgroundProvider: ColoredCalendarBackgroundProvider
) : BaseAdapter() {

    protected val layoutInflater: LayoutInflater
    /**
     * Starts empty, so no day counts as selected until the LiveData delivers a value. It is
     * replaced on every observed change.
     */
    private var selectedRange = DayRange.empty

    override fun getCount(): Int {
        // Example: a 31-day month with offset 3 gives ceil(34 / 7) = 5 weeks, which is 35 cells.
        // The last cell lies past the month and maps to null.
        return (7 * Math.ceil((month.daysCount + month.daysOffset) / 7.0)).toInt()
    }

    override fun getItem(position: Int): Day? {
        // Positions are shifted by daysOffset. With offset 3, positions 0 to 2 are blank and
        // position 3 passes index 0 to month.getDay.
        return if (position < month.daysOffset || position >= month.daysOffset + month.daysCount) null else month.getDay(
            position - month.daysOffset
        )

    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val day = getItem(position)
        // Recycled views keep their old styling, so each branch below sets the background again.
        val calendarDay = convertView ?: layoutInflater.inflate(R.layout.calendar_day, parent, false)

        val textView = calendarDay.findViewById<TextView>(R.id.calendar_day_text_view)
        val context = textView.context

        textView.text = if (day != null) day.dayOfMonth.toString() else ""

        if (day == null) {
            textView.background = ContextCompat.getDrawable(context, android.R.color.transparent)
        } else {
            // Selection is checked before the firstAllowedDay test, so a selected day earlier than
            // that still shows as selected, with inverse text.
            if (isDaySelected(day)) {
                textView.setTextColor(
                    ContextCompat.getColor(
                        context,
                        R.color.inverse_text_color
                    )
                )
                textView.setBackground(getDrawableForSelectedDay(context, day))
            } else {
                textView.background = ContextCompat.getDrawable(context, android.R.color.transparent)
                // Days before firstAllowedDay stay visible but are drawn in a lighter grey.
                if (day < firstAllowedDay) {
                    textView.setTextColor(
                        ContextCompat.getColor(
                            context,
                            R.color.grey_lighter
                        )
                    )
                } else {
                    textView.setTextColor(ContextCompat.getColor(context, R.color.text_color))
                }
            }
        }

        return calendarDay
    }

    protected fun isDaySelected(day: Day?): Boolean {
        val startDay = selectedRange.startDay
        // A range with no start day selects nothing. Otherwise, Day.isBetween decides membership
        // against startDay and endDay.
        return day != null && startDay != null && day.isBetween(startDay, selectedRange.endDay)
    }

    protected fun getDrawableForSelectedDay(context: Context, day: Day): Drawable {
        val background: Drawable
        // In range mode the shape depends on the day's place in the range. Single-day mode always
        // uses the plain accent background.
        if (!isSingleDay) {
            var selectedDayBackground = backgroundProvider.getBackgroundForColor(
                ContextCompat.getColor(context, R.color.selected_date_color)
            )
            val resources = context.resources

            // A range that starts and ends on the same day gets only the accent background,
            // without a start or end cap.
            if (selectedRange.startDay == day && selectedRange.endDay == day) {
                background = backgroundProvider.getBackgroundForColor(
                    ContextCompat.getColor(context, R.color.accent_color)
                )
            } else if (selectedRange.startDay == day) { //START DAY
                // The start cap is a rounded, accent-tinted bitmap layered above the plain
                // selected-day color. LayerDrawable draws later layers on top.
                val drawable = ContextCompat.getDrawable(context, R.drawable.begin_date_select) as BitmapDrawable
                val circularBackground = RoundedBitmapDrawableFactory.create(resources, drawable.bitmap)
                DrawableUtils.setColorFilterSrcAtop(context, circularBackground, R.color.accent_color)
                circularBackground.setCornerRadius(backgroundProvider.getCornerRadius())
                background = LayerDrawable(arrayOf(selectedDayBackground, circularBackground))
            } else if (selectedRange.endDay == day) {
                // The end cap is built the same way as the start cap, but from the end_date_select
                // bitmap.
                val drawable = ContextCompat.getDrawable(context, R.drawable.end_date_select) as BitmapDrawable
                val circularBackground = RoundedBitmapDrawableFactory.create(resources, drawable.bitmap)
                DrawableUtils.setColorFilterSrcAtop(context, circularBackground, R.color.accent_color)
                circularBackground.setCornerRadius(backgroundProvider.getCornerRadius())
                background = LayerDrawable(arrayOf(selectedDayBackground, circularBackground))
            } else {
                // Days strictly inside the range get only the plain selected-day color.
                background = selectedDayBackground
            }
        } else {
            background = backgroundProvider.getBackgroundForColor(
                ContextCompat.getColor(context, R.color.accent_color)
            )
        }

        return background
    }

    init {
        selectedDays.observe(lifecycleOwner, Observer { newDayRange ->
            val previousRange = DayRange(selectedRange.startDay, selectedRange.endDay).toInterval()
            val newRange = DayRange(newDayRange.startDay, newDayRange.endDay).toInterval()
            val yearMonth = month.yearMonth
            val interval = yearMonth.toInterval()
            selectedRange = newDayRange
            // The adapter redraws when either the old or the new selection overlaps this month.
            // This way, clearing a selection inside this month still refreshes it, while unrelated
            // months skip the redraw. A null interval counts as no overlap.
            if (previousRange?.overlaps(interval) == true || newRange?.overlaps(interval) == true) {
                notifyDataSetChanged()
            }
        })
        layoutInflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
    }
}
