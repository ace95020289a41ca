/*
 * Lets a Link travel inside an Android Parcel through the Parceler library's ParcelWrapper
 * contract. write records each Link once per IdentityCollection and afterwards writes only its
 * integer key. A first occurrence carries its kind as an enum name, then the link string, then the
 * locale Option through Option$$Parcelable. read consumes exactly that sequence and rebuilds the
 * value with Link.create. writeToParcel and CREATOR each start a fresh IdentityCollection, so
 * instance sharing spans a single top-level parcel operation.
 */
package com.eldevan.mountainview.models.v2;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Link$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.v2.Link> {

    private com.eldevan.mountainview.models.v2.Link link$$2;

    public Link$$Parcelable(com.eldevan.mountainview.models.v2.Link link$$2) {
        this.link$$2 = link$$2;
    }

    @Override
    public void writeToParcel(Parcel parcel$$3, int flags) {
        write(link$$2, parcel$$3, flags,
                new IdentityCollection());
    }

    public static void write(com.eldevan.mountainview.models.v2.Link link$$1, Parcel parcel$$2, int flags,
                             IdentityCollection identityMap$$5) {
        // A key other than -1 means this instance was already written in this pass, so only the
        // key goes out and the reader resolves it from its own map.
        int identity$$6 = identityMap$$5.getKey(link$$1);
        if (identity$$6 != -1) {
            parcel$$2.writeInt(identity$$6);
        } else {
            // The key precedes the fields so the reader can tell a first occurrence from a
            // back-reference before reading anything else.
            parcel$$2.writeInt(identityMap$$5.put(link$$1));
            Link.LinkKind linkKind$$1 = link$$1.kind();
            // A null kind is written as a null string and read back as null; a non-null kind
            // travels by constant name, so renaming a LinkKind constant breaks parcels written
            // under the old name.
            parcel$$2.writeString(linkKind$$1 == null ? null : linkKind$$1.name());
            parcel$$2.writeString(link$$1.link());
            // Passing the same identity map lets Option instances repeated elsewhere in the parcel
            // be written once.
            Option$$Parcelable.write(link$$1.locale(), parcel$$2, flags,
                    identityMap$$5);
        }
    }

    @Override
    public com.eldevan.mountainview.models.v2.Link getParcel() {
        return link$$2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static com.eldevan.mountainview.models.v2.Link read(Parcel parcel$$7, IdentityCollection identityMap$$10) {
        com.eldevan.mountainview.models.v2.Link link$$6;
        int identity$$11 = parcel$$7.readInt();
        if (identityMap$$10.containsKey(identity$$11)) {
            // A reserved key belongs to an object whose factory call has not yet returned further
            // up this read, so no finished instance exists to hand back.
            if (identityMap$$10.isReserved(identity$$11)) {
                throw new ParcelerRuntimeException(
                        "An instance loop was detected whild building Parcelable and deseralization cannot continue."
                                + "  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (com.eldevan.mountainview.models.v2.Link) identityMap$$10.get(identity$$11);
        }
        // The slot is claimed before the nested Option read registers its own entries and is
        // filled once create returns.
        int reservation$$1 = identityMap$$10.reserve();
        String string$$3 = parcel$$7.readString();
        // Enum.valueOf throws IllegalArgumentException for a name that matches no LinkKind
        // constant.
        Link.LinkKind linkKind$$3 = string$$3 == null ? null : Enum.valueOf(Link.LinkKind.class, string$$3);
        String string$$4 = parcel$$7.readString();
        // Arguments are read in the writer's order of kind, link, then locale; reordering either
        // side shifts every later field.
        com.eldevan.mountainview.models.v2.Link link$$2 = com.eldevan.mountainview.models.v2.Link.create(linkKind$$3, string$$4,
                Option$$Parcelable.read(
                        parcel$$7, identityMap$$10));
        link$$6 = link$$2;
        // Storing the finished Link under both keys makes later back-references in this parcel
        // return this same instance rather than a copy.
        identityMap$$10.put(reservation$$1, link$$6);
        identityMap$$10.put(identity$$11, link$$6);
        return link$$6;
    }

    /**
     * Android calls this to rebuild the wrapper; each top-level read gets its own identity map to
     * match writeToParcel.
     */
    public static final Parcelable.Creator<Link$$Parcelable> CREATOR =
            new Parcelable.Creator<Link$$Parcelable>() {
                public Link$$Parcelable createFromParcel(Parcel parcel$$8) {
                    return new Link$$Parcelable(read(parcel$$8,
                            new IdentityCollection()));
                }

                public Link$$Parcelable[] newArray(int existingSize) {
                    return new Link$$Parcelable[existingSize];
                }
            };
}
