/*
 * Lets a PaymentsList travel in an Android Parcel. Each PaymentMethod goes through
 * PaymentMethod$$Parcelable with the same IdentityCollection as the list. A payment method that
 * appears twice is therefore written once and read back as one shared instance. write and read
 * must walk the entries in the same order for the keys to line up.
 */
package com.eldevan.mountainview.booking.paymentmethods.api;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

import org.parceler.IdentityCollection;
import org.parceler.ParcelWrapper;
import org.parceler.ParcelerRuntimeException;

/**
 * Wire layout is the identity int, then the payment method count and each PaymentMethod in its Parceler layout; a
 * count of -1 marks a null list. read consumes exactly what write produces, in this order.
 */
public class PaymentsList$$Parcelable implements Parcelable, ParcelWrapper<PaymentsList> {
    public static final Parcelable.Creator<PaymentsList$$Parcelable> CREATOR = new Parcelable.Creator<PaymentsList$$Parcelable>() {
        @Override
        public PaymentsList$$Parcelable createFromParcel(Parcel parcel) {
            // Each top-level unparcel starts with an empty IdentityCollection, so keys from a
            // different parcel never resolve.
            return new PaymentsList$$Parcelable(PaymentsList$$Parcelable.read(parcel, new IdentityCollection()));
        }

        @Override
        public PaymentsList$$Parcelable[] newArray(int size) {
            return new PaymentsList$$Parcelable[size];
        }
    };
    private PaymentsList paymentsList;

    public PaymentsList$$Parcelable(PaymentsList list) {
        paymentsList = list;
    }

    public static PaymentsList read(Parcel parcel, IdentityCollection identityMap) {
        int identity = parcel.readInt();
        // A known key means this list was already read earlier in the same parcel; returning it
        // keeps the references shared.
        if (identityMap.containsKey(identity)) {
            if (identityMap.isReserved(identity)) {
                throw new ParcelerRuntimeException("An instance loop was detected whild building Parcelable and deseralization cannot continue.  This error is most likely due to using @ParcelConstructor or @ParcelFactory.");
            }
            return (PaymentsList) identityMap.get(identity);
        }
        // The slot stays reserved while the payment methods are read, so a nested reference back
        // to this list finds its key still reserved and read throws.
        int reservation = identityMap.reserve();
        int size = parcel.readInt();
        List<PaymentMethod> payments = null;
        if (size >= 0) {
            payments = new ArrayList<>(size);
            for (int index = 0; index < size; index++) {
                // Passes the shared identityMap, so a payment method repeated across entries
                // resolves to one object.
                payments.add(PaymentMethod$$Parcelable.read(parcel, identityMap));
            }
        }
        PaymentsList list = new PaymentsList(payments);
        identityMap.put(reservation, list);
        identityMap.put(identity, list);
        return list;
    }

    public static void write(PaymentsList list, Parcel parcel, int flags, IdentityCollection identityMap) {
        int key = identityMap.getKey(list);
        if (key != -1) {
            parcel.writeInt(key);
        } else {
            parcel.writeInt(identityMap.put(list));
            // -1 marks a null list; any size from 0 up is followed by exactly that many entries.
            if (list.getPayments() == null) {
                parcel.writeInt(-1);
            } else {
                parcel.writeInt(list.getPayments().size());
                for (PaymentMethod payment : list.getPayments()) {
                    PaymentMethod$$Parcelable.write(payment, parcel, flags, identityMap);
                }
            }
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public PaymentsList getParcel() {
        return paymentsList;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        write(paymentsList, parcel, flags, new IdentityCollection());
    }
}
