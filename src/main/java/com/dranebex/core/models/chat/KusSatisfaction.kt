package com.dranebex.core.models.chat

import android.os.Parcelable
import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * A satisfaction survey of a conversation: the submitted [response] and its [form].
 * [timetoken] is the PubNub time token of the event that delivered it, 0 when it came from the API.
 */
@Parcelize
data class KusSatisfaction(
    val id: String,
    val requestId: @RawValue Any? = null,
    val response: KusCsatResponse? = null,
    val form: KusCsatForm? = null,
    val chatId: String? = null,
    val lockedAt: Long? = 0
) : Parcelable {

    @IgnoredOnParcel
    var timetoken: Long = 0
}
