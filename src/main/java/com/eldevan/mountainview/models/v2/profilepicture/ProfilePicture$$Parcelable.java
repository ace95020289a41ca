/*
 * Moves a ProfilePicture through an Android Parcel. write emits an identity key, the name, then
 * the format map as a count followed by key and value strings, with -1 standing for a null map.
 * read takes the same values in the same order, rebuilds the map as a HashMap and builds the
 * picture through ProfilePicture.create. One IdentityCollection per pass lets a picture already
 * seen travel as its key alone. CREATOR starts each read with a fresh collection.
 */
package com.eldevan.mountainview.models.v2.profilepicture;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.HashMap;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ProfilePicture$$Parcelable implements Parcelable, ParcelWrapper<ProfilePicture> {

    public static final Parcelable.Creator<ProfilePicture$$Parcelable> CREATOR = new Parcelable.Creator<ProfilePicture$$Parcelable>() {
        @Override
        public ProfilePicture$$Parcelable createFromParcel(Parcel parcel) {
            return new ProfilePicture$$Parcelable(ProfilePicture$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public ProfilePicture$$Parcelable[] newArray(int size) {
            return new ProfilePicture$$Parcelable[size];
        }
    };

    private ProfilePicture profilePicture;

    public ProfilePicture$$Parcelable(ProfilePicture profilePicture) {
        this.profilePicture = profilePicture;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(profilePicture, parcel, flags, new IdentityCollection());
    }

    public static void write(ProfilePicture profilePicture, Parcel parcel, int flags, IdentityCollection identity) {
        // -1 means this picture has not been written in this pass; any other key is written alone
        // and resolved by read.
        int key = identity.getKey(profilePicture);
        if (key != -1) {
            parcel.writeInt(key);
            return;
        }
        // The new key precedes the fields so read can file the rebuilt picture under the same key.
        parcel.writeInt(identity.put(profilePicture));
        parcel.writeString(profilePicture.name());
        if (profilePicture.formats() == null) {
            // -1 marks a null map; no entries follow, and read treats any negative count as null.
            parcel.writeInt(-1);
            return;
        }
        // Count first, then alternating key and value strings, e.g. {"@2x":"u"} writes 1, "@2x",
        // "u".
        parcel.writeInt(profilePicture.formats().size());
        for (Map.Entry<String, String> entry : profilePicture.formats().entrySet()) {
            parcel.writeString(entry.getKey());
            parcel.writeString(entry.getValue());
        }
    }

    public int describeContents() {
        return 0;
    }

    public ProfilePicture getParcel() {
        return profilePicture;
    }

    public static ProfilePicture read(Parcel parcel, IdentityCollection identity) {
        String name;
        HashMap<String, String> formats = null;
        int key = parcel.readInt();
        // A known key carries no fields, so the earlier instance is returned.
        if (identity.containsKey(key)) {
            if (identity.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (ProfilePicture) identity.get(key);
        }
        // Reserved before reading fields and filled once the picture is built, so a reference back
        // to an unfinished instance is detected.
        int reservation = identity.reserve();
        name = parcel.readString();
        int formats_size = parcel.readInt();
        if (formats_size < 0) {
            formats = null;
        } else {
            // Capacity is sized from the count so the map need not grow while filling.
            HashMap<String, String> formatsMap = new HashMap<>(MapsUtil.initialHashMapCapacity(formats_size));
            for (int index = 0; index < formats_size; index++) {
                // Java evaluates arguments left to right, so the key string is read before its
                // value, matching the write order.
                formatsMap.put(parcel.readString(), parcel.readString());
            }
            formats = formatsMap;
        }
        ProfilePicture picture = ProfilePicture.create(name, formats);
        identity.put(reservation, picture);
        identity.put(key, picture);
        return picture;
    }
}
