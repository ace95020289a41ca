/*
 * Base screen for picking a time with hour, minute and AM/PM wheels plus an additional-text field,
 * where subclasses supply the view model and handle picker and text changes. onCreate inflates the
 * layout into bindings, then onPostCreate binds state to the layout and routes effects to consume,
 * so bindings must exist before any observer or wheel listener runs.
 */
package com.eldevan.selfserve.denyschedulechange.timepicker

import android.os.Bundle
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.Observer
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.HopperCoreActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.selfserve.R
import com.eldevan.selfserve.databinding.ActivityDenyScheduleTimePickerBinding

abstract class DenyScheduleChangeTimePickerActivity : HopperCoreActivity() {

    override val transitionStyle: TransitionStyle = TransitionStyle.Push

    abstract val viewModel: DenyScheduleChangeTimePickerViewModel

    lateinit var bindings: ActivityDenyScheduleTimePickerBinding
    val INTERVAL_VAL = 30

    abstract fun updateAdditionalText(additionalInfo: String)

    abstract fun pickerUpdated(hr:Int, min:Int, ampm:Int)

    open fun consume(effect: Effect) {
        when (effect){
            is Effect.SetPickerValues -> {bindings.hourPicker.value = effect.selections?.hour ?:1
                // The minute wheel holds 30-minute steps, not minutes: minute 30 selects index 1,
                // and listeners multiply the index back by INTERVAL_VAL.
                bindings.minutePicker.value = (effect.selections?.minute ?:0) / INTERVAL_VAL
                bindings.amPmPicker.value = effect.selections?.amPm?.ordinal ?:0

            }
            else -> {}
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bindings = DataBindingUtil.setContentView(this, R.layout.activity_deny_schedule_time_picker)

    }

    override fun onPostCreate(savedInstanceState: Bundle?) {
        super.onPostCreate(savedInstanceState)

        bindings.lifecycleOwner = this
        bindings.formatter = TimeFormatter(this)

        viewModel.state.observe(this, Observer { bindings.state = it })
        viewModel.effect.observe(this, Observer { consume(it) })

    }
}
