/*
 * Runs a time-picker screen built from three wheels: hour 1 to 12, a two-step minute wheel and an
 * AM/PM wheel. Any wheel change hands the full combination to pickerUpdated, which writes a
 * TimeSelection into the current view-model state, and the free-text field updates that state in
 * the same way. Effects arrive through consume. On Apply, the chosen departure and arrival
 * selections go to the tracker and the screen closes.
 */
package com.eldevan.mountainview.air.selfserve.denyschedulechange.timepicker

import android.os.Bundle
import androidx.core.widget.doOnTextChanged
import com.eldevan.air.selfserve.denyschedulechange.DenyScheduleChangeContextManager
import com.eldevan.mountainview.air.selfserve.denyschedulechange.ScheduleChangeTracker
import com.eldevan.navigation.isScopeInvalid
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.selfserve.denyschedulechange.timepicker.DenyScheduleChangeTimePickerViewModel
import com.eldevan.selfserve.denyschedulechange.timepicker.Effect
import com.eldevan.selfserve.denyschedulechange.timepicker.getString
import org.joda.time.LocalDateTime

class DenyScheduleChangeTimePickerActivity: com.eldevan.selfserve.denyschedulechange.timepicker.DenyScheduleChangeTimePickerActivity() {

    /**
     * Resolved on first read of value, so the scope check in onCreate runs before any view model
     * lookup.
     */
    private val viewModelDelegate = unsafeInjectScoped<DenyScheduleChangeTimePickerViewModel>()

    override val viewModel get() = viewModelDelegate.value

    private val trackerDelegate = unsafeInjectScoped<ScheduleChangeTracker>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Stops before any listener is attached or the view model is read, so no picker can push
        // into a scope that is no longer valid.
        if (isScopeInvalid()) {
            finish()
            return
        }

        bindings.hourPicker.apply {
            minValue = 1
            maxValue = 12
            // Each listener reads the other two wheels' current values, so every change hands on a
            // complete hour, minute and AM/PM triple rather than only the wheel that moved.
            setOnValueChangedListener { _, _, newVal ->
                pickerUpdated(newVal, bindings.minutePicker.value * INTERVAL_VAL, bindings.amPmPicker.value)
            }
        }

        // The wheel holds indices: index 0 shows "00" and index 1 shows "30", so the minute handed
        // on is the index times INTERVAL_VAL, as the base class's listeners do.
        bindings.minutePicker.apply {
            minValue = 0
            maxValue = 1
            displayedValues = arrayOf("00", "30")
            setOnValueChangedListener { _, _, newVal ->
                pickerUpdated(bindings.hourPicker.value, newVal * INTERVAL_VAL, bindings.amPmPicker.value)
            }
        }

        bindings.amPmPicker.apply {
            minValue = 0
            maxValue = 1
            // Labels follow the enum's declared order, the same order pickerUpdated indexes into,
            // so a wheel index maps back to the constant it displays.
            displayedValues = DenyScheduleChangeContextManager.PickerAmPm.values()
                .map { it.getString(this@DenyScheduleChangeTimePickerActivity) }
                .toTypedArray()
            setOnValueChangedListener { _, _, newVal ->
                pickerUpdated(bindings.hourPicker.value, bindings.minutePicker.value * INTERVAL_VAL, newVal)
            }
        }

        bindings.additionalInfoInput.doOnTextChanged { text, _, _, _ ->
            viewModel.state.value?.updateAdditionalInfo(text.toString())
        }
    }

    override fun updateAdditionalText(additionalInfo: String) {
        viewModel.state.value?.updateAdditionalInfo(additionalInfo)
    }

    override fun pickerUpdated(hour: Int, minute: Int, amPmIndex: Int) {
        // If the state is null, the change is dropped without error.
        viewModel.state.value?.let { state ->
            // Out-of-range picker indices fall back to AM
            val selectedAmPm = DenyScheduleChangeContextManager.PickerAmPm.values()
                .getOrElse(amPmIndex) { DenyScheduleChangeContextManager.PickerAmPm.AM }
            // The date part is the current local date-time when the wheel moved, not a value taken
            // from the pickers.
            state.updateOpenPicker(
                DenyScheduleChangeContextManager.TimeSelection(hour, minute, selectedAmPm, LocalDateTime())
            )
        }
    }

    override fun consume(effect: Effect) {
        // The base class handles the effect first; the switch below only adds tracking and
        // navigation.
        super.consume(effect)
        when (effect) {
            is Effect.Apply -> {
                trackerDelegate.value.onSelectDepartureWindow(
                    effect.departingTimeSelected,
                    effect.arrivalTimeSelected,
                    effect.includesAdditionalInfo,
                )
                // Closes the picker once the selection has been reported.
                onBackPressed()
            }
            is Effect.SetPickerValues -> Unit
        }
    }
}
