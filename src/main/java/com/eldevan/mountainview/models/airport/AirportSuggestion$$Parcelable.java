/*
 * Flattens an AirportSuggestion into an Android Parcel and rebuilds it from one. writeToParcel and
 * the CREATOR each start a fresh IdentityCollection. That collection is passed through write/read
 * and through the nested TypedLabel and IsoCodes writers, so an object met twice is sent once and
 * afterwards referred to by its identity number. read must consume fields in exactly the order
 * write emits them: labels, id, IATA codes, typed labels, suggest type, display name, mode, ISO
 * codes, then the group-name suggestion.
 */
package com.eldevan.mountainview.models.airport;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class AirportSuggestion$$Parcelable implements Parcelable, ParcelWrapper<AirportSuggestion> {

    /**
     * The wrapped suggestion, handed back unchanged by getParcel.
     */
    private AirportSuggestion airportSuggestion$$0;

    public AirportSuggestion$$Parcelable(AirportSuggestion suggestion) {
        airportSuggestion$$0 = suggestion;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(airportSuggestion$$0, parcel, flags, new IdentityCollection());
    }

    public static void write(AirportSuggestion suggestion, Parcel parcel, int flags, IdentityCollection identityMap) {
        // An identity other than -1 means this instance was already written in this pass, so only
        // its number goes out and the reader resolves it to the same object.
        int identity = identityMap.getKey(suggestion);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            // On first sighting, the newly assigned identity precedes the fields so read can
            // register the object under it.
            parcel.writeInt(identityMap.put(suggestion));
            String[] labels = suggestion.labels;
            if (labels == null) {
                // Arrays are length-prefixed with -1 marking null; for example {"Paris","Orly"}
                // becomes 2, "Paris", "Orly", while an empty array is just 0.
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(suggestion.labels.length);
                for (String string : suggestion.labels) {
                    parcel.writeString(string);
                }
            }
            parcel.writeString(suggestion.id);
            String[] iataCodes = suggestion.airport_iata_codes;
            if (iataCodes == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(suggestion.airport_iata_codes.length);
                for (String string : suggestion.airport_iata_codes) {
                    parcel.writeString(string);
                }
            }
            AirportSuggestion.TypedLabel[] typedLabels = suggestion.typed_labels;
            if (typedLabels == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(suggestion.typed_labels.length);
                for (AirportSuggestion.TypedLabel typedLabel : suggestion.typed_labels) {
                    // Nested writers share identityMap and flags, so a label reused across
                    // suggestions in one pass is written once.
                    AirportSuggestion$TypedLabel$$Parcelable.write(typedLabel, parcel, flags, identityMap);
                }
            }
            parcel.writeString(suggestion.suggest_type);
            parcel.writeString(suggestion.displayName);
            parcel.writeInt(suggestion.mode);
            AirportSuggestion.IsoCodes isoCodes = suggestion.isoCodes;
            AirportSuggestion$IsoCodes$$Parcelable.write(isoCodes, parcel, flags, identityMap);
            AirportSuggestion groupName = suggestion.groupName;
            // groupName is itself an AirportSuggestion and is written by recursion last, matching
            // read, which can only attach it after the constructor has run.
            write(groupName, parcel, flags, identityMap);
        }
    }

    @Override
    public AirportSuggestion getParcel() {
        return airportSuggestion$$0;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static AirportSuggestion read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known identity is either finished, so the shared instance is returned, or only
        // reserved, meaning that object is still being built higher up the call stack.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (AirportSuggestion) identityMap.get(identity);
            }
        } else {
            // Reserving a slot before reading nested objects marks this instance as in progress
            // for the loop check above.
            int key = identityMap.reserve();
            int labelCount = parcel.readInt();
            String[] labels;
            // Any negative count, not only -1, is read back as a null array.
            if (labelCount < 0) {
                labels = null;
            } else {
                labels = new String[labelCount];
                for (int i = 0; i < labelCount; i++) {
                    labels[i] = parcel.readString();
                }
            }
            String id = parcel.readString();
            int iataCodeCount = parcel.readInt();
            String[] iataCodes;
            if (iataCodeCount < 0) {
                iataCodes = null;
            } else {
                iataCodes = new String[iataCodeCount];
                for (int i = 0; i < iataCodeCount; i++) {
                    iataCodes[i] = parcel.readString();
                }
            }
            int typedLabelCount = parcel.readInt();
            AirportSuggestion.TypedLabel[] typedLabels;
            if (typedLabelCount < 0) {
                typedLabels = null;
            } else {
                typedLabels = new AirportSuggestion.TypedLabel[typedLabelCount];
                for (int i = 0; i < typedLabelCount; i++) {
                    typedLabels[i] = AirportSuggestion$TypedLabel$$Parcelable.read(parcel, identityMap);
                }
            }
            String suggestType = parcel.readString();
            String displayName = parcel.readString();
            int mode = parcel.readInt();
            AirportSuggestion.IsoCodes isoCodes = AirportSuggestion$IsoCodes$$Parcelable.read(parcel, identityMap);
            AirportSuggestion suggestion = new AirportSuggestion(labels, id, iataCodes, typedLabels, suggestType, displayName, mode, isoCodes);
            // Registering the built object before recursing into groupName lets a group reference
            // back to this suggestion find a finished entry instead of a reserved one.
            identityMap.put(key, suggestion);
            // groupName is not a constructor argument, so it is read after construction and
            // assigned to the field directly.
            AirportSuggestion groupName = read(parcel, identityMap);
            suggestion.groupName = groupName;
            identityMap.put(identity, suggestion);
            return suggestion;
        }
    }

    public static final Creator<AirportSuggestion$$Parcelable> CREATOR = new Creator<AirportSuggestion$$Parcelable>() {
        @Override
        public AirportSuggestion$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel uses its own identity map, so instances are shared only
            // within one parcelled suggestion.
            return new AirportSuggestion$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public AirportSuggestion$$Parcelable[] newArray(int size) {
            return new AirportSuggestion$$Parcelable[size];
        }
    };
}
