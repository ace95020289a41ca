/*
 * Flattens a RouteId into an Android Parcel and rebuilds it from one. Each end is handed to the
 * AirportRegionId wrapper's static write and read, sharing the same IdentityCollection, so an
 * instance that appears twice in one pass is stored once and read back as one object.
 * writeToParcel and the CREATOR each start a fresh IdentityCollection, while the static write and
 * read let an enclosing wrapper pass its own collection through. Read must consume values in the
 * order write produced them: identity int, origin, destination.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RouteId$$Parcelable implements Parcelable, ParcelWrapper<RouteId> {
	private RouteId routeId;

	public RouteId$$Parcelable(RouteId id) {
		this.routeId = id;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(routeId, parcel, flags, new IdentityCollection());
	}

	public static void write(RouteId id, Parcel parcel, int flags, IdentityCollection identityCollection) {
		// getKey gives -1 for an instance not yet written in this pass. Otherwise only its
		// existing key is written, as a back-reference, and no fields follow.
		int identity = identityCollection.getKey(id);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			// put registers the instance and returns its new key. The key is written before the
			// fields so the reader meets it first.
			parcel.writeInt(identityCollection.put(id));
			RouteId$AirportRegionId$$Parcelable.write(id.origin, parcel, flags, identityCollection);
			RouteId$AirportRegionId$$Parcelable.write(id.destination, parcel, flags, identityCollection);
		}
	}

	public static RouteId read(Parcel parcel, IdentityCollection identityCollection) {
		int identity = parcel.readInt();
		// A known key returns the instance already rebuilt. A key still reserved means the reader
		// is inside that same object's construction, which a constructor-built object cannot
		// satisfy, so it throws.
		if (identityCollection.containsKey(identity)) {
			if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (RouteId) identityCollection.get(identity);
		}
		// Reserving a slot before reading the ends marks this object as under construction for the
		// loop check above.
		int key = identityCollection.reserve();
		RouteId.AirportRegionId origin;
		origin = RouteId$AirportRegionId$$Parcelable.read(parcel, identityCollection);

        RouteId.AirportRegionId destination;
        destination = RouteId$AirportRegionId$$Parcelable.read(parcel, identityCollection);
		RouteId id = new RouteId(origin, destination);
		identityCollection.put(key, id);

		identityCollection.put(identity, id);

		return id;
	}

	public static final Parcelable.Creator<RouteId$$Parcelable> CREATOR = new Creator<RouteId$$Parcelable>() {
		@Override
		public RouteId$$Parcelable createFromParcel(Parcel parcel) {
			return new RouteId$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public RouteId$$Parcelable[] newArray(int size) {
			return new RouteId$$Parcelable[size];
		}
	};

	@Override
	public RouteId getParcel() {
		return routeId;
	}

}
