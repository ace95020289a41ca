package com.eldevan.mountainview.lodging.tripsummary

import android.view.View

import com.eldevan.mountainview.helpers.SnackbarCreator
import com.eldevan.mountainview.helpers.make

import kotlinx.coroutines.delay

/**
 * Shows a snackbar from [snackbarCreator] on the content view after a short delay.
 */
internal suspend fun TripSummaryActivity.showSnackbarAfterDelay(snackbarCreator: SnackbarCreator) {
    // Waits 500 ms first; if the coroutine is cancelled during the wait, no snackbar appears.
    delay(500L)
    
    val root: View = findViewById(android.R.id.content)
    snackbarCreator.make(root).show()
}
