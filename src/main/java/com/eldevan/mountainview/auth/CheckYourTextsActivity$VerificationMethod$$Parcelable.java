/*
 * Writes a CheckYourTextsActivity.VerificationMethod into a Parcel and reads it back, keyed by an
 * IdentityCollection so a value repeated within one pass is written only once. On the way out a
 * new key and the constant name are written, or just the earlier key for a repeat. On the way in
 * the key is read first, and the name is read only when the key is new. writeToParcel and CREATOR
 * wrap these static methods for the single held value.
 */
package com.eldevan.mountainview.auth;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class CheckYourTextsActivity$VerificationMethod$$Parcelable implements Parcelable, ParcelWrapper<CheckYourTextsActivity.VerificationMethod> {

    private CheckYourTextsActivity.VerificationMethod verificationMethod$$0;

    public static final Parcelable.Creator<CheckYourTextsActivity$VerificationMethod$$Parcelable> CREATOR = new Creator<CheckYourTextsActivity$VerificationMethod$$Parcelable>() {
        public CheckYourTextsActivity$VerificationMethod$$Parcelable createFromParcel(Parcel parcel) {
            return new CheckYourTextsActivity$VerificationMethod$$Parcelable(CheckYourTextsActivity$VerificationMethod$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public CheckYourTextsActivity$VerificationMethod$$Parcelable[] newArray(int size) {
            return new CheckYourTextsActivity$VerificationMethod$$Parcelable[size];
        }
    };

    public CheckYourTextsActivity$VerificationMethod$$Parcelable(CheckYourTextsActivity.VerificationMethod verificationMethod) {
        this.verificationMethod$$0 = verificationMethod;
    }

    public int describeContents() {
        // 0 because no file descriptors are written.
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        // A new empty IdentityCollection per call means repeats are collapsed only within this one
        // write.
        write(verificationMethod$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(CheckYourTextsActivity.VerificationMethod verificationMethod, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(verificationMethod);
        // -1 means the value was not written earlier in this pass; otherwise only its earlier key
        // goes out and no name follows.
        if (identity != -1) {
            parcel.writeInt(identity);
            return;
        }
        parcel.writeInt(identityCollection.put(verificationMethod));
        parcel.writeString(verificationMethod == null ? null : verificationMethod.name());
    }

    public CheckYourTextsActivity.VerificationMethod getParcel() {
        return verificationMethod$$0;
    }

    public static CheckYourTextsActivity.VerificationMethod read(Parcel parcel, IdentityCollection identityCollection) {
        int key = parcel.readInt();
        // A repeated key is answered from the collection, unless it is reserved, meaning that
        // value is still under construction, which raises ParcelerRuntimeException.
        if (identityCollection.containsKey(key)) {
            if (identityCollection.isReserved(key)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (CheckYourTextsActivity.VerificationMethod) identityCollection.get(key);
        }
        String str = parcel.readString();
        // A null name yields null; the value is looked up by constant name, so the reading side
        // needs a constant with exactly that name or Enum.valueOf throws.
        CheckYourTextsActivity.VerificationMethod ref = str == null ? null : Enum.valueOf(CheckYourTextsActivity.VerificationMethod.class, str);
        identityCollection.put(key, ref);
        return ref;
    }
}
