/*
 * Converts a Recommendation to and from a Parcel: an int price, a nested Superlative, and two enum
 * values stored by constant name. It uses the same identity-prefixed layout as the forecast
 * wrappers. The Superlative is written and read through its own wrapper with the same identity set
 * and map, so a Superlative shared with other objects in one operation is written once. Fields are
 * assigned directly, which works because this wrapper is in the same package as the
 * package-private fields.
 */
package com.eldevan.mountainview.models.forecast;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

public class Recommendation$$Parcelable implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.forecast.Recommendation> {

	/**
	 * The wrapped Recommendation written by writeToParcel and returned by getParcel.
	 */
	private com.eldevan.mountainview.models.forecast.Recommendation recommendation$$0;

	public Recommendation$$Parcelable(com.eldevan.mountainview.models.forecast.Recommendation recommendation$$2) {
		recommendation$$0 = recommendation$$2;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
		// Uses a fresh identity set for each top-level write.
		write(recommendation$$0, parcel$$0, flags, new java.util.HashSet<Integer>());
	}

	/**
	 * Layout: the identity, then either nothing for a repeat, -1 for null, or 1 followed by the
	 * lowestPrice int, the Superlative entry, the recommendation name and the priceEvaluation
	 * name.
	 */
	public static void write(com.eldevan.mountainview.models.forecast.Recommendation recommendation$$1, android.os.Parcel parcel$$1, int flags, java.util.Set<Integer> identitySet$$0) {
		// A null Recommendation has identity 0, so it becomes 0, -1 the first time and a bare 0
		// afterwards.
		int identity$$0 = System.identityHashCode(recommendation$$1);
		parcel$$1.writeInt(identity$$0);
		if (!identitySet$$0.contains(identity$$0)) {
			identitySet$$0.add(identity$$0);
			if (recommendation$$1 == null) {
				parcel$$1 .writeInt(-1);
			} else {
				parcel$$1 .writeInt(1);
				parcel$$1 .writeInt(recommendation$$1.lowestPrice);
				com.eldevan.mountainview.models.forecast.Superlative$$Parcelable.write(recommendation$$1.superlative, parcel$$1, flags, identitySet$$0);
				// Enums are stored as name() strings, and a null enum as a null string. If a
				// constant is renamed, parcels written with the old name fail in Enum.valueOf when
				// read back.
				parcel$$1 .writeString(recommendation$$1.recommendation == null ? null : recommendation$$1.recommendation.name());
				parcel$$1 .writeString(recommendation$$1.priceEvaluation == null ? null : recommendation$$1.priceEvaluation.name());
			}
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public com.eldevan.mountainview.models.forecast.Recommendation getParcel() {
		return recommendation$$0;
	}

	/**
	 * Mirrors write field by field in the same order: int, Superlative, then the two enum strings.
	 */
	public static com.eldevan.mountainview.models.forecast.Recommendation read(android.os.Parcel parcel$$3, java.util.Map<Integer, Object> identityMap$$0) {
		int identity$$1 = parcel$$3.readInt();
		if (identityMap$$0.containsKey(identity$$1)) {
			com.eldevan.mountainview.models.forecast.Recommendation recommendation$$3 = ((com.eldevan.mountainview.models.forecast.Recommendation) identityMap$$0.get(identity$$1));
			// A null entry under a nonzero identity is an unfilled placeholder, so read throws
			// instead of returning it.
			if ((recommendation$$3 == null) && (identity$$1 != 0)) {
				throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return recommendation$$3;
		} else if (parcel$$3 .readInt() == -1) {
			identityMap$$0.put(identity$$1, null);
			return null;
		} else {
			// The placeholder is replaced right after the no-arg constructor runs, before the
			// nested Superlative is read.
			identityMap$$0.put(identity$$1, null);
			com.eldevan.mountainview.models.forecast.Recommendation recommendation$$5 = new com.eldevan.mountainview.models.forecast.Recommendation();
			identityMap$$0.put(identity$$1, recommendation$$5);
			recommendation$$5.lowestPrice = parcel$$3 .readInt();
			com.eldevan.mountainview.models.forecast.Superlative superlative$$0;
			superlative$$0 = com.eldevan.mountainview.models.forecast.Superlative$$Parcelable.read(parcel$$3, identityMap$$0);
			recommendation$$5.superlative = superlative$$0;
			java.lang.String string$$0 = parcel$$3 .readString();
			// A null string restores a null enum. Otherwise valueOf needs the exact constant name,
			// and a name the enum lacks throws IllegalArgumentException.
			recommendation$$5.recommendation = string$$0 == null ? null : ((com.eldevan.mountainview.models.forecast.ForecastResponse.Recommendation) java.lang.Enum.valueOf(com.eldevan.mountainview.models.forecast.ForecastResponse.Recommendation.class, string$$0));
			java.lang.String string$$1 = parcel$$3 .readString();
			recommendation$$5.priceEvaluation = string$$1 == null ? null : ((com.eldevan.mountainview.models.forecast.ForecastResponse.Evaluation) java.lang.Enum.valueOf(com.eldevan.mountainview.models.forecast.ForecastResponse.Evaluation.class, string$$1));
			return recommendation$$5;
		}
	}

	/**
	 * The static Creator that Android finds by the name CREATOR.
	 */
	public final static Recommendation$$Parcelable.Creator$$61 CREATOR = new Recommendation$$Parcelable.Creator$$61();

	public final static class Creator$$61
		implements android.os.Parcelable.Creator<Recommendation$$Parcelable>
	{


		@Override
		public Recommendation$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
			// Uses a fresh map for each top-level read.
			return new Recommendation$$Parcelable(read(parcel$$2, new java.util.HashMap<Integer, Object>()));
		}

		@Override
		public Recommendation$$Parcelable[] newArray(int size) {
			return new Recommendation$$Parcelable[size];
		}

	}

}
