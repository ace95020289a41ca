/*
 * Parcels FareRules as an identity index followed by its markup string, and rebuilds it through
 * the FareRules constructor. The identity map is shared across one write or read pass, so a
 * FareRules instance met twice is stored once and restored as the same object.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class FareRules$$Parcelable implements Parcelable, ParcelWrapper<FareRules>
{

	private FareRules fareRules;

	public FareRules$$Parcelable(FareRules fareRules)
	{
		this.fareRules = fareRules;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		write(fareRules, parcel, flags, new IdentityCollection());
	}

	public static void write(FareRules fareRules, Parcel parcel, int flags, IdentityCollection identityMap)
	{
		// -1 means this instance is new in the pass; any other value is the index it got earlier,
		// and only that is written.
		int mappedValue = identityMap.getKey(fareRules);
		if (mappedValue != -1)
		{
			parcel.writeInt(mappedValue);
		}
		else
		{
			// The index is recorded before the markup is written, matching the reserve-then-read
			// order used when reading.
			parcel.writeInt(identityMap.put(fareRules));
			parcel.writeString(fareRules.markup);
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public FareRules getParcel()
	{
		return fareRules;
	}

	public static final Creator<FareRules$$Parcelable> CREATOR = new Creator<FareRules$$Parcelable>()
	{

		public FareRules$$Parcelable createFromParcel(Parcel parcel)
		{
			return new FareRules$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public FareRules$$Parcelable[] newArray(int size)
		{
			return new FareRules$$Parcelable[size];
		}

	};

	public static FareRules read(Parcel parcel, IdentityCollection identityMap)
	{
		int mappedValue = parcel.readInt();
		if (identityMap.containsKey(mappedValue))
		{
			// A reserved slot with no object means a reference to a FareRules still being
			// constructed, which cannot be resolved, so reading throws.
			if (identityMap.isReserved(mappedValue))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (FareRules) identityMap.get(mappedValue);
		}
		// Reserving first keeps index numbering aligned with the order write assigned indices.
		int mappedKey = identityMap.reserve();
		String markup = parcel.readString();
		FareRules fareRules = new FareRules(markup);
		identityMap.put(mappedKey, fareRules);
		// Registering the parcel's index lets later records that carry only this index return the
		// same instance.
		identityMap.put(mappedValue, fareRules);
		return fareRules;
	}

}
