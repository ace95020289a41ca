/*
 * Abstract screen that inflates the time-and-age layout, sets up its toolbar and back action, and
 * reacts to a view model's state and one-off effects. Subclasses supply the presentation, view
 * model and coordinator. Each state update is pushed into the binding. Each effect either opens a
 * time picker that reports the chosen time through the effect's callback, or passes pick-up time,
 * drop-off time and age to the coordinator.
 */
package com.eldevan.ground.timeAge

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.eldevan.ground.rental.R
import com.eldevan.ground.rental.databinding.FragmentTimeAgeBinding
import com.eldevan.mountainview.ground.timeAge.GroundTimeAgeFragment
import com.eldevan.navigation.NavigationHandler
import com.eldevan.navigation.NavigationPresentation
import com.eldevan.navigation.getContextId
import com.wdullaer.materialdatetimepicker.time.TimePickerDialog

abstract class TimeAgeFragment : Fragment(), NavigationHandler {

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var binding: FragmentTimeAgeBinding

    abstract val presentation: NavigationPresentation
    abstract val viewModel: TimeAgeViewModel
    abstract val coordinator: TimeAgeCoordinator

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager attaches the returned view.
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_time_age, container, false)
        return binding.root
    }

    companion object {
        /**
         * Exposed as a static field to Java callers; the value is the class name plus
         * ".TimePicker".
         */
        @JvmField
        val TIMEPICKER_TAG = TimeAgeFragment::class.java.name.plus(".TimePicker")
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every concrete subclass must also be a GroundTimeAgeFragment, or this cast throws.
        val fragment = this as GroundTimeAgeFragment
        fragment.setupBackButtonAction({ coordinator.onClose(presentation, getContextId()) }, this)
        fragment.setupToolbar(this, binding.toolbar, presentation)
        // 106 is the data-binding variable id that receives the view state
        viewModel.state.observe(viewLifecycleOwner) { state -> binding.setVariable(106, state) }
        // Observing with viewLifecycleOwner stops delivery once the view is destroyed.
        viewModel.effect.observe(viewLifecycleOwner) { effect ->
            when (effect) {
                is Effect.OpenTimePickerDialog -> {
                    // The view and seconds arguments are ignored; only hour and minute are
                    // forwarded.
                    val listener =
                        TimePickerDialog.OnTimeSetListener { _, hourOfDay, minute, _ ->
                            effect.onTimeChanged(
                                hourOfDay,
                                minute
                            )
                        }
                    TimePickerDialog.newInstance(
                        listener,
                        effect.selectedTime.hour,
                        effect.selectedTime.minute,
                        android.text.format.DateFormat.is24HourFormat(requireContext())
                    ).apply {
                        // Limits the picker to times from the effect's minimum onward, in steps of
                        // the given hour and minute interval.
                        setMinTime(effect.minimumTime)
                        setTimeInterval(effect.interval.hour, effect.interval.minute)
                        show(parentFragmentManager, TIMEPICKER_TAG)
                    }
                }
                is Effect.SelectTimeAndAgeAndContinue -> {
                    coordinator.selectTimeAndAge(effect.pickUpTime, effect.dropOffTime, effect.age)
                }
            }
        }
    }
}
