/*
 * Runs the state logic for a pick-up and drop-off location search screen. Both text inputs feed
 * one debounced query stream, whose lookup results replace the stored categories. Selecting a
 * location fills the focused input, moves focus with getWithUpdatedSelectedInput, and emits
 * effects once both ends are known. mapState rebuilds the public State from InnerState after each
 * change, choosing between suggestions, an error or nothing, and which remote entry points to
 * show.
 */
package com.eldevan.ground.autocomplete

import com.eldevan.autocomplete.CategoryType
import com.eldevan.autocomplete.LocationCategory
import com.eldevan.autocomplete.LocationOption
import com.eldevan.ground.autocomplete.State.AutoCompleteInputType
import com.eldevan.ground.autocomplete.State.AutocompleteResultsState
import com.eldevan.ground.autocomplete.State.AutocompleteResultsState.AutocompleteSection
import com.eldevan.ground.experiment.GroundExperimentsManager
import com.eldevan.logger.Logger
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.remote_ui.android.entrypoints.RemoteUIEntryPoint
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.models.components.ComponentContainer
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.UUID
import java.util.concurrent.TimeUnit

/**
 * This class contains the logic that determines how this view model should respond to various
 * actions (e.g. user input events, view/lifecycle events, etc).
 */
class AutocompleteViewModelDelegate(
    private val autocompleteManager: GroundAutocompleteManager,
    private val initialQueriesProvider: InitialQueriesProvider,
    private val experimentsManager: GroundExperimentsManager,
    private val logger: Logger,
) : BaseMviDelegate<AutocompleteViewModelDelegate.InnerState, State, Effect>() {

    /**
     * Created once per delegate instance and sent with every location lookup it makes.
     */
    private val sessionId = UUID.randomUUID().toString()
    /**
     * Shared by both inputs, so the stored categories always answer whichever input typed last. It
     * is seeded with the initial pick-up query, so a first lookup runs after the debounce without
     * any typing.
     */
    private val querySubject = BehaviorSubject.createDefault(initialQueriesProvider.initialPickupQuery.orEmpty())

    override val initialChange: Change<InnerState, Effect>
        get() {
            // A missing drop-off query counts as the same drop-off; for example, pick-up "Airport"
            // with drop-off "Airport" gives true, but with drop-off "Hotel" gives false.
            val isSameDropOff = initialQueriesProvider.initialDropOffQuery.isNullOrEmpty() ||
                initialQueriesProvider.initialPickupQuery == initialQueriesProvider.initialDropOffQuery
            return asChange(
                InnerState(
                    pickUpSearchQuery = initialQueriesProvider.initialPickupQuery.orEmpty(),
                    dropOffSearchQuery = initialQueriesProvider.initialDropOffQuery.orEmpty(),
                    categories = emptyList(),
                    failedAutocompleteQuerying = false,
                    selectedPickUpLocation = initialQueriesProvider.initialPickUpLocation,
                    selectedDropOffLocation = initialQueriesProvider.initialDropOffLocation,
                    isSameDropOff = isSameDropOff,
                    selectedInput = AutoCompleteInputType.PICK_UP,
                    previouslySelectedInput = AutoCompleteInputType.NONE,
                    remoteUIEnvironment = null,
                    entryPointsData = emptyMap(),
                ),
            )
        }

    init {
        // Waits 300 ms of quiet before querying, and switchMapMaybe drops a pending lookup when a
        // newer query arrives. A failed Result clears the categories and raises the failure flag;
        // a success clears the flag.
        enqueue(
            querySubject
                .debounce(DEBOUNCE_TIME_MILLIS, TimeUnit.MILLISECONDS)
                .switchMapMaybe { query -> autocompleteManager.findLocationsByLabel(query, sessionId) }
                .map<InnerState.() -> Change<InnerState, Effect>> { result ->
                    { asChange(copy(categories = result.getOrDefault(emptyList()), failedAutocompleteQuerying = result.isFailure)) }
                },
        )

        // Each emitted map replaces the whole entry point map rather than merging into it.
        enqueue(
            autocompleteManager.searchFlow
                .map<InnerState.() -> Change<InnerState, Effect>> { entryPointsData ->
                    { asChange(copy(entryPointsData = entryPointsData)) }
                }
                .onErrorResumeNext { error: Throwable ->
                    logger.e("Failed to load the search flow", error)
                    // Logs the error and ends the stream quietly, so entry point data keeps its
                    // last value, which starts as an empty map.
                    Observable.empty()
                },
        )
    }

    private val onPickUpFocused: () -> Unit = {
        enqueue {
            // Records the input focused before this one, so the view can tell which input focus
            // came from.
            asChange(copy(selectedInput = AutoCompleteInputType.PICK_UP, previouslySelectedInput = selectedInput))
        }
    }

    private val onDropOffFocused: () -> Unit = {
        enqueue {
            asChange(copy(selectedInput = AutoCompleteInputType.DROP_OFF, previouslySelectedInput = selectedInput))
        }
    }

    private val toggleSameDropOff: () -> Unit = {
        enqueue {
            // Flipping the flag can finish or reopen the location pair, so focus is recomputed at
            // once; for example, with only a pick-up chosen, turning it on moves focus to NONE.
            asChange(getWithUpdatedSelectedInput(copy(isSameDropOff = !isSameDropOff)))
        }
    }

    private val updatePickUp: (String) -> Unit = { query ->
        enqueue {
            // Typing into an input that is not focused leaves the state and the query stream
            // untouched.
            if (!isPickupSelected) return@enqueue asChange(this)

            // Pushed from inside the reducer so that only the focused input's text reaches the
            // lookup stream.
            querySubject.onNext(query)
            asChange(copy(pickUpSearchQuery = query))
        }
    }

    private val updateDropOff: (String) -> Unit = { query ->
        enqueue {
            if (!isDropOffSelected) return@enqueue asChange(this)

            querySubject.onNext(query)
            asChange(copy(dropOffSearchQuery = query))
        }
    }

    fun selectLocation(location: LocationOption) {
        enqueue {
            // With no input focused the state is kept as is, but focus is still recomputed below.
            val mappedState = when (selectedInput) {
                AutoCompleteInputType.PICK_UP -> copy(
                    selectedPickUpLocation = location,
                    pickUpSearchQuery = location.label,
                )
                AutoCompleteInputType.DROP_OFF -> copy(
                    selectedDropOffLocation = location,
                    dropOffSearchQuery = location.label,
                )
                AutoCompleteInputType.NONE -> this
            }
            val updatedState = getWithUpdatedSelectedInput(mappedState)
            // With same drop-off on, the pickup also serves as drop-off. Once both ends are known
            // they are saved as recent searches and reported; the save is not awaited.
            val pickUp = updatedState.selectedPickUpLocation
            // For example, with same drop-off on and a pick-up just chosen, dropOff is that
            // pick-up, focus becomes NONE and both effects are sent.
            val dropOff = if (updatedState.isSameDropOff) pickUp else updatedState.selectedDropOffLocation
            if (pickUp != null && dropOff != null) {
                post(autocompleteManager.saveRecentLocation(pickUp, dropOff).toObservable())
                withEffects(
                    updatedState,
                    Effect.OnSearchSuggestionTapped(location.trackableProperties),
                    Effect.OnLocationsSelected(pickUp, dropOff),
                )
            } else withEffects(updatedState, Effect.OnSearchSuggestionTapped(location.trackableProperties))
        }
    }

    /**
     * The cast throws ClassCastException for any intent that is not an Action;
     * AttachFlowCoordinator leaves the state unchanged.
     */
    override fun transform(intent: Any): InnerState.() -> Change<InnerState, Effect> =
        when (intent as Action) {
            is Action.AttachFlowCoordinator -> {
                { asChange(this) }
            }
        }

    private fun InnerState.mapSections(): AutocompleteResultsState.Suggestions {
        // Recent searches are dropped when the consolidation experiment is on; every other
        // category is kept.
        val sections = categories.filter { category ->
            when (category.type.type) {
                CategoryType.RecentSearches -> {
                    !experimentsManager.isRecentSearchConsolidationEnabled()
                }
                else -> true
            }
        }.map { category ->
            AutocompleteSection(
                // Category types 5 and 6 have dedicated titles, the others show their label
                when (category.type.type.ordinal) {
                    5 -> AutocompleteSection.SectionTitle.RecentSearch
                    6 -> AutocompleteSection.SectionTitle.FlightPackaging
                    else -> AutocompleteSection.SectionTitle.Label(category.type.label)
                },
                category.locations.map { locationOption ->
                    AutocompleteSection.Location(
                        locationOption.label,
                        (::selectLocation).runWith(locationOption),
                    )
                },
            )
        }

        return AutocompleteResultsState.Suggestions(sections)
    }

    private fun InnerState.mapEntryPoint(identifier: String): RemoteUIEntryPoint? {
        // Gives null when either the environment or the data for this identifier is missing.
        val environment = remoteUIEnvironment ?: return null
        val componentViews = entryPointsData[identifier] ?: return null
        return RemoteUIEntryPoint(environment, componentViews, identifier)
    }

    override fun mapState(innerState: InnerState) = State(
        pickUpSearchQuery = innerState.pickUpSearchQuery,
        pickUpQueryUpdate = updatePickUp,
        dropOffQuery = innerState.dropOffSearchQuery,
        dropOffQueryUpdate = updateDropOff,
        autocompleteResultsState = innerState.getCurrentResultsState(),
        isSameDropOff = innerState.isSameDropOff,
        onToggleSameDropOff = toggleSameDropOff,
        onPickUpFocused = onPickUpFocused,
        onDropOffFocused = onDropOffFocused,
        focusedAutocompleteInput = innerState.selectedInput,
        previouslyFocusedAutocompleteInput = innerState.previouslySelectedInput,
        recentSearchEntryPoint = innerState.mapEntryPoint("recentSearches")
            .takeUnless { innerState.isNoLocationInputSelected && innerState.hasBothLocationsSelected },
        underSearchEntryPoint = innerState.mapEntryPoint("underSearchSuggestions")
            .takeUnless { innerState.hasBothLocationsSelected },
    )

    private fun InnerState.getCurrentResultsState(): AutocompleteResultsState =
        when {
            // No results are shown once both locations are chosen and no input is focused.
            isNoLocationInputSelected && hasBothLocationsSelected -> {
                AutocompleteResultsState.Empty
            }
            isPickupSelected -> {
                getCurrentResultsState(pickUpSearchQuery)
            }
            isDropOffSelected -> {
                getCurrentResultsState(dropOffSearchQuery)
            }
            else -> {
                // Reached when nothing is focused but a location is still missing; the blank query
                // means failures never show as an error here.
                getCurrentResultsState("")
            }
        }

    private fun InnerState.getCurrentResultsState(query: String): AutocompleteResultsState =
        when {
            // A blank query never shows an error; after a failure it maps the emptied categories,
            // giving an empty list of sections.
            query.isNotBlank() && failedAutocompleteQuerying -> {
                AutocompleteResultsState.Error
            }
            else -> {
                mapSections()
            }
        }

    /**
     * Encapsulates the internal state for the autocomplete view model
     */
    data class InnerState(
        val pickUpSearchQuery: String,
        val dropOffSearchQuery: String,
        val categories: List<LocationCategory>,
        val failedAutocompleteQuerying: Boolean,
        val selectedPickUpLocation: LocationOption?,
        val selectedDropOffLocation: LocationOption?,
        val isSameDropOff: Boolean,
        val selectedInput: AutoCompleteInputType,
        val previouslySelectedInput: AutoCompleteInputType,
        val remoteUIEnvironment: RemoteUIEnvironment?,
        val entryPointsData: Map<String, List<ComponentContainer>>,
    ) {
        /**
         * With same drop-off on this reduces to a pick-up being chosen, since the pick-up also
         * counts as drop-off.
         */
        val hasBothLocationsSelected
            get() = selectedPickUpLocation != null && (if (isSameDropOff) selectedPickUpLocation else selectedDropOffLocation) != null

        /**
         * These three are worked out once at construction, and copy builds a new instance, so they
         * follow each copied selectedInput.
         */
        val isPickupSelected = selectedInput == AutoCompleteInputType.PICK_UP
        val isDropOffSelected = selectedInput == AutoCompleteInputType.DROP_OFF
        val isNoLocationInputSelected = selectedInput == AutoCompleteInputType.NONE
    }

    companion object {
        /**
         * Used by the query debounce in init.
         */
        private const val DEBOUNCE_TIME_MILLIS = 300L

        @JvmStatic
        fun getWithUpdatedSelectedInput(innerState: InnerState): InnerState =
            with(innerState) {
                copy(
                    selectedInput = when {
                        // Focus leaves both inputs once the pair is complete. For example, with
                        // same drop-off off, a pick-up chosen and no drop-off, focus goes to
                        // DROP_OFF; with nothing chosen it goes to PICK_UP. With same drop-off on
                        // the DROP_OFF case can never match, because it would need the pick-up to
                        // be both null and set.
                        hasBothLocationsSelected -> AutoCompleteInputType.NONE
                        (if (isSameDropOff) selectedPickUpLocation else selectedDropOffLocation) == null && selectedPickUpLocation != null -> AutoCompleteInputType.DROP_OFF
                        else -> AutoCompleteInputType.PICK_UP
                    },
                    previouslySelectedInput = selectedInput,
                )
            }
    }
}
