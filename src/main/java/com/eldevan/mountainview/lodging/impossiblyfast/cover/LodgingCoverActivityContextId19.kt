/*
 * Returns the activity's context id on each call; a null id throws IllegalStateException naming
 * the activity class.
 */
package com.eldevan.mountainview.lodging.impossiblyfast.cover

import android.app.Activity
import com.eldevan.navigation.getContextId

class LodgingCoverActivityContextId19(private val activity: Activity) : Function0<String> {
  override fun invoke() = activity.getContextId() ?: error("Missing contextId for ${activity.javaClass}")
}
