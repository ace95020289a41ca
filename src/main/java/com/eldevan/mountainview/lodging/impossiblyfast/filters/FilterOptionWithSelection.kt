/*
 * Models each filter row as one of eight immutable variants. Each variant bundles the row's
 * position index, id, label, its filter content or selectable points, a nullable current selection
 * and the listener that receives user changes. Chart and choice filters come as separate header
 * and body variants that share the same range listener type, and only the body variants also carry
 * a resetMoment value. The two tool methods turn any variant into a string. getIdentifier depends
 * only on the variant and id, while getContentToMatch adds displayed data so an option with the
 * same identity can be checked for changes.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectionsDisplayData
import com.eldevan.mountainview.lodging.impossiblyfast.filters.views.RadioOptionsView
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.views.slider.bucketed.ChartSelectablePoint
import com.eldevan.mountainview.lodging.views.stepper.OnStepperChangeListener

/**
 * A filter option together with its current selection and the action that updates it.
 *
 * - [RadioSelection]: Option selection.
 * - [ChartOptionWithSelectionHeader]: Header of the chart slider.
 * - [ChartOptionWithSelectionContent]: Chart slider selection.
 * - [StepperExperimental]: Stepper to select a value.
 * - [SliderExperimental]: Option slider to select a value.
 * - [ChoiceOptionWithSelectionHeader]: Header of the choice list.
 * - [ChoiceOptionWithSelection]: Choice list selection.
 * - [ListOptionWithSelection]: Value list.
 */
sealed class FilterOptionWithSelection {

    /**
     * The generated equals and hashCode include onSelectionChanged, so two radio options that
     * match in every value but hold different listener instances are unequal; getContentToMatch
     * leaves the listener out.
     */
    data class RadioSelection(
        val index: Int,
        val id: String,
        val label: String,
        val content: FilterContent.RadioChoice,
        val selection: SelectionsDisplayData.RadioSelectionData?,
        val onSelectionChanged: RadioOptionsView.OnSelectionChangedListener
    ) : FilterOptionWithSelection()

    /**
     * The constructor and both nullable listeners are internal, so only code in this module can
     * build this variant or read its listeners, and either listener may be absent.
     */
    data class ChartOptionWithSelectionHeader internal constructor(
        val index: Int,
        val id: String,
        val label: String,
        val content: FilterContent.ChartContent,
        val selection: SelectionsDisplayData.ChartDisplayDataHeader?,
        internal val onChartRangeUpdated: ChartRangeChangeListener?,
        internal val onChartStartEndRangeUpdated: ChartStartEndRangeChangeListener?
    ) : FilterOptionWithSelection()

    /**
     * defaultSelectionStart, defaultSelectionEnd and selection do not feed getContentToMatch; for
     * this variant only id, content and resetMoment do.
     */
    data class ChartOptionWithSelectionContent internal constructor(
        val index: Int,
        val id: String,
        val label: String,
        val content: FilterContent.ChartContent,
        val defaultSelectionStart: ChartSelectablePoint?,
        val defaultSelectionEnd: ChartSelectablePoint?,
        val resetMoment: Long,
        val selection: SelectionsDisplayData.ChartDisplayDataContent?,
        internal val onChartRangeUpdated: ChartRangeChangeListener?,
        internal val onChartStartEndRangeUpdated: ChartStartEndRangeChangeListener?
    ) : FilterOptionWithSelection()

    /**
     * Unlike most variants, selection comes right after index and the listener is non-null, so
     * positional construction must follow this order.
     */
    data class StepperExperimental(
        val index: Int,
        val selection: SelectionsDisplayData.StepperExperimentalDisplayData?,
        val id: String,
        val label: TextState,
        val content: FilterContent.StepperExperimental,
        val onValueChangedListener: OnStepperChangeListener
    ) : FilterOptionWithSelection()

    /**
     * onValueChanged is a nullable lambda, and lambdas compare by reference in the generated
     * equals, so recreating it makes otherwise identical copies unequal.
     */
    data class SliderExperimental(
        val index: Int,
        val selection: SelectionsDisplayData.SliderExperimentalDisplayData?,
        val id: String,
        val label: TextState,
        val content: FilterContent.SliderExperimental,
        val onValueChanged: ((Int, Int) -> Unit)?
    ) : FilterOptionWithSelection()

    /**
     * selectablePoints is a star-projected ArrayList, so its elements can only be read as Any?;
     * its toString lists them in order, so reordering the same points changes getContentToMatch.
     */
    data class ChoiceOptionWithSelectionHeader internal constructor(
        val index: Int,
        val id: String,
        val label: String,
        val selectablePoints: ArrayList<*>,
        val selection: SelectionsDisplayData.ChoiceDisplayDataHeader?,
        internal val onChartRangeUpdated: ChartRangeChangeListener?
    ) : FilterOptionWithSelection()

    /**
     * Unlike ChartOptionWithSelectionContent, this variant puts both selection and resetMoment
     * into getContentToMatch.
     */
    data class ChoiceOptionWithSelection internal constructor(
        val index: Int,
        val id: String,
        val label: String,
        val selectablePoints: ArrayList<*>,
        val defaultSelectionStart: ChartSelectablePoint?,
        val resetMoment: Long,
        val selection: SelectionsDisplayData.ChoiceDisplayData?,
        internal val onChartRangeUpdated: ChartRangeChangeListener?
    ) : FilterOptionWithSelection()

    data class ListOptionWithSelection(
        val index: Int,
        val id: String,
        val label: String,
        val content: FilterContent.ListChoice,
        val selection: SelectionsDisplayData.ListDisplayData?,
        val onListSelectionChanged: ListSelectionsChangeListener?
    ) : FilterOptionWithSelection()

    //------------------------------------------------------
    // Tools
    //------------------------------------------------------

    /** Class name and id of the option. */
    fun getIdentifier(): String {
        // The when is exhaustive over the sealed variants, so adding a subclass will not compile
        // until it gets a branch here. Java names nested classes with a dollar sign, so a
        // RadioSelection with id "wifi" yields
        // "com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterOptionWithSelection$RadioSelection/wifi".
        return when (this) {
            is RadioSelection -> "${RadioSelection::class.java.name}/$id"
            is ChartOptionWithSelectionHeader -> "${ChartOptionWithSelectionHeader::class.java.name}/$id"
            is ChartOptionWithSelectionContent -> "${ChartOptionWithSelectionContent::class.java.name}/$id"
            is StepperExperimental -> "${StepperExperimental::class.java.name}/$id"
            is SliderExperimental -> "${SliderExperimental::class.java.name}/$id"
            is ChoiceOptionWithSelectionHeader -> "${ChoiceOptionWithSelectionHeader::class.java.name}/$id"
            is ChoiceOptionWithSelection -> "${ChoiceOptionWithSelection::class.java.name}/$id"
            is ListOptionWithSelection -> "${ListOptionWithSelection::class.java.name}/$id"
        }
    }

    /** Class name, id and the displayed data of the option, used to compare options by content. */
    fun getContentToMatch(): String {
        // Values are rendered with toString, so a null selection appears as the text null, and two
        // options match only when their renderings are identical. For
        // ChartOptionWithSelectionContent, changing only the selection leaves the string unchanged
        // unless content or resetMoment also changes. No branch includes a listener.
        return when (this) {
            is RadioSelection -> "${RadioSelection::class.java.name}/$id/$content/$selection"
            is ChartOptionWithSelectionHeader -> "${ChartOptionWithSelectionHeader::class.java.name}/$id/$content/$selection"
            is ChartOptionWithSelectionContent -> "${ChartOptionWithSelectionContent::class.java.name}/$id/$content/$resetMoment"
            is StepperExperimental -> "${StepperExperimental::class.java.name}/$id/$content/$selection"
            is SliderExperimental -> "${SliderExperimental::class.java.name}/$id/$content/$selection"
            is ChoiceOptionWithSelectionHeader -> "${ChoiceOptionWithSelectionHeader::class.java.name}/$id/$selectablePoints/$selection"
            is ChoiceOptionWithSelection -> "${ChoiceOptionWithSelection::class.java.name}/$id/$selectablePoints/$selection/$resetMoment"
            is ListOptionWithSelection -> "${ListOptionWithSelection::class.java.name}/$id/${content}/${selection}"
        }
    }
}
