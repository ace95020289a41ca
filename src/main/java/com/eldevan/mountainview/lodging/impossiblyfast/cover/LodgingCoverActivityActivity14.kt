/*
 * Wraps an activity as a no-argument function that always returns it.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.app.Activity

class LodgingCoverActivityActivity14(private val activity: Activity) : Function0<Activity?> {
  override fun invoke() = activity
}
