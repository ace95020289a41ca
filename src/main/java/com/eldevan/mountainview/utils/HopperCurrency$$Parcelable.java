/*
 * Lets a HopperCurrency travel through an Android Parcel with the Parceler library. Writing sends
 * an identity key and then, the first time an instance is seen, its code string. Reading mirrors
 * that order, rebuilds the currency from the code, and reuses an instance already read under the
 * same key. The IdentityCollection shared across one write or read pass is what lets repeated
 * references come back as one object.
 */
package com.eldevan.mountainview.utils;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class HopperCurrency$$Parcelable implements Parcelable, ParcelWrapper<HopperCurrency> {

	/**
	 * Each parcel read starts a fresh IdentityCollection, so instance sharing holds only within
	 * one parcel.
	 */
	public static final Creator<HopperCurrency$$Parcelable> CREATOR = new Creator<HopperCurrency$$Parcelable>() {
		@Override
		public HopperCurrency$$Parcelable createFromParcel(Parcel parcel) {
			return new HopperCurrency$$Parcelable(read(parcel, new IdentityCollection()));
		}
		@Override
		public HopperCurrency$$Parcelable[] newArray(int size) {
			return new HopperCurrency$$Parcelable[size];
		}
	};

	private HopperCurrency hopperCurrency;

	public HopperCurrency$$Parcelable(HopperCurrency hopperCurrency) {
		this.hopperCurrency = hopperCurrency;
	}

	@Override
	public HopperCurrency getParcel() {
		return hopperCurrency;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// Only the code is written, so an instance read back carries just its code.
		write(hopperCurrency, parcel, flags, new IdentityCollection());
	}

	public static HopperCurrency read(Parcel parcel, IdentityCollection identityMap) {
		int key = parcel.readInt();
		HopperCurrency hopperCurrency;
		if (identityMap.containsKey(key)) {
			// A reserved key belongs to an instance still being built, so seeing it again means a
			// reference cycle that construction cannot resolve.
			if (identityMap.isReserved(key)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			} else {
				return (HopperCurrency)identityMap.get(key);
			}
		}

		// The slot is reserved before the constructor reads the parcel, so a nested read of the
		// same object is caught as a loop instead of recursing.
		int currentKey = identityMap.reserve();
		hopperCurrency = new HopperCurrency(
			((String) parcel.readString())
		);

		identityMap.put(currentKey, hopperCurrency);
		// Storing the instance under both the reserved slot and the written key lets later
		// occurrences of either key return this same object.
		identityMap.put(key, hopperCurrency);
		return hopperCurrency;		
	}

	public static void write(HopperCurrency hopperCurrency, Parcel parcel, int parcelableFlags, IdentityCollection identityMap) {
		// getKey gives -1 for an instance not yet written in this pass; a known one is written as
		// its key alone.
		int key = identityMap.getKey(hopperCurrency);
		if (key != -1) {
			parcel.writeInt(key);
		} else {
			parcel.writeInt(identityMap.put(hopperCurrency));
			parcel.writeString(hopperCurrency.code);
		}
	}
}
