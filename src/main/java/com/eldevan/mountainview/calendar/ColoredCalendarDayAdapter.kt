/*
 * Binds each day cell of a month with colors from a CalendarColorResolver that arrives, and may be
 * replaced, through LiveData. Each new resolver rebinds the whole month. bindDayText sets the day
 * text, the caption below it, the outline, the background and the text colors. It applies one case
 * in priority order: a null or invalid day, then a selected day, then default colors, then
 * resolver colors. Icons and updatable months are delegated to the resolver; while there is no
 * resolver, there are no icons and the month list is empty.
 */
package com.eldevan.mountainview.calendar

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.MutableLiveData
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.calendar.model.CalendarColor
import com.eldevan.mountainview.calendar.model.SelectionMode
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.model.date.Day
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.model.date.Month

class ColoredCalendarDayAdapter(
    val redesigned: Boolean,
    context: Context,
    month: Month,
    firstAllowedDay: Day,
    selectionMode: SelectionMode,
    selectedDays: MutableLiveData<DayRange>,
    lifecycleOwner: LifecycleOwner,
    calendarColorResolverObs: MutableLiveData<CalendarColorResolver>,
    clearDateColorsOutsideSelection: Boolean
) : BaseCalendarDayAdapter(
    context,
    month,
    firstAllowedDay,
    selectionMode,
    selectedDays,
    lifecycleOwner,
    clearDateColorsOutsideSelection
) {

    /**
     * Stays null until calendarColorResolverObs first emits; until then every valid day falls back
     * to CalendarColor.DEFAULT with no caption or icon.
     */
    private var calendarDayResolver: CalendarColorResolver? = null

    init {
        // Observation is tied to lifecycleOwner, so updates arrive only while the owner is active.
        // notifyDataSetChanged forces every cell to rebind against the new resolver.
        calendarColorResolverObs.observe(lifecycleOwner) {
            this.calendarDayResolver = it
            notifyDataSetChanged()
        }
    }

    override fun bindDayText(
        views: DayViews,
        day: Day?,
        isValid: Boolean
    ) {
        // Any selection type other than NONE counts as selected. Selected days hide the caption
        // and the outline, and they take the selection drawable and text color instead of resolver
        // colors.
        val isSelectedDay = getDaySelectionType(day) != DaySelectionType.NONE

        // add additional information
        val additionalText = if (day != null) calendarDayResolver?.getAdditionalText(day, getSelectedRange()) else null
        // The caption is collapsed with GONE rather than left empty. This lets unselected days
        // without extra text keep a compact layout.
        if (additionalText != null && !isSelectedDay) {
            views.belowDayText.text = additionalText
            views.belowDayText.visibility = View.VISIBLE
        } else {
            views.belowDayText.text = ""
            views.belowDayText.visibility = View.GONE
        }
        val textView = views.dayText
        val additionalTextView = views.belowDayText

        val outlineView = views.borderView
        val rootView = views.rootView

        if (day != null) {
            // In the redesigned style, an invalid day's number is rendered through the
            // strikethrough_text HTML string resource. In the older style, an invalid day shows a
            // plain number and is marked only by the INVALID colors.
            if (redesigned && !isValid) {
                val resolvedTextState = TextState.HtmlValue(
                    R.string.strikethrough_text,
                    listOf(TextResource.FormatArg.GeneralArg(day.dayOfMonth.toString()))
                )
                textView.text = Bindings.resolve(resolvedTextState, context, null, null, false)

            } else {
                textView.text = day.dayOfMonth.toString()
            }
        } else {
            textView.text = ""
        }

        // Null or invalid days always use INVALID. For valid days, the resolver's full color set
        // is used, or DEFAULT when no resolver is set yet.
        val colors = when {
            day == null || !isValid -> CalendarColor.INVALID
            else -> calendarDayResolver?.getCompleteColorsForDay(
                clearDateColorsOutsideSelection,
                day, getSelectedRange()
            ) ?: CalendarColor.DEFAULT
        }

        // configure outline view
        val borderRes = colors.borderRes
        // An outline appears only on unselected days whose colors define a borderRes. It is tinted
        // with outlineColor, and both fields are cleared otherwise so a recycled cell does not
        // keep a stale border.
        if (borderRes == null || isSelectedDay) {
            outlineView.background = null
            outlineView.backgroundTintList = null
        } else {
            outlineView.background = resolveDrawable(borderRes)
            outlineView.backgroundTintList = ColorStateList.valueOf(resolveColor(colors.outlineColor))
        }

        // The early return keeps empty grid slots and invalid days out of the selection and
        // resolver branches below.
        if (day == null || !isValid) {
            rootView.background = resolveDrawable(colors.backgroundRes)
            rootView.backgroundTintList = null
            val color = resolveColor(colors.textColor)
            textView.setTextColor(color)
            additionalTextView.setTextColor(color)
            return
        }

        if (isSelectedDay) {
            // The tint is cleared after setting the selection drawable so that a tint left over
            // from a resolver-colored binding does not recolor it.
            rootView.setBackgroundResource(getBackgroundDrawableResForSelectedDay(day))
            rootView.backgroundTintList = null
            val selectedDayTextColor = resolveColor(getTextColorForSelectedDay(day))
            textView.setTextColor(selectedDayTextColor)
            additionalTextView.setTextColor(selectedDayTextColor)
        } else if (colors == CalendarColor.DEFAULT) {
            // default coloring
            rootView.background = resolveDrawable(colors.backgroundRes)
            rootView.backgroundTintList = null
            val color = resolveColor(colors.textColor)
            textView.setTextColor(color)
            additionalTextView.setTextColor(color)
        } else {
            // Resolver-colored days reuse backgroundRes as a shape and tint it with the day color.
            // The day color and text color come from the resolver's per-day methods, falling back
            // to the values in colors.
            rootView.background = ContextCompat.getDrawable(context, colors.backgroundRes)
            val dayColor = calendarDayResolver?.getColorForDay(clearDateColorsOutsideSelection, context, day, getSelectedRange())
                ?: ContextCompat.getColor(context, colors.dayColor)

            rootView.backgroundTintList = ColorStateList.valueOf(dayColor)
            val color = resolveColor(
                calendarDayResolver?.getColorTextResForDay(clearDateColorsOutsideSelection, day, getSelectedRange()) ?: colors.textColor
            )

            textView.setTextColor(color)
            additionalTextView.setTextColor(color)
        }
    }

    /**
     * Empty slots have no Day, so they never get an icon.
     */
    override fun getIconForDay(day: Day?): DrawableState? {
        if (day != null) {
            return calendarDayResolver?.getIconForDay(context, day)
        }

        return null
    }

    override fun updatableMonths(): List<Month> {
        return calendarDayResolver?.updatableMonths(getSelectedRange()) ?: emptyList()
    }
}
