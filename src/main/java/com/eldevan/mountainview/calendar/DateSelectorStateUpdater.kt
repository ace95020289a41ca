/*
 * Recolours and relabels the begin and end fields of a DateSelectorStateView for a given DayRange.
 * It is a plain function of DayRange, so it can be passed wherever a DayRange callback is
 * expected, and it writes into the view's binding.
 */
package com.eldevan.mountainview.calendar

import com.eldevan.mountainview.model.date.DayRange

class DateSelectorStateUpdater(val isOneWay: Boolean,
                               val view: DateSelectorStateView,
                               val activeColor: Int,
                               val textColor: Int) : Function1<DayRange, Unit> {
    override fun invoke(dayRange: DayRange) {
        // Only a round trip with a start but no end highlights the end field as the next pick;
        // one-way trips, an empty range and a complete range all highlight the begin field.
        if (!isOneWay && dayRange.startDay != null && dayRange.endDay == null) {
            view.binding.viewDateBeginState.setTextColor(textColor)
            view.binding.viewDateEndState.setTextColor(activeColor)
        } else {
            view.binding.viewDateBeginState.setTextColor(activeColor)
            view.binding.viewDateEndState.setTextColor(textColor)
        }
        // A null start day and a null formatter result both fall back to defaultBeginLabel, so the
        // field is never left without text.
        view.binding.viewDateBeginState.text = dayRange.startDay?.let {
            view.calendarFormatter.timeFormatter.dateShortLabel(it.toLocalDate())
                    ?: view.defaultBeginLabel
        } ?: view.defaultBeginLabel
        view.binding.viewDateEndState.text = dayRange.endDay?.let {
            view.calendarFormatter.timeFormatter.dateShortLabel(it.toLocalDate())
                    ?: view.defaultEndLabel
        } ?: view.defaultEndLabel
    }
}
