package com.eldevan.mountainview.booking.tripsummary

import com.eldevan.hopper_ui.views.announcementrow.AnnouncementRowsViewModel
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.navigation.unsafeInjectScoped
import org.koin.core.parameter.parametersOf

/**
 * Resolved from the host activity, not the fragment; requireActivity() throws if the fragment is
 * detached.
 */
fun TripDetailFragment.getAnnouncementRowsViewModel(): AnnouncementRowsViewModel =
    requireActivity().unsafeInjectScoped<AnnouncementRowsViewModel>()
        .value

fun TripDetailFragment.getTripSummaryCoordinator(): SupportFunnelsCoordinator =
    requireActivity().unsafeInjectScoped<SupportFunnelsCoordinator>()
        .value

fun TripDetailFragment.getTripSummaryViewModel(itinerary: Itinerary): TripSummaryViewModel =
    requireActivity().unsafeInjectScoped<TripSummaryViewModel> {
        // The activity is handed to the view model's definition as its injection parameter; the definition reads its itinerary.
        parametersOf(
            requireActivity()
        )
    }
        .value
