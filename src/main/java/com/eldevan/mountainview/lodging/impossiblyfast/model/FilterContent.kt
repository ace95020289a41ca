/*
 * Models each kind of filter content as a closed set of six data classes, so a `when` over
 * FilterContent can cover every variant without an else branch.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.model

import com.eldevan.mountainview.lodging.views.slider.bucketed.ChartBucket
import com.eldevan.mountainview.lodging.views.slider.bucketed.ChartSelectablePoint

sealed class FilterContent {

    /**
     * Bandwidth, kernel and both axes are nullable, so only buckets, selectable points and mode
     * are required.
     */
    data class ChartContent(
        val buckets: List<ChartBucket>,
        val selectablePoints: List<ChartSelectablePoint>,
        val chartMode: ChartMode,
        val bandwidth: Bandwidth?,
        val kernel: Kernel?,
        val xAxis: XAxis?,
        val yAxis: YAxis?,
    ) : FilterContent()

    data class StepperExperimental(val min: Int, val max: Int, val icon: String) : FilterContent()

    data class SliderExperimental(val min: Int, val max: Int) : FilterContent()

    data class RadioChoice(
        val options: List<SingleChoice>,
        val default: SingleChoice?,
    ) : FilterContent()

    /**
     * Its fields match RadioChoice's, so only the subclass type tells the two apart.
     */
    data class MultipleChoice(
        val options: List<SingleChoice>,
        val default: SingleChoice?,
    ) : FilterContent()

    /**
     * Carries a max where the other choice variants carry a default.
     */
    data class ListChoice(
        val options: List<SingleChoice>,
        val max: Int,
    ) : FilterContent()
}
