/*
 * Holds the URL to open, the obtained token and the intent handler.
 */
package com.eldevan.sso_views.facebook

import android.content.Intent
import android.net.Uri

data class State(
    val urlToLoad: Uri?,
    val token: String?,
    val onNewIntentCallback: (Intent) -> Unit
)
