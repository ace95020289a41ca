/*
 * Shows a map inside a fragment and drives it from a view model. State changes set the map view's
 * visibility, and once loaded they push the listings into the injected map. One-off effects either
 * set up the child map fragment or record a map click and open the list map screen. Both streams
 * are observed with the view lifecycle, so they are handled only while the view exists.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.list.map

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.google.android.gms.maps.SupportMapFragment
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.context.SearchScreen
import com.eldevan.mountainview.lodging.impossiblyfast.list.LodgingListTracker
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.navigation.injectScoped

class PaginatedMapFragment : Fragment() {

    val map: IMap by injectScoped()

    private val viewModel: MapViewModel by injectScoped()

    private val coordinator: LocationPickerCoordinator by injectScoped()

    private val tracker: LodgingListTracker by injectScoped()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.layout_hybrid_maps_fragment, container, false)

    /**
     * This is looked up once, on first use. If it is read before the view exists, lazy keeps the
     * null result for good.
     */
    private val mapView: View? by lazy {
        view?.findViewById<View>(R.id.mapview)
    }

    private val mapFragment: SupportMapFragment by lazy {
        // The layout must hold a SupportMapFragment under this id, or the cast throws.
        childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { it.render() }
        viewModel.effect.observe(viewLifecycleOwner) { it.consume() }
    }

    fun MapViewModelMvi.State.render() {
        when (this) {
            is MapViewModelMvi.State.Initializing -> {
                mapView?.visibility = mapVisibility
            }
            is MapViewModelMvi.State.Created -> {
                mapView?.visibility = mapVisibility
            }
            is MapViewModelMvi.State.Empty -> {
                mapView?.visibility = mapVisibility
            }
            is MapViewModelMvi.State.Loaded -> {
                mapView?.visibility = mapVisibility
                // Listings are pushed only when the state carries a map. A Loaded state without
                // one only makes the view visible.
                googleMap?.let { m ->
                    map.update(
                        m, prepared, listings
                    )
                }
            }
        }
    }

    /**
     * Only Loaded shows the map. INVISIBLE, unlike GONE, keeps the view's layout space.
     */
    val MapViewModelMvi.State.mapVisibility: Int
        get() = if (this is MapViewModelMvi.State.Loaded) View.VISIBLE else View.INVISIBLE

    fun MapViewModelMvi.Effect.consume() {
        when (this) {
            is MapViewModelMvi.Effect.Initialize -> {
                // Passes the child map fragment along with the effect's own mapCreated,
                // mapPrepared and onClickMapArea values.
                map.prepare(
                    mapFragment = mapFragment,
                    map = mapCreated,
                    prepared = mapPrepared,
                    onClickMap = onClickMapArea,
                )
            }
            is MapViewModelMvi.Effect.MapClicked -> {
                // The click is tracked before navigating.
                tracker.onHybridLocationCardClicked()
                coordinator.openLodgingListMapScreenClicked(SearchScreen.List)
            }
        }
    }

}
