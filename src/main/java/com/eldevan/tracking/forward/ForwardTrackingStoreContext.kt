/*
 * Declares a single read-only Activity property for implementers to supply.
 */
package com.eldevan.tracking.forward

import android.app.Activity

interface ForwardTrackingStoreContext {
    val activity: Activity
}
