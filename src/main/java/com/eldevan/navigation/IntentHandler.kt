/*
 * Contract for objects that decide whether they accept an intent, then act on it from an activity.
 */
package com.eldevan.navigation

import android.app.Activity
import android.content.Intent

interface IntentHandler {
  fun canHandleIntent(intent: Intent): Boolean

  fun handleIntent(fromActivity: Activity, intent: Intent)
}
