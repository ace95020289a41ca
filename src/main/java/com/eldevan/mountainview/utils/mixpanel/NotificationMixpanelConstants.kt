/*
 * Holds the property keys under which Iterable campaign, message and template ids are tracked.
 */
package com.eldevan.mountainview.utils.mixpanel

object NotificationMixpanelConstants {

    object Iterable {
        const val ITERABLE_CAMPAIGN_ID = "iterable_campaign_id"
        const val ITERABLE_MESSAGE_ID = "iterable_message_id"
        const val ITERABLE_TEMPLATE_ID = "iterable_template_id"
    }
}
