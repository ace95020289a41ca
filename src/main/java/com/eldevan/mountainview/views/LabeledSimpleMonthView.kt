package com.eldevan.mountainview.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.eldevan.air.models.TravelDates
import com.eldevan.mountainview.databinding.LabelledMonthBinding
import com.eldevan.mountainview.models.calendar.ApiDay
import com.eldevan.mountainview.models.calendar.ApiMonth
import com.eldevan.mountainview.models.routereport.RouteReport
import com.eldevan.mountainview.utils.Option

/**
 * One month of the route report grid: the month's name above a [SimpleMonthView], coloured by the
 * report's pricing buckets when one is given.
 */
class LabeledSimpleMonthView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    private val binding = LabelledMonthBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        binding.root.orientation = VERTICAL
    }

    /**
     * The month shown since the last [setup].
     */
    val month: ApiMonth
        get() = binding.simpleMonthView.month

    /**
     * Shows month from firstAllowedDay on; days before it are drawn as invalid. An empty report
     * leaves the days in the default colours.
     */
    fun setup(month: ApiMonth, report: Option<RouteReport>, firstAllowedDay: ApiDay, travelDates: TravelDates?) {
        val yearMonth = month.toYearMonth()
        binding.monthName.text = yearMonth.monthOfYear().asText
        binding.simpleMonthView.apply {
            this.month = month
            this.monthDays = Array(month.daysCount) { ApiDay(yearMonth.toLocalDate(it + 1)) }
            this.firstAllowedDay = firstAllowedDay
            this.calendarColorResolverOpt = report.map { it.getPricingDataByDate() }
            this.travelDates = travelDates
            invalidate()
        }
    }

    /**
     * Rows of the month grid, so months side by side line up.
     */
    fun setNumWeeks(weekCount: Int) {
        binding.simpleMonthView.setNumRows(weekCount)
        requestLayout()
    }
}
