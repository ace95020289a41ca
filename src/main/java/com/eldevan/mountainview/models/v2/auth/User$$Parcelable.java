/*
 * Flattens a User into an Android Parcel and rebuilds it, using Parceler's IdentityCollection so
 * that a user met twice within one parcel is written once and then referred to by an integer key.
 * write and read must handle the fields in the same order: id, email, phone number, given name,
 * surname, country code, agency contact info, then profile picture. The agency contact info is
 * delegated to AgencyContactInfo$$Parcelable with the same identity collection, so its instances
 * are shared the same way.
 */
package com.eldevan.mountainview.models.v2.auth;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class User$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.auth.User> {

/**
 * Android calls CREATOR to rebuild wrappers; each createFromParcel starts a fresh
 * IdentityCollection, so shared references resolve only within one top-level read.
 */
public static final Parcelable.Creator<com.eldevan.mountainview.models.v2.auth.User$$Parcelable> CREATOR = new Creator<com.eldevan.mountainview.models.v2.auth.User$$Parcelable>() {
@Override
public com.eldevan.mountainview.models.v2.auth.User$$Parcelable createFromParcel(android.os.Parcel parcel) {
    return new com.eldevan.mountainview.models.v2.auth.User$$Parcelable(read(parcel, new IdentityCollection()));
}

@Override
public com.eldevan.mountainview.models.v2.auth.User$$Parcelable[] newArray(int size) {
    return new com.eldevan.mountainview.models.v2.auth.User$$Parcelable[size];
}
};

private com.eldevan.mountainview.models.v2.auth.User user;

public User$$Parcelable(com.eldevan.mountainview.models.v2.auth.User user) {
    this.user = user;
}

@Override
    public void writeToParcel(android.os.Parcel parcel, int flags) {
        // A new collection per call means identity sharing covers only this one write.
        write(user, parcel, flags, new IdentityCollection());
    }

public static void write(com.eldevan.mountainview.models.v2.auth.User user, android.os.Parcel parcel, int parcelableFlags, IdentityCollection identityCollection) {
    // getKey returns -1 for an instance not yet written in this parcel; any other key means only
    // that key is written, and read returns the earlier instance.
    int key = identityCollection.getKey(user);
    if (key != -1) {
        parcel.writeInt(key);
    } else {
        // put registers the user and returns its new key, which is written before the fields so
        // the reader sees it first.
        parcel.writeInt((identityCollection.put(user)));
        parcel.writeString(user.id());
        parcel.writeString(user.email());
        parcel.writeString(user.phoneNumber());
        parcel.writeString(user.givenName());
        parcel.writeString(user.surname());
        parcel.writeString(user.countryCode());
        // Passing the same collection lets one agency contact info referenced from several places
        // be written once.
        AgencyContactInfo$$Parcelable.write(user.agencyContactInfo(), parcel, parcelableFlags, identityCollection);
        parcel.writeString(user.profilePicture());
    }
}

@Override
    public int describeContents() {
        // Returning 0 tells Android the parcel holds no file descriptors.
        return 0;
    }

    @Override
public com.eldevan.mountainview.models.v2.auth.User getParcel() {
        return user;
    }

public static com.eldevan.mountainview.models.v2.auth.User read(android.os.Parcel parcel, IdentityCollection identityCollection) {
    com.eldevan.mountainview.models.v2.auth.User result;
    // This is the key written first by write, whether for a full record or a back-reference.
    int key = parcel.readInt();
    if (identityCollection.containsKey(key)) {
        // A reserved key means this user is still being built further up the call stack, a cycle
        // that the factory call cannot resolve, so reading stops.
        if (identityCollection.isReserved(key)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
        return (com.eldevan.mountainview.models.v2.auth.User) identityCollection.get(key);
    } else {
        // Reserving before the nested reads lets a reference back to this user be detected as a
        // loop, instead of recursing.
        int reservedKey = identityCollection.reserve();
        java.lang.String id = parcel.readString();
        java.lang.String email = parcel.readString();
        java.lang.String phoneNumber = parcel.readString();
        // The given name and surname arrive in this order because write emits givenName then
        // surname; they are passed to create in those positions.
        java.lang.String firstName = parcel.readString();
        java.lang.String lastName = parcel.readString();
        java.lang.String countryCode = parcel.readString();
        com.eldevan.mountainview.models.v2.auth.AgencyContactInfo agencyContactInfo = AgencyContactInfo$$Parcelable.read(parcel, identityCollection);
        java.lang.String profilePicture = parcel.readString();
        // The instance is built through User.create, the factory marked for Parceler.
        com.eldevan.mountainview.models.v2.auth.User user = com.eldevan.mountainview.models.v2.auth.User.create(id, email, phoneNumber, firstName, lastName, countryCode, agencyContactInfo, profilePicture);
        result = user;
        // Mapping both the reserved key and the written key to the instance lets later references
        // to either one resolve to this same object.
        identityCollection.put(reservedKey, user);
        identityCollection.put(key, user);
    }
    return result;
}

}
