/*
 * Bundles what is needed to share something: an image link, the channels it can go out on, and
 * tracking properties sent along with it.
 */
package com.eldevan.air.search

import com.eldevan.tracking.event.DefaultTrackable

data class Sharing(
        val links: Links,
        val channels: ArrayList<Channel>,
        val trackingProperties: DefaultTrackable
) {

    data class Links(
            val image: String
    )

    /**
     * Each subclass carries only the text, link or image that its channel needs.
     */
    sealed class Channel {
        data class Email(val subject: String, val body: String) : Channel()
        data class Sms(val text: String) : Channel()
        data class WhatsApp(val text: String) : Channel()
        data class Instagram(val image: String) : Channel()
        data class Twitter(val tweet: String) : Channel()
        data class CopyLink(val link: String) : Channel()
    }
}
