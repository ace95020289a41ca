/*
 * Binds the trip summary view once the host activity is known. It first records the activity's
 * scroll view on the fragment, then picks which details screen the summary opens from the
 * itinerary's schedule change state. Each branch passes the activity, true and the fragment's
 * compositeDisposable to bind.
 */
package com.eldevan.mountainview.booking.tripsummary

import androidx.core.widget.NestedScrollView

import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.activities.routefunnel.sliceselection.FlightDetailsActivity
import com.eldevan.mountainview.activities.routefunnel.sliceselection.ScheduleChangeDetailsActivity
import com.eldevan.mountainview.core.TransitionStyle
import com.eldevan.mountainview.databinding.FragmentTripDetailBinding
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.hasActionedScheduleChange
import com.eldevan.mountainview.models.v2.booking.itinerary.hasScheduleChange
import com.eldevan.mountainview.play.R

import rx.functions.Action1

class TripSummaryBindAction(private val fragment: TripDetailFragment, private val itinerary: Itinerary, private val binding: FragmentTripDetailBinding) : Action1<Any> {
    override fun call(hostActivity: Any?) {
        val activity = hostActivity as HopperAppCompatActivity
        // The cast requires a HopperAppCompatActivity, and activityScrollView becomes null if the
        // activity's layout has no scroll_view.
        fragment.activityScrollView = activity.findViewById<NestedScrollView>(R.id.scroll_view)

        // The actioned check comes first, so an itinerary meeting both checks opens flight
        // details; only an unactioned change opens schedule change details.
        if (itinerary.hasActionedScheduleChange()) {
            binding.tripSummary.bind(itinerary, FlightDetailsActivity.intent(fragment.requireContext(), itinerary, TransitionStyle.Push), activity, true, fragment.compositeDisposable)
        } else if (itinerary.hasScheduleChange()) {
            binding.tripSummary.bind(itinerary, ScheduleChangeDetailsActivity.intent(fragment.requireContext(), itinerary, TransitionStyle.Push), activity, true, fragment.compositeDisposable)
        } else {
            binding.tripSummary.bind(itinerary, FlightDetailsActivity.intent(fragment.requireContext(), itinerary, TransitionStyle.Push), activity, true, fragment.compositeDisposable)
        }
    }
}
