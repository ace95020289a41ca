package com.eldevan.air.exchange.ftc.picker

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import androidx.lifecycle.distinctUntilChanged
import androidx.lifecycle.map
import com.eldevan.air.exchange.R
import com.eldevan.air.exchange.databinding.ActivityFtcDatePickerBinding
import com.eldevan.mountainview.calendar.model.SelectionMode
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.model.date.DayRange
import com.eldevan.mountainview.mvi.android.LiveDataViewModel
import org.joda.time.LocalDate

/**
 * Date picker of a future travel credit (FTC) exchange: a calendar for one way or round trip dates,
 * with a search button once the dates fit the direction. Subclasses supply the view model, the
 * picker type and what an effect does.
 */
abstract class FTCDatePickerActivity : HopperCoreActivity() {

    /**
     * V1 has no fixed trip type; ordinals are read as such by the view model factory.
     */
    enum class DatePickerType {
        V1,
        ONE_WAY,
        ROUND_TRIP
    }

    abstract val viewModel: LiveDataViewModel<State, Effect>
    abstract val forReturn: Boolean
    abstract val type: DatePickerType

    /**
     * The picked range, shared with the calendar's day adapters.
     */
    val subjectDates = MutableLiveData<DayRange>()

    private lateinit var bindings: ActivityFtcDatePickerBinding

    abstract fun consume(effect: Effect)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_ftc_date_picker)
        bindings.lifecycleOwner = this

        viewModel.state.observe(this, Observer { bindings.setState(it) })

        // The calendar is set up again only when the direction changes, which also clears the
        // range picked for the other direction.
        viewModel.state.map(StateDirectionSelector).distinctUntilChanged().observe(this, Observer { direction ->
            val selectionMode = if (direction is FTCDatePickerViewModelDelegate.TripDirection.OneWay) {
                SelectionMode.ONE_WAY
            } else {
                SelectionMode.RETURN_ALLOW_SAME_DAY
            }
            val firstAllowedDay = LocalDate.now()
            bindings.dateSelectorView.setup(
                selectedDays = subjectDates,
                selectionMode = selectionMode,
                firstAllowedDay = firstAllowedDay,
                initialMonth = null,
                updateSelectedDayRange = DayRangePoster(subjectDates),
                onCreateDaysAdapter = UncoloredCalendarFactory(this, firstAllowedDay, selectionMode)
            )
        })

        // Each picked range goes to the current direction's callback.
        subjectDates.observe(this, Observer { range ->
            viewModel.state.value?.direction?.changeDate?.invoke(range)
        })

        viewModel.effect.observe(this, Observer { consume(it) })
    }
}
