/*
 * Fetches a Tracker from the Koin root scope each time it is invoked, deferring resolution until
 * then.
 */
package com.eldevan.mountainview.booking.tripsummary

import android.content.ComponentCallbacks
import com.eldevan.mountainview.hoppertrees.Tracker
import org.koin.android.ext.android.getKoin

class TrackerProvider(private val inject: ComponentCallbacks) : Function0<Tracker> {
    override fun invoke(): Tracker {
        return inject.getKoin().rootScope.get()
    }
}
