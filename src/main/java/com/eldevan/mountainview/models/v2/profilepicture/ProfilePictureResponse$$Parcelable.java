/*
 * Writes a ProfilePictureResponse into an Android Parcel and rebuilds it on the other side.
 * writeToParcel puts a marker int first, -1 for a null response and 1 otherwise, and follows it
 * with the pictures as a typed list. CREATOR reads the same marker and then the list, in that
 * order. The two sides must stay in step, since a Parcel carries no field names.
 */
package com.eldevan.mountainview.models.v2.profilepicture;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.common.user.api.ProfilePicture;

import java.util.List;

import org.parceler.ParcelWrapper;

/**
 * Parcel layout: the pictures as a typed list, or -1 for a null response.
 */
public class ProfilePictureResponse$$Parcelable implements Parcelable, ParcelWrapper<ProfilePictureResponse> {

    public static final Parcelable.Creator<ProfilePictureResponse$$Parcelable> CREATOR = new Parcelable.Creator<ProfilePictureResponse$$Parcelable>() {
        @Override
        public ProfilePictureResponse$$Parcelable createFromParcel(Parcel parcel) {
            // Only -1 means null; any other marker is taken to mean a list follows.
            if (parcel.readInt() == -1) {
                return new ProfilePictureResponse$$Parcelable(null);
            }
            List<ProfilePicture> resources = parcel.createTypedArrayList(ProfilePicture.CREATOR);
            return new ProfilePictureResponse$$Parcelable(new ProfilePictureResponse(resources));
        }

        @Override
        public ProfilePictureResponse$$Parcelable[] newArray(int size) {
            return new ProfilePictureResponse$$Parcelable[size];
        }
    };

    private final ProfilePictureResponse profilePictureResponse;

    public ProfilePictureResponse$$Parcelable(ProfilePictureResponse profilePictureResponse) {
        this.profilePictureResponse = profilePictureResponse;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        if (profilePictureResponse == null) {
            parcel.writeInt(-1);
            return;
        }
        parcel.writeInt(1);
        // Each picture is written through its own Parcelable support, and createFromParcel reads
        // it back with ProfilePicture.CREATOR.
        parcel.writeTypedList(profilePictureResponse.resources());
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public ProfilePictureResponse getParcel() {
        return profilePictureResponse;
    }
}
