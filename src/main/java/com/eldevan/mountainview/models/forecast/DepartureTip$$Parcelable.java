/*
 * Wraps a DepartureTip so it can travel through an Android Parcel. Writing puts an identity number
 * first and, for an instance not yet seen in this pass, its dateString after it. Reading mirrors
 * that order, so the two methods must stay in step. The IdentityCollection passed through write
 * and read maps instances to numbers, so a repeated object is written once and restored as the
 * same object.
 */
package com.eldevan.mountainview.models.forecast;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class DepartureTip$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.forecast.DepartureTip> {

public static final Parcelable.Creator<DepartureTip$$Parcelable> CREATOR = new Parcelable.Creator<DepartureTip$$Parcelable>() {
@Override
public DepartureTip$$Parcelable createFromParcel(Parcel parcel) {
// Each top-level read starts a fresh identity map, so shared instances are tracked only within one
// parcel.
return new DepartureTip$$Parcelable(read(parcel, new IdentityCollection()));
}

@Override
public DepartureTip$$Parcelable[] newArray(int size) {
return new DepartureTip$$Parcelable[size];
}
};

private com.eldevan.mountainview.models.forecast.DepartureTip departureTip$$0;

public DepartureTip$$Parcelable(com.eldevan.mountainview.models.forecast.DepartureTip departureTip$$2) {
departureTip$$0 = departureTip$$2;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
write(departureTip$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(com.eldevan.mountainview.models.forecast.DepartureTip departureTip$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
// getKey gives -1 for an instance not yet written in this pass; otherwise only its number is
// written, pointing back to the earlier copy.
int identity$$0 = identityMap$$0.getKey(departureTip$$1);
if (identity$$0 != -1) {
parcel$$1.writeInt(identity$$0);
} else {
// put assigns a new number; the reader registers the restored object under that same number.
parcel$$1.writeInt(identityMap$$0.put(departureTip$$1));
parcel$$1.writeString(departureTip$$1.dateString);
}
}

@Override
public com.eldevan.mountainview.models.forecast.DepartureTip getParcel() {
return departureTip$$0;
}

public static com.eldevan.mountainview.models.forecast.DepartureTip read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
int identity$$1 = parcel$$2.readInt();
if (identityMap$$1.containsKey(identity$$1)) {
if (identityMap$$1.isReserved(identity$$1)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (com.eldevan.mountainview.models.forecast.DepartureTip) identityMap$$1.get(identity$$1);
}
// The reserved slot marks the object as under construction, and reaching that number again before
// it is registered trips the loop check above.
int key$$0 = identityMap$$1.reserve();
com.eldevan.mountainview.models.forecast.DepartureTip departureTip$$5 = new com.eldevan.mountainview.models.forecast.DepartureTip();
identityMap$$1.put(key$$0, departureTip$$5);
// This is the only field, read where it was written; a null dateString round-trips as null.
departureTip$$5.dateString = parcel$$2.readString();
identityMap$$1.put(identity$$1, departureTip$$5);
return departureTip$$5;
}

@Override
public int describeContents() {
// The parcel holds no file descriptors, so no content flags are set.
return 0;
}
}
