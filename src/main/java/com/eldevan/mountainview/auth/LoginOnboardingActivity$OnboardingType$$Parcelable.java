/*
 * Lets a LoginOnboardingActivity.OnboardingType value travel inside an Android Parcel by writing
 * it as an int key plus its constant name. It uses Parceler's IdentityCollection, so a value
 * already written in the same parcel is sent again as its key alone. read must consume exactly
 * what write produced, in the same order.
 */
package com.eldevan.mountainview.auth;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LoginOnboardingActivity$OnboardingType$$Parcelable implements Parcelable, ParcelWrapper<LoginOnboardingActivity.OnboardingType> {

	private LoginOnboardingActivity.OnboardingType onboardingType;

	public LoginOnboardingActivity$OnboardingType$$Parcelable(LoginOnboardingActivity.OnboardingType type) {
		onboardingType = type;
	}

	@Override
	public void writeToParcel(Parcel parcel, int flags) {
		// A fresh IdentityCollection per top-level write means keys are only shared within one
		// parcel.
		write(onboardingType, parcel, flags, new IdentityCollection());
	}

	public static void write(LoginOnboardingActivity.OnboardingType type, Parcel parcel, int flags, IdentityCollection identityCollection) {
		// A key other than -1 marks a value already written into this parcel, so only the key goes
		// out.
		int key = identityCollection.getKey(type);
		if (key != -1) {
			parcel.writeInt(key);
		}
		else {
			parcel.writeInt(identityCollection.put(type));
			// The name is written rather than the ordinal, and a null type stays null, so read can
			// rebuild it with Enum.valueOf.
			parcel.writeString(type == null ? null : type . name());
		}
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public LoginOnboardingActivity.OnboardingType getParcel() {
		return onboardingType;
	}

	public static final Creator<LoginOnboardingActivity$OnboardingType$$Parcelable> CREATOR = new Creator<LoginOnboardingActivity$OnboardingType$$Parcelable>() {
		public LoginOnboardingActivity$OnboardingType$$Parcelable createFromParcel(Parcel parcel) {
			return new LoginOnboardingActivity$OnboardingType$$Parcelable(read(parcel, new IdentityCollection()));
		}

		public LoginOnboardingActivity$OnboardingType$$Parcelable[] newArray(int size) {
			return new LoginOnboardingActivity$OnboardingType$$Parcelable[size];
		}
	};

	public static LoginOnboardingActivity.OnboardingType read(Parcel parcel, IdentityCollection identityCollection) {
		int id = parcel.readInt();
		int key = id;
		if (identityCollection.containsKey(key)) {
			if (identityCollection.isReserved(key)) {
				// A reserved key marks an instance still being built, so meeting it again means a
				// cycle and reading stops.
				throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
			}
			return  ((LoginOnboardingActivity.OnboardingType) identityCollection.get(key));
		}

		LoginOnboardingActivity.OnboardingType type;
		String name;
		name = parcel.readString();
		// A name matching no constant makes Enum.valueOf throw IllegalArgumentException.
		type = name == null ? null : Enum.valueOf(LoginOnboardingActivity.OnboardingType.class, name);
		// Registering the result lets later references with this key resolve without reading
		// another string.
		identityCollection.put(key, type);
		return type;
	}
}
