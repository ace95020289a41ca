/*
 * Models a push notification as a parcelable value and turns it into an intent that opens
 * SinglePageLaunchActivity. FunnelContent.fromData reads the funnel string from an incoming
 * message Bundle. When an "itbl" JSON entry is present, it copies that entry's campaign, template
 * and message ids into a tracking JsonObject. getTargetIntent attaches the whole FunnelContent and
 * a fresh random UUID as extras on the intent. Koin lookups from this class resolve against the
 * global Koin context.
 */
package com.eldevan.mountainview.push.hopper

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.eldevan.api.parceler.JsonElementParceler
import com.eldevan.mountainview.launch.SinglePageLaunchActivity
import com.eldevan.tracking.event.ContextualEventFactory
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.TypeParceler
import org.koin.core.Koin
import org.koin.core.KoinComponent
import org.koin.core.context.GlobalContext
import java.util.UUID

@Parcelize
data class NotificationPayload constructor(
    val title: String,
    val message: String,
    val content: FunnelContent,
    val priority: Priority,
) : Parcelable, KoinComponent {

    @Parcelize
    data class FunnelContent(
        val funnelJson: String,
        @TypeParceler<JsonObject?, JsonElementParceler>
        val trackingProperties: JsonObject?
    ) : Parcelable {
        companion object {
            private const val funnelKey = "funnel"
            private const val iterableKey = "itbl"
            private const val iterableCampaignIdKey = "campaignId"
            private const val iterableTemplateIdKey = "templateId"
            private const val iterableMessageIdKey = "messageId"

            /**
             * Returns null when the Bundle has no funnel string. trackingProperties is null when
             * "itbl" is absent or does not parse to a JSON object, so a notification without
             * tracking data still yields content.
             */
            fun fromData(data: Bundle): FunnelContent? {
                val funnel = data.getString(funnelKey) ?: return null
                if (data.getString(iterableKey) == null) {
                    // iterable not specified
                    return FunnelContent(funnel, trackingProperties = null)
                }

                // The as? cast gives null for a JSON array or primitive, which leaves properties
                // null. Malformed text makes parseString throw out of fromData instead.
                val iterable = JsonParser.parseString(data.getString(iterableKey)) as? JsonObject

                val properties = iterable?.let {
                    JsonObject().apply {
                        // For an itbl entry that lacks campaignId, the ?. yields null and Gson
                        // stores JSON null under iterable_campaign_id. The key itself is still
                        // written.
                        addProperty("iterable_campaign_id", iterable.get(iterableCampaignIdKey)?.asString)
                        addProperty("iterable_template_id", iterable.get(iterableTemplateIdKey)?.asString)
                        addProperty("iterable_message_id", iterable.get(iterableMessageIdKey)?.asString)
                    }
                }

                return FunnelContent(funnel, properties)
            }
        }
    }

    /**
     * Resolves against the global Koin context, so Koin must be started before this object injects
     * anything.
     */
    override fun getKoin(): Koin = GlobalContext.get().koin

    /**
     * Builds a new ContextualEventFactory on every read; separate reads never share one instance.
     */
    val trackingArgs: ContextualEventFactory
        get() {
            return ContextualEventFactory()
        }

    /**
     * Every call puts a new random UUID in the extras, so two intents built from the same payload
     * carry different ids.
     */
    fun getTargetIntent(context: Context): Intent = Intent(context, SinglePageLaunchActivity::class.java)
        .addFlags(Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED)
        .putExtra("funnelNotificationContentKey", content)
        .putExtra("com.eldevan.mountainview.activities.ActivityUuidKey", UUID.randomUUID().toString())

    companion object {
        private const val notificationTextKey = "notification_text"
        private const val notificationTitleKey = "notification_title"
        private const val priorityKey = "priority"
    }
}
