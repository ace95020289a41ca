package com.eldevan.mountainview.booking.support

import android.content.DialogInterface

internal class WebViewClickListener(
    private val activity: SelfCheckinActivity,
    private val url: String,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface?, which: Int) {
        // Opens the self-serve error page in the web view, then closes the activity behind it.
        activity.selfServeCoordinator.openUrl(url, true)
        activity.finish()
    }
}
