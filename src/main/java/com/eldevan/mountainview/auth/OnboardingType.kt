/*
 * Two onboarding variants that can travel in a Parcel, stored as the constant's name.
 */
package com.eldevan.mountainview.auth

import android.os.Parcel
import android.os.Parcelable

enum class OnboardingType: Parcelable {
    BookingOnboarding,
    ProfileOnboarding;

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        // Creator reads this name back with valueOf. Renaming a constant therefore breaks reading
        // parcels written under the old name.
        out.writeString(this.name)
    }

    class Creator: Parcelable.Creator<OnboardingType> {

        override fun createFromParcel(parcel: Parcel): OnboardingType {
            return OnboardingType.valueOf(parcel.readString())
        }

        override fun newArray(size: Int): Array<OnboardingType?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        @JvmField
        val CREATOR: Parcelable.Creator<OnboardingType> = Creator()

    }

}
