/*
 * Shows a map of lodgings and reacts to two streams from MapViewModel: `state` and `effect`. The
 * Initializing state prepares the IMap with the child SupportMapFragment and with callbacks that
 * report marker and cluster taps to LodgingMapTracker. The Loaded state stores the
 * marker-selection callback and pushes the selection and listings to the map. The Empty state
 * clears the markers. Effects move the camera or change which marker has focus. onDestroyView
 * cleans up the map before the view is torn down.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.map.googlemapfragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import com.google.android.gms.maps.SupportMapFragment
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.experiments.LodgingExperimentsManager
import com.eldevan.navigation.unsafeInjectScoped

class LodgingMapFragment : Fragment() {

    private val mapViewModel: MapViewModel by unsafeInjectScoped()
    private val lodgingMapTracker: LodgingMapTracker by unsafeInjectScoped()
    private val lodgingExperimentsManager: LodgingExperimentsManager by unsafeInjectScoped()

    /**
     * Assigned in onCreateView before either observer is registered. onDestroyView calls cleanup
     * on it, so it depends on onCreateView having run.
     */
    lateinit var map: IMap

    /**
     * Only a Loaded state assigns this. The marker-tap callback calls it, so a Loaded state must
     * arrive before any marker tap reaches that callback.
     */
    lateinit var selectMarker: (LodgingMark) -> Unit

    override fun onCreateView(
            inflater: LayoutInflater,
            viewGroup: ViewGroup?,
            bundle: Bundle?
    ): View {
        // Passing false for attachToRoot leaves attaching to the framework, which takes the
        // returned view.
        val view = inflater.inflate(R.layout.layout_maps_fragment, viewGroup, false)

        val activityContext = view.context

        // The map gets the view's activity context here, while prepare below receives the
        // application context.
        map = GoogleMapImpl(activityContext)

        // Binding to viewLifecycleOwner removes this observer when the view is destroyed. A
        // recreated view then registers a fresh observer instead of stacking a duplicate.
        mapViewModel.state.observe(
                viewLifecycleOwner,
                Observer { state ->
                    when (state) {

                        is MapViewModelMvi.State.Initializing -> {
                            // The layout must hold a SupportMapFragment with id `map`. The plain
                            // cast throws if the child is missing or has another type.
                            val fragment: SupportMapFragment =
                                    childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment

                            with(map) {
                                // If the fragment has no context, prepare is skipped and the map
                                // is never prepared for this state.
                                context?.applicationContext?.let { applicationContext ->
                                    prepare(
                                            applicationContext,
                                            fragment,
                                            state.mapPrepared,
                                            state.onClickMapArea,
                                            state.onMapMoved,
                                            state.onMapMoveSettled,
                                            { info: LodgingBaseInfo ->
                                                val lodging = info.lodging
                                                // Each tap is tracked before selectMarker is called.
                                                // The map carries the lodging identity, zoom level
                                                // and coordinates.
                                                lodgingMapTracker.trackTappedMarker(
                                                        mapOf(
                                                                "lodging_id" to lodging.lodgingId,
                                                                "lodging_name" to lodging.lodgingName,
                                                                "zoom_level" to info.zoomLevel,
                                                                "latitude" to lodging.lat,
                                                                "longitude" to lodging.lng
                                                        )
                                                )
                                                selectMarker(lodging)
                                            },
                                            { info: ClusterBaseInfo ->
                                                lodgingMapTracker.trackTappedCluster(
                                                        mapOf(
                                                                "zoom_level" to info.zoomLevel,
                                                                "latitude" to info.lat,
                                                                "longitude" to info.lng,
                                                                "number_of_hotels" to info.count
                                                        )
                                                )
                                            }
                                    )
                                }
                            }
                        }

                        is MapViewModelMvi.State.Loaded -> {
                            // Each Loaded state replaces the callback, so taps always use the
                            // newest one.
                            selectMarker = state.onSelectMarker
                            // The selection is applied even when googleMap is null. Listings are
                            // redrawn only when a GoogleMap instance is present.
                            map.select(state.selected)
                            state.googleMap?.let { googleMap ->
                                map.update(
                                        requireContext(),
                                        googleMap,
                                        state.searchCoordinates,
                                        state.listings
                                )
                            }
                        }

                        is MapViewModelMvi.State.Empty -> {
                            // An Empty state with no GoogleMap leaves the map untouched.
                            state.googleMap?.let { googleMap ->
                                map.clearMarkers(requireContext(), googleMap)
                            }
                        }

                        else -> Unit
                    }
                }
        )
        mapViewModel.effect.observe(
                viewLifecycleOwner,
                Observer { effect ->
                    when (effect) {
                        is MapViewModelMvi.Effect.ZoomOnSearchCoordinates -> {
                            // Each effect runs only while the fragment has a context and is
                            // otherwise dropped.
                            context?.let {
                                map.centerOn(it, effect.googleMap, effect.searchCoordinates)
                            }
                        }
                        is MapViewModelMvi.Effect.ZoomOnLodging                 -> {
                            context?.let {
                                // The map receives both the new lodging mark and the previously
                                // focused one from the effect.
                                map.updateMarkerSelection(
                                        it,
                                        effect.googleMap,
                                        effect.lodgingMark,
                                        effect.previous
                                )
                            }
                        }
                        is MapViewModelMvi.Effect.RemoveFocus -> {
                            context?.let {
                                // Uses the same previous mark as ZoomOnLodging, so focus is
                                // removed from the last focused marker.
                                map.removeFocus(it, effect.googleMap, effect.previous)
                            }
                        }
                        else -> Unit
                    }
                }
        )

        return view
    }

    override fun onDestroyView() {
        // The map is cleaned up first, then the views are removed, and only after that is super
        // called.
        map.cleanup()
        // The safe cast skips removeAllViews when the root is null or not a ViewGroup.
        val view = this.view as? ViewGroup
        view?.removeAllViews()
        super.onDestroyView()
    }
}
