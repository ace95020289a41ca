/*
 * Serializes Funnel.Link into an Android Parcel as an identity key, the url string and the link
 * type's enum name, and rebuilds it through Funnel.Link.create. Identity tracking in the shared
 * IdentityCollection means a Link referenced twice in one graph is written in full once and read
 * back as one object. writeToParcel and CREATOR each begin with an empty collection. The static
 * methods serve callers that nest a Link inside a larger parcel.
 */
package com.eldevan.mountainview.models.routereport;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Funnel$Link$$Parcelable implements android.os.Parcelable, ParcelWrapper<Funnel.Link> {

    private Funnel.Link link$$0;

    public Funnel$Link$$Parcelable(Funnel.Link link$$2) {
        link$$0 = link$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$1, int flags) {
        write(link$$0, parcel$$1, flags, new IdentityCollection());
    }

    public static void write(Funnel.Link link$$3, android.os.Parcel parcel$$2, int flags, IdentityCollection identityCollection$$4) {
        int identity$$5 = identityCollection$$4.getKey(link$$3);
        if (identity$$5 != -1) {
            parcel$$2.writeInt(identity$$5);
        } else {
            parcel$$2.writeInt(identityCollection$$4.put(link$$3));
            // url may be null; writeString stores the null and readString returns it.
            parcel$$2.writeString(link$$3.url());
            Funnel.Link.LinkType link$Type$$7;
            // The type travels by its constant name, so a null type comes back as null. Renaming
            // or removing a LinkType constant breaks reading parcels that hold the old name.
            parcel$$2.writeString((link$Type$$7 = link$$3.linkType()) == null ? null : link$Type$$7.name());
        }
    }

    @Override
    public Funnel.Link getParcel() {
        return link$$0;
    }

    public static Funnel.Link read(android.os.Parcel parcel$$8, IdentityCollection identityCollection$$9) {
        int identity$$10 = parcel$$8.readInt();
        if (identityCollection$$9.containsKey(identity$$10)) {
            if (identityCollection$$9.isReserved(identity$$10)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (Funnel.Link) identityCollection$$9.get(identity$$10);
        }
        // The slot is reserved before the strings are read, so it stays held while the object is
        // built.
        int key$$12 = identityCollection$$9.reserve();
        String url$$13 = parcel$$8.readString();
        String linkType$$14 = parcel$$8.readString();
        Funnel.Link funnel$Link$$11 = Funnel.Link.create(
                url$$13,
                linkType$$14 == null ? null : Enum.valueOf(Funnel.Link.LinkType.class, linkType$$14)
        );
        identityCollection$$9.put(key$$12, funnel$Link$$11);
        // Maps the stream's key to the new Link so later back-references return it.
        identityCollection$$9.put(identity$$10, funnel$Link$$11);
        return funnel$Link$$11;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final android.os.Parcelable.Creator<Funnel$Link$$Parcelable> CREATOR = new android.os.Parcelable.Creator<Funnel$Link$$Parcelable>() {

        @Override
        public Funnel$Link$$Parcelable createFromParcel(android.os.Parcel parcel$$16) {
            return new Funnel$Link$$Parcelable(read(parcel$$16, new IdentityCollection()));
        }

        @Override
        public Funnel$Link$$Parcelable[] newArray(int size) {
            return new Funnel$Link$$Parcelable[size];
        }
    };
}
