/*
 * Writes and restores a PostBookingUpgradePrompt in a Parcel as an identity key, two nullable
 * Boolean flags, then the ConfirmationCopy and TripSummaryText children. The children go through
 * their own wrappers, which share this call's IdentityCollection. The read side must consume ints
 * in exactly the order the write side produces them, including the extra int that only a non-null
 * flag gets. CREATOR and writeToParcel each start a fresh collection for a top-level round trip.
 */
package com.eldevan.mountainview.models.v2.booking.itinerary;

import android.os.Parcel;
import android.os.Parcelable;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

public class PostBookingUpgradePrompt$$Parcelable
    implements Parcelable, ParcelWrapper<PostBookingUpgradePrompt>
{

    private PostBookingUpgradePrompt postBookingUpgradePrompt$$1;
    public static final Creator<PostBookingUpgradePrompt$$Parcelable> CREATOR = new Creator<PostBookingUpgradePrompt$$Parcelable>() {


        public PostBookingUpgradePrompt$$Parcelable createFromParcel(Parcel parcel) {
            return new PostBookingUpgradePrompt$$Parcelable(PostBookingUpgradePrompt$$Parcelable.read(parcel, new IdentityCollection()));
        }

        public PostBookingUpgradePrompt$$Parcelable[] newArray(int i) {
            return new PostBookingUpgradePrompt$$Parcelable[i];
        }

    }
    ;

    public PostBookingUpgradePrompt$$Parcelable(PostBookingUpgradePrompt postbookingupgradeprompt) {
        postBookingUpgradePrompt$$1 = postbookingupgradeprompt;
    }

    public int describeContents() {
        return 0;
    }

    public void writeToParcel(Parcel parcel, int flags) {
        write(postBookingUpgradePrompt$$1, parcel, flags, new IdentityCollection());
    }

    public static void write(PostBookingUpgradePrompt postbookingupgradeprompt, Parcel parcel, int flags, IdentityCollection identitycollection) {
        int identity = identitycollection.getKey(postbookingupgradeprompt);
        if (identity != -1) {
            parcel.writeInt(identity);
        } else {
            parcel.writeInt(identitycollection.put(postbookingupgradeprompt));
            // Each nullable Boolean takes a marker int: -1 for null, otherwise 1 followed by 1 or
            // 0 for the value. True costs two ints (1, 1), false two ints (1, 0), and null a
            // single -1.
            if (postbookingupgradeprompt.showInConfirmation() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(postbookingupgradeprompt.showInConfirmation().booleanValue() ? 1 : 0);
            }
            // The second flag uses the same encoding and comes after the first, matching the
            // second argument decoded in read.
            if (postbookingupgradeprompt.showInTripSummary() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(1);
                parcel.writeInt(postbookingupgradeprompt.showInTripSummary().booleanValue() ? 1 : 0);
            }
            // The two children go last and in this order, matching the last two arguments read
            // passes to create.
            ConfirmationCopy$$Parcelable.write(postbookingupgradeprompt.confirmationCopy(), parcel, flags, identitycollection);
            TripSummaryText$$Parcelable.write(postbookingupgradeprompt.tripSummaryCopy(), parcel, flags, identitycollection);
        }
    }

    public PostBookingUpgradePrompt getParcel() {
        return postBookingUpgradePrompt$$1;
    }

    public static PostBookingUpgradePrompt read(Parcel parcel, IdentityCollection identitycollection) {
        int identity = parcel.readInt();
        if (identitycollection.containsKey(identity)) {
            if (identitycollection.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            } else {
                return (PostBookingUpgradePrompt) identitycollection.get(identity);
            }
        } else {
            // The slot is reserved before the children are decoded so that a child pointing back
            // at this prompt hits the loop check instead of recursing.
            int postBookingUpgradePrompt$$1_$_key = identitycollection.reserve();
            PostBookingUpgradePrompt postbookingupgradeprompt;
            // Java evaluates arguments left to right, and the conditional runs only the branch it
            // picks, so a -1 marker yields null without reading a second int. For example, ints
            // -1, 1, 1 decode to showInConfirmation null and showInTripSummary true before the
            // children are read.
            postbookingupgradeprompt = PostBookingUpgradePrompt.create(parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1), parcel.readInt() < 0 ? null : Boolean.valueOf(parcel.readInt() == 1), ConfirmationCopy$$Parcelable.read(parcel, identitycollection), TripSummaryText$$Parcelable.read(parcel, identitycollection));
            identitycollection.put(postBookingUpgradePrompt$$1_$_key, postbookingupgradeprompt);
            // Registering the parcel's key lets a later occurrence of this prompt in the same
            // stream resolve to this instance.
            identitycollection.put(identity, postbookingupgradeprompt);
            return postbookingupgradeprompt;
        }
    }

}
