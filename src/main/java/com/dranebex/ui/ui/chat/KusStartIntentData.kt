package com.dranebex.ui.ui.chat

import android.content.Intent

/**
 * An activity the chat screen starts for a result, and the request code the result comes back
 * with.
 */
data class KusStartIntentData(
    val intent: Intent,
    val permissionCode: Int,
)
