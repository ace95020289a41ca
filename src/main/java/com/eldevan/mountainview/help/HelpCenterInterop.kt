/*
 * Exposes a HelpCenter to fragments and activities through unsafeInjectScoped, keyed by the host
 * activity's context id. Each property read returns a new Lazy, and nothing is resolved until its
 * value is read.
 */
package com.eldevan.mountainview.help

import android.app.Activity
import androidx.fragment.app.Fragment
import com.eldevan.help.HelpCenter
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

val Fragment.helpCenter: Lazy<HelpCenter> get() = lazy {
    // This runs only on the first value read, so a fragment that is detached at that moment makes
    // requireActivity throw.
    val activity: Activity = requireActivity()
    unsafeInjectScoped(
        HelpCenter::class.java,
        lazy { checkNotNull(activity.getContextId()) { "Missing contextId for " + activity.javaClass } },
        lazy { activity },
        lazy { null },
        null,
        null
    ).value
}

val Activity.helpCenter: Lazy<HelpCenter> get() = lazy {
    val activity: Activity = this
    unsafeInjectScoped(
        HelpCenter::class.java,
        lazy { checkNotNull(activity.getContextId()) { "Missing contextId for " + activity.javaClass } },
        lazy { activity },
        lazy { null },
        null,
        null
    ).value
}
