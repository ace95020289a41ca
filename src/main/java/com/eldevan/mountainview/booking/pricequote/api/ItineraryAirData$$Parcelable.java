/*
 * Parcels an itinerary's airport and carrier lookup maps and rebuilds them, writing an identity
 * index and then each map as a count followed by key and value pairs. Airport and carrier values
 * go through their own wrappers with the same identity map, so a value shared between entries, or
 * with other objects in the pass, is written once. read mirrors write's order exactly, airports
 * first and then carriers, and restores each map as a HashMap.
 */
package com.eldevan.mountainview.booking.pricequote.api;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.forecast.ShortAirport;
import com.eldevan.mountainview.models.forecast.ShortAirport$$Parcelable;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Map;

import org.parceler.IdentityCollection;
import org.parceler.MapsUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ItineraryAirData$$Parcelable implements Parcelable, ParcelWrapper<ItineraryAirData>
{

	private ItineraryAirData itineraryAirData;

	public ItineraryAirData$$Parcelable(ItineraryAirData itineraryAirData)
	{
		this.itineraryAirData = itineraryAirData;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags)
	{
		write(itineraryAirData, parcel, flags, new IdentityCollection());
	}

	public static void write(ItineraryAirData itineraryAirData, Parcel parcel, int flags, IdentityCollection identityMap)
	{
		// -1 means this object is new in the pass; any other value is its earlier index, which
		// alone is written.
		int mappedValue = identityMap.getKey(itineraryAirData);
		if (mappedValue != -1)
		{
			parcel.writeInt(mappedValue);
		}
		else
		{
			parcel.writeInt(identityMap.put(itineraryAirData));
			// -1 marks a null map, distinct from 0 for an empty one; read restores null for any
			// negative count.
			if (itineraryAirData.airports == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				// Entries follow the map's own iteration order, each as a key string then the
				// value record; e.g. size 2 writes key, airport, key, airport.
				parcel.writeInt(itineraryAirData.airports.size());
				Iterator<Map.Entry<String, ShortAirport>> airportIterator;
				for (airportIterator = itineraryAirData.airports.entrySet().iterator(); airportIterator.hasNext();)
				{
					Map.Entry<String, ShortAirport> airportEntry = airportIterator.next();
					parcel.writeString(airportEntry.getKey());
					ShortAirport$$Parcelable.write(airportEntry.getValue(), parcel, flags, identityMap);
				}
			}
			if (itineraryAirData.carriers == null)
			{
				parcel.writeInt(-1);
			}
			else
			{
				parcel.writeInt(itineraryAirData.carriers.size());
				Iterator<Map.Entry<String, Carrier>> carrierIterator;
				for (carrierIterator = itineraryAirData.carriers.entrySet().iterator(); carrierIterator.hasNext();)
				{
					Map.Entry<String, Carrier> carrierEntry = carrierIterator.next();
					parcel.writeString(carrierEntry.getKey());
					// A carrier already written earlier in this pass, under another key or
					// elsewhere, is written as its index only.
					Carrier$$Parcelable.write(carrierEntry.getValue(), parcel, flags, identityMap);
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
	public ItineraryAirData getParcel()
	{
		return itineraryAirData;
	}

	public static final Creator<ItineraryAirData$$Parcelable> CREATOR = new Creator<ItineraryAirData$$Parcelable>()
	{

		public ItineraryAirData$$Parcelable createFromParcel(Parcel parcel)
		{
			return new ItineraryAirData$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public ItineraryAirData$$Parcelable[] newArray(int size)
		{
			return new ItineraryAirData$$Parcelable[size];
		}

	};

	public static ItineraryAirData read(Parcel parcel, IdentityCollection identityMap)
	{
		int mappedValue = parcel.readInt();
		if (identityMap.containsKey(mappedValue))
		{
			if (identityMap.isReserved(mappedValue))
			{
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return (ItineraryAirData) identityMap.get(mappedValue);
		}
		// The slot is reserved before the maps are read, so nested airport and carrier reads draw
		// indices in the order write assigned them.
		int mappedKey = identityMap.reserve();
		int airportCount = parcel.readInt();
		HashMap<String, ShortAirport> airports;
		if (airportCount < 0)
		{
			airports = null;
		}
		else
		{
			// initialHashMapCapacity sizes the map for the expected entry count before it is
			// filled.
			airports = new HashMap<String, ShortAirport>(MapsUtil.initialHashMapCapacity(airportCount));
			// The count is decremented to zero, so a count of 0 gives an empty map rather than
			// null.
			for (; airportCount > 0; airportCount--)
			{
				String airportKey;
				airportKey = parcel.readString();
				ShortAirport airport;
				airport = ShortAirport$$Parcelable.read(parcel, identityMap);
				airports.put(airportKey, airport);
			}
		}
		// The carrier count is read only after every airport entry is consumed, matching the order
		// write used.
		int carrierCount = parcel.readInt();
		HashMap<String, Carrier> carriers;
		if (carrierCount < 0)
		{
			carriers = null;
		}
		else
		{
			carriers = new HashMap<String, Carrier>(MapsUtil.initialHashMapCapacity(carrierCount));
			for (; carrierCount > 0; carrierCount--)
			{
				String carrierKey;
				carrierKey = parcel.readString();
				Carrier carrier;
				carrier = Carrier$$Parcelable.read(parcel, identityMap);
				carriers.put(carrierKey, carrier);
			}
		}
		// The object is built only after both maps are complete, which is why its slot was
		// reserved earlier.
		ItineraryAirData itineraryAirData = new ItineraryAirData(airports, carriers);
		identityMap.put(mappedKey, itineraryAirData);
		// Registering the parcel's index lets later records that carry only this index return this
		// same instance.
		identityMap.put(mappedValue, itineraryAirData);
		return itineraryAirData;
	}

}
