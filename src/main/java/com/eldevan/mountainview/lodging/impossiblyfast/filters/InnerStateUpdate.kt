/*
 * Builds the filter screen's inner state from optional stored selections and the available
 * refinement filters. Each stored selection is matched by id to a filter and becomes a marker only
 * when that filter's content has the matching kind; otherwise the selection is left out of the
 * marker map. When no selections are stored, the markers come from the delegate's default map and
 * a default selection is derived for each filter. The filters, selections and markers are then
 * copied into the given state and passed to the delegate's asChange.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinementSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.LodgingRefinements
import com.eldevan.mountainview.lodging.views.slider.bucketed.EdgeMode
import com.eldevan.mountainview.lodging.views.slider.bucketed.find
import com.eldevan.utils.Option

/**
 * Works as a function from the current inner state to an update paired with a view update, so an
 * instance can be passed wherever such a reducer is expected.
 */
class InnerStateUpdate(
    private val selectionsOption: Option<LodgingRefinementSelections>,
    private val refinementsOption: Option<LodgingRefinements>,
    private val viewModelDelegate: FiltersViewModelDelegate
) : (FiltersViewModelDelegate.InnerState) -> Pair<Update<FiltersViewModelDelegate.InnerState>, FiltersViewModelDelegate.InnerFiltersViewUpdate> {
    override fun invoke(state: FiltersViewModelDelegate.InnerState): Pair<Update<FiltersViewModelDelegate.InnerState>, FiltersViewModelDelegate.InnerFiltersViewUpdate> {
        val selections = selectionsOption.value?.filterSelections
        // A missing refinements value counts as no filters, so every id lookup below fails and
        // each selection that depends on its content gives null.
        val filters = refinementsOption.value?.filters ?: emptyList()
        // This is null only when no selections are stored, which falls through to the default
        // markers map; an empty stored list gives an empty map, not the defaults.
        val markers = selections?.mapNotNull {
            val id = it.identifier
            val m = when (it) {
                is FilterSelections.RadioSelection -> {
                    val content = filters.firstOrNull { filter -> filter.id == id }?.content
                    when (content) {
                        is FilterContent.RadioChoice -> {
                            // If the selected token is not among the radio options, the marker
                            // holds an empty token instead of being dropped.
                            SelectedMarkers.RadioMarkers(
                                content.options.firstOrNull { option -> option.token == it.selectedToken }?.token.orEmpty()
                            )
                        }
                        else -> null
                    }
                }
                is FilterSelections.ChartFilterSelections -> {
                    val content = filters.firstOrNull { filter -> filter.id == id }?.content
                    when (content) {
                        is FilterContent.ChartContent -> {
                            // Each end is converted only when its token is present, so a missing
                            // minimum or maximum leaves only that end null.
                            SelectedMarkers.ChartMarkers(
                                it.minimumToken?.let { token ->
                                    FiltersViewModelDelegate.chartMarkersWithToken(content, token)
                                },
                                it.maximumToken?.let { token ->
                                    FiltersViewModelDelegate.chartMarkersWithToken(content, token)
                                },
                                false
                            )
                        }
                        else -> null
                    }
                }
                is FilterSelections.ChoiceSelections -> {
                    val content = filters.firstOrNull { filter -> filter.id == id }?.content
                    when (content) {
                        is FilterContent.MultipleChoice -> {
                            // An unmatched token gives a marker that wraps null, not a skipped
                            // entry.
                            SelectedMarkers.ChoiceMarkers(
                                content.options.firstOrNull { option -> option.token == it.selectedToken }
                            )
                        }
                        else -> null
                    }
                }
                is FilterSelections.ListSelection -> {
                    // List selections are not checked against the filters, so this marker is built
                    // even when no filter has this id.
                    SelectedMarkers.ListMarkers(
                        it.selections,
                        false
                    )
                }
                is FilterSelections.StepperExperimentalSelections -> {
                    val content = filters.firstOrNull { filter -> filter.id == id }?.content
                    if (content is FilterContent.StepperExperimental) {
                        SelectedMarkers.StepperMarkers(it.count)
                    } else null
                }
                is FilterSelections.SliderExperimentalSelections -> {
                    val content = filters.firstOrNull { filter -> filter.id == id }?.content
                    if (content is FilterContent.SliderExperimental) {
                        SelectedMarkers.SliderMarkers(it.from, it.to)
                    } else null
                }
            }
            // Pairs the marker with the selection's identifier; if two selections share an id,
            // toMap keeps the later one.
            m?.let { id to it }
        }?.toMap() ?: FiltersViewModelDelegate.getDefaultSelectedMarkersMap(filters)
        // Without stored selections, start every filter at its default selection
        val inits = selections ?: filters.mapNotNull { filter ->
            when (val content = filter.content) {
                is FilterContent.ChartContent -> {
                    // The highest bucket value is looked up among selectablePoints with RightEdge
                    // and the lowest with LeftEdge; with no buckets, or if either lookup returns
                    // null, the chart gets no default selection.
                    val maximum = content.buckets.maxByOrNull { it.value }?.let {
                        content.selectablePoints.find(it.value, EdgeMode.RightEdge)
                    }
                    val minimum = content.buckets.minByOrNull { it.value }?.let {
                        content.selectablePoints.find(it.value, EdgeMode.LeftEdge)
                    }
                    if (minimum != null && maximum != null) {
                        // The maximum token is passed before the minimum token here.
                        FilterSelections.ChartFilterSelections(filter.id, content.chartMode, maximum.token, minimum.token)
                    } else null
                }
                is FilterContent.ListChoice -> {
                    FilterSelections.ListSelection(filter.id, false, emptyList())
                }
                is FilterContent.MultipleChoice -> {
                    // A multiple-choice filter with no default option gets no initial selection.
                    val token = content.default?.token
                    if (token != null) {
                        FilterSelections.ChoiceSelections(filter.id, token)
                    } else null
                }
                is FilterContent.RadioChoice -> {
                    val token = content.default?.token
                    if (token != null) {
                        FilterSelections.RadioSelection(filter.id, token)
                    } else null
                }
                is FilterContent.StepperExperimental -> {
                    // The stepper starts at its minimum, and the slider below spans its full min
                    // to max range.
                    FilterSelections.StepperExperimentalSelections(filter.id, content.min)
                }
                is FilterContent.SliderExperimental -> {
                    FilterSelections.SliderExperimentalSelections(filter.id, content.min, content.max)
                }
            }
        }
        // All three fields are replaced in one copy while the other state fields are kept.
        return viewModelDelegate.asChange(state.copy(filtersList = filters, selections = inits, selectedMarkersMap = markers))
    }
}
