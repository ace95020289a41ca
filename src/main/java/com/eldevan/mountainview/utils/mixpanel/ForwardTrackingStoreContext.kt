/*
 * Declares the nullable uuid, parent uuid and activity an implementer supplies.
 */
package com.eldevan.mountainview.utils.mixpanel

import android.app.Activity

interface ForwardTrackingStoreContext {
    val uuid: String?
    val parentUuid: String?
    val activity: Activity?
}
