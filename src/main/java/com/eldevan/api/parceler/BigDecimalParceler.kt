/*
 * Sends a nullable BigDecimal through an Android Parcel as a presence flag, then the unscaled
 * value's bytes, then the scale. create must read these in the same order that write writes them.
 */
package com.eldevan.api.parceler

import android.os.Parcel
import java.math.BigDecimal
import java.math.BigInteger
import kotlinx.parcelize.Parceler

object BigDecimalParceler : Parceler<BigDecimal?> {

    override fun newArray(length: Int): Array<BigDecimal?> = arrayOfNulls(length)

    override fun create(parcel: Parcel): BigDecimal? =
        if (parcel.readInt() != 0) BigDecimal(BigInteger(parcel.createByteArray()), parcel.readInt())
        else null

    override fun BigDecimal?.write(parcel: Parcel, flags: Int) {
        if (this != null) {
            parcel.writeInt(1)
            // For example, 12.50 is written as unscaled 1250 with scale 2.
            parcel.writeByteArray(unscaledValue().toByteArray())
            parcel.writeInt(scale())
        } else {
            parcel.writeInt(0)
        }
    }
}
