package com.eldevan.mountainview.calendar

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.GridView
import android.widget.TextView
import androidx.lifecycle.LiveData
import com.eldevan.mountainview.calendar.model.SelectionMode
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.model.date.Day
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.model.date.Month
import org.joda.time.format.DateTimeFormat

/**
 * A list of calendar months, each a grid of days drawn by its own day adapter (one per month, in
 * the same order). Taps and drags on the grids change the selected range, which goes out through
 * updateSelectedDayRange; the day adapters redraw from selectedDays. Strike-through and icon
 * colours are drawn by the day adapters themselves.
 */
class CalendarMonthAdapter(
    val context: Context,
    private val months: List<Month>,
    val firstAllowedDay: Day,
    val selectedDays: LiveData<DayRange>,
    private val selectionMode: SelectionMode,
    calendarFormatter: CalendarFormatter,
    private val updateSelectedDayRange: (DayRange) -> Unit,
    showStrikeThroughDate: Boolean,
    private val dayAdapters: List<BaseCalendarDayAdapter>,
    useColorForIcons: Boolean
) : BaseAdapter() {

    /**
     * How a day was picked: a tap, or a drag of the selection's start or end day.
     */
    enum class Selection { Tap, DragDeparture, DragReturn }

    class CalendarMonthHolder(val monthLabel: TextView, val monthGrid: GridView)

    /** The day the current drag last passed over; null when no drag is running. */
    var lastScrollDay: Day? = null

    /** The day the current drag started from. */
    var startScrollDay: Day? = null

    private val monthLabelFormat = DateTimeFormat.forPattern("MMMM yyyy")
        .withLocale(context.resources.configuration.locales[0])

    override fun getCount(): Int = months.size

    override fun getItem(position: Int): Month = months[position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.calendar_month, parent, false).also {
            val holder = CalendarMonthHolder(it.findViewById(R.id.tvMonthLabel), it.findViewById(R.id.gvMonthView))
            holder.monthGrid.setOnTouchListener(CalendarMonthHolderTouchListener(holder, this))
            it.tag = holder
        }
        val holder = view.tag as CalendarMonthHolder
        holder.monthLabel.text = monthLabelFormat.print(months[position].yearMonth)
        holder.monthGrid.adapter = dayAdapters[position]
        return view
    }

    /**
     * Works out the range that picking [day] gives and hands it on. One-way mode selects the day
     * alone. Otherwise a tap starts a new range unless only a start is set and the day is not
     * before it, in which case it ends the range; a drag moves the start or the end but never past
     * the other one. Days before firstAllowedDay, and same-day ranges when the mode forbids them,
     * leave the range as it is. Returns whether the range changed.
     */
    fun onSelectDay(day: Day, selection: Selection): Boolean {
        if (day < firstAllowedDay) return false
        val current = selectedDays.value ?: DayRange.empty
        val start = current.startDay
        val end = current.endDay
        val forbidSameDay = selectionMode == SelectionMode.RETURN_FORBID_SAME_DAY
        val newRange = when {
            selectionMode == SelectionMode.ONE_WAY -> DayRange.start(day)
            selection == Selection.DragDeparture ->
                if (end != null && (day > end || (forbidSameDay && day == end))) current else DayRange(day, end)
            selection == Selection.DragReturn ->
                if (start == null || day < start || (forbidSameDay && day == start)) current else current.withEnd(day)
            start == null || end != null || day < start -> DayRange.start(day)
            forbidSameDay && day == start -> current
            else -> current.withEnd(day)
        }
        if (newRange.startDay == start && newRange.endDay == end) return false
        updateSelectedDayRange(newRange)
        // Months whose colours depend on the selection are redrawn too.
        val updatable = dayAdapters.flatMap { it.updatableMonths() }.toSet()
        dayAdapters.filter { it.month in updatable }.forEach { it.notifyDataSetChanged() }
        return true
    }
}
