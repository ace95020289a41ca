package com.eldevan.mountainview.booking.passengers.flow

import com.eldevan.mountainview.activities.HopperAppCompatActivityFilterFunc
import com.eldevan.mountainview.activities.routefunnel.sliceselection.TripDetailsView
import com.eldevan.mountainview.booking.passengers.api.Person
import com.eldevan.mountainview.booking.passengers.views.AirBunnyModalDialog
import com.eldevan.mountainview.booking.reviewdetails.ReviewDetailsBaseActivity
import com.eldevan.mountainview.databinding.BookingActivityReviewDetailsBinding
import com.eldevan.mountainview.dialog.BunnyModalDialog
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicatorRunnable
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicatorSubscriber
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.viewmodels.FareClassItem
import com.eldevan.tracking.components.AppAlertTrackable
import com.eldevan.tracking.event.ContextualEventShell
import rx.android.schedulers.AndroidSchedulers
import rx.functions.Action1

/**
 * Runs one of two actions, picked by classId, with owner and dependency cast to match. With id 0,
 * it checks a Person for a name clash. A clash shows a blocking alert. Otherwise it creates or
 * edits the passenger, drives the load indicator, and routes the result to PairErrorDialogAction
 * on the main thread. Any other id builds a TripDetailsView for a fare class item and appends it
 * to the review details container.
 */
class PassengerTripDetailsAction(
    private val classId: Int,
    private val owner: Any,
    private val dependency: Any
) : Action1<Any> {

    override fun call(arg1: Any) {
        // id 0 submits a passenger, any other id adds a trip details view
        when (classId) {
            0 -> {
                val fragment = owner as AddPassengerFragment
                val indicator = dependency as LoadIndicator
                val person = arg1 as Person
                val logger = AddPassengerFragment.logger
                // A name clash stops the create or edit entirely, and only the duplicate alert is
                // shown.
                if (fragment.delegate.personNameCollides(person)) {
                    logger.e("name collides with an existing name!")
                    val builder: BunnyModalDialog.Builder = AirBunnyModalDialog.AirBunnyDialogBuilder(fragment.activity)
                    builder.buttonOptions = 2
                    val shell = AirMixpanelEvent.MODAL_ALERT.contextualize() as ContextualEventShell
                    AppAlertTrackable("DuplicateTraveler").trackingArgs(shell)
                    builder.event = shell
                    builder.setDrawable(R.drawable.clone_bunnies)
                    builder.setTitle(builder.context.resources.getString(R.string.duplicate_passenger_alert_title))
                    builder.setButtonText(16, com.eldevan.ground.api.R.string.ok)
                    builder.messageId = R.string.duplicate_passenger_alert_body
                    builder.messageText = null
                    // The alert has only an OK button and can't be cancelled, so the user must
                    // acknowledge it.
                    builder.isCancelable = false
                    builder.build().show()
                } else {
                    logger.d("proceeding with the create/update operation")
                    // cache() makes the indicator subscriber and the result chain below share one
                    // request instead of each starting its own.
                    val cache = fragment.delegate.createOrEditPassenger(person).cache()
                    cache.subscribe(LoadIndicatorSubscriber(indicator))
                    // Only the first concurrent load (counter going from 0 to 1) posts the
                    // runnable that shows the indicator. A second overlapping load raises the
                    // count to 2 and posts nothing. Nothing is posted if the indicator view is
                    // null.
                    if (indicator.loadsInProgress.incrementAndGet() == 1) {
                        val indicatorView = indicator.indicator
                        if (indicatorView != null) {
                            indicatorView.post(LoadIndicatorRunnable(indicator))
                        }
                    }
                    // The result is observed on the main thread and filtered by
                    // HopperAppCompatActivityFilterFunc(1). It is then replaced by the activity
                    // stream and handed to PairErrorDialogAction, which shows the retry dialog on
                    // failure.
                    cache.observeOn(AndroidSchedulers.mainThread()).filter(HopperAppCompatActivityFilterFunc(1)).flatMap(BooleanToActivityFlatMapFunc(fragment)).subscribe(PairErrorDialogAction(fragment))
                }
            }
            else -> {
                var activity: ReviewDetailsBaseActivity = owner as ReviewDetailsBaseActivity
                var binding: BookingActivityReviewDetailsBinding = dependency as BookingActivityReviewDetailsBinding
                var item = arg1 as FareClassItem.FareClassTripDetailsItem

                // Each call adds one more view. Nothing here removes earlier ones, so repeated
                // items pile up in the container.
                val tripDetailsView = TripDetailsView(activity)
                tripDetailsView.bind(item)
                binding.tripDetailsContainer.addView(tripDetailsView)
            }
        }
    }
}
