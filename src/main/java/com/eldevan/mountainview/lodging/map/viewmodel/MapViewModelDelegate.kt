/*
 * Turns the lodging list, the price-display experiment flag and the selected lodging id into map
 * markers, and keeps the map's focus in step with the selection. The three sources are combined in
 * `init`. Each time one of them emits, a reducer rebuilds the markers from the previous state,
 * which keeps the map handle. `getNewInnerState` is shared by that reducer and by `onMapPrepared`.
 * It emits zoom or remove-focus effects only once a `GoogleMap` is present. Marker taps and map
 * clicks only write the id to `MapSelectionContextManager`, and the new id returns through the
 * combined stream.
 */
package com.eldevan.mountainview.lodging.map.viewmodel

import com.google.android.gms.maps.GoogleMap
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.mountainview.lodging.impossiblyfast.map.MapSelectionContextManager
import com.eldevan.mountainview.lodging.lodging.model.Lodging
import com.eldevan.mountainview.lodging.manager.LodgingListManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change
import com.eldevan.utils.Option
import io.reactivex.Observable
import io.reactivex.functions.Function3
import io.reactivex.rxkotlin.Observables

class MapViewModelDelegate(
    lodgingListManager: LodgingListManager,
    mapSelectionContextManager: MapSelectionContextManager,
    lodgingExperimentManager: LodgingExperimentsManager,
) : BaseMviDelegate<MapViewModelDelegate.InnerState, MapViewModelMvi.State, MapViewModelMvi.Effect>() {

    /**
     * `selection` is the mark taken from the current `listings`, not a separate copy. `googleMap`
     * stays null until `onMapPrepared` runs.
     */
    data class InnerState(
        val listings: List<LodgingMark>,
        val selection: LodgingMark?,
        val googleMap: GoogleMap?,
    )

    /**
     * Keeps the current listings and selection and only adds the map. If a lodging is already
     * selected, this step emits `ZoomOnLodging` straight away.
     */
    val onMapPrepared: (GoogleMap) -> Unit = { googleMap ->
        enqueue { state ->
            state.getNewInnerState(listings = state.listings, selected = state.selection, googleMap = googleMap)
        }
    }

    /**
     * Clearing the id comes back through `selectedId` in `init` as a null selection, which yields
     * `RemoveFocus` when the map is ready.
     */
    val onClickMapArea: () -> Unit = {
        mapSelectionContextManager.setSelectedId(id = null)
    }

    val onSelectMarker: (LodgingMark) -> Unit = { mark ->
        mapSelectionContextManager.setSelectedId(id = mark.lodgingId)
    }

    init {
        // `combineLatest` emits nothing until all three sources have emitted at least once. After
        // that, a change in any one of them rebuilds every marker.
        enqueue(
            Observables.combineLatest(
                lodgingListManager.listObservable,
                lodgingExperimentManager.isLodgingTotalPriceVariant(),
                mapSelectionContextManager.selectedId,
            ) { listings: List<Lodging>, isTotalPriceVariant: Boolean, selectedId: Option<String> ->
                { previousState: InnerState ->
                    val lodgingId = selectedId.value

                    // A lodging with null `prices` gets a null price and a null label in either
                    // variant.
                    val lodgingsMarkWithoutSelectedFlag = listings.map { lodging ->
                        LodgingMark(
                            lodgingName = lodging.name,
                            lodgingId = lodging.id,
                            lat = lodging.location.lat,
                            lng = lodging.location.lng,
                            locationType = lodging.location.locationType,
                            price = if (isTotalPriceVariant) {
                                lodging.prices?.totalWebPrice
                            } else {
                                lodging.prices?.nightlyWebPrice
                            },
                            priceLabel = if (isTotalPriceVariant) {
                                lodging.prices?.totalPrice
                            } else {
                                lodging.prices?.nightlyPrice?.text
                            },
                        )
                    }

                    // If no listed lodging carries the selected id, for example after the list is
                    // refreshed without it, the selection becomes null.
                    previousState.getNewInnerState(
                        listings = lodgingsMarkWithoutSelectedFlag,
                        selected = lodgingsMarkWithoutSelectedFlag.firstOrNull { it.lodgingId == lodgingId },
                        googleMap = previousState.googleMap,
                    )
                }
            }
        )
    }

    // Builds the next state and, once the map is ready, focuses or unfocuses the selected lodging.
    internal fun InnerState.getNewInnerState(
        listings: List<LodgingMark>,
        selected: LodgingMark?,
        googleMap: GoogleMap?,
    ): Change<InnerState, MapViewModelMvi.Effect> {
        val newState = copy(
            listings = listings,
            selection = selected,
            googleMap = googleMap,
        )

        // There are three cases. With no map, the state changes with no effect. With no new
        // selection, focus is removed from the previous selection. Otherwise the map zooms to
        // `selected`, and the previous selection is also passed on.
        return when {
            newState.googleMap == null -> asChange(newState.copy(selection = selected))
            // `selection` here is the receiver's field, so it holds the selection from before this
            // change.
            selected == null -> withEffects(
                newState.copy(selection = selected),
                MapViewModelMvi.Effect.RemoveFocus(newState.googleMap, selection),
            )
            else -> withEffects(
                newState,
                MapViewModelMvi.Effect.ZoomOnLodging(newState.googleMap, selected, selection),
            )
        }
    }

    /**
     * An empty list wins over a missing map, so `Initializing` and its `onMapPrepared` callback
     * are exposed only once listings exist.
     */
    override fun mapState(innerState: InnerState): MapViewModelMvi.State = when {
        innerState.listings.isEmpty() -> MapViewModelMvi.State.Empty
        innerState.googleMap == null -> MapViewModelMvi.State.Initializing(onMapPrepared, onClickMapArea)
        else -> MapViewModelMvi.State.Loaded(
            markers = innerState.listings,
            googleMap = innerState.googleMap,
            focus = innerState.selection,
            onSelectMarker = onSelectMarker,
        )
    }

    /**
     * Starts with no listings, which `mapState` shows as `Empty`.
     */
    override val initialChange: Change<InnerState, MapViewModelMvi.Effect>
        get() = asChange(InnerState(emptyList(), null, null))
}
