/*
 * Wraps a Mixpanel tracker so that each tracked event, and any report attached to an exception,
 * carries the forward-tracking args the store returns for this uuid and optional parent uuid.
 * Plain events are enriched at once and then passed on to the source. Exception reports are
 * wrapped instead, so the enrichment happens only when the source contextualizes them. Flushing
 * passes straight through.
 */
package com.eldevan.mountainview.utils.mixpanel

import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent
import com.eldevan.tracking.event.Trackable
import com.eldevan.tracking.forward.ForwardTrackingStore

class ForwardTrackingTracker(
        private val forwardTrackingStore: ForwardTrackingStore,
        private val uuid: String,
        private val parentUuid: String?,
        private val source: MixpanelTracker
) : MixpanelTracker {

    override fun track(event: ContextualMixpanelWrapper) {
        // Each trackable is appended in the order the store returns it, starting from the original
        // event; an empty result leaves the event unchanged.
        val enhancedEvent = forwardTrackingStore
                .forwardTrackingArgs(uuid, parentUuid)
                .fold(event) { mixpanelEvent: ContextualMixpanelWrapper, trackable: Trackable -> mixpanelEvent.appendTrackingArgs(trackable) }
        return source.track(enhancedEvent)
    }

    override fun trackException(error: Throwable, report: MixpanelEvent?) {
        // A null report stays null, so the source gets no attachment.
        val attachment = report?.let { ErrorEventWrapper(forwardTrackingStore, uuid, parentUuid, it) }
        source.trackException(error, attachment)
    }

    override fun flush() = source.flush()

    private class ErrorEventWrapper(
            val forwardTrackingStore: ForwardTrackingStore,
            val uuid: String,
            val parentUuid: String?,
            val event: MixpanelEvent
    ) : MixpanelEvent {

        // Args are fetched from the store when contextualize runs, not when the wrapper is built.
        override fun contextualize(): ContextualMixpanelWrapper = enhance(event.contextualize())

        private fun enhance(wrapper: ContextualMixpanelWrapper): ContextualMixpanelWrapper {
            return forwardTrackingStore
                    .forwardTrackingArgs(uuid, parentUuid)
                    .fold(wrapper) { mixpanelEvent, trackable -> mixpanelEvent.appendTrackingArgs(trackable) }
        }
    }
}
