/*
 * Shows a legend of four price entries plus a currency label, filled from a Buckets value.
 * setValues hides the view when given null. Otherwise it slides the view in if it was hidden,
 * picks a text size through FormatMode from the fourth label's length, and writes the four labels
 * into their boxes. Buckets can be written to and read back from a Parcel.
 */
package com.eldevan.mountainview.views

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import com.eldevan.mountainview.R

class PricingLegendView : RelativeLayout {
    @JvmOverloads
    constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0,
        defStyleRes: Int = 0
    ) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {

        LayoutInflater.from(context).inflate(R.layout.view_route_report_legend, this, true)
    }

    /**
     * This is captured lazily on first use, which comes in setValues before any size is changed.
     * It therefore holds the sizes from the inflated layout, and later calls use them to undo a
     * NINE_ACROSS shrink.
     */
    private val normalTextSizes by lazy {
        intArrayOf(R.id.colorBox1, R.id.colorBox2, R.id.colorBox3, R.id.colorBox4)
            .map { findViewById<TextView>(it).textSize }
    }

    /**
     * Chooses the legend text size from the length of the bucket labels.
     */
    enum class FormatMode {
        NORMAL, SEVEN_ACROSS, NINE_ACROSS;

        companion object {
            /**
             * Thresholds on label length: 6 gives NORMAL, 8 gives SEVEN_ACROSS, and 9 or more
             * gives NINE_ACROSS.
             */
            fun getMode(length: Int): FormatMode =
                when {
                    length < 7 -> NORMAL
                    length < 9 -> SEVEN_ACROSS
                    else -> NINE_ACROSS
                }
        }
    }

    fun setValues(data: Buckets?) {
        if (data == null) {
            visibility = View.GONE
        } else {
            // Only when coming from hidden does the view start shifted down by its own height and
            // animate back to 0, so it slides up into place. A view that is already visible only
            // has its text updated.
            if (visibility == View.INVISIBLE || visibility == View.GONE) {
                translationY = height.toFloat()
                visibility = View.VISIBLE
                animate()
                    .translationY(0f)
            }

            // This throws IllegalArgumentException when the list does not have four entries, after
            // the slide-in has already started.
            require(data.values.size == 4) { "There must be exactly 4 buckets provided." }

            // Only the fourth label's length decides the text size, and that size is used for all
            // four boxes.
            val formatMode = FormatMode.getMode(data.values[3].length)
            val normalSizes = normalTextSizes

            intArrayOf(R.id.colorBox1, R.id.colorBox2, R.id.colorBox3, R.id.colorBox4)
                .forEachIndexed { index, id ->
                    findViewById<TextView>(id).also {
                        // NINE_ACROSS shrinks the text; every other mode, SEVEN_ACROSS too,
                        // restores the size the layout set.
                        if (formatMode == FormatMode.NINE_ACROSS) {
                            val size = resources.getDimensionPixelSize(R.dimen.text_small)
                            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, size.toFloat())
                        } else {
                            it.setTextSize(TypedValue.COMPLEX_UNIT_PX, normalSizes[index])
                        }
                        it.text = data.values[index]
                    }
                }

            findViewById<TextView>(R.id.currencyLabel).text = data.currency
        }
    }

    data class Buckets(
        val currency: String,
        val values: List<String>,
    ) : Parcelable {

        override fun describeContents(): Int {
            return 0
        }

        /**
         * Writes currency and then values. createFromParcel must read them back in this same
         * order, and its !! throws if either one comes back null.
         */
        override fun writeToParcel(out: Parcel, flags: Int) {
            out.writeString(currency)
            out.writeStringList(values)
        }

        companion object CREATOR : Parcelable.Creator<Buckets> {
            override fun createFromParcel(parcel: Parcel) =
                Buckets(
                    currency = parcel.readString()!!,
                    values = parcel.createStringArrayList()!!
                )

            override fun newArray(size: Int): Array<Buckets?> =
                arrayOfNulls(size)
        }
    }
}
