/*
 * Gson model for one chat: conversationKey and chatId are declared non-null, while booking type,
 * product and request type may be absent.
 */
package com.eldevan.mountainview.common.selfserve.chat

import com.google.gson.annotations.SerializedName

data class ChatInfo(
        @SerializedName("conversationKey") val conversationKey: String,
        @SerializedName("chatId") val chatId: String,
        @SerializedName("bookingType") val bookingType: String?,
        @SerializedName("productId") val productId: String?,
        @SerializedName("requestType") val requestType: String?
)
