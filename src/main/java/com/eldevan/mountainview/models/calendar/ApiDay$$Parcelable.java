/*
 * Flattens an ApiDay into a Parcel as its month, through the ApiMonth wrapper, followed by its day
 * of month, and rebuilds it through the ApiDay constructor. The private fields are read with
 * Parceler's InjectionUtil reflection helper, since ApiDay exposes no getters for them. Days that
 * share one ApiMonth instance in the same write pass store that month once and get back one shared
 * instance.
 */
package com.eldevan.mountainview.models.calendar;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.InjectionUtil;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class ApiDay$$Parcelable implements Parcelable, ParcelWrapper<ApiDay> {

	private ApiDay apiDay;

	public ApiDay$$Parcelable(ApiDay day) {
		this.apiDay = day;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		write(apiDay, parcel, flags, new IdentityCollection());
	}

	public static void write(ApiDay day, Parcel parcel, int flags, IdentityCollection identityCollection) {
		int identity = identityCollection.getKey(day);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityCollection.put(day));
			// The month record comes first, so read must consume the month before the int day.
			// Swapping either side would misalign every later value in the parcel.
			ApiMonth$$Parcelable.write(InjectionUtil.getField(ApiMonth.class, ApiDay.class, day, "month"), parcel, flags, identityCollection);
			// Integer.TYPE asks for the primitive int field rather than a boxed Integer.
			parcel.writeInt(InjectionUtil.getField(Integer.TYPE, ApiDay.class, day, "dayOfMonth"));
		}
	}

	public static ApiDay read(Parcel parcel, IdentityCollection identityCollection) {
		int identity = parcel.readInt();
		if (identityCollection.containsKey(identity)) {
			if (identityCollection.isReserved(identity)) throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			return (ApiDay) identityCollection.get(identity);
		}
		// Reserved before the nested month is read, so a cycle back to this day is detected
		// instead of looping.
		int key = identityCollection.reserve();
		ApiMonth month;
		month = ApiMonth$$Parcelable.read(parcel, identityCollection);
		int dayOfMonth = parcel.readInt();

		// Rebuilding goes through the constructor, which recomputes the LocalDate and the calendar
		// Day from month and day instead of reading them from the parcel.
		ApiDay day = new ApiDay(month, dayOfMonth);
		identityCollection.put(key, day);
		identityCollection.put(identity, day);

		return day;
	}

	public static final Parcelable.Creator<ApiDay$$Parcelable> CREATOR = new Creator<ApiDay$$Parcelable>() {

		@Override
		public ApiDay$$Parcelable createFromParcel(Parcel parcel) {
			return new ApiDay$$Parcelable(read(parcel, new IdentityCollection()));
		}

		@Override
		public ApiDay$$Parcelable[] newArray(int size) {
			return new ApiDay$$Parcelable[size];
		}
	};

	@Override
	public ApiDay getParcel() {
		return apiDay;
	}
}
