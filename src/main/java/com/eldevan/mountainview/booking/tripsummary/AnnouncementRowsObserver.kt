/*
 * Copies each emitted state's announcement rows into the trip detail binding and forces an
 * immediate rebind.
 */
package com.eldevan.mountainview.booking.tripsummary

import androidx.lifecycle.Observer
import com.eldevan.hopper_ui.views.announcementrow.State
import com.eldevan.mountainview.databinding.FragmentTripDetailBinding

class AnnouncementRowsObserver(private val dataBinding: FragmentTripDetailBinding) : Observer<Any> {
    override fun onChanged(t: Any?) {
        // A null or non-State value fails this cast with an exception before the binding changes.
        dataBinding.announcementRows = (t as State).announcementRow
        dataBinding.executePendingBindings()
    }
}
