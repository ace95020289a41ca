/*
 * Holds the lodging map's inner state, which is the listing marks plus the map object, and turns
 * it into view states. Filtered lodgings, the map-ready callback and map taps each queue an update
 * function through enqueue. getNewInnerState builds the new InnerState, and mapState then picks
 * Empty, Initializing or Loaded.
 */
package com.eldevan.mountainview.lodging.list.hybridmap.viewmodel

import com.google.android.gms.maps.GoogleMap
import com.eldevan.mountainview.lodging.smartfilters.SmartFiltersManager
import com.eldevan.mountainview.mvi.base.BaseMviDelegate
import com.eldevan.mountainview.mvi.base.Change

class MapViewModelDelegate(smartFiltersManager: SmartFiltersManager) : BaseMviDelegate<MapViewModelDelegate.InnerState, MapViewModelMvi.State, MapViewModelMvi.Effect>() {

    data class InnerState(
            val listings: List<LodgingMark>,
            val googleMap: GoogleMap?
    )

    /**
     * Keeps the current listings and swaps in only the map. The view receives this through
     * State.Initializing.
     */
    val onMapPrepared = { googleMap: GoogleMap ->
        enqueue { getNewInnerState(it, it.listings, googleMap) }
    }

    val onClickMapArea: () -> Unit = {
        enqueue {
            // Leaves the state as it is and adds the MapClicked effect.
            withEffects(it, MapViewModelMvi.Effect.MapClicked)
        }
    }

    init {
        // Each emitted list becomes LodgingMarks, whose price fields may be null. It then becomes
        // a function that replaces the listings but keeps whatever map the state holds when the
        // function is applied.
        enqueue(smartFiltersManager.filteredLodgings
            .map{ lodgings -> lodgings.map { LodgingMark(it.name, it.id, it.location.lat, it.location.lng, it.prices?.nightlyWebPrice, it.prices?.nightlyPrice?.text) } }
            .map{ lodgingMarks -> { innerState: InnerState -> getNewInnerState(innerState, lodgingMarks, innerState.googleMap) }})
    }

    private fun getNewInnerState(previousState: InnerState,
                                 listing: List<LodgingMark>,
                                 googleMap: GoogleMap?): Change<InnerState, MapViewModelMvi.Effect> {
        return asChange(previousState.copy(listings = listing,
                googleMap = googleMap))
    }

    override val initialChange: Change<InnerState, MapViewModelMvi.Effect> get() {
        return asChange(InnerState(listOf(), null))
    }

    override fun mapState(innerState: InnerState): MapViewModelMvi.State {
        return when {
            // Order matters here. With no listings the state is Empty even if the map is ready.
            // Initializing appears only with listings but no map, for example three listings and a
            // null map.
            innerState.listings.isEmpty() -> MapViewModelMvi.State.Empty(innerState.googleMap)
            innerState.googleMap == null -> MapViewModelMvi.State.Initializing(onMapPrepared, onClickMapArea)
            else -> MapViewModelMvi.State.Loaded(innerState.listings, innerState.googleMap)
        }
    }

}
