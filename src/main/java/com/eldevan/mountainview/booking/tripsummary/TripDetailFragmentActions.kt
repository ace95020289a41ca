package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.mountainview.air.book.steps.seats.SeatsSelectionContext
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionContext
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionContextImpl
import com.eldevan.mountainview.air.selfserve.seats.PostBookingSeatsSelectionCoordinator
import com.eldevan.mountainview.koin.Scopes
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import java.util.UUID
import org.koin.core.context.GlobalContext
import org.koin.core.parameter.parametersOf

/**
 * Binds the itinerary card and the trip summary of itinerary into the fragment's view, and its travelers, fees-and-policies, check-in, resend-email and rebook-connection rows to their screens; the fragment must be attached,
 * because the summary opens its details from the hosting activity.
 */
fun TripDetailFragment.bind(itinerary: Itinerary) {
    TripSummaryBindAction(this, itinerary, dataBinding).call(requireActivity())
    dataBinding.itineraryView.bind(itinerary, true)
    dataBinding.travelersContainer.setOnClickListener { TripDetailFragmentBind11(this, itinerary)(it) }
    dataBinding.feesPoliciesContainer.setOnClickListener { TripDetailFragmentBind10(this, itinerary)(it) }
    dataBinding.checkIn.setOnClickListener { TripDetailFragmentBind13(this, itinerary)(it) }
    dataBinding.resendConfirmEmail.setOnClickListener { TripDetailFragmentBind15(this, itinerary)(it) }
    dataBinding.rebookConnection.setOnClickListener { TripDetailFragmentBind14(this, itinerary)(it) }
    val viewModel = getTripSummaryViewModel(itinerary)
    viewModel.state.observe(viewLifecycleOwner, TripDetailFragmentBind3(this)::invoke)
    viewModel.effect.observe(viewLifecycleOwner, TripDetailEffectHandler(this, itinerary)::invoke)
}

/**
 * Opens post-booking seat selection for itinerary in a scope of its own, the way the trip summary
 * does when its seats call to action is tapped.
 */
fun TripDetailFragment.startSeatsSelection(itinerary: Itinerary) {
    val activity = requireActivity()
    val scope = GlobalContext.get().koin.createScope(UUID.randomUUID().toString(), Scopes.postBookFlight)
    scope.declare(
        PostBookingSeatsSelectionContextImpl(itinerary),
        secondaryTypes = listOf(PostBookingSeatsSelectionContext::class, SeatsSelectionContext::class)
    )
    scope.get<PostBookingSeatsSelectionCoordinator> { parametersOf(activity) }.onStartSeatsSelection()
}
