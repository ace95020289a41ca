/*
 * Displays price-drop banners in the flight list. The layout is inflated through data binding, and
 * each state the injected view model emits replaces the binding's banners. Each effect becomes a
 * tracker call, and banner CTA taps are also passed to the coordinator. Both observers use the
 * view lifecycle and report the FlightList target.
 */
package com.eldevan.priceintel.views.pricedrop.flightlist

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.eldevan.air.models.intel.AirPriceDropOffer
import com.eldevan.navigation.unsafeInjectScoped
import com.eldevan.priceintel.model.pricedrop.PriceDropOfferTarget
import com.eldevan.priceintel.views.R
import com.eldevan.priceintel.views.databinding.FragmentFlightlistPriceDropBannersBinding

class PriceDropFlightsBannerFragment : Fragment() {

    private val viewModel: PriceDropFlightsBannerViewModel by unsafeInjectScoped()
    private val coordinator: PriceDropFlightBannerCoordinator by unsafeInjectScoped()
    private val tracker: Tracker by unsafeInjectScoped()

    /**
     * Assigned in onCreateView, so any read before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindings: FragmentFlightlistPriceDropBannersBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        bindings = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_flightlist_price_drop_banners,
            container,
            false
        )
        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Lets LiveData used in the layout's binding expressions update with the view's lifecycle.
        bindings.lifecycleOwner = viewLifecycleOwner

        // Observing with viewLifecycleOwner drops the observer when the view is destroyed, so a
        // recreated view does not stack duplicate observers.
        viewModel.state.observe(viewLifecycleOwner) { state ->
            bindings.setBanners(state.banners)
        }

        viewModel.effect.observe(viewLifecycleOwner) { effect ->

            when (effect) {
                is Effect.BannerCtaTapped -> {
                    val target = PriceDropOfferTarget.FlightList
                    // The tap is tracked before the coordinator acts on it.
                    tracker.onTappedBanner(effect.offer, target)
                    coordinator.handleBannerInfoTapped(target)
                }

                is Effect.BannerViewed -> {
                    val target = PriceDropOfferTarget.FlightList
                    tracker.onViewedBanner(effect.offer, target)
                }
            }
        }
    }

    interface Tracker {
        fun onTappedBanner(offer: AirPriceDropOffer, target: PriceDropOfferTarget)
        fun onViewedBanner(offer: AirPriceDropOffer, target: PriceDropOfferTarget)
    }
}
