/*
 * Generic helpers for the same int-flag scheme: write 1 followed by whatever the caller's lambda
 * writes, or 0 alone for null.
 */
package com.eldevan.api.parceler

import android.os.Parcel

inline fun <T> Parcel.readNullable(reader: () -> T): T? {
    if (readInt() != 0) {
        return reader()
    } else {
        return null
    }
}

inline fun <T> Parcel.writeNullable(value: T?, writer: T.() -> Unit) {
    if (value != null) {
        writeInt(1)
        value.writer()
    } else {
        writeInt(0)
    }
}
