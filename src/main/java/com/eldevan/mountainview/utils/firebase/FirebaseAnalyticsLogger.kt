/*
 * Forwards events from a Mixpanel tracking stream to Firebase Analytics, and also logs plain named
 * events on request. For each incoming event it finds the first FirebaseEvent whose Mixpanel names
 * include it. It also finds the first TagManagerEvent with the same name, ignoring case. Each
 * match maps the context through its own mapper and logs one Firebase event per returned bundle.
 * Both lookups run, so one event can be logged twice under different names.
 */
package com.eldevan.mountainview.utils.firebase

import android.os.Bundle
import com.google.firebase.FirebaseApp
import com.google.firebase.analytics.FirebaseAnalytics
import com.eldevan.logger.Logger
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider
import java.util.Locale
import rx.Subscription

class FirebaseAnalyticsLogger(
    mixpanelProvider: MixpanelProvider,
    private val firebaseAnalytics: FirebaseAnalytics,
    val logger: Logger,
) {
    /**
     * Subscribing in the property initializer starts forwarding as soon as the object is built;
     * the Subscription is kept so the stream can be unsubscribed.
     */
    val subscription: Subscription = mixpanelProvider.trackingSubject.subscribe {
        // Declaration order of values() decides the winner when several entries list the same
        // Mixpanel name.
        FirebaseEvent.values()
            .firstOrNull { firebaseEvent ->
                firebaseEvent.mixpanelEvents.contains(it.eventName)
            }
            ?.run {
                // The logged name is the constant's name lowercased with Locale.ROOT, so a
                // constant PURCHASE would log as purchase whatever the device locale.
                val firebaseEventName = name.lowercase(Locale.ROOT)
                contextMapper.map(it.eventName, it.context).forEach { bundle ->
                    logger.d("Firebase Event Logged: \"$firebaseEventName\"")
                    firebaseAnalytics.logEvent(
                        firebaseEventName,
                        bundle
                    )
                }
            }

        TagManagerEvent.entries.firstOrNull { firebaseEvent ->
            firebaseEvent.eventName.equals(it.eventName, ignoreCase = true)
        }
            ?.run {
                val firebaseEventName = eventName.lowercase(Locale.ROOT)
                // Unlike the path above, the mapper here receives the lowercased Tag Manager name
                // instead of the original Mixpanel event name.
                contextMapper.map(firebaseEventName, it.context).forEach { bundle ->
                    logger.d("Tag Manager Event Logged: \"$firebaseEventName\" with bundle: $bundle")
                    firebaseAnalytics.logEvent(
                        firebaseEventName,
                        bundle
                    )
                }
            }
    }

    init {
        logger.d("FirebaseAnalyticsLogger initialized with mixpanelProvider: $mixpanelProvider")
    }

    /**
     * Firebase is usable once the default FirebaseApp has been initialised in this process.
     */
    fun isFirebaseEnabled(): Boolean = runCatching { FirebaseApp.getInstance() }.isSuccess

    /**
     * Logs the event under its lowercased name, without parameters.
     */
    fun track(eventName: String) {
        val firebaseEventName = eventName.lowercase(Locale.ROOT)
        logger.d("Firebase Event Logged: \"$firebaseEventName\"")
        firebaseAnalytics.logEvent(firebaseEventName, Bundle())
    }
}
