/*
 * Singleton blue-background state, written to a parcel as one marker int; reading consumes that
 * int and returns the same object.
 */
package com.eldevan.mountainview.sample_app.mvi

import android.os.Parcel
import android.os.Parcelable

object BlueBackgroundState : ExampleState() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<BlueBackgroundState> {
        // Reading the int keeps the parcel position in step with what writeToParcel wrote.
        override fun createFromParcel(parcel: Parcel) = BlueBackgroundState.also { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<BlueBackgroundState>(size)
    }

    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
