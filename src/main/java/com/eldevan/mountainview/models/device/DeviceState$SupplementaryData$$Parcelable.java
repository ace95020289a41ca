/*
 * Serializes a DeviceState.SupplementaryData, whose one field is a list of AirportSuggestion
 * regions, into an Android Parcel and back. writeToParcel walks the list and hands each element to
 * writeAirportSuggestion, which calls writeTypedLabel and writeIsoCodes. The Parcel constructor
 * mirrors this through readAirportSuggestion, readTypedLabel and readIsoCodes. Both directions use
 * one encoding: an array or list is prefixed by its length, with -1 meaning null, and each
 * nullable nested object is prefixed by -1 for null or 1 for present. The parcel carries no field
 * names, so each read must keep the exact order of its write.
 */
package com.eldevan.mountainview.models.device;

import com.eldevan.mountainview.models.airport.AirportSuggestion$$PackageHelper;
import com.eldevan.mountainview.models.airport.AirportSuggestion$TypedLabel$$PackageHelper;

public class DeviceState$SupplementaryData$$Parcelable implements android.os.Parcelable, org.parceler.ParcelWrapper<com.eldevan.mountainview.models.device.DeviceState.SupplementaryData> {
	private com.eldevan.mountainview.models.device.DeviceState.SupplementaryData supplementaryData;

	public DeviceState$SupplementaryData$$Parcelable(com.eldevan.mountainview.models.device.DeviceState.SupplementaryData supplementaryData) {
		this.supplementaryData = supplementaryData;
	}

	@SuppressWarnings("unused")
	public static final android.os.Parcelable.Creator<DeviceState$SupplementaryData$$Parcelable> CREATOR = new Creator<DeviceState$SupplementaryData$$Parcelable>() {
		@Override
		public DeviceState$SupplementaryData$$Parcelable createFromParcel(android.os.Parcel source) {
			return new DeviceState$SupplementaryData$$Parcelable(source);
		}

		@Override
		public DeviceState$SupplementaryData$$Parcelable[] newArray(int size) {
			return new DeviceState$SupplementaryData$$Parcelable[size];
		}
	};

	public DeviceState$SupplementaryData$$Parcelable(android.os.Parcel __in) {
		supplementaryData = new com.eldevan.mountainview.models.device.DeviceState.SupplementaryData();
		// A length of -1 leaves regions null, and 0 gives an empty list. For example, a
		// two-element list whose second entry is null arrives as 2, then 1 followed by the first
		// suggestion's fields, then -1.
		int regions$$LENGTH = __in.readInt();
		java.util.List<com.eldevan.mountainview.models.airport.AirportSuggestion> regions = regions$$LENGTH < 0 ? null : new java.util.ArrayList<com.eldevan.mountainview.models.airport.AirportSuggestion>();
		if (regions$$LENGTH >= 0)
			for (int i = 0; i < regions$$LENGTH; i++) {
				com.eldevan.mountainview.models.airport.AirportSuggestion regions$$VAL = null;
				// Each element carries its own flag: -1 yields a null entry, and any other value
				// means a suggestion's fields follow.
				regions$$VAL = (__in.readInt() == -1 ? null : readAirportSuggestion(__in));
				regions.add(regions$$VAL);
			}
		supplementaryData.regions = regions;
	}

	@Override
	public int describeContents() {
		return 0;
	}

	@Override
	public void writeToParcel(android.os.Parcel parcel, int flags) {
		// Writes -1 for a null list so that the reader restores null rather than an empty list.
		if (supplementaryData.regions == null) {
			parcel.writeInt(-1);
		} else {
			parcel.writeInt(supplementaryData.regions.size());
			for (com.eldevan.mountainview.models.airport.AirportSuggestion region : supplementaryData.regions) {
				if (region == null) {
					// This per-element presence flag is matched by the readInt check in the Parcel
					// constructor.
					parcel.writeInt(-1);
				} else {
					parcel.writeInt(1);
					writeAirportSuggestion(region, parcel, flags);
				}
			}
		}
	}

	/**
	 * Reads the fields in the order writeAirportSuggestion wrote them (labels, id,
	 * airport_iata_codes, typed_labels, suggest_type, displayName, mode, isoCodes) and then passes
	 * all eight to the AirportSuggestion constructor.
	 */
	private com.eldevan.mountainview.models.airport.AirportSuggestion readAirportSuggestion(android.os.Parcel __in) {
		int labels$$LENGTH = __in.readInt();
		// A negative length leaves labels null, and the loop below then runs zero times, so no
		// element reads occur.
		java.lang.String[] labels = labels$$LENGTH < 0 ? null : new String[labels$$LENGTH];
		for (int i = 0; i < labels$$LENGTH; i++) {
			labels[i] = __in.readString();
		}
		java.lang.String id = __in.readString();
		int airport_iata_codes$$LENGTH = __in.readInt();
		java.lang.String[] airport_iata_codes = airport_iata_codes$$LENGTH < 0 ? null : new String[airport_iata_codes$$LENGTH];
		for (int i = 0; i < airport_iata_codes$$LENGTH; i++) {
			airport_iata_codes[i] = __in.readString();
		}
		int typed_labels$$LENGTH = __in.readInt();
		com.eldevan.mountainview.models.airport.AirportSuggestion.TypedLabel[] typed_labels = typed_labels$$LENGTH < 0 ? null : new com.eldevan.mountainview.models.airport.AirportSuggestion.TypedLabel[typed_labels$$LENGTH];
		for (int i = 0; i < typed_labels$$LENGTH; i++) {
			com.eldevan.mountainview.models.airport.AirportSuggestion.TypedLabel typed_labels$$VAL = null;
			// Each typed label has its own -1/1 presence flag, so null entries inside the array
			// survive the round trip.
			typed_labels$$VAL = (__in.readInt() == -1 ? null : readTypedLabel(__in));
			typed_labels[i] = typed_labels$$VAL;
		}
		java.lang.String suggest_type = __in.readString();
		java.lang.String displayName = __in.readString();
		// mode is a plain int with no null marker, and writeAirportSuggestion writes it
		// unconditionally.
		int mode = __in.readInt();
		com.eldevan.mountainview.models.airport.AirportSuggestion.IsoCodes isoCodes = null;
		// This is the presence flag for the optional IsoCodes block: -1 means null, and no further
		// fields are read for it.
		isoCodes = (__in.readInt() == -1 ? null : readIsoCodes(__in));
		com.eldevan.mountainview.models.airport.AirportSuggestion airportSuggestion = new com.eldevan.mountainview.models.airport.AirportSuggestion(labels,id,airport_iata_codes,typed_labels,suggest_type,displayName,mode,isoCodes);
		return airportSuggestion;
	}

	/**
	 * Mirrors writeTypedLabel: the label type string comes first, then the length-prefixed
	 * label_text array, where a length of -1 means null.
	 */
	private com.eldevan.mountainview.models.airport.AirportSuggestion.TypedLabel readTypedLabel(android.os.Parcel __in) {
		java.lang.String label_type = __in.readString();
		int label_text$$LENGTH = __in.readInt();
		java.lang.String[] label_text = label_text$$LENGTH < 0 ? null : new String[label_text$$LENGTH];
		for (int i = 0; i < label_text$$LENGTH; i++) {
			label_text[i] = __in.readString();
		}
		com.eldevan.mountainview.models.airport.AirportSuggestion.TypedLabel typedLabel = new com.eldevan.mountainview.models.airport.AirportSuggestion.TypedLabel(label_type,label_text);
		return typedLabel;
	}

	private com.eldevan.mountainview.models.airport.AirportSuggestion.IsoCodes readIsoCodes(android.os.Parcel __in) {
		java.lang.String countryCode = __in.readString();
		java.lang.String currencyCode = __in.readString();
		com.eldevan.mountainview.models.airport.AirportSuggestion.IsoCodes isoCodes = new com.eldevan.mountainview.models.airport.AirportSuggestion.IsoCodes(countryCode,currencyCode);
		return isoCodes;
	}

	/**
	 * Reads each field through the static getters of AirportSuggestion$$PackageHelper from the
	 * airport package, and writes the fields in the exact order readAirportSuggestion expects. For
	 * arrays, the getter is called again for the null check, for the length and for the loop.
	 */
	private void writeAirportSuggestion(com.eldevan.mountainview.models.airport.AirportSuggestion airportSuggestion, android.os.Parcel __out, int flags) {
		if (AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$labels(airportSuggestion) == null) {
			__out.writeInt(-1);
		} else {
			// This is the length prefix for labels; the reader allocates an array of exactly this
			// size and reads this many strings.
			__out.writeInt(AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$labels(airportSuggestion).length);
			for (java.lang.String label : AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$labels(airportSuggestion)) {
				__out.writeString(label);
			}
		}
		__out.writeString(AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$id(airportSuggestion));
		if (AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$airport_iata_codes(airportSuggestion) == null) {
			__out.writeInt(-1);
		} else {
			__out.writeInt(AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$airport_iata_codes(airportSuggestion).length);
			for (java.lang.String iataCode : AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$airport_iata_codes(airportSuggestion)) {
				__out.writeString(iataCode);
			}
		}
		if (AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$typed_labels(airportSuggestion) == null) {
			__out.writeInt(-1);
		} else {
			__out.writeInt(AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$typed_labels(airportSuggestion).length);
			for (com.eldevan.mountainview.models.airport.AirportSuggestion.TypedLabel typedLabel : AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$typed_labels(airportSuggestion)) {
				if (typedLabel == null) {
					__out.writeInt(-1);
				} else {
					// The flag 1 comes before a non-null typed label's fields, because
					// writeTypedLabel does not write a flag of its own.
					__out.writeInt(1);
					writeTypedLabel(typedLabel, __out, flags);
				}
			}
		}
		__out.writeString(AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$suggest_type(airportSuggestion));
		__out.writeString(AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$displayName(airportSuggestion));
		__out.writeInt(AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$mode(airportSuggestion));
		if (AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$isoCodes(airportSuggestion) == null) {
			__out.writeInt(-1);
		} else {
			__out.writeInt(1);
			writeIsoCodes(AirportSuggestion$$PackageHelper.accessAirportSuggestion$FG$isoCodes(airportSuggestion), __out, flags);
		}
	}

	private void writeTypedLabel(com.eldevan.mountainview.models.airport.AirportSuggestion.TypedLabel typedLabel, android.os.Parcel __out, int flags) {
		__out.writeString(AirportSuggestion$TypedLabel$$PackageHelper.accessAirportSuggestion$TypedLabel$FG$label_type(typedLabel));
		// label_text uses the same -1 length marker as the outer arrays.
		if (AirportSuggestion$TypedLabel$$PackageHelper.accessAirportSuggestion$TypedLabel$FG$label_text(typedLabel) == null) {
			__out.writeInt(-1);
		} else {
			__out.writeInt(AirportSuggestion$TypedLabel$$PackageHelper.accessAirportSuggestion$TypedLabel$FG$label_text(typedLabel).length);
			for (java.lang.String text : AirportSuggestion$TypedLabel$$PackageHelper.accessAirportSuggestion$TypedLabel$FG$label_text(typedLabel)) {
				__out.writeString(text);
			}
		}
	}

	/**
	 * Runs only after writeAirportSuggestion has written the presence flag 1, so isoCodes is
	 * non-null here.
	 */
	private void writeIsoCodes(com.eldevan.mountainview.models.airport.AirportSuggestion.IsoCodes isoCodes, android.os.Parcel __out, int flags) {
		__out.writeString(isoCodes.countryCode);
		__out.writeString(isoCodes.currencyCode);
	}

	/**
	 * Returns the wrapped SupplementaryData: either the one passed in or the one rebuilt from the
	 * parcel.
	 */
	public com.eldevan.mountainview.models.device.DeviceState.SupplementaryData getParcel() {
		return supplementaryData;
	}
}
