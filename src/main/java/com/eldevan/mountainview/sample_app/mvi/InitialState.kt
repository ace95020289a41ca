/*
 * Singleton starting state passed to bind, written to a parcel as one marker int; reading consumes
 * that int and returns the same object.
 */
package com.eldevan.mountainview.sample_app.mvi

import android.os.Parcel
import android.os.Parcelable

object InitialState : ExampleState() {
    @JvmField
    val CREATOR = object : Parcelable.Creator<InitialState> {
        override fun createFromParcel(parcel: Parcel) = InitialState.also { parcel.readInt() }
        override fun newArray(size: Int) = arrayOfNulls<InitialState>(size)
    }

    /**
     * Zero means the parcel holds no file descriptors.
     */
    override fun describeContents() = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(1)
    }
}
