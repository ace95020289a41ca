/*
 * Renders the day cells of a server-driven calendar month on top of a shared day adapter. Each
 * bound day gets its text, text color, background and tint from its selection and allowed state,
 * plus per-date colors and icons from the calendar screen model. When binding reaches the date
 * named by the calendar's tooltip, a balloon is anchored above that cell, at most once per adapter
 * instance. Two private dp extensions size the balloon.
 */
package com.eldevan.remote_ui.android.calendar

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Resources
import android.util.TypedValue
import android.view.View
import android.widget.TextView
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.eldevan.databinding.DrawableState
import com.eldevan.mountainview.calendar.BaseCalendarDayAdapter
import com.eldevan.mountainview.calendar.model.SelectionMode
import com.eldevan.mountainview.model.date.Day
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.model.date.Month
import com.eldevan.remote_ui.BR
import com.eldevan.remote_ui.R
import com.eldevan.remote_ui.android.getRemoteUiColor
import com.eldevan.remote_ui.android.views.drawableState
import com.eldevan.remote_ui.databinding.LayoutTooltipBinding
import com.eldevan.remote_ui.models.components.Screen
import com.skydoves.balloon.ArrowPositionRules
import com.skydoves.balloon.Balloon
import com.skydoves.balloon.BalloonSizeSpec
import kotlin.math.roundToInt

class RemoteUICalendarDayAdapter(
    private val calendar: Screen.Content.Calendar,
    context: Context,
    month: Month,
    firstAllowedDay: Day,
    selectionMode: SelectionMode,
    selectedDays: LiveData<DayRange>,
    lifecycleOwner: LifecycleOwner
) : BaseCalendarDayAdapter(
    context,
    month,
    firstAllowedDay,
    selectionMode,
    selectedDays,
    lifecycleOwner
) {

    /**
     * Set as soon as the tooltip is scheduled, so later rebinds of the same cell do not show it
     * again. A new adapter instance starts false and can show it again.
     */
    private var hasTooltipBeenShown = false

    /**
     * The Bordered style affects only allowed or disallowed unselected cells without a custom
     * color. Blank cells and colored cells always use the plain white drawable.
     */
    private val whiteCellBackground: Int = if (calendar.dayStyle == Screen.Content.Calendar.DayStyle.Bordered) {
        R.drawable.bg_daterange_bordered
    } else {
        R.drawable.bg_daterange_white
    }

    /**
     * Branch order decides precedence: empty padding cells come first, then selection wins over
     * the allowed state, and only allowed unselected days look up per-date colors. Every branch
     * sets backgroundTintList, so a reused view does not keep the tint of a previously colored
     * day.
     */
    override fun bindDayText(dayText: TextView, rootView: View, day: Day?, isAllowed: Boolean, isSelected: Boolean) {
        dayText.text = day?.dayOfMonth?.toString() ?: ""
        if (day == null) {
            dayText.background = ContextCompat.getDrawable(context, R.drawable.bg_daterange_white)
            dayText.backgroundTintList = null
        } else if (isSelected) {
            dayText.setTextColor(ContextCompat.getColor(context, R.color.inverse_text_color))
            dayText.setBackgroundResource(getBackgroundDrawableResForSelectedDay(day))
            dayText.backgroundTintList = null
        } else if (!isAllowed) {
            dayText.background = ContextCompat.getDrawable(context, whiteCellBackground)
            dayText.backgroundTintList = null
            dayText.setTextColor(ContextCompat.getColor(context, R.color.gray_30))
        } else {
            // For example, if colors maps this date to a remote color, the plain white drawable is
            // tinted with that color even under the Bordered style. A date with no entry, or a
            // null map, falls back to whiteCellBackground with no tint.
            calendar.colors?.get(day.toLocalDate())?.let {
                val color = context.getRemoteUiColor(it)
                dayText.setBackgroundResource(R.drawable.bg_daterange_white)
                dayText.backgroundTintList = ColorStateList.valueOf(color)
            } ?: run {
                dayText.background = ContextCompat.getDrawable(context, whiteCellBackground)
                dayText.backgroundTintList = null
            }

            dayText.setTextColor(ContextCompat.getColor(context, R.color.text_color))
        }
        // The tooltip matches when its date equals this day's date. For an empty cell,
        // day?.toLocalDate() is null, so an empty cell matches only a null tooltip date.
        calendar.tooltip?.takeUnless { hasTooltipBeenShown }?.takeIf { it.date == day?.toLocalDate() }?.let {
            showTooltip(it, rootView)
            hasTooltipBeenShown = true
        }
    }

    /**
     * Returns null when the day is empty, the icons map is null or it has no entry for that date.
     */
    override fun getIconForDay(day: Day?): DrawableState? {
        return day
            ?.let { calendar.icons?.get(it.toLocalDate()) }
            ?.drawableState(context)
    }

    /**
     * The tooltip layout is inflated and bound at once. Building and showing the balloon is posted
     * to the anchor's queue, so the view can finish its pending layout before the balloon aligns
     * to it.
     */
    private fun showTooltip(tooltip: Screen.Content.Calendar.DayTooltip, dayView: View) {
        val tooltipBinding = LayoutTooltipBinding.inflate(layoutInflater).apply {
            setVariable(BR.tooltip, tooltip)
            executePendingBindings()
        }
        dayView.post {
            val balloon = with(Balloon.Builder(context)) {
                layout = tooltipBinding.root
                width = BalloonSizeSpec.WRAP.dp
                height = BalloonSizeSpec.WRAP.dp
                arrowPositionRules = ArrowPositionRules.ALIGN_ANCHOR
                arrowSize = 12.dp
                elevation = 4.dp.toFloat()
                paddingLeft = 16.dp
                paddingTop = 16.dp
                paddingRight = 16.dp
                paddingBottom = 16.dp
                cornerRadius = 8f.dp
                backgroundColor = ContextCompat.getColor(context, R.color.gray_80)
                lifecycleOwner = this@RemoteUICalendarDayAdapter.lifecycleOwner
                iconDrawable = AppCompatResources.getDrawable(context, R.drawable.ic_system_close)?.mutate()
                build()
            }
            // Zero offsets place the balloon directly above the day cell, with the arrow aligned
            // to that cell.
            balloon.showAlignTop(dayView, 0, 0)

            // A click anywhere on the balloon closes it.
            balloon.setOnBalloonClickListener {
                balloon.dismiss()
            }

            balloon.setOnBalloonDismissListener {
                balloon.dismiss()
            }
        }
    }

}

// Converts a dp value to pixels using the system display metrics.
private val Int.dp: Int
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        toFloat(),
        Resources.getSystem().displayMetrics
    ).roundToInt()

/**
 * Unlike the Int version, this keeps fractional pixels. At density 2.625, 12.dp gives 31.5, which
 * the Int version rounds to 32. Both read the system display metrics, not the context's.
 */
private val Float.dp: Float
    get() = TypedValue.applyDimension(
        TypedValue.COMPLEX_UNIT_DIP,
        this,
        Resources.getSystem().displayMetrics
    )
