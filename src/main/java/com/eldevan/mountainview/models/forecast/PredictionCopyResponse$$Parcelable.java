/*
 * Converts a PredictionCopyResponse to and from an Android Parcel, writing and reading its fields
 * in one fixed order. Writing starts at writeToParcel, which passes the held instance and an empty
 * set of identity hashes to the static write. Reading starts at CREATOR, which calls the static
 * read with an empty identity map and wraps the result. Each object is prefixed with its identity
 * hash, so an instance reached twice in one operation is written in full once and later only
 * referenced. The nested Intervals object goes through its own wrapper with the same set or map.
 */
package com.eldevan.mountainview.models.forecast;

import android.os.Parcelable;

import org.parceler.ParcelWrapper;

/**
 * Holds one response instance. Android uses it through Parcelable, and the Parceler library gets
 * the instance back through getParcel.
 */
public class PredictionCopyResponse$$Parcelable
    implements Parcelable, ParcelWrapper<com.eldevan.mountainview.models.forecast.PredictionCopyResponse>
{

    /**
     * The instance that writeToParcel writes and getParcel returns. It may be null, which is
     * written as a null marker rather than failing.
     */
    private com.eldevan.mountainview.models.forecast.PredictionCopyResponse predictionCopyResponse$$0;

    /**
     * Stores the reference as given, without copying or checking it, so later changes to the
     * object show up in the next write.
     */
    public PredictionCopyResponse$$Parcelable(com.eldevan.mountainview.models.forecast.PredictionCopyResponse predictionCopyResponse$$2) {
        predictionCopyResponse$$0 = predictionCopyResponse$$2;
    }

    @Override
    public void writeToParcel(android.os.Parcel parcel$$0, int flags) {
        // A fresh set for each top-level write limits duplicate detection to this one parcel
        // operation.
        write(predictionCopyResponse$$0, parcel$$0, flags, new java.util.HashSet<Integer>());
    }

    /**
     * Layout of each object: an identity int, then one of three things. If the identity was
     * already written in this call, nothing follows; a null object gets -1; otherwise 1 and then
     * the fields. Parcel stores no field names, so this order must match read exactly, and a field
     * added to only one side shifts every later value.
     */
    public static void write(com.eldevan.mountainview.models.forecast.PredictionCopyResponse predictionCopyResponse$$1, android.os.Parcel parcel$$1, int flags, java.util.Set<Integer> identitySet$$0) {
        // identityHashCode(null) is 0. A null response is therefore written as 0, -1 the first
        // time and as a bare 0 after that.
        int identity$$0 = System.identityHashCode(predictionCopyResponse$$1);
        parcel$$1.writeInt(identity$$0);
        // The identity is recorded before the fields are written, so a later reference back to
        // this object inside its own fields writes only the identity and does not recurse.
        if (!identitySet$$0.contains(identity$$0)) {
            identitySet$$0.add(identity$$0);
            if (predictionCopyResponse$$1 == null) {
                parcel$$1 .writeInt(-1);
            } else {
                parcel$$1 .writeInt(1);
                parcel$$1 .writeString(predictionCopyResponse$$1.lowestPrice);
                parcel$$1 .writeString(predictionCopyResponse$$1.origin);
                parcel$$1 .writeString(predictionCopyResponse$$1.destination);
                // A null list writes -1; otherwise the size and then each string. For example,
                // ["Buy","now"] becomes 2, "Buy", "now". An empty list writes 0 and reads back as
                // an empty list, not null.
                if (predictionCopyResponse$$1.recommendationTitleJustWatched == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(predictionCopyResponse$$1.recommendationTitleJustWatched.size());
                    for (java.lang.String string$$0 : predictionCopyResponse$$1.recommendationTitleJustWatched) {
                        parcel$$1 .writeString(string$$0);
                    }
                }
                parcel$$1 .writeString(predictionCopyResponse$$1.travelDates);
                parcel$$1 .writeString(predictionCopyResponse$$1.lowestPriceLabel);
                // Intervals is written in place with the same identity set, so read must call the
                // Intervals reader at this same position.
                com.eldevan.mountainview.models.forecast.PredictionCopyResponse$Intervals$$Parcelable.write(predictionCopyResponse$$1.intervals, parcel$$1, flags, identitySet$$0);
                parcel$$1 .writeString(predictionCopyResponse$$1.dealness);
                // The five remaining lists use the same -1-or-size encoding, in the same order
                // that read restores them.
                if (predictionCopyResponse$$1.recommendationTitleWatching == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(predictionCopyResponse$$1.recommendationTitleWatching.size());
                    for (java.lang.String string$$1 : predictionCopyResponse$$1.recommendationTitleWatching) {
                        parcel$$1 .writeString(string$$1);
                    }
                }
                if (predictionCopyResponse$$1.recommendationBodyJustWatched == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(predictionCopyResponse$$1.recommendationBodyJustWatched.size());
                    for (java.lang.String string$$2 : predictionCopyResponse$$1.recommendationBodyJustWatched) {
                        parcel$$1 .writeString(string$$2);
                    }
                }
                if (predictionCopyResponse$$1.recommendationBody == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(predictionCopyResponse$$1.recommendationBody.size());
                    for (java.lang.String string$$3 : predictionCopyResponse$$1.recommendationBody) {
                        parcel$$1 .writeString(string$$3);
                    }
                }
                if (predictionCopyResponse$$1.recommendationTitle == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(predictionCopyResponse$$1.recommendationTitle.size());
                    for (java.lang.String string$$4 : predictionCopyResponse$$1.recommendationTitle) {
                        parcel$$1 .writeString(string$$4);
                    }
                }
                if (predictionCopyResponse$$1.recommendationBodyWatching == null) {
                    parcel$$1 .writeInt(-1);
                } else {
                    parcel$$1 .writeInt(predictionCopyResponse$$1.recommendationBodyWatching.size());
                    for (java.lang.String string$$5 : predictionCopyResponse$$1.recommendationBodyWatching) {
                        parcel$$1 .writeString(string$$5);
                    }
                }
            }
        }
    }

    @Override
    public int describeContents() {
        // Only strings, ints and nested objects are written, with no file descriptors, so no
        // content flags are reported.
        return 0;
    }

    @Override
    public com.eldevan.mountainview.models.forecast.PredictionCopyResponse getParcel() {
        // Returns the wrapped instance, which after createFromParcel is the rebuilt copy.
        return predictionCopyResponse$$0;
    }

    /**
     * Reverses write. identityMap maps each identity int to the instance already built from it, so
     * an object written once and referenced again comes back as one shared instance.
     */
    public static com.eldevan.mountainview.models.forecast.PredictionCopyResponse read(android.os.Parcel parcel$$3, java.util.Map<Integer, Object> identityMap$$0) {
        int identity$$1 = parcel$$3.readInt();
        // An identity seen before in this read returns the stored entry and consumes no marker,
        // because write wrote none for repeats.
        if (identityMap$$0.containsKey(identity$$1)) {
            com.eldevan.mountainview.models.forecast.PredictionCopyResponse predictionCopyResponse$$3 = ((com.eldevan.mountainview.models.forecast.PredictionCopyResponse) identityMap$$0.get(identity$$1));
            // A null entry under a nonzero identity can only be the placeholder from the branch
            // below, before its object exists. Rather than return a wrong null, read throws.
            // Identity 0 with null is simply a repeated null reference.
            if ((predictionCopyResponse$$3 == null) && (identity$$1 != 0)) {
                throw new org.parceler.ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return predictionCopyResponse$$3;
        } else if (parcel$$3 .readInt() == -1) {
            identityMap$$0.put(identity$$1, null);
            return null;
        } else {
            // The placeholder is replaced by the real instance before any field is read. A nested
            // reference back to this identity then receives the partly filled object instead of
            // triggering the loop error.
            identityMap$$0.put(identity$$1, null);
            com.eldevan.mountainview.models.forecast.PredictionCopyResponse predictionCopyResponse$$4 = new com.eldevan.mountainview.models.forecast.PredictionCopyResponse();
            identityMap$$0.put(identity$$1, predictionCopyResponse$$4);
            predictionCopyResponse$$4.lowestPrice = parcel$$3 .readString();
            predictionCopyResponse$$4.origin = parcel$$3 .readString();
            predictionCopyResponse$$4.destination = parcel$$3 .readString();
            // A negative count restores null. A count n builds an ArrayList of capacity n and
            // reads n strings, so every list comes back as an ArrayList whatever list type was
            // written.
            int int$$0 = parcel$$3 .readInt();
            java.util.ArrayList<java.lang.String> list$$0;
            if (int$$0 < 0) {
                list$$0 = null;
            } else {
                list$$0 = new java.util.ArrayList<java.lang.String>(int$$0);
                for (int i$$0 = 0; i$$0 < int$$0; i$$0++) {
                    java.lang.String string$$6;
                    string$$6 = parcel$$3 .readString();
                    list$$0.add(string$$6);
                }
            }
            predictionCopyResponse$$4.recommendationTitleJustWatched = list$$0;
            predictionCopyResponse$$4.travelDates = parcel$$3 .readString();
            predictionCopyResponse$$4.lowestPriceLabel = parcel$$3 .readString();
            com.eldevan.mountainview.models.forecast.PredictionCopyResponse.Intervals intervals$$0;
            // Reads the nested Intervals with the shared identity map, at the position where write
            // put it.
            intervals$$0 = com.eldevan.mountainview.models.forecast.PredictionCopyResponse$Intervals$$Parcelable.read(parcel$$3, identityMap$$0);
            predictionCopyResponse$$4.intervals = intervals$$0;
            predictionCopyResponse$$4.dealness = parcel$$3 .readString();
            int int$$1 = parcel$$3 .readInt();
            java.util.ArrayList<java.lang.String> list$$1;
            if (int$$1 < 0) {
                list$$1 = null;
            } else {
                list$$1 = new java.util.ArrayList<java.lang.String>(int$$1);
                for (int i$$1 = 0; i$$1 < int$$1; i$$1++) {
                    java.lang.String string$$7;
                    string$$7 = parcel$$3 .readString();
                    list$$1.add(string$$7);
                }
            }
            predictionCopyResponse$$4.recommendationTitleWatching = list$$1;
            int int$$2 = parcel$$3 .readInt();
            java.util.ArrayList<java.lang.String> list$$2;
            if (int$$2 < 0) {
                list$$2 = null;
            } else {
                list$$2 = new java.util.ArrayList<java.lang.String>(int$$2);
                for (int i$$2 = 0; i$$2 < int$$2; i$$2++) {
                    java.lang.String string$$8;
                    string$$8 = parcel$$3 .readString();
                    list$$2.add(string$$8);
                }
            }
            predictionCopyResponse$$4.recommendationBodyJustWatched = list$$2;
            int int$$3 = parcel$$3 .readInt();
            java.util.ArrayList<java.lang.String> list$$3;
            if (int$$3 < 0) {
                list$$3 = null;
            } else {
                list$$3 = new java.util.ArrayList<java.lang.String>(int$$3);
                for (int i$$3 = 0; i$$3 < int$$3; i$$3++) {
                    java.lang.String string$$9;
                    string$$9 = parcel$$3 .readString();
                    list$$3.add(string$$9);
                }
            }
            predictionCopyResponse$$4.recommendationBody = list$$3;
            int int$$4 = parcel$$3 .readInt();
            java.util.ArrayList<java.lang.String> list$$4;
            if (int$$4 < 0) {
                list$$4 = null;
            } else {
                list$$4 = new java.util.ArrayList<java.lang.String>(int$$4);
                for (int i$$4 = 0; i$$4 < int$$4; i$$4++) {
                    java.lang.String string$$10;
                    string$$10 = parcel$$3 .readString();
                    list$$4.add(string$$10);
                }
            }
            predictionCopyResponse$$4.recommendationTitle = list$$4;
            int int$$5 = parcel$$3 .readInt();
            java.util.ArrayList<java.lang.String> list$$5;
            if (int$$5 < 0) {
                list$$5 = null;
            } else {
                list$$5 = new java.util.ArrayList<java.lang.String>(int$$5);
                for (int i$$5 = 0; i$$5 < int$$5; i$$5++) {
                    java.lang.String string$$11;
                    string$$11 = parcel$$3 .readString();
                    list$$5.add(string$$11);
                }
            }
            predictionCopyResponse$$4.recommendationBodyWatching = list$$5;
            // All fields have been consumed in write order, which leaves the parcel positioned
            // after the last list.
            return predictionCopyResponse$$4;
        }
    }

    /**
     * Android looks up this public static final field by the name CREATOR to rebuild the wrapper
     * from a parcel.
     */
    public final static PredictionCopyResponse$$Parcelable.Creator$$71 CREATOR = new PredictionCopyResponse$$Parcelable.Creator$$71();

    public final static class Creator$$71
        implements android.os.Parcelable.Creator<PredictionCopyResponse$$Parcelable>
    {


        @Override
        public PredictionCopyResponse$$Parcelable createFromParcel(android.os.Parcel parcel$$2) {
            // Each top-level read gets a fresh map, which pairs with the fresh set in
            // writeToParcel.
            return new PredictionCopyResponse$$Parcelable(read(parcel$$2, new java.util.HashMap<Integer, Object>()));
        }

        @Override
        public PredictionCopyResponse$$Parcelable[] newArray(int size) {
            // Needed by Parcelable.Creator when reading arrays of wrappers; the elements start as
            // null.
            return new PredictionCopyResponse$$Parcelable[size];
        }

    }

}
