/*
 * Singleton state that can be parcelled. Writing stores one int, and reading consumes it and
 * returns the same object, so restored state stays identical.
 */
package com.eldevan.mountainview.sample_app.mvi

import android.os.Parcel
import android.os.Parcelable

object RedBackgroundState: ExampleState(), Parcelable {

    override fun describeContents(): Int  = 0
    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeInt(1)
    }

    @JvmField
    val CREATOR: Parcelable.Creator<RedBackgroundState> = object : Parcelable.Creator<RedBackgroundState> {

        override fun createFromParcel(source: Parcel): RedBackgroundState {
            // Reading the int keeps the parcel position matched with what writeToParcel wrote.
            source.readInt()
            return RedBackgroundState
        }
        override fun newArray(size: Int): Array<RedBackgroundState?> = arrayOfNulls(size)

    }
}
