/*
 * Holds the chat info list that Gson reads from the JSON "infos" key.
 */
package com.eldevan.mountainview.common.selfserve.chat

import com.google.gson.annotations.SerializedName

data class ChatInfoResponse(@SerializedName("infos")
                            val infos: List<ChatInfo>)
