/*
 * Names the locale and currency tracking events. Each constant becomes a ContextualMixpanelEvent
 * named after itself, either bare or with a context map.
 */
package com.eldevan.mountainview.utils.locale

import com.eldevan.tracking.event.ContextualMixpanelEvent
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.MixpanelEvent

enum class LocaleTrackingEvent : MixpanelEvent {

    OPEN_TRANSLATION_QUALITY_DIALOG,
    APP_LOCALE_INFO,
    APP_LOCALE_UPDATED,
    PREF_DEFAULT_CURRENCY,
    PREF_OVERWROTE_CURRENCY;


    override fun contextualize(): ContextualMixpanelWrapper =
        ContextualMixpanelEvent(eventName = this.name)

    /**
     * The args map is handed over as the event context, and its values may be null.
     */
    override fun contextualize(args: Map<String, Any?>): ContextualMixpanelWrapper =
        ContextualMixpanelEvent(
            eventName = this.name,
            context = args
        )

    object Constants {
        const val CURRENT_LOCALE_IDENTIFIER = "current_language_identifier"
    }
}
