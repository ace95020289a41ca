/*
 * Bottom sheet that shows a lodging's location on a full-height Google map with all gestures
 * enabled. State from the injected view model supplies the location, which is stored and then
 * drawn. The map arrives asynchronously, so the map-ready callback replays the stored location,
 * and whichever of state and map comes second triggers the drawing. A CloseModal effect, or an
 * invalid navigation scope at creation, dismisses the sheet.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover.location

import android.app.Dialog
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.bottomsheets.setupFullHeight
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.FragmentLodgingLocationBinding
import com.eldevan.navigation.isScopeInvalid
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf

class LodgingCoverMapFragment : BottomSheetDialogFragment() {
    lateinit var binding: FragmentLodgingLocationBinding

    /**
     * Null until getMapAsync delivers the map; displayLocation does nothing while it is null.
     */
    var locationMap: GoogleMap? = null
    /**
     * Latest location from state, kept so the map-ready callback can draw it if state arrived
     * first.
     */
    var lodgingLocation: LodgingLocationDetails? = null

    val viewModel: LodgingCoverMapViewModel by inject { parametersOf(this) }
    /**
     * Looked up on first use, which happens in onCreateView after the layout is inflated.
     */
    private val mapFragment: SupportMapFragment by lazy {
        childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
    }

    /**
     * Drops a resized, untinted marker at the location and zooms to level 16; skipped when the map
     * is not ready or the fragment has no context.
     */
    fun displayLocation(details: LodgingLocationDetails) {
        locationMap?.let { map ->
            val location = LatLng(details.lat, details.lng)

            context?.let { context ->
                BitmapFactory.decodeResource(resources, R.drawable.ic_map_location)
                        ?.let { marker ->
                            val scaledMarker = Bitmap.createScaledBitmap(
                                    marker,
                                    context.resources.getDimension(R.dimen.location_marker_width).toInt(),
                                    context.resources.getDimension(R.dimen.location_marker_height).toInt(),
                                    false
                            )

                            map.apply {
                                moveCamera(CameraUpdateFactory.newLatLngZoom(location, 16f))
                                addMarker(
                                        MarkerOptions()
                                                .flat(true)
                                                .position(location)
                                                .icon(BitmapDescriptorFactory.fromBitmap(scaledMarker))
                                )
                            }
                        }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // isScopeInvalid is checked once at creation; if it is true, the sheet is dismissed
        // straight away.
        if (isScopeInvalid()) dismiss()
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
            super.onCreateDialog(savedInstanceState).apply {
                // The full-height layout is applied each time the dialog is shown.
                setOnShowListener { setupFullHeight(false) }
            }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_lodging_location, container, false)
        mapFragment.getMapAsync { googleMap ->
            googleMap.uiSettings.apply {
                isZoomGesturesEnabled = true
                isRotateGesturesEnabled = true
                isScrollGesturesEnabled = true
                isScrollGesturesEnabledDuringRotateOrZoom = true
                isTiltGesturesEnabled = true
                setAllGesturesEnabled(true)
            }

            // Set up the padding to be under the hotel address
            val topInset = (binding.hotelAddressSpace.height + ((binding.hotelAddressSpace.layoutParams as? ViewGroup.MarginLayoutParams)?.topMargin ?: 0))

            // Bottom padding equals the spacer's height plus its top margin plus twice its bottom
            // margin; for example, height 40 with margins 8 and 8 gives 40 + 8 + 16 = 64.
            googleMap.setPadding(0, 0, 0, topInset + ((binding.hotelAddressSpace.layoutParams as? ViewGroup.MarginLayoutParams)?.bottomMargin ?: 0) * 2)

            // Stored before the replay so that displayLocation sees a non-null map.
            locationMap = googleMap

            // check if location change happened before map were ready
            lodgingLocation?.let { displayLocation(it) }
        }

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.state.observe(viewLifecycleOwner) { viewState ->
            binding.setState(viewState)
            binding.lifecycleOwner = viewLifecycleOwner

            // Stored before drawing so that a map which becomes ready later can replay it.
            lodgingLocation = viewState.location

            displayLocation(viewState.location)
        }
        // CloseModal is the only effect handled; it dismisses the sheet.
        viewModel.effect.observe(viewLifecycleOwner) { viewEffect ->
            when (viewEffect) {
                is LodgingCoverMapView.Effect.CloseModal ->
                    dismiss()
            }
        }
    }
}
