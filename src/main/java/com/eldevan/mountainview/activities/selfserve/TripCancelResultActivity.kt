/*
 * Shows the result of a trip cancellation, reading an itinerary and a success flag from the
 * activity extras under "Itinerary" and "CancelResult". onCreate binds the views and reports
 * completion to the trip-cancel tracker. A branch on the flag then picks the title, description,
 * button text and image, and wires the button. onFirstStart later logs a confirmation or error
 * view for the stored itinerary.
 */
package com.eldevan.mountainview.activities.selfserve

import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Parcelable
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.eldevan.air.selfserve.TripCancelManager
import com.eldevan.mountainview.activities.HopperAppCompatActivity
import com.eldevan.mountainview.activities.TripDetailActivity
import com.eldevan.mountainview.air.cancellation.CancellationResultTracker
import com.eldevan.mountainview.air.selfserve.SelfServeNavigator
import com.eldevan.mountainview.air.selfserve.TripCancelTracker
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.bookingDateProperties
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.eldevan.mountainview.views.Behaviors
import com.eldevan.navigation.ScopedInjectionInterop
import com.eldevan.remote_ui.R as RemoteUiR
import com.eldevan.tracking.event.ContextualEventShell

import org.koin.core.parameter.parametersOf
import org.koin.java.KoinJavaComponent
import org.parceler.Parcels

class TripCancelResultActivity : HopperAppCompatActivity() {
    /**
     * Both trackers come lazily from Koin, with this activity and the "TripCancel" label as
     * parameters, so neither is created until its value is first read.
     */
    val tripCancelTrackerLazy: Lazy<TripCancelTracker> = KoinJavaComponent.inject(TripCancelTracker::class.java) { parametersOf(this, "TripCancel") }

    val cancellationResultTrackerLazy: Lazy<CancellationResultTracker> = KoinJavaComponent.inject(CancellationResultTracker::class.java) { parametersOf(this, "TripCancel") }

    val selfServeNavigatorLazy: Lazy<SelfServeNavigator> = ScopedInjectionInterop.unsafeInjectScoped(this, SelfServeNavigator::class.java)
    // Private so no getter clashes with Activity.getTitle()
    private lateinit var title: TextView
    lateinit var description: TextView
    lateinit var cta: TextView
    lateinit var bunny: ImageView

    /**
     * Assigned in onCreate from the extras; onFirstStart and the click handlers read it, and
     * reading it before assignment throws.
     */
    lateinit var itinerary: Itinerary

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        setContentView(R.layout.activity_trip_cancel_result)
        // Restore extras from the saved state, if any
        Option.of(savedInstanceState).foreach { extras!!.extras!!.putAll(it) }

        title = findViewById(R.id.cancel_result_title)
        description = findViewById(R.id.cancel_result_description)
        cta = findViewById(R.id.cancel_result_cta)
        bunny = findViewById(R.id.cancel_result_bunny)

        Behaviors.onClick(findViewById<ImageView>(R.id.close_cancel_result))
                .subscribe {
                    finish()
                }

        val resources = resources
        // The key is asserted present before the parcelable is read and unwrapped into an
        // Itinerary.
        itinerary = Parcels.unwrap<Itinerary>(extras!!.also { it.assertContainsKey("Itinerary") }
                .extras!!.getParcelable<Parcelable>("Itinerary"))
        val contactEmail = itinerary.passengers.contact.contactInfo.emailAddress

        val cancelled = extras!!.also { it.assertContainsKey("CancelResult") }
                .extras!!.getBoolean("CancelResult")

        // Records the completion with the Cancelled option and whether it actually succeeded, for
        // example false when the cancellation failed.
        tripCancelTrackerLazy.value.completedTripCancel(TripCancelManager.CancellationOption.Cancelled, cancelled)
        // Each of these is assigned exactly once in both branches below and applied to the views
        // after the branch.
        val titleContent: String
        val descContent: String
        val ctaContent: String
        val bunnyContent: Drawable?

        if (extras!!.also { it.assertContainsKey("CancelResult") }.extras!!.getBoolean("CancelResult")) {
            titleContent = resources.getString(R.string.void_succeeded)
            descContent = resources.getString(RemoteUiR.string.confirmation_email, contactEmail)
            ctaContent = resources.getString(R.string.view_full_trip_details)
            bunnyContent = ContextCompat.getDrawable(this, RemoteUiR.drawable.bunny_happy)

            // On success the button opens the trip's details, then closes this screen.
            Behaviors.onClick(cta).subscribe {
                startActivity(TripDetailActivity.intent(this, itinerary))
                finish()
            }
        } else {
            // Failure path: the same flag read as false selects the failure texts and the sad
            // image.
            titleContent = resources.getString(R.string.void_failed)
            descContent = resources.getString(R.string.void_failed_details)
            ctaContent = resources.getString(R.string.contact_support)
            bunnyContent = ContextCompat.getDrawable(this, RemoteUiR.drawable.sad_bunny)

            Behaviors.onClick(cta).subscribe {
                // The contact-support event gets the itinerary's booking date properties before it
                // is tracked, and then the other-request flow opens for this itinerary's id.
                val event = AirMixpanelEvent.CONTACT_SUPPORT.contextualize() as ContextualEventShell
                event.putAll(itinerary.bookingDateProperties())
                track(event)
                selfServeNavigatorLazy.value.openAirItineraryOtherRequest(itinerary.id)
                finish()
            }
        }

        title.text = titleContent
        description.text = descContent

        cta.text = ctaContent
        // bunnyContent may be null, since ContextCompat.getDrawable can return null; passing null
        // leaves the image view empty.
        bunny.setImageDrawable(bunnyContent)

    }

    /**
     * Relies on onCreate having assigned itinerary; the same CancelResult flag picks confirmation
     * or error tracking.
     */
    override fun onFirstStart() {
        if (extras!!.also { it.assertContainsKey("CancelResult") }.extras!!.getBoolean("CancelResult"))
            cancellationResultTrackerLazy.value.viewedCancellationConfirmation(itinerary)
        else
            cancellationResultTrackerLazy.value.viewedCancellationError(itinerary)
    }
}
