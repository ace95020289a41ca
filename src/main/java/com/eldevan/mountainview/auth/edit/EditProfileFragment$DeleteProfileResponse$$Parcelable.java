/*
 * Lets a DeleteProfileResponse travel inside an Android Parcel by writing and reading its single
 * user_id field. Each object is first keyed in an IdentityCollection. A repeat object is written
 * as its key alone, and a new one as a fresh key followed by its string. Reading mirrors this: a
 * known key returns the stored instance, while an unknown key builds a new instance and reads the
 * string.
 */
package com.eldevan.mountainview.auth.edit;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class EditProfileFragment$DeleteProfileResponse$$Parcelable implements Parcelable, ParcelWrapper<EditProfileFragment.DeleteProfileResponse>{

	private EditProfileFragment.DeleteProfileResponse deleteProfileResponse;

	public EditProfileFragment$DeleteProfileResponse$$Parcelable(EditProfileFragment.DeleteProfileResponse response) {
		deleteProfileResponse = response;
	}

	public void writeToParcel(Parcel parcel, int flags) {
		write(deleteProfileResponse, parcel, flags, new IdentityCollection());
	}

	public static void write(final EditProfileFragment.DeleteProfileResponse object, final Parcel parcel, int flags, final IdentityCollection identityMap) {
		// The key goes out before any field so that read can tell a back-reference (key only) from
		// a new instance (key plus string).
		final int identity = identityMap.getKey(object);
		if (identity != -1) {
			parcel.writeInt(identity);
		} else {
			parcel.writeInt(identityMap.put(object));
			parcel.writeString(object.user_id);
		}
	}

	public int describeContents() {
		return 0;
	}

	@Override
	public EditProfileFragment.DeleteProfileResponse getParcel() {
		return deleteProfileResponse;
	}

	public static EditProfileFragment.DeleteProfileResponse read(Parcel parcel, IdentityCollection identityMap) {
		EditProfileFragment.DeleteProfileResponse deleteProfileResponse;
		int identity = parcel.readInt();
		if (identityMap.containsKey(identity)) {
			if (identityMap.isReserved(identity)) { throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory."); }
			return (EditProfileFragment.DeleteProfileResponse) identityMap.get(identity);
		} else {
			// A slot is reserved and filled before the fields are read, so a nested reference back
			// to this object resolves to it; a key still only reserved means a loop, which is
			// thrown above.
			int reservation = identityMap.reserve();
			deleteProfileResponse = new EditProfileFragment.DeleteProfileResponse();
			identityMap.put(reservation, deleteProfileResponse);
			deleteProfileResponse.user_id = parcel.readString();
		}
		// The instance is also stored under the key read from the parcel, so later back-references
		// to that key return this same object.
		identityMap.put(identity, deleteProfileResponse);
		return deleteProfileResponse;
	}

	public static final Parcelable.Creator<EditProfileFragment$DeleteProfileResponse$$Parcelable> CREATOR = new Parcelable.Creator<EditProfileFragment$DeleteProfileResponse$$Parcelable>() {


		@Override
		public EditProfileFragment$DeleteProfileResponse$$Parcelable createFromParcel(Parcel parcel) {
			// Each top-level unparcel starts with an empty identity collection, so keys never
			// carry over between parcels.
			return new EditProfileFragment$DeleteProfileResponse$$Parcelable(
					read(parcel, new IdentityCollection()));
		}

		@Override
		public EditProfileFragment$DeleteProfileResponse$$Parcelable[] newArray(int size) {
			return new EditProfileFragment$DeleteProfileResponse$$Parcelable[size];
		}
	};
}
