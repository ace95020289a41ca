/*
 * Wraps an AgencyContactInfo so Android can pass it through a Parcel, writing and reading its
 * email and phone strings. Both directions go through an IdentityCollection keyed by integers. The
 * static write puts an identity key before the fields, and read uses that key to return an
 * instance it has already rebuilt instead of making a second copy. write and read must stay in
 * step (key, then email, then phone), or the fields come back misaligned.
 */
package com.eldevan.mountainview.models.v2.auth;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AgencyContactInfo$$Parcelable
        implements Parcelable, ParcelWrapper<AgencyContactInfo> {

    /**
     * Android calls createFromParcel to rebuild the wrapper, and each call starts a fresh
     * IdentityCollection, so instance sharing only spans a single read.
     */
    public static final Parcelable.Creator<AgencyContactInfo$$Parcelable> CREATOR = new Parcelable.Creator<AgencyContactInfo$$Parcelable>() {

        @Override
        public AgencyContactInfo$$Parcelable createFromParcel(Parcel parcel) {
            return new AgencyContactInfo$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AgencyContactInfo$$Parcelable[] newArray(int size) {
            return new AgencyContactInfo$$Parcelable[size];
        }

    };

    private AgencyContactInfo agencyContactInfo;

    public AgencyContactInfo$$Parcelable(AgencyContactInfo agencyContactInfo) {
        this.agencyContactInfo = agencyContactInfo;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // A new IdentityCollection per call means repeated instances are only collapsed within
        // this one write.
        write(agencyContactInfo, dest, flags, new IdentityCollection());
    }

    public static void write(AgencyContactInfo agencyContactInfo, Parcel parcel, int n, IdentityCollection identityCollection) {
        // getKey gives -1 when this instance has not yet been written into this collection.
        int identityHash = identityCollection.getKey(agencyContactInfo);

        if (identityHash != -1) {
            // When the instance was already written, only its key goes out: a second write of an
            // object whose key is 3 adds just the int 3, and read hands back the earlier instance.
            parcel.writeInt(identityHash);
        } else {
            // put registers the instance and returns the key that read will see first.
            identityHash = identityCollection.put(agencyContactInfo);
            parcel.writeInt(identityHash);
            parcel.writeString(agencyContactInfo.email());
            parcel.writeString(agencyContactInfo.phone());
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public AgencyContactInfo getParcel() {
        return agencyContactInfo;
    }


    public static AgencyContactInfo read(Parcel parcel, IdentityCollection identityCollection) {
        int identityKey = parcel.readInt();

        if (identityCollection.containsKey(identityKey)) {
            // A reserved key belongs to an instance still being built, so meeting it again means a
            // reference cycle that cannot be resolved.
            if (identityCollection.isReserved(identityKey)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (AgencyContactInfo) identityCollection.get(identityKey);
        } else {
            // The slot is reserved before the fields are read, so a nested read that points back
            // here hits the reserved check above.
            int key = identityCollection.reserve();
            String email = parcel.readString();
            String phone = parcel.readString();
            // create is the @ParcelFactory of AgencyContactInfo.
            AgencyContactInfo agencyContactInfo = AgencyContactInfo.create(email, phone);
            // The instance is stored under both the reserved key and the key taken from the
            // parcel, so later references by either key resolve to it.
            identityCollection.put(key, agencyContactInfo);
            identityCollection.put(identityKey, agencyContactInfo);
            return agencyContactInfo;
        }
    }

}
