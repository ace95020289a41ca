/*
 * Subscribes once, at construction, to the provider's tracking subject and passes every event
 * through a chain of map steps. These steps add build, locale, time zone, memory, booking,
 * sign-in, session, experiment, traveler and reservation properties. Error events also get
 * exception details, which are copied into Crashlytics custom keys before the error is logged. The
 * subscriber at the end sends each enriched event to Mixpanel track, People or super properties
 * according to its mask bits. Events whose name contains "View" go to Firebase when it is enabled.
 */
package com.eldevan.mountainview.utils.mixpanel

import com.appsflyer.AppsFlyerLib
import com.google.common.base.Strings
import com.google.firebase.crashlytics.FirebaseCrashlytics
import com.eldevan.air.search.search.settings.AirLocationSearchSettingsProvider
import com.eldevan.common.user.api.User
import com.eldevan.logger.Logger
import com.eldevan.mountainview.MountainViewApplication
import com.eldevan.mountainview.booking.passengers.api.PeopleList
import com.eldevan.mountainview.locale.HopperLocaleReader
import com.eldevan.mountainview.models.v2.booking.itinerary.hasTravelCreditAvailable
import com.eldevan.mountainview.session.trackable
import com.eldevan.mountainview.utils.SavedItem
import com.eldevan.mountainview.utils.firebase.FirebaseAnalyticsLogger
import com.eldevan.mountainview.utils.settings.HopperSettings
import com.eldevan.tracking.event.ContextualErrorEvent
import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.user.session.UsageSessionManager
import com.mixpanel.android.mpmetrics.MixpanelAPI
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.ISODateTimeFormat
import rx.Subscription
import rx.exceptions.OnErrorThrowable
import rx.functions.Action1

class MixpanelApiWrapper(
    provider: MixpanelProvider,
    val mixpanelApi: MixpanelAPI,
    val logger: Logger,
    val settings: HopperSettings,
    val crashlytics: FirebaseCrashlytics,
    val hopperLocaleReader: HopperLocaleReader,
    val airLocationSearchSettingsProvider : AirLocationSearchSettingsProvider,
    manager: UsageSessionManager,
    val firebaseAnalyticsLogger: FirebaseAnalyticsLogger
) {
    /**
     * Handle returned when init subscribes the enrichment chain; holding it lets the stream be
     * unsubscribed later.
     */
    val subscription: Subscription

    init {
        // Call identify on startup
        settings.identify(mixpanelApi)
        // The map steps run in order for each emitted event, so later steps see the keys added by
        // earlier ones.
        val enriched = provider.trackingSubject
           .map { contextualEvent ->
               if (airLocationSearchSettingsProvider.isOriginSaved) {
                   // Added only when an origin is saved; otherwise the key is absent from the
                   // event.
                   contextualEvent.put("preferredOriginId", airLocationSearchSettingsProvider.originTypedId)
               }
               val wrapper = contextualEvent
                    .put("Build Type", "release")
                    .appendTrackingArgs(settings)
                    .put("locale", hopperLocaleReader.appLocale)
                    .put("timeZone", DateTimeZone.getDefault().id)
                    .put(
                       "appsFlyer_uid",
                       AppsFlyerLib.getInstance()
                          .getAppsFlyerUID(MountainViewApplication.context)
                    )
               wrapper
           }
        .map { event ->
            if (event is ContextualErrorEvent) {
                val context = event.context
                val e = event.error
                context.put("exceptionType", e.javaClass.toString())
                context.put("exceptionMessage", e.toString())
                // Walks down to the deepest cause. A chain deeper than 25 causes ends on the
                // placeholder below instead, so the OnNextValue check then fails.
                var iterThrowable = e
                var exhaustiveCheck = 0
                while (iterThrowable.cause != null) {
                    // Guard against very deep cause chains
                    if (exhaustiveCheck++ >= 25) {
                        iterThrowable = RuntimeException("Stack too deep to get final cause")
                        break
                    }
                    iterThrowable = iterThrowable.cause!!
                }
                // The root cause is checked for an rx OnNextValue wrapper
                if(iterThrowable is OnErrorThrowable.OnNextValue) {
                    try {
                        // Detach the OnNextValue from the cause chain via reflection
                        val destroyCause = Throwable::class.java.getDeclaredField("cause")
                        destroyCause.isAccessible = true
                        destroyCause.set(getLastNotRxCause(e), null)
                    } catch (ignored: Exception) { }

                    // Record the value carried by the OnNextValue
                    context.put("ErrorValue", iterThrowable.value?.toString() ?: "null")
                }

                // Every key in CRASH_KEYS is written, with an empty string for keys missing from
                // the context, so values left over from an earlier error are overwritten.
                CRASH_KEYS.forEach { crashlytics.setCustomKey(it, (context.get(it)?.toString() ?: "")) }
                logger.e(e)
            }
            event
        }.map {
                // Runtime memory figures in bytes, sampled at the moment this event is enriched.
                it
                    .put("max_memory_in_bytes",Runtime.getRuntime().maxMemory())
                    .put("free_memory_in_bytes",Runtime.getRuntime().freeMemory())
                    .put("total_memory_in_bytes",Runtime.getRuntime().totalMemory())
        }
        .map {
                val itineraries = SavedItem.Itineraries.value.currentValue

                if (!itineraries.isEmpty) {
                    // Counts every saved itinerary, and separately those that still have travel
                    // credit available.
                    it.put("air_bookings_total", itineraries.get().all.size)
                    it.put(
                        "ftc_active_total",
                        itineraries.get().all.filter { it.hasTravelCreditAvailable() }.size
                    )

                    val bookingConfEvent =
                        AirMixpanelEvent.BOOKING_CONFIRMATION.contextualize() as ContextualMixpanelEvent
                    // Only the booking confirmation event, matched by event name, gets a first
                    // booking date.
                    if(bookingConfEvent.eventName == it.eventName) {
                        val createDate = DateTime()
                        val createDateString = ISODateTimeFormat.dateTime().print(createDate)
                        // ISO-8601 timestamp of the moment this event is enriched, not of the
                        // booking itself.
                        it.putOnce("first_booking_date", createDateString)
                    }
                } else {
                    // With no saved itineraries both counts are reported as zero. The hotel and
                    // homes totals below are omitted in that case instead.
                    it.put("air_bookings_total", 0)
                    it.put("ftc_active_total", 0)
                }

                it
            }
        .map {
                val user = SavedItem.User.value.currentValue
                // Set on every event; sign_up_date is added only when a user is saved.
                it.put("signed_in", !user.isEmpty)
                if (!user.isEmpty) {
                    val signUpDate = DateTime()
                    val signUpDateString = ISODateTimeFormat.dateTime().print(signUpDate)
                    it.putOnce("sign_up_date", signUpDateString)
                }

                it
            }
            .map { manager.getSessionInformation().trackable().invoke(it) }
            .map {
                val experiments =
                    SavedItem.Experiments.value
                        .currentValue.orNull
                // orNull yields null when no experiments are saved, and then the session id key is
                // omitted.
                if(experiments != null) {
                    it.put("feature_flag_session_id", experiments.sessionId)
                }
                it
            }
            .map {
                val travelers = SavedItem.Travelers.value.currentValue
                if(!travelers.isEmpty) {
                    // Sums membership counts across all travelers, counting a null list as 0. For
                    // example, travelers with 2, null and 1 memberships give 3.
                    it.put(
                        "frequent_flyer_membershipCount",
                        travelers.getOrElse(PeopleList(emptyList())).people.stream()
                            .mapToInt { person -> if (person.frequentFlyerMemberships != null) person.frequentFlyerMemberships!!.size else 0 }
                            .sum()
                    )
                }
                it
            }
            .map { event ->
                SavedItem.Reservations.value.currentValue
                    .foreach {
                        // foreach runs only when a reservations value is present, so the key is
                        // otherwise left off the event.
                        event.put(
                            "hotel_bookings_total",
                            it.reservations.size
                        )
                    }
                event
            }
            .map { event ->
                SavedItem.HomesReservations.value.currentValue
                    .foreach {
                        // Same rule as the hotel total: the key is absent when no homes
                        // reservations are saved.
                        event.put(
                            "homes_bookings_total",
                            it.reservations.size
                        )
                    }
                event
            }
        subscription = enriched.subscribe(object : Action1<ContextualMixpanelWrapper> {
            override fun call(contextualEvent: ContextualMixpanelWrapper) {
                val rawMask = contextualEvent.eventMask
                // Firebase receives only the event name, not its properties. The match is a
                // case-sensitive substring check on "View".
                if ((contextualEvent.eventName.contains("View")) && firebaseAnalyticsLogger.isFirebaseEnabled()) {
                    firebaseAnalyticsLogger.track(eventName = contextualEvent.eventName)
                }
                // Each mask bit is tested on its own, so one event can reach several destinations.
                // For example, a mask with both MIXPANEL and PEOPLE set is tracked and also
                // written to People.
                if ((rawMask and MixpanelTrackingMask.MIXPANEL) == MixpanelTrackingMask.MIXPANEL) {
                    mixpanelApi.track(contextualEvent.eventName, contextualEvent.toJSONObject())
                }
                if ((rawMask and MixpanelTrackingMask.PEOPLE) == MixpanelTrackingMask.PEOPLE) {
                    mixpanelApi.people.set(contextualEvent.toJSONObject())
                }
                if ((rawMask and MixpanelTrackingMask.SUPER_PROPERTY) == MixpanelTrackingMask.SUPER_PROPERTY) {
                    mixpanelApi.registerSuperProperties(contextualEvent.toJSONObject())
                }
                if ((rawMask and MixpanelTrackingMask.PUSH_PROPERTY) == MixpanelTrackingMask.PUSH_PROPERTY) {
                    // PUSH_PROPERTY always registers super properties, but writes to People only
                    // once the People profile has a non-empty distinct id.
                    mixpanelApi.registerSuperProperties(contextualEvent.toJSONObject())
                    if (!Strings.isNullOrEmpty(mixpanelApi.people.distinctId)) {
                        mixpanelApi.people.set(contextualEvent.toJSONObject())
                    }
                }
            }
        })
    }

    /**
     * Copies the signed-in user's email and name onto the Mixpanel People profile.
     */
    fun updateUserProperties(user: User) {
        mixpanelApi.people.set(MixpanelConstants.DOLLAR_EMAIL, user.email)
        mixpanelApi.people.set(MixpanelConstants.FIRST_NAME, user.givenName)
        mixpanelApi.people.set(MixpanelConstants.LAST_NAME, user.surname)
    }

    companion object {
        @JvmField
        val CRASH_KEYS = arrayOf("retrofitURL", "retrofitBody", "origin", "destination", "originID", "destinationID", "returnDate", "departDate", "ErrorValue")

        @JvmStatic
        fun getLastNotRxCause(e: Throwable): Throwable {
            if(e.cause == e || e.cause == null || e.cause is OnErrorThrowable.OnNextValue) {
                return e
            } else {
                return getLastNotRxCause(e.cause!!)
            }
        }
    }
}
