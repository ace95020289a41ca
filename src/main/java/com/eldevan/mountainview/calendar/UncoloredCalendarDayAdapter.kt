/*
 * Binds day cells with no color resolver: it shows the day number, draws the selection background
 * for selected days and a transparent background otherwise, and greys out invalid unselected days.
 * It never supplies icons and never changes the caption below the day.
 */
package com.eldevan.mountainview.calendar

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.calendar.model.SelectionMode
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.model.date.Day
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.model.date.Month

class UncoloredCalendarDayAdapter(
    context: Context,
    month: Month,
    firstAllowedDay: Day,
    selectionMode: SelectionMode,
    selectedDays: LiveData<DayRange>,
    lifecycleOwner: LifecycleOwner,
    clearDateColorsOutsideSelection: Boolean
) : BaseCalendarDayAdapter(
    context, month, firstAllowedDay, selectionMode, selectedDays, lifecycleOwner, clearDateColorsOutsideSelection
) {

    override fun bindDayText(
        views: DayViews, day: Day?, validDay: Boolean
    ) {
        val isSelectedDay = getDaySelectionType(day) != DaySelectionType.NONE

        val textView = views.dayText
        // Both handles point at dayText, so every text color set below applies to the day number.
        val additionalTextView = views.dayText
        val rootView = views.rootView

        textView.text = day?.dayOfMonth?.toString() ?: ""
        // An empty grid slot gets a blank label and a transparent background, then returns before
        // any selection lookup uses the day.
        if (day == null) {
            rootView.background = resolveDrawable(R.color.transparent)
            return
        }

        if (isSelectedDay) {
            val selectedDayTextColor = resolveColor(getTextColorForSelectedDay(day))
            additionalTextView.setTextColor(selectedDayTextColor)
            rootView.setBackgroundResource(getBackgroundDrawableResForSelectedDay(day))
        } else {
            rootView.background = resolveDrawable(R.color.transparent)
            // Valid unselected days use text_color; invalid ones use gray_30. The number itself is
            // never struck through here.
            additionalTextView.setTextColor(resolveColor(if (validDay) R.color.text_color else R.color.gray_30))
        }
    }

    /**
     * Icons are never shown for any day in this adapter.
     */
    override fun getIconForDay(day: Day?): DrawableState? {
        return null
    }
}
