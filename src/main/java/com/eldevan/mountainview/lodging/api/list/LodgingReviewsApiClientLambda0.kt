/*
 * A one-argument function whose body is picked by classId. With 0 it maps a LodgingReviewsResponse
 * through LodgingReviewsApiClient.mapResponse. Any other value treats the argument as a Koin
 * Module and registers a factory for RebookingTrackerImpl, bound to the rebooking screens' tracker
 * interfaces.
 */
package com.eldevan.mountainview.lodging.api.list

import com.eldevan.mountainview.air.search.AutomaticTakeoverModuleKtLambda0
import com.eldevan.mountainview.air.selfserve.missedconnection.RebookingDetailInfoFragment
import com.eldevan.mountainview.air.selfserve.missedconnection.book.loader.RebookingBookingLoaderFragment
import com.eldevan.mountainview.air.selfserve.missedconnection.book.review.RebookingReviewFlightActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.RebookingConfirmationActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.confirm.next.RebookingCompleteWhatsNextDialogFragment
import com.eldevan.mountainview.air.selfserve.missedconnection.connection.RebookingConnectionSelectionActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.flightlist.RebookingFlightListActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.flightlist.RebookingSliceConfirmationActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.onboarding.RebookingOnboardingActivity
import com.eldevan.mountainview.air.selfserve.missedconnection.tracking.RebookingTrackerImpl
import com.eldevan.mountainview.lodging.api.lodging.model.LodgingReviewsResponse
import org.koin.core.definition.BeanDefinition
import org.koin.core.definition.Kind
import org.koin.core.module.Module

// Shared function object; classId selects which body runs.
class LodgingReviewsApiClientLambda0(@JvmField val classId: Int) : (Any?) -> Any {

    /**
     * The casts are not checked against classId, so an argument of the wrong type for the chosen
     * branch throws ClassCastException.
     */
    override fun invoke(o: Any?): Any {
        return when (classId) {
            0 -> LodgingReviewsApiClient.mapResponse(o as LodgingReviewsResponse)
            else -> {
                val module = o as Module
                val definition = BeanDefinition<Any>(null, null, RebookingTrackerImpl::class)
                definition.definition = AutomaticTakeoverModuleKtLambda0(1)
                // Factory kind makes Koin build a new instance on each resolution instead of
                // keeping a single one.
                definition.kind = Kind.Factory
                val options = definition.options
                // The definition is not built eagerly when Koin starts, and override false keeps
                // it from replacing an existing definition of the same type.
                options.isCreatedAtStart = false
                options.override = false
                module.definitions.add(definition)
                // Secondary types let a lookup of any listed Tracker interface resolve to this
                // RebookingTrackerImpl definition. Adding them after the definition is put into
                // the module still works, since the module holds the same object.
                definition.secondaryTypes.addAll(
                    arrayOf(
                        RebookingOnboardingActivity.Tracker::class,
                        RebookingDetailInfoFragment.Tracker::class,
                        RebookingConnectionSelectionActivity.Tracker::class,
                        RebookingFlightListActivity.Tracker::class,
                        RebookingBookingLoaderFragment.LoadingTracker::class,
                        RebookingSliceConfirmationActivity.Tracker::class,
                        RebookingReviewFlightActivity.Tracker::class,
                        RebookingConfirmationActivity.Tracker::class,
                        RebookingCompleteWhatsNextDialogFragment.Tracker::class
                    )
                )
                // Unit fills the non-null Any return type, because the registration itself is the
                // effect.
                Unit
            }
        }
    }
}
