/*
 * Opens a link string in a framed web view through the activity's browser navigator; any
 * non-String argument throws ClassCastException.
 */
package com.eldevan.mountainview.booking.reviewdetails

internal class ReviewDetailsLinkOpener(private val activity: ReviewDetailsBaseActivity) :
    (Any) -> Unit {
    override fun invoke(it: Any) {
        activity.browserNavigatorLazy.value.openLinkInFramedWebView(it as String)
    }
}
