/*
 * Parcels the ReasonList variant. After its identity int it writes the title label, then the
 * subtitle label, then the options as a count followed by each reason. Read consumes them in
 * exactly that order before calling ReasonList.create. Labels and reasons go through
 * Label$$Parcelable and LabeledFeedbackReason$$Parcelable with the same IdentityCollection. As a
 * result, a label or reason shared between entries is written once and restored as one object.
 */
package com.eldevan.mountainview.models.inbox;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class LabeledFeedbackPrompt$ReasonList$$Parcelable implements Parcelable, ParcelWrapper<LabeledFeedbackPrompt.ReasonList> {

    public static final Creator<LabeledFeedbackPrompt$ReasonList$$Parcelable> CREATOR = new Creator<LabeledFeedbackPrompt$ReasonList$$Parcelable>() {
        @Override
        public LabeledFeedbackPrompt$ReasonList$$Parcelable createFromParcel(Parcel parcel) {
            return new LabeledFeedbackPrompt$ReasonList$$Parcelable(read(parcel, new IdentityCollection()));
        }

        @Override
        public LabeledFeedbackPrompt$ReasonList$$Parcelable[] newArray(int size) {
            return new LabeledFeedbackPrompt$ReasonList$$Parcelable[size];
        }
    };
    private LabeledFeedbackPrompt.ReasonList reasonList;

    public LabeledFeedbackPrompt$ReasonList$$Parcelable(LabeledFeedbackPrompt.ReasonList reasonList) {
        this.reasonList = reasonList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(reasonList, parcel, flags, new IdentityCollection());
    }

    public static void write(LabeledFeedbackPrompt.ReasonList reasonList, Parcel parcel, int flags, IdentityCollection identityCollection) {
        int identity = identityCollection.getKey(reasonList);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identityCollection.put(reasonList));
            Label$$Parcelable.write(reasonList.title(), parcel, flags, identityCollection);
            Label$$Parcelable.write(reasonList.subtitle(), parcel, flags, identityCollection);
            // A null options list is marked with a count of -1, so read can tell it apart from an
            // empty list, which writes 0 and comes back as an empty ArrayList.
            if (reasonList.options() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(reasonList.options().size());
                // Reasons are written in list order, and read appends them in the same order, so
                // the restored list keeps it.
                for (LabeledFeedbackReason labeledFeedbackReason : reasonList.options()) {
                    LabeledFeedbackReason$$Parcelable.write(labeledFeedbackReason, parcel, flags, identityCollection);
                }
            }
        }
    }

    @Override
    public LabeledFeedbackPrompt.ReasonList getParcel() {
        return reasonList;
    }

    public static LabeledFeedbackPrompt.ReasonList read(Parcel parcel, IdentityCollection identityCollection) {
        LabeledFeedbackPrompt.ReasonList reasonList;
        int identity = parcel.readInt();
        if (identityCollection.containsKey(identity)) {
            if (identityCollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (LabeledFeedbackPrompt.ReasonList) identityCollection.get(identity);
        }
        // The key is reserved before the nested label and reason reads. A back-reference to this
        // ReasonList from inside them then hits the reserved check above and fails, instead of
        // returning an object that does not exist yet.
        int reserved = identityCollection.reserve();
        Label title = Label$$Parcelable.read(parcel, identityCollection);
        Label subtitle = Label$$Parcelable.read(parcel, identityCollection);
        int count = parcel.readInt();
        ArrayList<LabeledFeedbackReason> arrayList = null;
        // Any negative count, which write produces only for a null list, leaves arrayList null,
        // and create receives null as the options.
        if (count >= 0) {
            arrayList = new ArrayList<LabeledFeedbackReason>(count);
            // This condition is count > 0 in another form, so the body runs count times: for count
            // 3 it reads with count at 3, 2 and 1, then stops at 0.
            while (-1 < count - 1) {
                arrayList.add(LabeledFeedbackReason$$Parcelable.read(parcel, identityCollection));
                count--;
            }
        }
        reasonList = LabeledFeedbackPrompt.ReasonList.create(title, subtitle, arrayList);
        identityCollection.put(reserved, reasonList);
        identityCollection.put(identity, reasonList);
        return reasonList;
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
