/*
 * A priced section with an optional title, a style, its lines and an optional total line, made
 * Parcelable by hand. writeToParcel and Creator.createFromParcel must handle fields in the same
 * order: title, style name, line count, each Line, then a 0 or 1 flag followed by the total line
 * when present.
 */
package com.eldevan.mountainview.lodging.booking.quote

import android.os.Parcel
import android.os.Parcelable
import kotlinx.parcelize.parcelableCreator

data class Section(
    val title: String?,
    val style: SectionStyle,
    val lines: List<Line>,
    val totalLine: Line?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(this.title)
        parcel.writeString(this.style.name)
        // The count goes first so the reader knows how many Line records follow; three lines write
        // 3 and then three records.
        parcel.writeInt(this.lines.size)
        lines.forEach {
            it.writeToParcel(parcel, flags)
        }
        if (totalLine == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            totalLine.writeToParcel(parcel, flags)
        }
    }

    enum class SectionStyle {
        Primary,
        Secondary,
        Unknown
    }

    class Creator : Parcelable.Creator<Section> {
        override fun createFromParcel(parcel: Parcel): Section {
            val title = parcel.readString()
            // The style is stored as its enum name, so valueOf throws on a name that no constant
            // has.
            val style = SectionStyle.valueOf(parcel.readString()!!)
            val count = parcel.readInt()
            val lines = ArrayList<Line>(count)
            repeat(count) {
                lines.add(parcelableCreator<Line>().createFromParcel(parcel))
            }
            // A leading 0 marks a missing total line
            val totalLine = if (parcel.readInt() == 0) null else parcelableCreator<Line>().createFromParcel(parcel)
            return Section(title, style, lines, totalLine)
        }

        override fun newArray(size: Int): Array<Section?> {
            return arrayOfNulls(size)
        }

    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Section> = Creator()
    }
}
