/*
 * Carries one QualifiedId through an Android Parcel. write and read are a matched pair that emit
 * and consume the same sequence of ints and strings, and CREATOR rebuilds the wrapper by calling
 * read. An IdentityCollection shared across one write or read pass lets an instance seen before
 * travel as its integer key alone and resolve back to the same object.
 */
package com.eldevan.mountainview.models.airport;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AirportSuggestionResults$QualifiedId$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.airport.AirportSuggestionResults.QualifiedId> {

	private com.eldevan.mountainview.models.airport.AirportSuggestionResults.QualifiedId qualifiedId$$0;

	public AirportSuggestionResults$QualifiedId$$Parcelable(com.eldevan.mountainview.models.airport.AirportSuggestionResults.QualifiedId qualifiedId) {
		qualifiedId$$0 = qualifiedId;
	}

	@Override
	public com.eldevan.mountainview.models.airport.AirportSuggestionResults.QualifiedId getParcel() {
		return qualifiedId$$0;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int i) {
		write(qualifiedId$$0, parcel, i, new IdentityCollection());
	}

	public static void write(com.eldevan.mountainview.models.airport.AirportSuggestionResults.QualifiedId qualifiedId, android.os.Parcel parcel, int i, IdentityCollection identityCollection) {
		// getKey returns -1 for an instance not yet in the collection; any other value means it
		// was written earlier in this pass, so only that key is emitted.
		int key = identityCollection.getKey(qualifiedId);
		if (key != -1) {
			parcel.writeInt(key);
			return;
		}
		// A first write lays out the new key, valid as 1 or 0, the type name or null, iataId, then
		// original, and read must consume them in exactly this order; for example valid true with
		// type AIRPORT writes the key, 1, "AIRPORT", then the two strings.
		parcel.writeInt(identityCollection.put(qualifiedId));
		parcel.writeInt(qualifiedId.valid ? 1 : 0);
		AirportSuggestionResults.SuggestionType type = qualifiedId.type;
		// name() is used rather than toString() because SuggestionType.toString lowercases, while
		// valueOf on read needs the declared constant name.
		parcel.writeString(type == null ? null : type.name());
		parcel.writeString(qualifiedId.iataId);
		parcel.writeString(qualifiedId.original);
	}

	@Override
	public int describeContents() {
		return 0;
	}

	public static final Creator<com.eldevan.mountainview.models.airport.AirportSuggestionResults$QualifiedId$$Parcelable> CREATOR = new Creator<com.eldevan.mountainview.models.airport.AirportSuggestionResults$QualifiedId$$Parcelable>() {

    	public AirportSuggestionResults$QualifiedId$$Parcelable createFromParcel(android.os.Parcel parcel) {
			return new AirportSuggestionResults$QualifiedId$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public AirportSuggestionResults$QualifiedId$$Parcelable[] newArray(int size) {
			return new AirportSuggestionResults$QualifiedId$$Parcelable[size];
		}
	};

	public static com.eldevan.mountainview.models.airport.AirportSuggestionResults.QualifiedId read(android.os.Parcel parcel, IdentityCollection identityCollection) {
		int identity = parcel.readInt();
		// A known identity is either finished, so its object is returned, or only reserved,
		// meaning that instance is still being built further up this read.
		if (identityCollection.containsKey(identity)) {
			if (identityCollection.isReserved(identity)) {
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and" +
					" deseralization cannot continue.  This error is most likely due to using" +
					" @ParcelConstructor or @ParcelFactory.");
			}
			return (com.eldevan.mountainview.models.airport.AirportSuggestionResults.QualifiedId) identityCollection.get(identity);
		}

		com.eldevan.mountainview.models.airport.AirportSuggestionResults.QualifiedId qualifiedId;
		int reservation = identityCollection.reserve();
		boolean valid = parcel.readInt() == 1;
		String typeName = parcel.readString();
		// A null string restores a null type; any other string must match a constant name exactly,
		// or valueOf throws IllegalArgumentException.
		AirportSuggestionResults.SuggestionType type = typeName == null ? null : AirportSuggestionResults.SuggestionType.valueOf(typeName);
		String iataId = parcel.readString();
		String original = parcel.readString();
		qualifiedId = new com.eldevan.mountainview.models.airport.AirportSuggestionResults.QualifiedId(valid, type, iataId, original);
		// Both the reservation slot and the parcel's identity point at the new object, so later
		// back-references by that key resolve to it.
		identityCollection.put(reservation, qualifiedId);
		identityCollection.put(identity, qualifiedId);

		return qualifiedId;
	}
}
