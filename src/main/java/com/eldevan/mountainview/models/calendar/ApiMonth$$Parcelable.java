/*
 * Writes an ApiMonth into a Parcel as an identity int followed by its Joda YearMonth in
 * Java-serialized form. Reading deserializes that YearMonth and passes it to the ApiMonth
 * constructor. The static write and read are also called by the ApiDay wrapper with its
 * IdentityCollection, so one month referenced by several days is stored once per pass.
 */
package com.eldevan.mountainview.models.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.joda.time.YearMonth;
import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ApiMonth$$Parcelable implements Parcelable, ParcelWrapper<ApiMonth> {

	private ApiMonth apiMonth;

	public ApiMonth$$Parcelable(ApiMonth month) {
		this.apiMonth = month;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(apiMonth, parcel, flags, new IdentityCollection());
	}

	public static void write(ApiMonth month, Parcel parcel, int flags, IdentityCollection identityCollection) {
		int identity = identityCollection.getKey(month);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityCollection.put(month));
			// writeSerializable stores the YearMonth with Java serialization, and read must cast
			// it back to the same type at the same position.
			parcel.writeSerializable(month.toYearMonth());
		}
	}

	public static ApiMonth read(Parcel parcel, IdentityCollection identityCollection) {
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (ApiMonth) identityCollection.get(identity);
		}
		int key = identityCollection.reserve();
		YearMonth yearMonth;
		// The cast throws ClassCastException if something else sits at this position in the
		// parcel, for example after a write and read order mismatch.
		yearMonth = (YearMonth) parcel.readSerializable();

		// Construction goes through MonthFactory again, so values such as the day count come from
		// the factory rather than the parcel.
		ApiMonth month = new ApiMonth(yearMonth);
		identityCollection.put(key, month);
		identityCollection.put(identity, month);

		return month;
	}

	public static final Parcelable.Creator<ApiMonth$$Parcelable> CREATOR = new Creator<ApiMonth$$Parcelable>() {

		@Override
		public ApiMonth$$Parcelable createFromParcel(Parcel parcel) {
			return new ApiMonth$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public ApiMonth$$Parcelable[] newArray(int size) {
			return new ApiMonth$$Parcelable[size];
		}
	};

	@Override
	public ApiMonth getParcel() {
		return apiMonth;
	}
}
