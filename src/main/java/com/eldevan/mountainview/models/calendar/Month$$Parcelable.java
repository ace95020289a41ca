/*
 * Writes a Month to an Android Parcel and rebuilds it, storing only its YearMonth as a
 * Serializable. Instances are tracked in an IdentityCollection. write emits the existing key when
 * the same Month was already written in this pass; otherwise it emits a new key followed by the
 * YearMonth. read looks up the key and returns the Month already built for it. If the key is new,
 * read reserves a slot, reads the YearMonth and constructs a new Month. writeToParcel and CREATOR
 * each start with a fresh IdentityCollection.
 */
package com.eldevan.mountainview.models.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.YearMonth;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * A key that is found but still reserved belongs to a Month that is still being built, so read
 * throws ParcelerRuntimeException instead of returning a partial value. The new Month is stored
 * under both the reserved slot and the key read from the parcel, so later references in the same
 * parcel resolve to this one object.
 */
@SuppressWarnings("unchecked")public class Month$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.calendar.Month> { private com.eldevan.mountainview.models.calendar.Month month$$0; public Month$$Parcelable(com.eldevan.mountainview.models.calendar.Month month$$2) { month$$0 = month$$2; } @Override public int describeContents() { return 0; } @Override public void writeToParcel(Parcel parcel$$0, int flags) { com.eldevan.mountainview.models.calendar.Month$$Parcelable.write(month$$0, parcel$$0, flags, new IdentityCollection()); } public static void write(com.eldevan.mountainview.models.calendar.Month month$$2, Parcel parcel$$1, int flags$$0, IdentityCollection identity$$0) { int identity$$1 = identity$$0.getKey(month$$2); if (identity$$1 != -1) { parcel$$1.writeInt(identity$$1); } else { parcel$$1.writeInt(identity$$0.put(month$$2)); parcel$$1.writeSerializable(month$$2.yearMonth); } } @Override public com.eldevan.mountainview.models.calendar.Month getParcel() { return month$$0; } public static com.eldevan.mountainview.models.calendar.Month read(Parcel parcel$$2, IdentityCollection identity$$2) { int identity$$3 = parcel$$2.readInt(); if (identity$$2.containsKey(identity$$3)) { if (identity$$2.isReserved(identity$$3)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); } return (com.eldevan.mountainview.models.calendar.Month) identity$$2.get(identity$$3); } else { int identity$$4 = identity$$2.reserve(); org.joda.time.YearMonth yearMonth$$0 = null; yearMonth$$0 = (org.joda.time.YearMonth) parcel$$2.readSerializable(); com.eldevan.mountainview.models.calendar.Month month$$1 = new com.eldevan.mountainview.models.calendar.Month(yearMonth$$0); identity$$2.put(identity$$4, month$$1); identity$$2.put(identity$$3, month$$1); return month$$1; } } public static final Creator<Month$$Parcelable> CREATOR = new Creator<Month$$Parcelable>() { @Override public com.eldevan.mountainview.models.calendar.Month$$Parcelable createFromParcel(Parcel parcel$$4) { return new Month$$Parcelable(read(parcel$$4, new IdentityCollection())); } @Override public com.eldevan.mountainview.models.calendar.Month$$Parcelable[] newArray(int size) { return new Month$$Parcelable[size]; } }; }
