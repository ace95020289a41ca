package com.eldevan.mountainview.activities.routefunnel

/** Callback bound to the activity that does nothing when invoked. */
class ActivityNullCheckAction(val activity: RouteReportActivity) : () -> Unit {

    /**
     * The activity reference is kept but never read here.
     */
    override fun invoke() = Unit
}
