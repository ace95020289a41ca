/*
 * Carries Funnel.UserVerification through an Android Parcel as an identity key plus its token
 * string, and rebuilds it with UserVerification.create. The static write and read share an
 * IdentityCollection with any enclosing wrapper, which turns a second reference to the same
 * instance into a bare key. writeToParcel and CREATOR start with an empty collection for each
 * pass. read consumes the key, then the token.
 */
package com.eldevan.mountainview.models.routereport;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Funnel$UserVerification$$Parcelable implements android.os.Parcelable, ParcelWrapper<Funnel.UserVerification> {

    private Funnel.UserVerification userVerification$$0;

    public Funnel$UserVerification$$Parcelable(Funnel.UserVerification userVerification$$2) {
        userVerification$$0 = userVerification$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(userVerification$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Funnel.UserVerification userVerification$$3, android.os.Parcel parcel$$2, int flags, IdentityCollection identityCollection$$4) {
        int identity$$5 = identityCollection$$4.getKey(userVerification$$3);
        if (identity$$5 != -1) {
            // Seen earlier in this pass, so the key alone stands for the object.
            parcel$$2.writeInt(identity$$5);
        } else {
            parcel$$2.writeInt(identityCollection$$4.put(userVerification$$3));
            // A null token is written as null and comes back as null.
            parcel$$2.writeString(userVerification$$3.token());
        }
    }

    @Override
    public Funnel.UserVerification getParcel() {
        return userVerification$$0;
    }

    public static Funnel.UserVerification read(android.os.Parcel parcel$$6, IdentityCollection identityCollection$$7) {
        int identity$$8 = parcel$$6.readInt();
        if (identityCollection$$7.containsKey(identity$$8)) {
            if (identityCollection$$7.isReserved(identity$$8)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Funnel.UserVerification) identityCollection$$7.get(identity$$8);
        }
        // Reserved before reading, following the same register-twice pattern as the other
        // field-based wrappers.
        int key$$10 = identityCollection$$7.reserve();
        // create is the @ParcelFactory and returns the AutoValue implementation, so the rebuilt
        // object is that concrete class.
        Funnel.UserVerification funnel$UserVerification$$9 = Funnel.UserVerification.create(
                parcel$$6.readString());
        identityCollection$$7.put(key$$10, funnel$UserVerification$$9);
        // Maps the stream key to this instance for any later back-reference.
        identityCollection$$7.put(identity$$8, funnel$UserVerification$$9);
        return funnel$UserVerification$$9;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<Funnel$UserVerification$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Funnel$UserVerification$$Parcelable>() {

        @Override
        public Funnel$UserVerification$$Parcelable createFromParcel(android.os.Parcel parcel$$12) {
            return new Funnel$UserVerification$$Parcelable(read(parcel$$12, new IdentityCollection()));
        }

        @Override
        public Funnel$UserVerification$$Parcelable[] newArray(int size) {
            return new Funnel$UserVerification$$Parcelable[size];
        }
    };
}
