/*
 * Lets a PeopleList travel in an Android Parcel. The CREATOR and writeToParcel each start a new
 * IdentityCollection, so a list met twice in one write is sent once and afterwards referred to by
 * its key. Each Person is written and read through its own Parcelable methods, outside the
 * identity map, so a Person appearing twice in the list is sent twice.
 */
package com.eldevan.mountainview.booking.passengers.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wire layout is the identity int, then the people count and each Person as its own parcel; a
 * count of -1 marks a null list. read consumes exactly what write produces, in this order.
 */
public class PeopleList$$Parcelable implements Parcelable, ParcelWrapper<PeopleList> {
    public static final Parcelable.Creator<PeopleList$$Parcelable> CREATOR = new Parcelable.Creator<PeopleList$$Parcelable>() {
        @Override
        public PeopleList$$Parcelable createFromParcel(Parcel parcel) {
            return new PeopleList$$Parcelable(PeopleList$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PeopleList$$Parcelable[] newArray(int size) {
            return new PeopleList$$Parcelable[size];
        }
    };
    private PeopleList peopleList;

    public PeopleList$$Parcelable(PeopleList list) {
        peopleList = list;
    }

    /**
     * When the key is already in the map, the stored list is returned without reading further,
     * matching write, which wrote only the key.
     */
    public static PeopleList read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PeopleList) identityMap.get(identity);
        }
        // Reserving before the Person entries are read marks the list as under construction. The
        // slot is filled once the list exists, and the list is then also stored under the parcel's
        // key.
        int reservation = identityMap.reserve();
        int size = parcel.readInt();
        List<Person> people = null;
        // A negative size leaves people null, so a count of 0 gives an empty list while -1 gives
        // null.
        if (size >= 0) {
            people = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                people.add(Person.CREATOR.createFromParcel(parcel));
            }
        }
        PeopleList list = new PeopleList(people);
        identityMap.put(reservation, list);
        identityMap.put(identity, list);
        return list;
    }

    public static void write(PeopleList list, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(list);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(list));
            // Writes -1 here so that read can tell a null list from an empty one.
            if (list.getPeople() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(list.getPeople().size());
                for (Person person : list.getPeople()) {
                    person.writeToParcel(parcel, flags);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PeopleList getParcel() {
        return peopleList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(peopleList, parcel, flags, new IdentityCollection());
    }
}
