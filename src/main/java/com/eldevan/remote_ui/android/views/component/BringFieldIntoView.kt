/*
 * Suspends while the given requester scrolls its attached field into view.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.relocation.BringIntoViewRequester

internal suspend fun BringFieldIntoView(requester: BringIntoViewRequester) {
    requester.bringIntoView()
}
