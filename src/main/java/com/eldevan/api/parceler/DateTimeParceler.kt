/*
 * Carries a nullable Joda DateTime through a Parcel as a presence flag followed by its ISO-8601
 * text. create parses that text back and keeps the offset written in it.
 */
package com.eldevan.api.parceler

import android.os.Parcel
import kotlinx.parcelize.Parceler
import org.joda.time.DateTime
import org.joda.time.format.ISODateTimeFormat

object DateTimeParceler : Parceler<DateTime?> {

    override fun newArray(length: Int): Array<DateTime?> = arrayOfNulls(length)

    override fun create(parcel: Parcel): DateTime? {
        return if (parcel.readInt() != 0) {
            // withOffsetParsed keeps the written offset instead of converting the time to the
            // default zone.
            ISODateTimeFormat.dateTime().withOffsetParsed().parseDateTime(parcel.readString())
        } else {
            null
        }
    }

    override fun DateTime?.write(parcel: Parcel, flags: Int) {
        if (this != null) {
            parcel.writeInt(1)
            parcel.writeString(ISODateTimeFormat.dateTime().print(this))
        } else {
            parcel.writeInt(0)
        }
    }
}
