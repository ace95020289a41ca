/*
 * Keeps the lodging map screen's state as an MVI delegate. UI callbacks and upstream streams
 * become changes that are enqueued on the base delegate, which folds them into InnerState.
 * mapState then projects that state into Empty, Initializing or Loaded. Selection is never written
 * into state directly. It goes through mapSelectionContextManager, and that manager's selectedId
 * stream feeds the combineLatest in init, so taps come back as page updates. getNewInnerState is
 * the shared builder those changes use, and it adds focus effects only once a GoogleMap is stored.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import com.google.android.gms.maps.GoogleMap
import com.eldevan.location.Coordinates
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.LodgingListManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectedLocationManager
import com.eldevan.mountainview.lodging.impossiblyfast.list.WalletToggleManager
import com.eldevan.mountainview.lodging.impossiblyfast.map.MapSelectionContextManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Option
import io.reactivex.rxkotlin.Observables
import io.reactivex.subjects.BehaviorSubject

/**
 * Drives the Google map of the lodging map screen: the marks of the loaded pages, the selected
 * lodging, the searched coordinates and the camera state.
 */
class MapViewModelDelegate(
    lodgingListManager: LodgingListManager,
    internal val mapSelectionContextManager: MapSelectionContextManager,
    internal val selectedCoordinatesManager: SelectedCoordinatesManager,
    selectedLocationManager: SelectedLocationManager,
    walletToggleManager: WalletToggleManager,
    lodgingExperimentsManager: LodgingExperimentsManager,
) : BaseMviDelegate<MapViewModelDelegate.InnerState, MapViewModelMvi.State, MapViewModelMvi.Effect>() {

    /**
     * The copy in getNewInnerState never sets cameraState, so that path keeps whatever value it
     * already holds; the initial value is Settled.
     */
    data class InnerState(
        val listings: List<LodgingMark>,
        val selection: LodgingMark?,
        val googleMap: GoogleMap?,
        val searchCoordinates: Coordinates?,
        val cameraState: CameraState,
    )

    // The selected mark, or the first one when nothing is selected.
    val selectedOrFirstObs = BehaviorSubject.create<Option<LodgingMark>>()

    /**
     * Until this change is applied, getNewInnerState emits no focus effect, and mapState yields
     * Initializing whenever listings are non-empty.
     */
    val onMapPrepared: (GoogleMap) -> Unit = { googleMap -> enqueue(GoogleMapStateChange(this, googleMap)) }

    /**
     * Clearing the id changes nothing here at once; state updates when selectedId re-emits into
     * the combineLatest in init and the selection becomes null.
     */
    val onClickMapArea: () -> Unit = {
        mapSelectionContextManager.setSelectedId(id = null)
    }

    val onMapMoved: (CameraMoveReason) -> Unit = { reason -> enqueue(MapMovedChange(this, reason)) }

    val onMapMoveSettled: (SelectionBox) -> Unit = { box -> enqueue(MapMoveSettledChange(this, box)) }

    /**
     * Uses the same round trip as onClickMapArea, keyed by uniqueId, so a tap reaches state only
     * through the selectedId stream.
     */
    val onSelectMarker: (LodgingMark) -> Unit = { mark ->
        mapSelectionContextManager.setSelectedId(id = mark.uniqueId)
    }

    /**
     * combineLatest waits until all four sources have emitted once, so no page update reaches
     * state before then.
     */
    init {
        // Any new page, wallet toggle, experiment value or selection rebuilds every mark.
        enqueue(
            Observables.combineLatest(
                lodgingListManager.listObservable,
                walletToggleManager.walletToggle,
                lodgingExperimentsManager.isLodgingTeamBuyV3Variant(),
                mapSelectionContextManager.selectedId,
            ) { lodgingList, walletToggle, isTeamBuyEnabled, selectedId ->
                PageUpdateStateReducer(lodgingList, this, walletToggle, isTeamBuyEnabled, selectedId)
            }
        )
        // Search coordinates arrive on their own stream, so a new search point updates state
        // without waiting for a list emission.
        enqueue(selectedLocationManager.searchCoordinates.map(SearchCoordinatesToChange(this)))
    }

    // Builds the next state and, once the map is ready, focuses or unfocuses the selected lodging.
    internal fun getNewInnerState(
        state: InnerState,
        listings: List<LodgingMark>,
        selected: LodgingMark?,
        googleMap: GoogleMap?,
        searchCoordinates: Coordinates?,
        effect: MapViewModelMvi.Effect?,
    ): Change<InnerState, MapViewModelMvi.Effect> {
        val newState = state.copy(
            listings = listings,
            selection = selected,
            googleMap = googleMap,
            searchCoordinates = searchCoordinates,
        )
        // listOfNotNull turns a null effect into an empty list. For example, with effect null, a
        // stored map and a selected mark, exactly one ZoomOnLodging is emitted.
        val effects = listOfNotNull(effect)

        return when {
            // Without a map no effect is emitted, but the selection is stored.
            newState.googleMap == null -> withEffects(newState, *effects.toTypedArray())
            // `state.selection` is the previous value, so effects receive both the old and the
            // new focus.
            selected == null -> withEffects(
                newState,
                *(effects + MapViewModelMvi.Effect.RemoveFocus(newState.googleMap, state.selection)).toTypedArray(),
            )
            else -> withEffects(
                newState,
                *(effects + MapViewModelMvi.Effect.ZoomOnLodging(newState.googleMap, selected, state.selection)).toTypedArray(),
            )
        }
    }

    /**
     * Branch order matters: empty listings win over a missing map, so Empty may carry a null map,
     * and Initializing only appears when listings exist.
     */
    override fun mapState(state: InnerState): MapViewModelMvi.State = when {
        state.listings.isEmpty() -> MapViewModelMvi.State.Empty(state.googleMap)
        state.googleMap == null -> MapViewModelMvi.State.Initializing(onMapPrepared, onClickMapArea, onMapMoved, onMapMoveSettled)
        else -> MapViewModelMvi.State.Loaded(
            listings = state.listings,
            googleMap = state.googleMap,
            selected = state.selection,
            searchCoordinates = state.searchCoordinates,
            onSelectMarker = onSelectMarker,
        )
    }

    /**
     * The delegate starts with no marks, selection, map or coordinates, so its first mapped state
     * is Empty.
     */
    override val initialChange: Change<InnerState, MapViewModelMvi.Effect>
        get() = asChange(InnerState(emptyList(), null, null, null, CameraState.Settled))
}
