/*
 * Supplies the grid cells for one calendar month to an AdapterView, padding the month to whole
 * weeks with null cells before and after its days. It observes a LiveData of the selected day
 * range and redraws only when the old or new range touches this month. Each cell is inflated or
 * reused, handed to the subclass bindDayText hooks with its enabled and selected state, and then
 * shows a subclass-supplied icon only when the day is unselected. Selection type and background
 * resource both come from where a day falls in the current range.
 */
package com.eldevan.mountainview.calendar

import android.content.Context
import android.graphics.drawable.Drawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.calendar.model.SelectionMode
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.model.date.Day
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.model.date.Month
import kotlin.math.ceil

/**
 * An adapter of days within a calendar month.
 */
abstract class BaseCalendarDayAdapter(
    val context: Context,
    val month: Month,
    private val firstAllowedDay: Day,
    private val selectionMode: SelectionMode,
    selectedDays: LiveData<DayRange>,
    val lifecycleOwner: LifecycleOwner,
    val clearDateColorsOutsideSelection: Boolean = false
) : BaseAdapter() {

    /**
     * The views of one day cell that bindDayText fills.
     */
    class DayViews(val rootView: View, val dayText: TextView, val belowDayText: TextView, val borderView: View)

    /**
     * Where a day lies in the selected range; NONE when it lies outside.
     */
    enum class DaySelectionType { NONE, SINGLE, START, END, BETWEEN }

    /**
     * Stays empty until the first emission; every selection query in this class reads it.
     */
    private var selectedRange = DayRange.empty

    val layoutInflater: LayoutInflater = context.getSystemService(LayoutInflater::class.java)

    init {
        // The old range is compared as well as the new one, so clearing or moving a selection away
        // from this month still redraws it; oldInterval must be built before selectedRange is
        // reassigned below.
        selectedDays.observe(lifecycleOwner) {
            // If it intersects with this month then call notifyDatasetChanged
            val oldInterval = DayRange(selectedRange.startDay, selectedRange.endDay).toInterval()
            val newInterval = DayRange(it.startDay, it.endDay).toInterval()

            val currentInterval = month.yearMonth.toInterval()

            selectedRange = it

            // A range whose toInterval is null never triggers a refresh on its own.
            if ((oldInterval != null && oldInterval.overlaps(currentInterval)) || (
                        newInterval != null && newInterval.overlaps(currentInterval))
            ) notifyDataSetChanged()
        }
    }

    private fun isDayEnabled(day: Day?): Boolean {
        // Null padding cells count as enabled; only days before firstAllowedDay are disabled.
        return day == null || day >= firstAllowedDay
    }

    /**
     * Returns true if day is between selectedRange starting and ending day
     */
    private fun isDaySelected(day: Day?): Boolean {
        val startDay = selectedRange.startDay
        // A range with no start day selects nothing; endDay is passed to isBetween as is, even
        // when null.
        return day != null && startDay != null && day.isBetween(
            startDay,
            selectedRange.endDay
        )
    }

    private fun isSingleDay(): Boolean {
        return selectionMode == SelectionMode.ONE_WAY
    }

    fun getSelectedRange(): DayRange = selectedRange

    fun getDaySelectionType(day: Day?): DaySelectionType = when {
        !isDaySelected(day) -> DaySelectionType.NONE
        // NONE is tested first, so the START and END branches only see selected days. Example:
        // start 5 and end null makes day 5 SINGLE; start 5 and end 9 makes 5 START, 9 END and 7
        // BETWEEN.
        isSingleDay() || (selectedRange.startDay == day && (selectedRange.endDay == null || selectedRange.endDay == day)) -> DaySelectionType.SINGLE
        selectedRange.startDay == day -> DaySelectionType.START
        selectedRange.endDay == day -> DaySelectionType.END
        else -> DaySelectionType.BETWEEN
    }

    /**
     * Selected days sit on the filled selection background, so their text is inverse.
     */
    @ColorRes
    fun getTextColorForSelectedDay(day: Day): Int = R.color.inverse_text_color

    fun resolveColor(@ColorRes color: Int): Int = ContextCompat.getColor(context, color)

    fun resolveDrawable(@DrawableRes drawable: Int): Drawable? = ContextCompat.getDrawable(context, drawable)

    /**
     * Months whose cells depend on the selection and are redrawn when it changes; none by default.
     */
    open fun updatableMonths(): List<Month> = emptyList()

    /**
     * This makes no selection check of its own. Unlike getDaySelectionType, a start day with a
     * null end gets the begin-date background, not the single one.
     */
    fun getBackgroundDrawableResForSelectedDay(day: Day): Int = when {
        isSingleDay() -> R.drawable.bg_daterange_selected
        selectedRange.startDay == day && selectedRange.endDay == day -> R.drawable.bg_daterange_selected
        selectedRange.startDay == day -> R.drawable.background_select_begin_date
        selectedRange.endDay == day -> R.drawable.background_select_end_date
        else -> R.drawable.bg_daterange
    }

    override fun getCount(): Int {
        // Rounds up to whole weeks. Example: 30 days with offset 3 gives ceil(33 / 7.0) = 5 rows,
        // so 35 cells.
        return (ceil((month.daysCount + month.daysOffset) / 7.0) * 7).toInt()
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItem(position: Int): Day? {
        // With offset 3 and 30 days, positions 0 to 2 and 33 to 34 are null, and position 3 maps
        // to getDay(0).
        return if (position < month.daysOffset || position >= month.daysCount + month.daysOffset) {
            null
        } else {
            month.getDay(position - month.daysOffset)
        }
    }

    abstract fun getIconForDay(day: Day?): DrawableState?

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        return getView(convertView, parent, getItem(position))
    }

    /**
     * Binds a cell through its text and background views; adapters that bind the whole cell
     * override the DayViews form instead.
     */
    open fun bindDayText(
        calendarDayTextView: TextView,
        view: View,
        day: Day?,
        isDayEnabled: Boolean,
        isDaySelected: Boolean
    ) {
    }

    open fun bindDayText(views: DayViews, day: Day?, isValid: Boolean) {
        bindDayText(views.dayText, views.rootView, day, isValid, isDaySelected(day))
    }

    /**
     * A recycled convertView keeps whatever bindDayText set last time, so overrides must set every
     * property they change on each call.
     */
    fun getView(convertView: View?, parent: ViewGroup?, day: Day?): View {
        val view = convertView
            ?: layoutInflater.inflate(R.layout.colored_calendar_day, parent, false)

        val calendarDayTextView: TextView = view.findViewById(R.id.calendar_day_text_view)
        val calendarDayIcon: ImageView = view.findViewById(R.id.calendar_day_icon)
        val backgroundView: View = view.findViewById(R.id.root_calendar_day_cell)

        val dayViews = DayViews(
            backgroundView, calendarDayTextView, view.findViewById(R.id.below_day_text), view.findViewById(R.id.border_view)
        )
        // The enabled state from isDayEnabled is what the hooks receive as isValid.
        bindDayText(dayViews, day, isDayEnabled(day))

        // Set the icon if available
        val icon = getIconForDay(day)?.takeIf {
            // Selected days never show an icon, even when the subclass supplies one.
            !isDaySelected(day)
        }

        if (icon != null) {
            calendarDayIcon.visibility = View.VISIBLE
            // Cleared after bindDayText so the icon replaces the day number; reversing the order
            // would let the hook restore the text.
            calendarDayTextView.text = ""
            Bindings.safeDrawable(calendarDayIcon, icon)
        } else {
            // Needed because a recycled cell may still show an earlier day's icon.
            calendarDayIcon.visibility = View.GONE
        }

        return view
    }

}
