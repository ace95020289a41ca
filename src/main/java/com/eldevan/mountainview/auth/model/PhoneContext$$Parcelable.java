/*
 * Wraps a PhoneContext so it can travel through an Android Parcel, writing and reading its three
 * fields in one fixed order. writeToParcel and CREATOR each start a fresh IdentityCollection,
 * while the static write and read take a shared one so nested Option values and repeated instances
 * are keyed consistently across one parcel. Each instance goes out as an integer key, followed by
 * its fields only the first time that instance is seen. The field order in write must match the
 * argument order read passes to PhoneContext.create.
 */
package com.eldevan.mountainview.auth.model;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.utils.Option$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PhoneContext$$Parcelable implements Parcelable, ParcelWrapper<PhoneContext> {

    private PhoneContext phoneContext;

    public PhoneContext$$Parcelable(PhoneContext wrappedContext) {
        phoneContext = wrappedContext;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(phoneContext, parcel, flags, new IdentityCollection());
    }

    public static void write(PhoneContext context, Parcel parcel, int flags, IdentityCollection identityMap) {
        // A key other than -1 means this same instance was already written to this parcel, so only
        // its key is written and the reader resolves it from its own map.
        int index = identityMap.getKey(context);
        if (index != -1) {
            parcel.writeInt(index);
        } else {
            // put records the instance and returns its new key, which precedes the fields so read
            // can register the rebuilt object under that key.
            parcel.writeInt(identityMap.put(context));
            parcel.writeString(context.newNumber());
            Option$$Parcelable.write(context.numberHash(), parcel, flags, identityMap);
            Option$$Parcelable.write(context.salt(), parcel, flags, identityMap);
        }
    }

    @Override
    public PhoneContext getParcel() {
        return phoneContext;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<PhoneContext$$Parcelable> CREATOR = new Creator<PhoneContext$$Parcelable>() {

        @Override
        public PhoneContext$$Parcelable[] newArray(int size) {
            return new PhoneContext$$Parcelable[size];
        }

        @Override
        public PhoneContext$$Parcelable createFromParcel(Parcel parcel) {
            return new PhoneContext$$Parcelable(read(parcel, new IdentityCollection()));
        }
    };

    public static PhoneContext read(Parcel parcel, final IdentityCollection identityMap) {
        int key = parcel.readInt();
        if (identityMap.containsKey(key)) {
            // A reserved key means an instance still being built is referenced from inside its own
            // fields; since construction goes through create, no finished object exists yet to
            // return.
            if (identityMap.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PhoneContext) identityMap.get(key);
        }
        // The slot is reserved before the fields are read, so a nested read that meets this
        // instance's key hits the reserved check above instead of recursing.
        int realId = identityMap.reserve();
        // Reads newNumber, then numberHash, then salt, the same order write used; swapping the two
        // Option reads would silently swap hash and salt.
        PhoneContext context = PhoneContext.create(parcel.readString(), Option$$Parcelable.read(parcel, identityMap),
                Option$$Parcelable.read(parcel, identityMap));
        identityMap.put(realId, context);
        // Registering under the key read from the parcel lets later back-references to this
        // instance return this same object.
        identityMap.put(key, context);
        return context;
    }
}
