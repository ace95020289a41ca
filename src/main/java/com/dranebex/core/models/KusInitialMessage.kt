/*
 * A parcelable opening message with body text, direction, and an AI flag that defaults to false.
 */
package com.dranebex.core.models

import android.os.Parcelable
import com.dranebex.core.models.chat.KusChatMessageDirection
import kotlinx.parcelize.Parcelize

@Parcelize
class KusInitialMessage(
    val body: String,
    val direction: KusChatMessageDirection,
    val isAiResponse: Boolean? = false
) : Parcelable
