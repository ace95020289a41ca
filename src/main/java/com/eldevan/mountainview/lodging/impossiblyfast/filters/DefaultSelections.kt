package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.mountainview.lodging.impossiblyfast.filters.SelectedMarkers.ChartMarkers
import com.eldevan.mountainview.lodging.impossiblyfast.filters.SelectedMarkers.ChoiceMarkers
import com.eldevan.mountainview.lodging.impossiblyfast.filters.SelectedMarkers.ListMarkers
import com.eldevan.mountainview.lodging.impossiblyfast.filters.SelectedMarkers.RadioMarkers
import com.eldevan.mountainview.lodging.impossiblyfast.filters.SelectedMarkers.SliderMarkers
import com.eldevan.mountainview.lodging.impossiblyfast.filters.SelectedMarkers.StepperMarkers
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterOption
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections.ChartFilterSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections.ChoiceSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections.ListSelection
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections.RadioSelection
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections.SliderExperimentalSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections.StepperExperimentalSelections

/**
 * The selections each filter has after a reset, as the filter screen's reset drafts them: a chart
 * over all its buckets, an empty list, a choice's default, a slider over min..max and a stepper at
 * its min. A chart or choice with nothing to select gives no selection.
 */
fun getDefaultSelections(filters: List<FilterOption>): List<FilterSelections> =
    FiltersViewModelDelegate.getDefaultSelectedMarkersMap(filters).mapNotNull { (id, markers) ->
        when (markers) {
            is ListMarkers -> ListSelection(id, markers.expanded, markers.selectedTokens)
            is ChartMarkers -> (filters.firstOrNull { it.id == id }?.content as? FilterContent.ChartContent)?.chartMode?.let { chartMode ->
                ChartFilterSelections(id, chartMode, markers.selectionEnd?.token, markers.selectionStart?.token)
            }
            is ChoiceMarkers -> markers.selectedChoice?.let { choice -> ChoiceSelections(id, choice.token) }
            is StepperMarkers -> StepperExperimentalSelections(id, markers.current)
            is SliderMarkers -> SliderExperimentalSelections(id, markers.from, markers.to)
            is RadioMarkers -> RadioSelection(id, markers.selectedToken)
        }
    }
