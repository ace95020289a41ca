/*
 * Lists the special-assistance requests a passenger can carry, each pairing a short code with a
 * string resource for its label. The short code is what toString returns and the only value
 * written to a Parcel. Reading a Parcel maps that code back through
 * PersonHelpers.assistanceForShortCode, so codes must stay distinct for a constant to come back as
 * itself.
 */
package com.eldevan.mountainview.booking.passengers.api

import android.content.Context
import android.os.Parcel
import android.os.Parcelable

import com.eldevan.mountainview.play.R

enum class Assistance(
    var shortCode: String, var displayResId: Int
) : Parcelable {
    /**
     * NONE has an empty short code, so it prints and parcels as an empty string.
     */
    NONE("", R.string.assistance_none_display),
    BLIND("BLND", R.string.assistance_blnd_display),
    DEAF("DEAF", R.string.assistance_deaf_display),
    STRETCHER_ASSISTANCE("STCR", R.string.assistance_stcr_display),
    WHEELCHAIR_IMMOBILE("WCHC", R.string.assistance_wchc_display),
    WHEELCHAIR_NOSTEPS("WCHS", R.string.assistance_wchs_display),
    WHEELCHAIR_STEPS_OK("WCHR", R.string.assistance_wchr_display),
    WHEELCHAIR_DRY_CELL_BATTERY("WCBD", R.string.assistance_wcbd_display),
    WHEELCHAIR_WET_CELL_BATTERY("WCBW", R.string.assistance_wcbw_display),
    WHEELCHAIR_LITHIUM_BATTERY("WCLB", R.string.assistance_wclb_display),
    WHEELCHAIR_MANUAL("WCMP", R.string.assistance_wcmn_display),
    WHEELCHAIR_ONBOARD("WCOB", R.string.assistance_wcob_display);

    /**
     * Resolves the label through the given context's resources, so the text follows that context's
     * locale.
     */
    fun toDisplayString(context: Context): String = context.resources.getString(displayResId)

    override fun toString(): String {
        return shortCode
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(shortCode)
    }

    companion object CREATOR : Parcelable.Creator<Assistance> {
        override fun createFromParcel(parcel: Parcel): Assistance {
            return PersonHelpers.assistanceForShortCode(parcel.readString())
        }

        override fun newArray(size: Int): Array<Assistance?> {
            return arrayOfNulls(size)
        }
    }
}
