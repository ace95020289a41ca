/*
 * Hosts the lodging map. It inflates the layout, creates a GoogleMapImpl as the IMap and drives it
 * from MapViewModel's state and effect streams, both observed with the view's lifecycle owner. An
 * Initializing state prepares the map on the child SupportMapFragment, a Loaded state stores the
 * marker callback and pushes the selection and listings, and an Empty state clears the marks.
 * Effects zoom onto a lodging or remove focus.
 */
package com.eldevan.mountainview.lodging.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.SupportMapFragment
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.map.viewmodel.LodgingMark
import com.eldevan.mountainview.lodging.map.viewmodel.MapViewModel
import com.eldevan.mountainview.lodging.map.viewmodel.MapViewModelMvi
import com.eldevan.navigation.injectScoped

class LodgingMapFragment : Fragment() {

    private val mapViewModel: MapViewModel by injectScoped()
    private val lodgingMapTracker: LodgingMapTracker by injectScoped()

    /**
     * Assigned in onCreateView before the observers are attached, so render and consume can use it
     * as soon as states arrive.
     */
    lateinit var map: IMap
    /**
     * Only a Loaded state assigns this; the marker-click lambda given to prepare reads it at click
     * time, so the latest Loaded callback is used.
     */
    lateinit var selectMarker: (LodgingMark) -> Unit

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.layout_maps_fragment,container, false)
        map = GoogleMapImpl(view.context)

        // Observing with viewLifecycleOwner rather than the fragment ties delivery to the view
        // created here and torn down in onDestroyView.
        mapViewModel.state.observe(viewLifecycleOwner, this::render)
        mapViewModel.effect.observe(viewLifecycleOwner, this::consume)
        return view
    }

    private fun consume(effect: MapViewModelMvi.Effect) {
        when (effect) {
            is MapViewModelMvi.Effect.ZoomOnLodging -> {
                // context is null when the fragment is detached, and then the effect is dropped.
                context?.run { map.zoomIn(this, effect.googleMap, effect.lodgingMark, effect.previous) }
            }
            is MapViewModelMvi.Effect.RemoveFocus -> {
                context?.run { map.removeFocus(this, effect.googleMap, effect.previous) }
            }
        }
    }

    fun render(state: MapViewModelMvi.State) {
        when (state) {
            is MapViewModelMvi.State.Initializing -> childFragmentManager
                    .findFragmentById(R.id.map).let { it as SupportMapFragment }
                    .also { fragment ->
                        context?.applicationContext?.let {
                            // Null marks from a click are ignored and the click handler returns
                            // true.
                            map.prepare(it,
                                    fragment,
                                    state.mapPrepared,
                                    state.onClickMapArea,
                                    lodgingMapTracker::trackMapState,
                                    { lodgingMark -> lodgingMark?.let(selectMarker) ; return@prepare true }
                            )
                        }
                    }
            is MapViewModelMvi.State.Loaded -> {
                selectMarker = state.onSelectMarker
                map.select(state.selected)
                // Listings are only pushed when the state carries a googleMap.
                state.googleMap?.apply { map.update(this, state.listings) }
            }
            is MapViewModelMvi.State.Empty -> map.clearMarks()
        }
    }

    override fun onDestroyView() {
        // The map is cleaned up before the child views are removed and before super runs.
        map.cleanup()

        view?.also { it ->
            if (it is ViewGroup) {
                it.removeAllViews()
            }
        }
        super.onDestroyView()
    }

    /**
     * Implemented by LodgingMapTrackerImpl; trackMapState is handed to IMap.prepare as the
     * map-state callback.
     */
    interface LodgingMapTracker {
        fun trackMapState(properties: Map<String, Any?>)
    }
}
