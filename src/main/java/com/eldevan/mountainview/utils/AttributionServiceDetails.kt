/*
 * Holds optional media source, campaign and channel strings parsed by Gson, and writes the
 * non-null ones into a tracking properties wrapper.
 */
package com.eldevan.mountainview.utils

import com.google.gson.annotations.SerializedName
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import com.eldevan.tracking.event.Trackable

data class AttributionServiceDetails(

    @SerializedName("mediaSource")
    private val mediaSource: String?,

    @SerializedName("campaign")
    private val campaign: String?,

    @SerializedName("channel")
    private val channel: String?

) : Trackable {
    fun campaign(): String? {
        return campaign
    }

    fun channel(): String? {
        return channel
    }

    fun mediaSource(): String? {
        return mediaSource
    }

    /**
     * True only when all three values are null or blank, so values holding just whitespace still
     * count as empty.
     */
    fun isEmpty(): Boolean {
        return (mediaSource.isNullOrBlank() && campaign.isNullOrBlank() && channel.isNullOrBlank())
    }

    /**
     * Null values are skipped but blank strings are still put, and the same props object passed in
     * is returned.
     */
    override fun trackingArgs(props: ContextualMixpanelWrapper): ContextualMixpanelWrapper {

        channel?.let {
            props.put("attributedChannel", channel)
        }

        mediaSource?.let {
            props.put("attributedMediaSource", mediaSource)
        }

        campaign?.let {
            props.put("attributedCampaign", campaign)
        }

        return props
    }
}
