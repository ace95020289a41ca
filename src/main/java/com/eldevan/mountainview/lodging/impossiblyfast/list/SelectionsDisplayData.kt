/*
 * Sealed family of display states for refinement controls: slider, stepper, list, radio, single
 * choice, and chart headers and content. Because the class is sealed, a when expression over its
 * subtypes can be exhaustive.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list

import com.eldevan.databinding.TextState
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.impossiblyfast.model.SingleChoice
import com.eldevan.mountainview.lodging.views.slider.bucketed.ChartSelectablePoint

sealed class SelectionsDisplayData {
    data class SliderExperimentalDisplayData(val range: IntRange?, val label: TextState.Value) : SelectionsDisplayData() {
        companion object {
            /**
             * The default has no chosen range (null) and shows the default range label.
             */
            val default = SliderExperimentalDisplayData(null, getTextValue(R.string.item_filter_slider_range_default_label))
        }
    }

    data class StepperExperimentalDisplayData(val count: TextState.Value, val increaseEnabled: Boolean, val decreaseEnabled: Boolean) : SelectionsDisplayData() {
        companion object {
            /**
             * Starts the count text at "0", with increase enabled and decrease disabled.
             */
            val default = StepperExperimentalDisplayData(getTextValue("0"), true, false)
        }
    }

    /**
     * Elements are untyped (ArrayList<*>), so consumers must cast them.
     */
    data class ListDisplayData(val list: ArrayList<*>, val expanded: Boolean) : SelectionsDisplayData()

    data class RadioSelectionData(val options: ArrayList<*>) : SelectionsDisplayData()
    data class ChoiceDisplayData(val choice: SingleChoice?) : SelectionsDisplayData()

    data class ChartDisplayDataHeader(val text: TextState.Value) : SelectionsDisplayData()
    data class ChoiceDisplayDataHeader(val text: TextState.Value) : SelectionsDisplayData()

    /**
     * Either chart selection point may be null.
     */
    data class ChartDisplayDataContent(val startSelectionPoint: ChartSelectablePoint?,
                                       val endSelectionPoint: ChartSelectablePoint?) : SelectionsDisplayData()
}
