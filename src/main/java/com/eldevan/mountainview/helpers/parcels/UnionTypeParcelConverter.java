/*
 * Abstract Parceler converter that stores a value by wrapping it with Parcels.wrap and writing the
 * resulting Parcelable. It reads that Parcelable back with the class loader of the type given to
 * the constructor, and unwraps it; a null type is rejected at construction.
 */
package com.eldevan.mountainview.helpers.parcels;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.common.base.Preconditions;

import org.parceler.Parcels;
import org.parceler.converter.NullableParcelConverter;

public abstract class UnionTypeParcelConverter<T> extends NullableParcelConverter<T> {

    private final Class<T> clazz;

    public UnionTypeParcelConverter(Class<T> clazz) {
        this.clazz = Preconditions.checkNotNull(clazz);
    }

    @Override
    public void nullSafeToParcel(T input, Parcel parcel) {
        Parcelable wrappedObject = Parcels.wrap(input);
        parcel.writeParcelable(wrappedObject, 0);
    }

    @Override
    public T nullSafeFromParcel(Parcel parcel) {
        Parcelable wrappedObject = parcel.readParcelable(clazz.getClassLoader());
        return Parcels.unwrap(wrappedObject);
    }
}
