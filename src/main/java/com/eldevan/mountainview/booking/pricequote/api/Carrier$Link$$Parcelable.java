/*
 * Writes a carrier link into a Parcel and rebuilds it, as an identity index followed by the three
 * strings kind, url and locale. The identity map is shared across one pass, so a Link object met
 * again is written only as its index. read consumes fields in exactly the order write emits them,
 * so both must change together.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class Carrier$Link$$Parcelable implements Parcelable, ParcelWrapper<Carrier.Link>
{

	private Carrier.Link link;

	public Carrier$Link$$Parcelable(Carrier.Link link)
	{
		this.link = link;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		write(link, parcel, flags, new IdentityCollection());
	}

	public static void write(Carrier.Link link, Parcel parcel, int flags, IdentityCollection identityMap)
	{
		// -1 means this link is new in the pass; any other value is its earlier index and replaces
		// the whole record.
		int mappedValue = identityMap.getKey(link);
		if (mappedValue != -1)
		{
			parcel.writeInt(mappedValue);
		}
		else
		{
			parcel.writeInt(identityMap.put(link));
			// Fields are read directly because Link has no getters; the order kind, url, locale is
			// the layout read expects.
			parcel.writeString(link.kind);
			parcel.writeString(link.url);
			parcel.writeString(link.locale);
		}
	}

	@Override
	public int describeContents()
	{
		return 0;
	}

	@Override
	public Carrier.Link getParcel()
	{
		return link;
	}

	public static final Creator<Carrier$Link$$Parcelable> CREATOR = new Creator<Carrier$Link$$Parcelable>()
	{

		public Carrier$Link$$Parcelable createFromParcel(Parcel parcel)
		{
			return new Carrier$Link$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public Carrier$Link$$Parcelable[] newArray(int size)
		{
			return new Carrier$Link$$Parcelable[size];
		}

	};

	public static Carrier.Link read(Parcel parcel, IdentityCollection identityMap)
	{
		int mappedValue = parcel.readInt();
		if (identityMap.containsKey(mappedValue))
		{
			// A slot reserved but not yet filled points back to a link still being built, which
			// cannot be returned, so reading fails with an exception.
			if (identityMap.isReserved(mappedValue))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (Carrier.Link) identityMap.get(mappedValue);
		}
		// Reserving before reading keeps index allocation in step with the order used when
		// writing.
		int mappedKey = identityMap.reserve();
		String kind = parcel.readString();
		String url = parcel.readString();
		String locale = parcel.readString();
		// The link is built only after all three strings are read, which is why its slot had to be
		// reserved first.
		Carrier.Link link = new Carrier.Link(kind, url, locale);
		identityMap.put(mappedKey, link);
		identityMap.put(mappedValue, link);
		return link;
	}

}
