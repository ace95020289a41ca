/*
 * Keeps the filter screen's state as an InnerState that holds the server's refinements, the
 * committed selections and a working map of markers (tempSelections) keyed by filter id. Two init
 * blocks feed state in through enqueue: one from the filters manager streams and one from
 * throttled slider drags. Each UI callback (chart, choice, list, radio, stepper) enqueues a
 * reducer that replaces one filter's entry in tempSelections and may attach a tracking effect.
 * mapState turns each refinement into one or two FilterOptionWithSelection rows whose listeners
 * lead back to those handlers. It also builds confirm and reject buttons whose text and reject
 * action depend on viaOnboarding; reset rebuilds tempSelections from the defaults computed in the
 * companion.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.filters

import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.textValue
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.context.SearchTrackErrorContext
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingFiltersManager
import com.eldevan.mountainview.lodging.impossiblyfast.filters.views.RadioOptionsView
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectionsDisplayData
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterOption
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterSelections
import com.eldevan.mountainview.lodging.impossiblyfast.model.SingleChoice
import com.eldevan.mountainview.lodging.views.slider.bucketed.ChartSelectablePoint
import com.eldevan.mountainview.lodging.views.slider.bucketed.EdgeMode
import com.eldevan.mountainview.lodging.views.slider.bucketed.find
import com.eldevan.mountainview.lodging.views.stepper.OnStepperChangeListener
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * viaOnboarding fixes both button texts and decides whether the reject action skips or resets;
 * filterSelectionCompletedManager is used only by onFinish.
 */
class FiltersViewModelDelegate internal constructor(
    internal val filtersManager: LodgingFiltersManager,
    private val viaOnboarding: Boolean,
    private val filterSelectionCompletedManager: FilterSelectionCompletedManager,
    internal val searchTrackErrorContext: SearchTrackErrorContext
) : BaseMviDelegate<FiltersViewModelDelegate.InnerState, FiltersListView.State, FiltersListView.Effect>() {

    /**
     * Holds the latest (filter id, slider markers) pair and replays it to new subscribers as a
     * BehaviorSubject; the second init block throttles these pairs into tempSelections updates.
     */
    internal val sliderSelectionChangeTrackerSubject: BehaviorSubject<Pair<String, SelectedMarkers.SliderMarkers>> =
        BehaviorSubject.create()

    init {
        // combineLatest emits only after both streams have emitted once, then on every emission of
        // either, so each reducer sees the newest refinements together with the newest selections.
        val refinementsObservable =
            Observables.combineLatest(filtersManager.refinements, filtersManager.refinementSelectionsShadow)
        // Only refinements and selections are replaced; tempSelections is left as is, so the
        // user's unsaved edits survive a refresh. A null value becomes an empty list.
        enqueue(
            refinementsObservable.map { (refinements, selections) ->
                { innerState: InnerState ->
                    innerState.copy(
                        refinements = refinements.value?.filters.orEmpty(),
                        selections = selections.value?.filterSelections.orEmpty()
                    ).asChange()
                }
            }
        )
    }

    init {
        // Slider drags emit rapidly, so only the latest value per 300 ms window is applied
        val sliderChangeAggregator =
            sliderSelectionChangeTrackerSubject.throttleLatest(300, TimeUnit.MILLISECONDS)
        // Each throttled pair overwrites only its own filter's entry, and every other filter's
        // markers are kept; throttleLatest passes the first drag event at once and then the newest
        // one at the end of each window.
        enqueue(
            sliderChangeAggregator.map { (identifier, markers) ->
                { innerState: InnerState ->
                    innerState.copy(tempSelections = innerState.tempSelections.toMutableMap()
                        .apply { this[identifier] = markers })
                        .asChange()
                }
            }
        )
    }

    /**
     * Returns the label of the first refinement whose id matches, or null when none does; the
     * chart, choice, list and stepper handlers use it for their effects.
     */
    internal fun getLabel(state: InnerState, id: String?): String? {
        return state.refinements
            .firstOrNull { it.id == id }
            ?.label
    }

    fun applyFilters() {
        // The reducer itself comes from FiltersViewModelDelegateApplyFilters, built with this
        // delegate and called with the queued state, so it works on the current tempSelections and
        // not on a captured copy.
        enqueue { FiltersViewModelDelegateApplyFilters(this@FiltersViewModelDelegate)(it) }
    }

    fun onFinish() {
        // Passed to the view as the finish callback in mapState.
        filterSelectionCompletedManager.setFilterSelectionCompleted()
    }

    /**
     * Stores the chart's start and end points for the filter on every event, but reports a
     * ChartSelectionChanged effect only for a final event whose markers differ from the stored
     * ones. For example, mid-drag events only update state, and the release event is tracked once.
     */
    private fun onChartSelectionChanged(selection: RangeSelection) {
        enqueue {

            val label = getLabel(it, selection.filterIdentifier)
            val start = selection.selectionStart?.label
            val end = selection.selectionEnd?.label
            val isFinalEvent = selection.isFinalEvent

            val selectedMarkers =
                SelectedMarkers.ChartMarkers(selection.selectionStart, selection.selectionEnd, isFinalEvent)

            // True when the stored markers already equal the new ones, meaning nothing changed.
            val tempStateChange =
                it.tempSelections[selection.filterIdentifier] == selectedMarkers
            val newState =
                it.copy(tempSelections = it.tempSelections.toMutableMap()
                    .apply { this[selection.filterIdentifier] = selectedMarkers })

            // A non-final event, or a final event that repeats the stored markers, yields a plain
            // state change with no effect.
            if (isFinalEvent && !tempStateChange) newState.withEffects(
                FiltersListView.Effect.ChartSelectionChanged(
                    label,
                    start,
                    end,
                    selection.changeType
                )
            )
            else newState.asChange()
        }
    }

    /**
     * The start point's tag must be a SingleChoice, because the `as` cast throws otherwise; the
     * MultipleChoice branch of mapState puts each choice as the tag of its point.
     */
    private fun onChoiceSelectionChanged(selection: RangeSelection) {
        enqueue {
            val label = getLabel(it, selection.filterIdentifier)
            val start = selection.selectionStart?.label
            val selectedChoice = selection.selectionStart?.tag as SingleChoice

            val selectedMarkers = SelectedMarkers.ChoiceMarkers(
                selectedChoice
            )

            val tempStateChange =
                it.tempSelections[selection.filterIdentifier] == selectedMarkers
            val newState =
                it.copy(
                    tempSelections = it.tempSelections.toMutableMap()
                        .apply { this[selection.filterIdentifier] = selectedMarkers })

            // Unlike the chart handler, this one tracks every change, whether final or not, and
            // stays silent only when the choice equals the stored one.
            if (tempStateChange) newState.asChange()
            else newState.withEffects(
                FiltersListView.Effect.ChoiceSelectionChanged(label, start, selection.changeType)
            )
        }
    }

    /**
     * Replaces the whole list selection with the given choices' tokens and sets expanded to false.
     */
    private fun onListSelectionChanged(identifier: String, selectedChoices: List<SingleChoice>) {
        enqueue {
            val selectedMarkers = SelectedMarkers.ListMarkers(
                selectedChoices.map { choice -> choice.token },
                false
            )

            val newState =
                it.copy(tempSelections = it.tempSelections.toMutableMap()
                    .apply { this[identifier] = selectedMarkers })

            // The effect carries the labels of the selected choices. When the filter id has no
            // refinement, listOfNotNull gives an empty list, so the state changes with no effect.
            newState.withEffects(listOfNotNull(getLabel(it, identifier)?.let { label ->
                FiltersListView.Effect.ListSelectionChanged(label, selectedChoices.map { choice -> choice.label })
            }))
        }
    }

    /**
     * Stores the chosen option's id as the radio token for this filter; no tracking effect is
     * sent.
     */
    private fun onRadioSelectionChanged(selectedItem: RadioOptionsView.RadioOption, filterIdentifier: String) {
        enqueue {
            val selectedMarkers = SelectedMarkers.RadioMarkers(
                selectedItem.id
            )

            val newState =
                it.copy(tempSelections = it.tempSelections.toMutableMap()
                    .apply { this[filterIdentifier] = selectedMarkers })

            newState.asChange()
        }
    }

    /**
     * Adds delta to the stored count and clamps it to the content's min..max; coerceIn requires
     * min <= max. With no stored stepper markers, counting starts from 0. For example, with min 1
     * and max 4, the first increase gives 1, and an increase at 4 stays at 4.
     */
    private fun onStepperValueChanged(delta: Int, filterStepperContent: FilterContent.StepperExperimental, filterIdentifier: String) {
        enqueue {
            val currentMarkers = it.tempSelections[filterIdentifier] as? SelectedMarkers.StepperMarkers
            val currentValue = currentMarkers?.current ?: 0
            val newValue = (currentValue + delta).coerceIn(filterStepperContent.min..filterStepperContent.max)

            val selectedMarkers = SelectedMarkers.StepperMarkers(
                newValue
            )

            val newState =
                it.copy(tempSelections = it.tempSelections.toMutableMap()
                    .apply { this[filterIdentifier] = selectedMarkers })

            // The effect is sent on every press, even when clamping left the count unchanged.
            newState.withEffects(FiltersListView.Effect.StepperExperimentalSelectionChanged(label = getLabel(it, filterIdentifier), count = newValue.toString()))
        }
    }

    /**
     * Leaves state unchanged and only emits SkipFilters; mapState uses it as the reject action
     * when viaOnboarding is set.
     */
    private val skipFilters: () -> Unit = dispatch {
        withEffects(FiltersListView.Effect.SkipFilters)
    }

    /**
     * Replaces every working marker with its refinement default and stamps resetMoment with the
     * current time. The chart and choice content rows receive that timestamp, so a new value marks
     * that a reset happened. The committed selections are not touched.
     */
    private val resetFilters: () -> Unit = dispatch {
        copy(
            tempSelections = getDefaultSelectedMarkersMap(refinements),
            resetMoment = System.currentTimeMillis()
        )
            .withEffects(FiltersListView.Effect.ResetFilters)
    }

    /**
     * A getter, so each read builds a fresh empty state stamped with the time of that read.
     */
    override val initialChange: Change<InnerState, FiltersListView.Effect> get() {
        return InnerState(
            emptyList(),
            emptyList(),
            emptyMap(),
            System.currentTimeMillis()
        ).asChange()
    }

    override fun mapState(innerState: InnerState): FiltersListView.State {
        // The index i is the refinement's position, and it is shared by both rows of a chart or
        // choice filter; every other kind yields one row.
        val optionList = innerState.refinements
            .flatMapIndexed { i, option ->
                when (option.content) {
                    is FilterContent.ChartContent -> {
                        // The committed chart selection, if any, gives the default start and end
                        // points by matching its minimum and maximum tokens against the selectable
                        // points.
                        val selection =
                            innerState.selections.firstOrNull { it.identifier == option.id } as? FilterSelections.ChartFilterSelections
                        val startMarker = option.content.selectablePoints
                            .firstOrNull { it.token == selection?.minimumToken }
                        val endMarker = option.content.selectablePoints
                            .firstOrNull { it.token == selection?.maximumToken }

                        listOf(
                            FilterOptionWithSelection.ChartOptionWithSelectionHeader(
                                index = i,
                                id = option.id,
                                label = option.label,
                                content = option.content,
                                selection = innerState.tempSelections[option.id]
                                    .let { it as? SelectedMarkers.ChartMarkers }
                                    ?.let {
                                        // The header shows the working start and end labels
                                        // formatted as "a – b" through generic_a_dash_b; it is
                                        // null when the filter has no ChartMarkers in
                                        // tempSelections.
                                        SelectionsDisplayData.ChartDisplayDataHeader(
                                            R.string.generic_a_dash_b.textValue(
                                                TextResource.FormatArg.TextStateArg(it.selectionStart?.label.getTextValue()),
                                                TextResource.FormatArg.TextStateArg(it.selectionEnd?.label.getTextValue())
                                            )
                                        )
                                    },
                                onChartStartEndRangeUpdated = ChartStartEndRangeChangeListener(
                                    option.id,
                                    ::onChartSelectionChanged
                                ),
                                onChartRangeUpdated = ChartRangeChangeListener(
                                    option.id,
                                    ::onChartSelectionChanged
                                )
                            ),
                            FilterOptionWithSelection.ChartOptionWithSelectionContent(
                                index = i,
                                id = option.id,
                                label = option.label,
                                content = option.content,
                                defaultSelectionStart = startMarker,
                                defaultSelectionEnd = endMarker,
                                resetMoment = innerState.resetMoment,
                                selection = innerState.tempSelections[option.id]
                                    .let { it as? SelectedMarkers.ChartMarkers }
                                    ?.let {
                                        // The content row gets the working points themselves, so
                                        // the slider can be positioned, while its default start
                                        // and end come from the committed selection.
                                        SelectionsDisplayData.ChartDisplayDataContent(
                                            it.selectionStart,
                                            it.selectionEnd
                                        )
                                    },
                                onChartRangeUpdated = ChartRangeChangeListener(
                                    option.id,
                                    ::onChartSelectionChanged
                                ),
                                onChartStartEndRangeUpdated = ChartStartEndRangeChangeListener(
                                    option.id,
                                    ::onChartSelectionChanged
                                )
                            )
                        )
                    }
                    is FilterContent.MultipleChoice -> {
                        // Choices become 1-based selectable points on the chart slider
                        val selectablePoints =
                            option.content.options.mapIndexed { i, choice ->
                                ChartSelectablePoint(
                                    choice.label,
                                    choice.token,
                                    i + 1,
                                    choice
                                )
                            }

                        // The committed choice for this filter is looked up first.
                        val selection =
                            innerState.selections.firstOrNull { it.identifier == option.id } as? FilterSelections.ChoiceSelections
                        // The initial point matches the committed token and falls back to the
                        // content's default token when nothing is committed.
                        val initialSelectionPoint =
                            selectablePoints
                                .firstOrNull {
                                    it.token == (selection?.selectedToken
                                        ?: option.content.default?.token)
                                }

                        listOf(
                            FilterOptionWithSelection.ChoiceOptionWithSelectionHeader(
                                index = i,
                                id = option.id,
                                label = option.label,
                                selectablePoints = ArrayList(selectablePoints),
                                selection = innerState.tempSelections[option.id]
                                    .let { it as? SelectedMarkers.ChoiceMarkers }
                                    ?.let {
                                        // The header shows the label of the working choice.
                                        SelectionsDisplayData.ChoiceDisplayDataHeader(
                                            it.selectedChoice?.label.getTextValue()
                                        )
                                    },
                                onChartRangeUpdated = ChartRangeChangeListener(
                                    option.id,
                                    ::onChoiceSelectionChanged
                                )
                            ),
                            FilterOptionWithSelection.ChoiceOptionWithSelection(
                                index = i,
                                id = option.id,
                                label = option.label,
                                selectablePoints = ArrayList(selectablePoints),
                                defaultSelectionStart = initialSelectionPoint,
                                resetMoment = innerState.resetMoment,
                                selection = innerState.tempSelections[option.id]
                                    .let { it as? SelectedMarkers.ChoiceMarkers }
                                    ?.let {
                                        // The working choice is looked up again among the
                                        // content's options by token, so the row gets the option
                                        // object from the refinement, or null if the token is not
                                        // among them.
                                        SelectionsDisplayData.ChoiceDisplayData(
                                            option.content.options.firstOrNull { choice ->
                                                choice.token == it.selectedChoice?.token
                                            }
                                        )
                                    },
                                onChartRangeUpdated = ChartRangeChangeListener(
                                    option.id,
                                    ::onChoiceSelectionChanged
                                )
                            )
                        )
                    }
                    is FilterContent.ListChoice -> {
                        // One row per list filter. The expanded flag is handled through
                        // FiltersViewModelDelegateExpandedCallback, and the choice changes go to
                        // onListSelectionChanged.
                        listOf(
                            FilterOptionWithSelection.ListOptionWithSelection(
                                index = i,
                                id = option.id,
                                label = option.label,
                                content = option.content,
                                selection = innerState.tempSelections[option.id]
                                    .let { it as? SelectedMarkers.ListMarkers }
                                    ?.let {
                                        // The selected choices keep the order of the content's
                                        // options, not the order in which they were picked.
                                        SelectionsDisplayData.ListDisplayData(
                                            ArrayList(option.content.options.filter { choice ->
                                                choice.token in it.selectedTokens
                                            }),
                                            it.expanded
                                        )
                                    },
                                onListSelectionChanged = ListSelectionsChangeListener(
                                    option.id,
                                    ::onListSelectionChanged,
                                    FiltersViewModelDelegateExpandedCallback(this, option)
                                )
                            )
                        )
                    }
                    is FilterContent.SliderExperimental -> {
                        // Without SliderMarkers for this filter, the row falls back to the default
                        // display data; the slider callback gets this delegate and the option.
                        listOf(
                            FilterOptionWithSelection.SliderExperimental(
                                index = i,
                                selection = innerState.tempSelections[option.id]
                                    .let { it as? SelectedMarkers.SliderMarkers }
                                    ?.let {
                                        SelectionsDisplayData.SliderExperimentalDisplayData(
                                            range = it.from..it.to,
                                            label = when {
                                                option.content.min == it.from && option.content.max == it.to -> {
                                                    R.string.item_filter_slider_range_default_label
                                                        .getTextValue()
                                                }
                                                option.content.min == it.from -> {
                                                    R.string.item_filter_slider_range_from_label
                                                        .textValue(TextResource.FormatArg.GeneralArg(it.to))
                                                }
                                                option.content.max == it.to -> {
                                                    R.string.item_filter_slider_range_to_label
                                                        .textValue(TextResource.FormatArg.GeneralArg(it.from))
                                                }
                                                else -> {
                                                    R.string.item_filter_slider_range_range_label
                                                        .textValue(
                                                            TextResource.FormatArg.GeneralArg(it.from),
                                                            TextResource.FormatArg.GeneralArg(it.to)
                                                        )
                                                }
                                            }
                                        )
                                    }
                                    ?: SelectionsDisplayData.SliderExperimentalDisplayData.default,
                                id = option.id,
                                label = option.label.getTextValue(),
                                content = option.content,
                                FiltersViewModelDelegateSliderCallback(this, option)
                            )
                        )
                    }
                    is FilterContent.StepperExperimental -> {
                        listOf(
                            FilterOptionWithSelection.StepperExperimental(
                                index = i,
                                selection = innerState.tempSelections[option.id]
                                    .let { it as? SelectedMarkers.StepperMarkers }
                                    ?.let {
                                        // Each button is enabled only while the count can still
                                        // move that way; with min 0, max 3 and a count of 3,
                                        // increase is off and decrease is on.
                                        SelectionsDisplayData.StepperExperimentalDisplayData(
                                            count = it.current.toString().getTextValue(),
                                            increaseEnabled = it.current < option.content.max,
                                            decreaseEnabled = it.current > option.content.min
                                        )
                                    }
                                    ?: SelectionsDisplayData.StepperExperimentalDisplayData.default,
                                id = option.id,
                                label = option.label.getTextValue(),
                                content = option.content,
                                onValueChangedListener = object: OnStepperChangeListener {
                                    // Each press moves the count by one; onStepperValueChanged
                                    // clamps it to the bounds.
                                    override fun onIncreased() {
                                        onStepperValueChanged(1, option.content, option.id)
                                    }

                                    override fun onDecreased() {
                                        onStepperValueChanged(-1, option.content, option.id)
                                    }
                                }
                            )
                        )
                    }
                    is FilterContent.RadioChoice -> {
                        // One row per radio filter, built from positional arguments for index, id,
                        // label and content.
                        listOf(
                            FilterOptionWithSelection.RadioSelection(
                                i,
                                option.id,
                                option.label,
                                option.content,
                                selection = innerState.tempSelections[option.id]
                                    .let { it as? SelectedMarkers.RadioMarkers }
                                    ?.let {
                                        // Filtering by token yields the options matching the
                                        // working token, so an unmatched token gives an empty
                                        // list.
                                        SelectionsDisplayData.RadioSelectionData(
                                            ArrayList(option.content.options.filter { choice ->
                                                choice.token == it.selectedToken
                                            })
                                        )
                                    },
                                onSelectionChanged = object : RadioOptionsView.OnSelectionChangedListener {
                                    override fun onSelectionsChanged(selectedItem: RadioOptionsView.RadioOption) {
                                        onRadioSelectionChanged(selectedItem, option.id)
                                    }
                                }
                            )
                        )
                    }
                }
            }

        // Onboarding shows "select your filters" and "skip"; otherwise the buttons show "filter"
        // and "reset filters".
        val confirmText = if (viaOnboarding) {
            R.string.select_your_filters
        } else {
            R.string.filter
        }.getTextValue()
        val rejectText = if (viaOnboarding) {
            R.string.skip
        } else {
            R.string.reset_filters
        }.getTextValue()

        // The reject action matches the reject text: skipFilters in onboarding and resetFilters
        // otherwise.
        return FiltersListView.State(
            optionList,
            confirmText,
            rejectText,
            ::applyFilters,
            if (viaOnboarding) skipFilters else resetFilters,
            ::onFinish
        )
    }

    /**
     * refinements and selections mirror the filters manager, tempSelections is the working copy
     * the user edits, and resetMoment is the time of the last reset or of the initial state.
     */
    data class InnerState(
        val refinements: List<FilterOption>,
        val selections: List<FilterSelections>,
        val tempSelections: Map<String, SelectedMarkers>,
        val resetMoment: Long
    )

    companion object {
        /**
         * Returns the first selectable point whose token matches, or null when none does.
         */
        fun chartMarkersWithToken(
            content: FilterContent.ChartContent,
            token: String?
        ): ChartSelectablePoint? {
            return content.selectablePoints.firstOrNull {
                it.token == token
            }
        }

        /**
         * Builds one default marker per refinement, keyed by id; if two refinements share an id,
         * toMap keeps the later one. Charts span from the lowest bucket value snapped to a left
         * edge up to the highest snapped to a right edge, or get null points when there are no
         * buckets. Lists start empty and collapsed, choices start at the content default, sliders
         * at the full min..max, and steppers at min.
         */
        fun getDefaultSelectedMarkersMap(refinements: List<FilterOption>): MutableMap<String, SelectedMarkers> {
            return refinements
                .map { filter ->
                    filter.id to
                        when (val content = filter.content) {
                            is FilterContent.ChartContent -> {
                                // Buckets are compared by value, so their order in the list does
                                // not matter.
                                val min = content.buckets.minByOrNull { bucket -> bucket.value }
                                val max = content.buckets.maxByOrNull { bucket -> bucket.value }

                                val minChartSelectablePoint = min?.let {
                                    content.selectablePoints.find(it.value, EdgeMode.LeftEdge)
                                }

                                val maxChartSelectablePoint = max?.let {
                                    content.selectablePoints.find(it.value, EdgeMode.RightEdge)
                                }

                                SelectedMarkers.ChartMarkers(
                                    minChartSelectablePoint,
                                    maxChartSelectablePoint,
                                    false
                                )
                            }
                            is FilterContent.ListChoice -> {
                                SelectedMarkers.ListMarkers(
                                    emptyList(),
                                    false
                                )
                            }
                            is FilterContent.MultipleChoice -> {
                                SelectedMarkers.ChoiceMarkers(
                                    content.default
                                )
                            }
                            is FilterContent.RadioChoice -> {
                                SelectedMarkers.RadioMarkers(
                                    content.default?.token ?: ""
                                )
                            }
                            is FilterContent.SliderExperimental -> {
                                SelectedMarkers.SliderMarkers(
                                    content.min,
                                    content.max
                                )
                            }
                            is FilterContent.StepperExperimental -> {
                                SelectedMarkers.StepperMarkers(
                                    content.min
                                )
                            }
                        }
                }
                .toMap()
                .toMutableMap()
        }
    }
}
