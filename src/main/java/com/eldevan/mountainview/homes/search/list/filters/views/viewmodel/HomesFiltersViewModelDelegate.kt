/*
 * Holds the state of the homes filters screen. Each pair of the manager's latest selections and
 * refinements goes to HomesFiltersStateUpdate, and mapState turns every top-level refinement into
 * a view item. User edits are stored as markers in tempSelections, and the view reads them ahead
 * of applied selections. A top-level filter resolves through tempSelections, then
 * currentSelections, then an unselected default, while a nested section is read and written
 * through its parent's NestedSections markers. List choices, toggles and nested edits go through
 * select; top-level expand, stepper and slider changes, apply, and the manager feed go through
 * update objects run by applyUpdate.
 */
package com.eldevan.mountainview.homes.search.list.filters.views.viewmodel

import com.eldevan.databinding.getTextValue
import com.eldevan.databinding.textValue
import com.eldevan.mountainview.homes.search.list.filters.HomesFiltersManager
import com.eldevan.mountainview.homes.search.list.filters.views.R
import com.eldevan.mountainview.homes.search.list.filters.views.extensions.drawableValue
import com.eldevan.mountainview.homes.search.list.filters.views.model.ChoiceOption
import com.eldevan.mountainview.homes.search.list.filters.views.model.FilterItem
import com.eldevan.mountainview.homes.search.list.model.data.FilterContent
import com.eldevan.mountainview.homes.search.list.model.data.FilterOption
import com.eldevan.mountainview.homes.search.list.model.data.FilterSelections
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.homes.search.list.filters.views.model.FilterOption as FilterOptionView
import io.reactivex.Observable
import io.reactivex.functions.BiFunction

/**
 * Builds the unselected starting state for one filter: lists with no chosen tokens, sliders
 * spanning the full min to max, steppers at min, toggles off with no token, and nested sections
 * recursing per section.
 */
internal fun getFilterSelection(filterOption: FilterOption): FilterSelections = when (val content = filterOption.content) {
    is FilterContent.ListChoice -> FilterSelections.ListSelection(filterOption.id, false, emptyList())
    is FilterContent.SliderExperimental -> FilterSelections.SliderExperimentalSelections(filterOption.id, content.min, content.max)
    is FilterContent.StepperExperimental -> FilterSelections.StepperExperimentalSelections(filterOption.id, content.min)
    is FilterContent.NestedSections -> FilterSelections.NestedSectionsSelections(filterOption.id, content.sections.map { section -> getFilterSelection(section) })
    is FilterContent.Toggle -> FilterSelections.Toggle(filterOption.id, null)
}

/**
 * Drives the homes filters screen: the filters and selections come from the [filtersManager], edits
 * are kept as temporary markers per filter and only pushed back to the manager on apply.
 */
class HomesFiltersViewModelDelegate(
    val filtersManager: HomesFiltersManager
) : BaseMviDelegate<HomesFiltersViewModelDelegate.InnerState, HomesFiltersView.State, HomesFiltersView.Effect>() {

    /**
     * refinements is the filter tree on screen, and currentSelections holds the applied
     * selections. tempSelections holds the unapplied edits, keyed by filter id; a section's edit
     * is kept under the id of the filter that holds it.
     */
    data class InnerState(
        val refinements: List<FilterOption>,
        val currentSelections: List<FilterSelections>,
        val tempSelections: Map<String, SelectedMarkers>
    )

    /**
     * Starts with no filters, no applied selections and no edits, so the screen has no items until
     * an update replaces refinements.
     */
    override val initialChange: Change<InnerState, HomesFiltersView.Effect> =
        asChange(InnerState(emptyList(), emptyList(), emptyMap()))

    init {
        /**
         * combineLatest waits until both manager streams have emitted once, then pairs the latest
         * value of each whenever either one emits. The selections arrive as Option<*> and are cast
         * to the type HomesFiltersStateUpdate takes.
         */
        Observable.combineLatest(
            filtersManager.refinementSelections,
            filtersManager.refinements,
            BiFunction { selections: com.eldevan.utils.Option<*>, refinements: com.eldevan.mountainview.homes.search.list.model.data.Refinements ->
                selections to refinements
            }
        ).subscribe { (selections, refinements) ->
            @Suppress("UNCHECKED_CAST")
            applyUpdate(HomesFiltersStateUpdate(selections as com.eldevan.utils.Option<com.eldevan.mountainview.homes.search.list.model.data.RefinementSelections?>, this, refinements))
        }
    }

    /**
     * Runs an update object against the current inner state inside enqueue; whatever it returns is
     * used as the Change to apply.
     */
    @Suppress("UNCHECKED_CAST")
    private fun applyUpdate(update: (Any) -> Any) =
        enqueue { state: InnerState -> update(state) as Change<InnerState, HomesFiltersView.Effect> }

    /**
     * Passed to the view through mapState; each call queues ApplyFiltersUpdate, which receives
     * this delegate.
     */
    private val applyFilters: () -> Unit = { applyUpdate(ApplyFiltersUpdate(this)) }

    /**
     * Replaces every edit with the unselected default of each top-level filter. Because edits win
     * in selectionOf, the screen shows defaults even where applied selections exist, and
     * currentSelections stays as it was. For example, a list with applied tokens [a] gets
     * ListMarkers(empty, false).
     */
    private val resetFilters: () -> Unit = {
        enqueue { state: InnerState ->
            val tempSelections = state.refinements.mapNotNull { option ->
                mapSelectedMarkers(getFilterSelection(option), state.refinements)?.let { option.id to it }
            }.toMap()
            withEffects(state.copy(tempSelections = tempSelections), HomesFiltersView.Effect.ResetFilters)
        }
    }

    private val closeFilters: () -> Unit = {
        enqueue { state: InnerState -> withEffects(state, HomesFiltersView.Effect.CloseFilters) }
    }

    /**
     * Builds every item again on each state; the three screen lambdas are the same vals each time,
     * while the item callbacks are new closures.
     */
    override fun mapState(state: InnerState): HomesFiltersView.State =
        HomesFiltersView.State(
            filters = state.refinements.map { option -> state.mapItem(option, null) },
            toolbarTitle = R.string.filter_screen_title.textValue,
            toolbarResetTitle = R.string.reset_filters.textValue,
            applyFilters = applyFilters,
            resetFilters = resetFilters,
            closeFilters = closeFilters
        )

    /**
     * The selection shown for a filter: its temporary markers first, else the applied selection,
     * else the unselected start. A section of [parent] reads its selection from the parent's
     * markers.
     */
    private fun InnerState.selectionOf(option: FilterOption, parent: FilterOption?): FilterSelections {
        // A section has no entry of its own in tempSelections; its value lives inside the parent's
        // NestedSectionsSelections, which is resolved through the lookup below.
        if (parent != null) {
            // Falls back to the section's default when the parent's selection is not nested or has
            // no entry with this section's id.
            return (selectionOf(parent, null) as? FilterSelections.NestedSectionsSelections)
                ?.sections?.firstOrNull { it.identifier == option.id }
                ?: getFilterSelection(option)
        }
        // createSelectionFromMarker chooses the selection kind from the marker alone. A marker of
        // another kind than the content therefore still yields a selection, and mapItem's as?
        // casts then show defaults.
        return tempSelections[option.id]?.let { createSelectionFromMarker(option.id, it) }
            ?: currentSelections.firstOrNull { it.identifier == option.id }
            ?: getFilterSelection(option)
    }

    /**
     * Stores a new selection for [option]; a section's selection replaces its entry in the
     * parent's nested markers.
     */
    private fun select(option: FilterOption, parent: FilterOption?, effect: HomesFiltersView.Effect?, selection: (FilterSelections) -> FilterSelections) {
        // The transform receives the selection as currently shown, edits included, so successive
        // changes build on each other rather than on the applied selection.
        enqueue { state: InnerState ->
            val updated = selection(state.selectionOf(option, parent))
            val (id, markers) = if (parent == null) {
                // mapSelectedMarkers returns null when the id is not in refinements at any depth,
                // and then tempSelections is left unchanged.
                option.id to mapSelectedMarkers(updated, state.refinements)
            } else {
                val nested = state.selectionOf(parent, null) as? FilterSelections.NestedSectionsSelections
                // Drops the earlier entry for this section and appends the new one, so each
                // section id keeps one entry but the edited section moves to the end. With no
                // nested parent selection the list holds only the update.
                val sections = nested?.sections.orEmpty().filter { it.identifier != option.id } + updated
                // The whole parent selection is stored under the parent's id, so a section edit
                // replaces all of the parent's markers at once.
                parent.id to SelectedMarkers.NestedSections(ArrayList(sections))
            }
            // Adding to the map replaces any previous markers stored under the same id.
            val newState = state.copy(tempSelections = markers?.let { state.tempSelections + (id to it) } ?: state.tempSelections)
            // Only toggles and nested steppers pass an effect; list, expand and nested slider
            // edits update state without one.
            if (effect == null) asChange(newState) else withEffects(newState, effect)
        }
    }

    /**
     * Resolves the shown selection once, and the callbacks capture option and parent, so a later
     * event edits the right filter even inside nested sections.
     */
    private fun InnerState.mapItem(option: FilterOption, parent: FilterOption?): FilterItem {
        val selection = selectionOf(option, parent)
        return when (val content = option.content) {
            is FilterContent.ListChoice -> {
                // A selection of another kind gives null here, and the item then shows collapsed
                // with no option chosen.
                val list = selection as? FilterSelections.ListSelection
                FilterItem.ListSelection(
                    id = option.id,
                    option = FilterOptionView.ListSelection(
                        maxItemsToShow = content.max,
                        label = option.label.getTextValue(),
                        expanded = list?.expanded ?: false,
                        selectableOptions = content.options.map {
                            // An option shows as selected when its token is among the chosen
                            // tokens.
                            ChoiceOption(it.label, it.token, list?.selections?.contains(it.token) == true)
                        }
                    ),
                    onOptionSelectionChanged = { choice ->
                        select(option, parent, null) { current ->
                            val currentList = current as? FilterSelections.ListSelection
                            val tokens = currentList?.selections.orEmpty()
                            // A choice flagged selected has its token removed; any other choice
                            // has its token added. For example, tokens [a] with choice a flagged
                            // selected gives [], and with choice b unflagged gives [a, b].
                            val newTokens = if (choice.selected) tokens - choice.token else tokens + choice.token
                            // distinct keeps a token from being listed twice, and expanded is
                            // carried over from the current selection.
                            FilterSelections.ListSelection(option.id, currentList?.expanded ?: false, newTokens.distinct())
                        }
                    },
                    onExpandStateChanged = { isExpanded ->
                        if (parent == null) {
                            // A top-level expand change goes to ExpandStateChangedUpdate; a nested
                            // list instead rewrites its own entry in the parent's markers.
                            applyUpdate(ExpandStateChangedUpdate(this@HomesFiltersViewModelDelegate, option, isExpanded))
                        } else {
                            // Keeps the list's chosen tokens and changes only expanded.
                            select(option, parent, null) { current ->
                                FilterSelections.ListSelection(option.id, isExpanded, (current as? FilterSelections.ListSelection)?.selections.orEmpty())
                            }
                        }
                    }
                )
            }
            is FilterContent.Toggle -> FilterItem.Toggle(
                id = option.id,
                option = FilterOptionView.Toggle(
                    label = option.label.getTextValue(),
                    description = option.description.getTextValue(),
                    isToggled = (selection as? FilterSelections.Toggle)?.token != null
                ),
                onToggled = { isToggled ->
                    select(option, parent, HomesFiltersView.Effect.ToggleChanged(option.label, isToggled)) {
                        // Toggling on stores the filter's token, and toggling off stores null;
                        // isToggled above is read back as token != null.
                        FilterSelections.Toggle(option.id, if (isToggled) content.token else null)
                    }
                }
            )
            is FilterContent.StepperExperimental -> FilterItem.Stepper(
                id = option.id,
                option = FilterOptionView.Stepper(
                    label = option.label.getTextValue(),
                    icon = content.icon.drawableValue,
                    min = content.min,
                    max = content.max,
                    value = (selection as? FilterSelections.StepperExperimentalSelections)?.count ?: content.min
                ),
                onValueChanged = { value ->
                    if (parent == null) {
                        // A top-level stepper change goes to StepperValueChangedUpdate; only a
                        // nested one is stored here, with an effect that carries the value as
                        // text.
                        applyUpdate(StepperValueChangedUpdate(this@HomesFiltersViewModelDelegate, option, value))
                    } else {
                        select(option, parent, HomesFiltersView.Effect.StepperExperimentalSelectionChanged(option.label, value.toString())) {
                            FilterSelections.StepperExperimentalSelections(option.id, value)
                        }
                    }
                }
            )
            is FilterContent.SliderExperimental -> {
                // A missing bound falls back to the content's min or max, so a slider with no
                // selection spans the full range.
                val slider = selection as? FilterSelections.SliderExperimentalSelections
                FilterItem.Slider(
                    id = option.id,
                    option = FilterOptionView.Slider(
                        label = option.label.getTextValue(),
                        min = content.min.toFloat(),
                        max = content.max.toFloat(),
                        selection = (slider?.from ?: content.min).toFloat()..(slider?.to ?: content.max).toFloat()
                    ),
                    onSliderValueChanged = { range ->
                        if (parent == null) {
                            // A top-level slider change goes to SliderValueChangedUpdate; a nested
                            // one is stored here without an effect.
                            applyUpdate(SliderValueChangedUpdate(this@HomesFiltersViewModelDelegate, option, range))
                        } else {
                            select(option, parent, null) {
                                // toInt truncates toward zero, so a range of 2.7..8.9 is stored as
                                // 2 to 8.
                                FilterSelections.SliderExperimentalSelections(option.id, range.start.toInt(), range.endInclusive.toInt())
                            }
                        }
                    }
                )
            }
            is FilterContent.NestedSections -> FilterItem.NestedSections(
                id = option.id,
                label = option.label.getTextValue(),
                sections = content.sections.map { section -> mapItem(section, option) }
            )
        }
    }

    /**
     * Converts between FilterSelections and SelectedMarkers; the delegate stores markers and turns
     * them back into selections for display.
     */
    companion object {

        /**
         * The selection of [currentSelection]'s filter with [selectedMarkers] applied, or null when
         * the markers are of another kind than the selection.
         */
        fun mapSelection(currentSelection: FilterSelections, selectedMarkers: SelectedMarkers): FilterSelections? =
            when {
                // Tokens come from a Set, so a selection rebuilt from markers never repeats a
                // token.
                currentSelection is FilterSelections.ListSelection && selectedMarkers is SelectedMarkers.ListMarkers ->
                    currentSelection.copy(expanded = selectedMarkers.expanded, selections = selectedMarkers.selectedTokens.toList())
                currentSelection is FilterSelections.Toggle && selectedMarkers is SelectedMarkers.Toggle ->
                    currentSelection.copy(token = selectedMarkers.token)
                currentSelection is FilterSelections.SliderExperimentalSelections && selectedMarkers is SelectedMarkers.SliderMarkers ->
                    currentSelection.copy(from = selectedMarkers.from, to = selectedMarkers.to)
                currentSelection is FilterSelections.StepperExperimentalSelections && selectedMarkers is SelectedMarkers.StepperMarkers ->
                    currentSelection.copy(count = selectedMarkers.current)
                // The marker's sections are taken whole, with no check against the current
                // sections.
                currentSelection is FilterSelections.NestedSectionsSelections && selectedMarkers is SelectedMarkers.NestedSections ->
                    currentSelection.copy(sections = selectedMarkers.sections)
                else -> null
            }

        /**
         * Needs no current selection: the kind of marker alone picks the selection kind, tagged
         * with filterId.
         */
        fun createSelectionFromMarker(filterId: String, selectedMarkers: SelectedMarkers): FilterSelections =
            when (selectedMarkers) {
                is SelectedMarkers.ListMarkers -> FilterSelections.ListSelection(filterId, selectedMarkers.expanded, selectedMarkers.selectedTokens.toList())
                is SelectedMarkers.Toggle -> FilterSelections.Toggle(filterId, selectedMarkers.token)
                is SelectedMarkers.SliderMarkers -> FilterSelections.SliderExperimentalSelections(filterId, selectedMarkers.from, selectedMarkers.to)
                is SelectedMarkers.StepperMarkers -> FilterSelections.StepperExperimentalSelections(filterId, selectedMarkers.current)
                is SelectedMarkers.NestedSections -> FilterSelections.NestedSectionsSelections(filterId, selectedMarkers.sections)
            }

        /**
         * The markers of [selection], or null when no filter of [filters] (nested ones included)
         * has its identifier.
         */
        fun mapSelectedMarkers(selection: FilterSelections, filters: List<FilterOption>): SelectedMarkers? {
            // Searches ids at every depth by recursing into each NestedSections content.
            fun List<FilterOption>.has(id: String): Boolean = any { option ->
                option.id == id || (option.content as? FilterContent.NestedSections)?.sections?.has(id) == true
            }
            // An id found nowhere in the tree yields null, so select leaves tempSelections as it
            // was.
            if (!filters.has(selection.identifier)) return null
            // List tokens become a set, which drops duplicates; nested sections are copied into a
            // new ArrayList.
            return when (selection) {
                is FilterSelections.ListSelection -> SelectedMarkers.ListMarkers(selection.selections.toSet(), selection.expanded)
                is FilterSelections.Toggle -> SelectedMarkers.Toggle(selection.token)
                is FilterSelections.SliderExperimentalSelections -> SelectedMarkers.SliderMarkers(selection.from, selection.to)
                is FilterSelections.StepperExperimentalSelections -> SelectedMarkers.StepperMarkers(selection.count)
                is FilterSelections.NestedSectionsSelections -> SelectedMarkers.NestedSections(ArrayList(selection.sections))
            }
        }
    }
}
