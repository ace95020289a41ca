/*
 * Maps model guest types to the label and icon resources used to show a lodging guest, with
 * Unknown as the fallback.
 */
package com.eldevan.mountainview.lodging.guests.model

import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.traveler.model.Guest

enum class LodgingGuestType(var stringId: Int, var drawableId: Int) {
    /**
     * Unknown reuses the adult drawable, so an unrecognized guest differs from an adult only by
     * its label.
     */
    Unknown(R.string.unknown, R.drawable.ic_select_guest_adult),
    Adult(R.string.adult, R.drawable.ic_select_guest_adult),
    Child(R.string.child, R.drawable.ic_select_guest_child),
    Infant(R.string.infant, R.drawable.ic_select_guest_infant);

    companion object {
        fun fromGuestType(type: Guest.GuestType?): LodgingGuestType {
            // A null type, or any type without a branch here, becomes Unknown instead of failing.
            return when (type) {
                Guest.GuestType.Adult -> Adult
                Guest.GuestType.Child -> Child
                Guest.GuestType.Infant -> Infant
                else -> Unknown
            }
        }
    }
}
