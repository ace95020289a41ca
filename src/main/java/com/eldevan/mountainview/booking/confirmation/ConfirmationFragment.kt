/*
 * Shows the booking confirmation screen and gets all of its data and actions from the host
 * activity through ConfirmationDelegate. onAttach stores the delegate, onCreateView inflates the
 * data-binding layout, and onViewCreated reads the itinerary to choose between pending and
 * confirmed text and art. It then binds the optional cross-sell banners and the tip view, fills
 * the views and starts the bunny animation after the first layout. Because of this order, the
 * delegate and binding must be set before onViewCreated runs.
 */
package com.eldevan.mountainview.booking.confirmation

import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import com.eldevan.air.book.views.toCTABanner
import com.eldevan.air.xsell.model.AirXSellBanners
import com.google.gson.JsonElement
import com.eldevan.help.views.postbooking.PostBookingTipViewModel
import com.eldevan.help.views.postbooking.PostBookingTipView
import com.eldevan.mountainview.databinding.BookingFragmentConfirmationBinding
import com.eldevan.mountainview.homes.cross.sell.model.FlightsCrossSellBannerData
import com.eldevan.mountainview.homes.cross.sell.views.HomesCrossSellQualifiers
import com.eldevan.mountainview.homes.cross.sell.views.filghts.core.mapper.HomesFlightsCrossSellBannerMapper
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.destinationIATACode
import com.eldevan.mountainview.mvi.utils.runWith
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.Behaviors
import org.koin.android.ext.android.inject
import org.koin.core.parameter.parametersOf
import rx.subjects.PublishSubject

class ConfirmationFragment : Fragment() {

    /**
     * Set in onAttach; reading it before then throws UninitializedPropertyAccessException.
     */
    lateinit var delegate: ConfirmationDelegate

    override fun onAttach(activity: Activity) {
        super.onAttach(activity)

        // Throws ClassCastException if the host activity does not implement ConfirmationDelegate.
        delegate = activity as ConfirmationDelegate
    }

    lateinit var binding: BookingFragmentConfirmationBinding

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)

        binding = DataBindingUtil.inflate<BookingFragmentConfirmationBinding>(
            inflater,
            R.layout.booking_fragment_confirmation,
            container,
            false
        )

        return binding.root
    }

    /**
     * These fields are filled in onViewCreated and then copied into the views; email stays null in
     * the pending case, so the email text ends up empty.
     */
    var headerText: String? = null
    var subHeaderText: String? = null
    var email: String? = null

    var circleColor: Int = 0
    var bunnyImage: Drawable? = null

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val bunny = view.findViewById<ImageView>(R.id.confirm_bunny)
        val canvas = view.findViewById<ImageView>(R.id.circle_canvas)
        val subHeading = view.findViewById<TextView>(R.id.confirm_sub_heading)
        val header = view.findViewById<TextView>(R.id.confirm_heading)
        val confirmEmail = view.findViewById<TextView>(R.id.confirm_email_address)

        val ctaBanner: AirXSellBanners? = delegate.getXSellBanner()
        val expediaBanner: FlightsCrossSellBannerData? = delegate.getHomesXSellBanner()
        val itinerary = delegate.getItinerary()

        // Only Pending gets the "almost there" copy and the yellow circle; every other status is
        // treated as confirmed.
        if (itinerary.status == Itinerary.Status.Pending) {
            headerText = getString(R.string.booking_almost_there)
            subHeaderText = getString(R.string.booking_processing)
            bunnyImage = ContextCompat.getDrawable(requireContext(), com.eldevan.remote_ui.R.drawable.il_forecast_bunny_fair)
            circleColor = resources.getColor(com.eldevan.remote_ui.R.color.yellow_50)
        } else {
            headerText = getString(R.string.pack_your_bags)
            subHeaderText = getString(com.eldevan.remote_ui.R.string.confirmation_message)
            // The email is read only for confirmed bookings.
            email = delegate.getItinerary().passengers.contact.contactInfo.emailAddress
            bunnyImage = ContextCompat.getDrawable(requireContext(), com.eldevan.remote_ui.R.drawable.bunny_trip_v01)
            circleColor = resources.getColor(com.eldevan.ground.api.R.color.green_50)
        }

        // Each banner is bound only when the delegate returns one; otherwise its binding variable
        // is left unset.
        ctaBanner?.let {
            binding.setCtaBanner(it.toCTABanner { delegate.viewHotelSearch() })
        }

        expediaBanner?.let {
            // Computed once and captured by both callbacks, so the click and viewed events report
            // the same destination.
            val itienraryDestinationCode = itinerary.destinationIATACode()
            val viewExpediaCallback = { funnel: JsonElement ->
                delegate.handleHomesXSellClick(funnel, itienraryDestinationCode)
            }.runWith(expediaBanner.funnel!!)
            val onViewedCallback = { funnel: JsonElement ->
                delegate.handleViewedHomesXSell(funnel, itienraryDestinationCode)
            }.runWith(expediaBanner.funnel!!)
            binding.setHomesCrossSellData(homesCrossSellMapper.map(expediaBanner, viewExpediaCallback, onViewedCallback))
        }

        // The tip view is composed only when the delegate has an offer; the offer value itself is
        // not passed on.
        delegate.postBookingTipOffer?.let { tipOffer ->
            binding.composeView.setContent {
                PostBookingTipView(postBookingTipViewModel)
            }
        }

        // MULTIPLY tints the circle drawable with the colour chosen above.
        canvas.drawable.setColorFilter(circleColor, PorterDuff.Mode.MULTIPLY)
        bunny.setImageDrawable(bunnyImage)
        subHeading.text = subHeaderText
        header.text = headerText
        confirmEmail.text = email

        // Animate the bunny once the first layout pass has completed
        PublishSubject.create<Any>().let { subject ->

                val layoutListener = ViewTreeObserver.OnGlobalLayoutListener { subject.onNext(Unit) }
                // A global layout listener fires on every layout pass, so the subject may emit
                // more than once.
                view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)

                // first() keeps only the first emission, and the listener is removed right away,
                // so the animation starts once, after the views have sizes.
                subject.first().subscribe {
                    view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
                    // The bunny starts 25 pixels low and slides up to 0 over 4000 ms while the
                    // circle appears.
                    bunny.translationY = 25f
                    ObjectAnimator.ofFloat(bunny, "translationY", 25f, 0f).setDuration(4000L)
                        .start()
                    canvas.visibility = View.VISIBLE
                }
            }

        Behaviors.onClick(view.findViewById(R.id.viewTripDetails)).subscribe {
            delegate.viewTripDetails()
        }

        // Close and "view trip details" both lead to the trip details.
        Behaviors.onClick(view.findViewById(com.eldevan.remote_ui.R.id.close)).subscribe {
            delegate.viewTripDetails()
        }
    }

    /**
     * Resolved lazily by Koin with the flight-confirmation qualifier on first use, which is inside
     * onViewCreated.
     */
    private val homesCrossSellMapper: HomesFlightsCrossSellBannerMapper by inject(
        HomesCrossSellQualifiers.FLIGHT_CONFIRMATION_MAPPER
    )

    /**
     * The activity parameter is evaluated on first access, so the fragment must be attached at
     * that point.
     */
    val postBookingTipViewModel: PostBookingTipViewModel by inject {
        parametersOf(requireActivity())
    }
}
