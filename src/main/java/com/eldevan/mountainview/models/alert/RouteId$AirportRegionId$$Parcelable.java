/*
 * Writes a RouteId.AirportRegionId into a Parcel and rebuilds it by passing its single qualified
 * id to the QualifiedId wrapper. One IdentityCollection is shared across the nested calls, so a
 * region referenced twice, such as one object used as both origin and destination, is stored once
 * and read back as one instance. Each record is an identity int followed, on first occurrence
 * only, by the nested qualified id record.
 */
package com.eldevan.mountainview.models.alert;

import android.os.Parcel;
import android.os.Parcelable;

import com.eldevan.mountainview.models.airport.AirportSuggestionResults;
import com.eldevan.mountainview.models.airport.AirportSuggestionResults$QualifiedId$$Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class RouteId$AirportRegionId$$Parcelable implements Parcelable, ParcelWrapper<RouteId.AirportRegionId> {

	private RouteId.AirportRegionId airportRegionId;

	public RouteId$AirportRegionId$$Parcelable(RouteId.AirportRegionId regionId) {
		this.airportRegionId = regionId;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(airportRegionId, parcel, flags, new IdentityCollection());
	}

	public static void write(RouteId.AirportRegionId regionId, Parcel parcel, int flags, IdentityCollection identityCollection) {
		// For example, if a RouteId's origin and destination are the same object, the second write
		// finds its key here and writes just that int.
		int identity = identityCollection.getKey(regionId);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityCollection.put(regionId));
			// The field is read directly because it is package-private and this class sits in
			// RouteId's package.
			AirportSuggestionResults$QualifiedId$$Parcelable.write(regionId.qualifiedId, parcel, flags, identityCollection);
		}
	}

	public static RouteId.AirportRegionId read(Parcel parcel, IdentityCollection identityCollection) {
		int identity = parcel.readInt();
		// A key already present returns the earlier instance, so back-references resolve to the
		// same object. A reserved key signals a construction cycle and aborts.
		if (identityCollection.containsKey(identity)) {
			if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (RouteId.AirportRegionId) identityCollection.get(identity);
		}
		int key = identityCollection.reserve();
		AirportSuggestionResults.QualifiedId qualifiedId;
		qualifiedId = AirportSuggestionResults$QualifiedId$$Parcelable.read(parcel, identityCollection);

		// The region is built only after its qualified id is fully read, which is why a
		// self-reference cannot be resolved and triggers the exception above.
		RouteId.AirportRegionId regionId = new RouteId.AirportRegionId(qualifiedId);
		// Filling the reserved slot clears its under-construction mark. Mapping the writer's key
		// as well lets later back-references in this parcel resolve to this object.
		identityCollection.put(key, regionId);

		identityCollection.put(identity, regionId);

		return regionId;
	}

	public static final Parcelable.Creator<RouteId$AirportRegionId$$Parcelable> CREATOR = new Creator<RouteId$AirportRegionId$$Parcelable>() {

		@Override
		public RouteId$AirportRegionId$$Parcelable createFromParcel(Parcel parcel) {
			// Each CREATOR call starts a fresh IdentityCollection, so identities never carry over
			// between separate parcels.
			return new RouteId$AirportRegionId$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public RouteId$AirportRegionId$$Parcelable[] newArray(int size) {
			return new RouteId$AirportRegionId$$Parcelable[size];
		}
	};

	@Override
	public RouteId.AirportRegionId getParcel() {
		return airportRegionId;
    }
}
