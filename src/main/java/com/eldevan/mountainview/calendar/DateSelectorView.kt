/*
 * Hosts the scrolling list of calendar months inflated from view_date_selector. After
 * construction, setup must be called: it builds the list of months, then installs a
 * CalendarMonthAdapter that gets one day adapter per month. The day adapters are created eagerly
 * through onCreateDaysAdapter in month order. setup can also scroll to a requested month.
 */
package com.eldevan.mountainview.calendar

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.LiveData
import com.eldevan.mountainview.calendar.model.SelectionMode
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.core.databinding.ViewDateSelectorBinding
import com.eldevan.mountainview.model.date.DayFactory
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.model.date.Month
import com.eldevan.mountainview.model.date.MonthFactory
import org.joda.time.LocalDate
import org.joda.time.YearMonth

class DateSelectorView(context: Context, attrs: AttributeSet) :
    FrameLayout(context, attrs) {

    val binding: ViewDateSelectorBinding

    init {
        val inflater = LayoutInflater.from(context)
        // Passing this as the parent with attachToRoot true places the inflated layout inside the
        // FrameLayout right away.
        binding = DataBindingUtil.inflate(inflater, R.layout.view_date_selector, this, true)
    }

    fun setup(
        selectedDays: LiveData<DayRange>,
        selectionMode: SelectionMode,
        firstAllowedDay: LocalDate,
        initialMonth: YearMonth?,
        months: List<YearMonth>? = null,
        monthsNumber: Int = 12,
        updateSelectedDayRange: (DayRange) -> Unit,
        showStrikeThroughDate: Boolean = false,
        useColorForIcons: Boolean = true,
        onCreateDaysAdapter: (month: Month) -> BaseCalendarDayAdapter
    ) {
        var temp = firstAllowedDay
        val monthsToBeDisplay = ArrayList<Month>()

        // picking all the months to display
        if (months != null) {
            for (aMonth in months) {
                monthsToBeDisplay.add(MonthFactory.from(aMonth))
            }
        } else {
            // The generated list always starts with the month of firstAllowedDay and holds
            // monthsNumber months in total, for example the starting month plus 11 following ones
            // for the default of 12. When monthsNumber is 1 or less, only the starting month is
            // added.
            monthsToBeDisplay.add(MonthFactory.from(YearMonth(temp)))
            while (monthsToBeDisplay.size < monthsNumber) {
                // Only the year and month of temp are used, so the day-of-month clamping that
                // plusMonths does for short months has no effect on the result.
                temp = temp.plusMonths(1)
                monthsToBeDisplay.add(MonthFactory.from(YearMonth(temp)))
            }
        }


        binding.lvMonths.adapter = CalendarMonthAdapter(
            context,
            monthsToBeDisplay,
            DayFactory.from(firstAllowedDay),
            selectedDays,
            selectionMode,
            CalendarFormatter(context),
            updateSelectedDayRange,
            showStrikeThroughDate,
            monthsToBeDisplay.map { onCreateDaysAdapter(it) },
            useColorForIcons
        )
        // scroll to the position requested
        if (initialMonth != null) {
            // The scroll runs 500 ms later, on the view's message queue, after the list has had
            // time to lay out. It finds the position by Month equality within monthsToBeDisplay.
            binding.lvMonths.postDelayed({
                val initialMonth = MonthFactory.from(initialMonth)
                binding.lvMonths.smoothScrollToPositionFromTop(monthsToBeDisplay.indexOf(initialMonth), 0)
            }, 500)
        }
    }
}
