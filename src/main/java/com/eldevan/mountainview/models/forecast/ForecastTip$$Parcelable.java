/*
 * Writes a ForecastTip into an Android Parcel and rebuilds it, field by field. Writing and reading
 * share an IdentityCollection scheme: the first time an object appears, a new id and its fields
 * are written; later appearances write only the id, and reading maps such ids back to the instance
 * already built. CREATOR is the entry Android uses to rebuild the wrapper, and each call starts
 * with a fresh identity map.
 */
package com.eldevan.mountainview.models.forecast;

import android.os.Parcel;
import android.os.Parcelable;


import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ForecastTip$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.forecast.ForecastTip> {

public static final Parcelable.Creator<ForecastTip$$Parcelable> CREATOR = new Parcelable.Creator<ForecastTip$$Parcelable>() {
@Override
public ForecastTip$$Parcelable createFromParcel(Parcel parcel) {
return new ForecastTip$$Parcelable(read(parcel, new IdentityCollection()));
}

@Override
public ForecastTip$$Parcelable[] newArray(int size) {
return new ForecastTip$$Parcelable[size];
}
};

private com.eldevan.mountainview.models.forecast.ForecastTip forecastTip$$0;

public ForecastTip$$Parcelable(com.eldevan.mountainview.models.forecast.ForecastTip forecastTip$$2) {
forecastTip$$0 = forecastTip$$2;
}

@Override
public void writeToParcel(Parcel parcel$$0, int flags) {
write(forecastTip$$0, parcel$$0, flags, new IdentityCollection());
}

public static void write(com.eldevan.mountainview.models.forecast.ForecastTip forecastTip$$1, Parcel parcel$$1, int flags$$0, IdentityCollection identityMap$$0) {
// getKey gives -1 for an object not yet written in this parcel; any other value means it was
// written earlier, so only its id is written.
int identity$$0 = identityMap$$0.getKey(forecastTip$$1);
if (identity$$0 != -1) {
parcel$$1.writeInt(identity$$0);
} else {
parcel$$1.writeInt(identityMap$$0.put(forecastTip$$1));
parcel$$1.writeString(forecastTip$$1.dateString);
parcel$$1.writeString(forecastTip$$1.tipText);
ForecastInterval.State state$$0 = forecastTip$$1.state;
// The state enum travels as its name, and null is written as a null string so read can restore
// null.
parcel$$1.writeString(state$$0 == null ? null : state$$0.name());
}
}

@Override
public com.eldevan.mountainview.models.forecast.ForecastTip getParcel() {
return forecastTip$$0;
}

public static com.eldevan.mountainview.models.forecast.ForecastTip read(Parcel parcel$$2, IdentityCollection identityMap$$1) {
int identity$$1 = parcel$$2.readInt();
if (identityMap$$1.containsKey(identity$$1)) {
// A reserved id belongs to an object still being built, so meeting it again means a reference
// cycle that this read cannot resolve.
if (identityMap$$1.isReserved(identity$$1)) {
throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
}
return (com.eldevan.mountainview.models.forecast.ForecastTip) identityMap$$1.get(identity$$1);
}
// The empty instance is registered under a reserved key before its fields are read, and at the end
// it is stored again under the id read from the parcel.
int key$$0 = identityMap$$1.reserve();
com.eldevan.mountainview.models.forecast.ForecastTip forecastTip$$5 = new com.eldevan.mountainview.models.forecast.ForecastTip();
identityMap$$1.put(key$$0, forecastTip$$5);
// Fields are read in exactly the order write emits them: date string, tip text, then state name.
// Changing the order on one side only shifts every later value.
forecastTip$$5.dateString = parcel$$2.readString();
forecastTip$$5.tipText = parcel$$2.readString();
String enumName$$1 = parcel$$2.readString();
forecastTip$$5.state = enumName$$1 == null ? null : Enum.valueOf(ForecastInterval.State.class, enumName$$1);
identityMap$$1.put(identity$$1, forecastTip$$5);
return forecastTip$$5;
}

@Override
public int describeContents() {
return 0;
}
}
