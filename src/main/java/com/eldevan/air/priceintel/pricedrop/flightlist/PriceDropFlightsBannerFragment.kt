/*
 * Shows price-drop banners on a flight list and reports how they are used. The view model's state
 * stream supplies the banner list to the data-bound layout. Its effect stream becomes tracker
 * calls and, for taps, a coordinator call, all tagged with the FlightList target.
 */
package com.eldevan.air.priceintel.pricedrop.flightlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.eldevan.air.intel.pricedrop.PriceDropOfferTarget
import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.air.priceintel.R
import com.eldevan.air.priceintel.databinding.FragmentFlightlistPriceDropBannersBinding
import com.eldevan.navigation.injectScoped

class PriceDropFlightsBannerFragment : Fragment() {

    /**
     * Assigned in onCreateView; because it is lateinit, reading it before then throws.
     */
    lateinit var bindings: FragmentFlightlistPriceDropBannersBinding

    val viewModel: PriceDropFlightsBannerViewModel by injectScoped()
    val coordinator: PriceDropFlightBannerCoordinator by injectScoped()
    val tracker: Tracker by injectScoped()

    companion object {
        @JvmStatic
        fun create(): PriceDropFlightsBannerFragment {
            return PriceDropFlightsBannerFragment()
        }
    }

    interface Tracker {
        fun onViewedBanner(target: PriceDropOfferTarget, offer: AirPriceDropOffer)
        fun onTappedBanner(target: PriceDropOfferTarget, offer: AirPriceDropOffer)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToRoot is false because the fragment manager adds the returned root to the
        // container itself.
        bindings =
            DataBindingUtil.inflate(inflater, R.layout.fragment_flightlist_price_drop_banners, container, false)
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Lets LiveData expressions in the layout refresh; tying this and both observers to the
        // view lifecycle stops updates once the view is destroyed.
        bindings.lifecycleOwner = viewLifecycleOwner
        viewModel.state.observe(viewLifecycleOwner) { state ->
            bindings.banners = state.banners
        }
        viewModel.effect.observe(viewLifecycleOwner) { it.consume() }
    }

    fun Effect.consume() {
        when (this) {
            is Effect.BannerViewed ->
                tracker.onViewedBanner(PriceDropOfferTarget.FlightList, offer)
            is Effect.BannerCtaTapped -> {
                // The tap is recorded before the coordinator handles it.
                tracker.onTappedBanner(PriceDropOfferTarget.FlightList, offer)
                coordinator.handleBannerInfoTapped(PriceDropOfferTarget.FlightList)
            }
        }
    }
}
