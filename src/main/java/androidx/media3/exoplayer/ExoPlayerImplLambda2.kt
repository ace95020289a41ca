/*
 * Serves three callback shapes around one receiver. As a Func2 it combines a passport-number
 * receiver with an optional nationality and an optional expiration date into an optional Passport.
 * As a listener event it reports the playback suppression reason. As an Rx action it builds
 * fare-class trip-detail items for a fees-and-policies activity from air data. It makes one item
 * per slice for multi-city trips, outbound and return items for multi-ticket trips, and a single
 * item otherwise, and hands each item to a separate consumer.
 */
package androidx.media3.exoplayer

import androidx.media3.common.Player
import androidx.media3.common.util.ListenerSet

import com.google.common.base.Strings
import com.eldevan.mountainview.air.book.steps.confirmationdetails.ItineraryPricing
import com.eldevan.mountainview.air.protection.ProtectionCategory
import com.eldevan.mountainview.booking.confirmation.ConfirmationActivityLambda0
import com.eldevan.mountainview.booking.passengers.api.Nationality
import com.eldevan.mountainview.booking.passengers.api.Passport
import com.eldevan.mountainview.booking.tripdetail.FeesAndPoliciesActivity
import com.eldevan.mountainview.booking.tripdetail.FeesAndPoliciesActivityLambda0
import com.eldevan.mountainview.booking.tripdetail.FeesAndPoliciesActivityLambda1
import com.eldevan.mountainview.booking.tripdetail.FeesAndPoliciesActivityLambda2
import com.eldevan.mountainview.models.v2.prediction.AirData
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.viewmodels.FareClassItem
import com.eldevan.mountainview.views.routereport.CheckboxSliderViewLambda0
import com.eldevan.mountainview.views.routereport.CheckboxSliderViewLambda1

import org.joda.time.LocalDate

import rx.functions.Action1
import rx.functions.Func2

class ExoPlayerImplLambda2(private val receiver: Any?) : ListenerSet.Event<Any?>,
    Func2<Any?, Any?, Any?>,
    Action1<Any?> {
    /**
     * Returns Option.of(Passport) only when a non-empty number, a nationality and an expiration
     * date are all present. If any is missing, for example when the number is an empty string, it
     * returns Option.none().
     */
    override fun call(first: Any?, second: Any?): Any? {
        val passportNumber = receiver as String?
        val nationality = first as Option<*>
        val expirationDate = second as Option<*>
        // orNull unwraps each Option to its value or null, so the check below tests presence with
        // plain null comparisons.
        val nationalityValue = nationality.orNull as Nationality?
        val expirationDateValue = expirationDate.orNull as LocalDate?
        return if (expirationDateValue != null && nationalityValue != null && !Strings.isNullOrEmpty(
                passportNumber
            )
        ) {
            Option.of(
                Passport(
                    nationalityValue.country, passportNumber, expirationDateValue
                )
            )
        } else Option.none()
    }

    override fun invoke(listener: Any?) {
        val playerListener = listener as Player.Listener
        playerListener.onPlaybackSuppressionReasonChanged((receiver as PlaybackInfo).playbackSuppressionReason)
    }

    override fun call(value: Any?) {
        val activity = receiver as FeesAndPoliciesActivity
        val airData = value as AirData
        val displayFareClass = FeesAndPoliciesActivityLambda0(activity)

        // The protection categories are collected once and shared by every item built below.
        val protections: MutableList<ProtectionCategory?> = ArrayList()
        val ancillaries: ItineraryPricing.AppAncillaries =
            activity.itinerary.itineraryPricing.pricing.totalPricing.ancillaries
        // CFAR is added if any ancillary passes the first predicate, and CHFAR if any passes the
        // second. Both can be added, always with CFAR first.
        if (ancillaries.values.any(FeesAndPoliciesActivityLambda1())) {
            protections.add(ProtectionCategory.CFAR)
        }
        if (ancillaries.values.any(FeesAndPoliciesActivityLambda2())) {
            protections.add(ProtectionCategory.CHFAR)
        }

        // Multi-city is checked before multi-ticket, so an itinerary flagged as both is shown per
        // slice.
        if (activity.itinerary.isMultiCity) {
            var i = 0
            // The slice count is read again on each pass. For three slices, items are built for
            // MultiCity(0), MultiCity(1) and MultiCity(2).
            while (i < activity.itinerary.itinerary.slices()
                    .size
            ) {
                // The built item is wrapped with Option.of and passed by foreach to a new consumer
                // bound to the activity for each slice.
                Option.of(
                    FareClassItem.FareClassTripDetailsItem.from(
                        activity.itinerary,
                        airData,
                        protections,
                        FareClassItem.TripDetailsType.MultiCity(i),
                        displayFareClass
                    )
                ).foreach(ExoPlayerImplLambda4(activity, 3))
                ++i
            }
        } else if (activity.itinerary.isMultiTicket) {
            // The outbound item is built and handed on before the return item, and each goes to
            // its own consumer.
            Option.of(
                FareClassItem.FareClassTripDetailsItem.from(
                    activity.itinerary,
                    airData,
                    protections,
                    FareClassItem.TripDetailsType.MultiTicketOutbound,
                    displayFareClass
                )
            ).foreach(CheckboxSliderViewLambda0(activity, 2))
            Option.of(
                FareClassItem.FareClassTripDetailsItem.from(
                    activity.itinerary,
                    airData,
                    protections,
                    FareClassItem.TripDetailsType.MultiTicketReturn,
                    displayFareClass
                )
            ).foreach(CheckboxSliderViewLambda1(activity))
        } else {
            Option.of(
                FareClassItem.FareClassTripDetailsItem.from(
                    activity.itinerary,
                    airData,
                    protections,
                    FareClassItem.TripDetailsType.NormalTrip,
                    displayFareClass
                )
            ).foreach(ConfirmationActivityLambda0(activity, 1))
        }
    }

}
