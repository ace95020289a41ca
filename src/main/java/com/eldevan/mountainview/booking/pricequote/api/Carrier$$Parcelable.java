/*
 * Flattens a Carrier into an Android Parcel and rebuilds it, using an identity map shared across
 * one pass so an instance met twice is written once and later referenced only by its index. write
 * emits the index, then code, name and the link list, handing each link to the link wrapper with
 * the same map; read consumes the same sequence in the same order. Wrappers of containing types
 * pass their own map in, so carriers shared between entries keep one identity.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.Iterator;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Carrier$$Parcelable implements Parcelable, ParcelWrapper<Carrier>
{

	private Carrier carrier;

	public Carrier$$Parcelable(Carrier carrier)
	{
		this.carrier = carrier;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		write(carrier, parcel, flags, new IdentityCollection());
	}

	public static void write(Carrier carrier, Parcel parcel, int flags, IdentityCollection identityMap)
	{
		// getKey returns -1 for an instance not yet written in this pass; any other value is its
		// earlier index, and only that index goes into the parcel.
		int mappedValue = identityMap.getKey(carrier);
		if (mappedValue != -1)
		{
			parcel.writeInt(mappedValue);
		}
		else
		{
			// put assigns the next index and records the carrier before its fields are written, so
			// any later reference to it during this pass is written as that index.
			parcel.writeInt(identityMap.put(carrier));
			parcel.writeString(carrier.code());
			parcel.writeString(carrier.name());
			if (carrier.links() == null)
			{
				// -1 marks a null list, distinct from size 0 for an empty list; read turns any
				// negative count back into null.
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(carrier.links().size());
				Iterator<Carrier.Link> iterator;
				for (iterator = carrier.links().iterator(); iterator.hasNext();)
				{
					Carrier.Link link = iterator.next();
					Carrier$Link$$Parcelable.write(link, parcel, flags, identityMap);
				}
			}
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public Carrier getParcel()
	{
		return carrier;
	}

	public static final Creator<Carrier$$Parcelable> CREATOR = new Creator<Carrier$$Parcelable>()
	{

		public Carrier$$Parcelable createFromParcel(Parcel parcel)
		{
			return new Carrier$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public Carrier$$Parcelable[] newArray(int size)
		{
			return new Carrier$$Parcelable[size];
		}

	};

	public static Carrier read(Parcel parcel, IdentityCollection identityMap)
	{
		int mappedValue = parcel.readInt();
		// A known index means the carrier was already rebuilt earlier in this pass, or is still
		// being rebuilt if its slot is only reserved.
		if (identityMap.containsKey(mappedValue))
		{
			// A reserved but unfilled slot means a back reference to a carrier whose factory call
			// has not returned, which cannot be satisfied, so reading stops with an exception.
			if (identityMap.isReserved(mappedValue))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Carrier) identityMap.get(mappedValue);
		}
		// reserve takes a slot before any field is read, so nested link reads draw their indices
		// in the same order the write assigned them.
		int mappedKey = identityMap.reserve();
		String code = parcel.readString();
		String name = parcel.readString();

		int linkCount = parcel.readInt();
		ArrayList<Carrier.Link> links;
		// A count of 2, for example, reads two link records; a negative count restores null and
		// reads none.
		if(linkCount < 0){
			links = null;
		}
		else {
			links = new ArrayList<Carrier.Link>(linkCount);
			for(int i = 0;i<linkCount;i++){
				links.add(Carrier$Link$$Parcelable.read(parcel, identityMap));
			}
		}
		Carrier carrier = Carrier.create(code, name, links);
		// Fills the reserved slot and also registers the index read from the parcel, so later
		// records carrying that index return this same carrier.
		identityMap.put(mappedKey, carrier);
		identityMap.put(mappedValue, carrier);
		return carrier;
	}

}
