/*
 * Reports lodging watch outcomes as tracking events through the inherited trackEvent. Failures to
 * add or remove a watch both go out as APP_ERROR. They are built from the add-specific or
 * delete-specific error properties plus the lodging id. A finished state change picks its event
 * from the new watched flag. It then sends watch, check-in and optional interaction details along
 * with any trackables the caller passes.
 */
package com.eldevan.mountainview.lodging.tracking

import com.eldevan.mountainview.lodging.context.LodgingTrackingStore
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.COMPARE_PRICES
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.ENTRY_POINT
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.FILTERS
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.LODGING
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.PLACE
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.PRICE_AND_PROVIDER
import com.eldevan.mountainview.lodging.context.LodgingTrackingStore.TrackableType.SEARCH_AND_AVAILABILITY
import com.eldevan.mountainview.lodging.ui.interactions.Interaction
import com.eldevan.mountainview.lodging.watch.model.WatchType
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.Trackable
import org.joda.time.Period

class WatchTrackerImpl(
    lodgingTrackingStore: LodgingTrackingStore,
    mixpanelTracker: MixpanelTracker,
    val checkInDateChecker: CheckInDateChecker,
    screen: String
) : BaseLodgingTracker<LodgingTrackingEvent>(lodgingTrackingStore, mixpanelTracker, screen), WatchTracker {

    /**
     * Lists seven LodgingTrackingStore trackable types that this tracker supplies to the base
     * class as its defaults.
     */
    override val defaultTrackableTypes: Array<TrackableType> = arrayOf(
        LODGING,
        PRICE_AND_PROVIDER,
        COMPARE_PRICES,
        PLACE,
        SEARCH_AND_AVAILABILITY,
        FILTERS,
        ENTRY_POINT
    )

    /**
     * The error properties use this call's screen argument. lodging_id is merged with Map plus, so
     * it would replace any lodging_id already in the error map.
     */
    override fun trackAddWatchError(lodgingId: String, source: String, screen: String, error: Throwable) {
        trackEvent(
            event = LodgingTrackingEvent.APP_ERROR,
            properties = LodgingAppErrorAddWatchProperties(screen, source, error).getPropertiesMap() + mapOf(
                "lodging_id" to lodgingId
            )
        )
    }

    /**
     * Has the same shape as the add case and differs only in the properties class used.
     */
    override fun trackRemoveWatchError(lodgingId: String, source: String, screen: String, error: Throwable) {
        trackEvent(
            event = LodgingTrackingEvent.APP_ERROR,
            properties = LodgingAppErrorDeleteWatchProperties(screen, source, error).getPropertiesMap() + mapOf(
                "lodging_id" to lodgingId
            )
        )
    }

    override fun trackWatchStateChanged(
        watched: Boolean,
        watchType: WatchType,
        interaction: Interaction?,
        period: Period?,
        vararg trackables: Trackable
    ) {
        // true yields HOTEL_FINISHED_ADDING_WATCH and false yields HOTEL_FINISHED_REMOVING_WATCH.
        val event = if (watched) LodgingTrackingEvent.HOTEL_FINISHED_ADDING_WATCH else LodgingTrackingEvent.HOTEL_FINISHED_REMOVING_WATCH
        val builder = buildMap {
            put("lodging_watched", watched)
            put("watch_type", watchType.name)
            put("check_in_is_today", checkInDateChecker.getCheckInIsToday())
            // applied_sort is always sent with a null value, so the key is present but carries
            // nothing.
            put("applied_sort", null)

            // Interaction keys are added only when an interaction is given; origin and target are
            // reported by their type tags.
            interaction?.let {
                put("interaction_name", interaction.name)
                put("interaction_origin", interaction.origin.type.originTag)
                put("interaction_target", interaction.target.type.targetTag)
                put("interaction_type", interaction.getTrackingName())
            }

            period?.let {
                // interaction_duration is the period's millis value and is left out when no period
                // is passed.
                put("interaction_duration", period.millis)
            }
        }
        // The spread operator forwards the vararg trackables into trackEvent's own vararg
        // parameter.
        trackEvent(event, builder, trackables = *trackables)
    }
}
