/*
 * Shows a Google map inside a fragment and drives it from a view model's state and effect streams.
 * Each state is drawn onto the injected map wrapper: the initializing state hands it the child
 * SupportMapFragment and callbacks, the loaded state pushes listings, and the empty state clears
 * markers. A map-click effect logs a tracker event and then asks the coordinator to open the list
 * screen.
 */
package com.eldevan.mountainview.lodging.list.hybridmap

import com.eldevan.mountainview.lodging.context.SearchScreen
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.SupportMapFragment
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.list.hybridmap.viewmodel.MapViewModel
import com.eldevan.mountainview.lodging.list.hybridmap.viewmodel.MapViewModelMvi
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.navigation.injectScoped

class HybridMapFragment : Fragment() {

    val map: IMap by injectScoped()
    private val mapViewModel: MapViewModel by injectScoped()
    private val coordinator: LocationPickerCoordinator by injectScoped()
    private val tracker: LodgingMapTracker by injectScoped()

    interface LodgingMapTracker {
        fun tappedMap()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val view = inflater.inflate(
            R.layout.layout_hybrid_maps_fragment,
            container,
            /* attachToRoot = */ false)

        // Both observers are bound to viewLifecycleOwner, so they detach when the view is
        // destroyed and are added again on each onCreateView without stacking.
        mapViewModel.state.observe(viewLifecycleOwner) { render(it) }
        mapViewModel.effect.observe(viewLifecycleOwner) { consume(it) }

        return view
    }

    /**
     * Only the map-click effect exists here; the tracking call runs before navigation so the tap
     * is logged even though the screen changes.
     */
    private fun consume(effect: MapViewModelMvi.Effect) {
        when (effect) {
            MapViewModelMvi.Effect.MapClicked -> {
                tracker.tappedMap()
                coordinator.openLodgingListMapScreenClicked(SearchScreen.List)
            }
        }
    }

    fun render(state: MapViewModelMvi.State) {
        when (state) {
            is MapViewModelMvi.State.Initializing -> {
                // The layout must declare a SupportMapFragment with id map; the cast throws if it
                // is missing or of another type.
                val fragment: SupportMapFragment =
                    childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
                map.prepare(fragment, state.mapPrepared, state.onClickMapArea)
            }
            is MapViewModelMvi.State.Loaded -> {
                // With no googleMap yet, the update is skipped and no markers are drawn.
                state.googleMap?.let { map.update(it, state.listings) }
            }
            is MapViewModelMvi.State.Empty -> {
                state.googleMap?.let { map.clearMarks(googleMap = it) }
            }
        }
    }

    /**
     * Child views are removed before the base teardown.
     */
    override fun onDestroyView() {
        (view as? ViewGroup)?.removeAllViews()
        super.onDestroyView()
    }

}
