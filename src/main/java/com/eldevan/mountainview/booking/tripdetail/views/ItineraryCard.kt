/*
 * A card view that shows one itinerary's destination, travel dates, status colour and a
 * horizontally scrolling row of record locators. The init block inflates the record_locator_list
 * layout into the card through data binding and keeps its child views in fields. In the layout
 * editor it also adds three sample locator rows. bind fills those fields and rebuilds the locator
 * row on every call. onMeasure sizes the row for two-fifths-width entries whenever locatorWidth is
 * larger than the width the card is given.
 */
package com.eldevan.mountainview.booking.tripdetail.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.HorizontalScrollView
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil

import com.eldevan.mountainview.databinding.RecordLocatorListBinding
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary
import com.eldevan.mountainview.models.v2.booking.itinerary.RecordLocator
import com.eldevan.mountainview.models.v2.booking.itinerary.color
import com.eldevan.mountainview.models.v2.booking.itinerary.departureDate
import com.eldevan.mountainview.models.v2.booking.itinerary.destinationName
import com.eldevan.mountainview.models.v2.booking.itinerary.locators
import com.eldevan.mountainview.models.v2.booking.itinerary.returnDate
import com.eldevan.mountainview.play.R
import com.eldevan.mountainview.views.setOnClickListenerFixed

import java.util.ArrayList

import org.joda.time.format.DateTimeFormat

class ItineraryCard(
    context: Context, attrs: AttributeSet?
) : FrameLayout(context, attrs) {

    @JvmField val rootView: View
    @JvmField val locatorsView: FillingLinearLayout
    @JvmField val statusField: TextView
    @JvmField val statusBox: View
    @JvmField val bookingDates: TextView
    @JvmField val bookingDestinationCity: TextView

    /**
     * Compared against the measured width in onMeasure; while it stays at 0, the locator row is
     * never resized.
     */
    @JvmField var locatorWidth: Float = 0.toFloat()
    /**
     * Holds the locators shown by the last bind: empty when showLocators was false, and null until
     * bind is first called.
     */
    @JvmField var recordLocators: ArrayList<RecordLocator>? = null

    init {

        // Passing true attaches the inflated layout to this card, so lookups from the card below
        // find the same views as lookups from rootView.
        val binding = DataBindingUtil.inflate<RecordLocatorListBinding>(
                LayoutInflater.from(context), R.layout.record_locator_list, this, true, null)

        this.rootView = binding.root
        this.bookingDestinationCity = rootView.findViewById(R.id.booking_destination_city)
        this.bookingDates = rootView.findViewById(R.id.booking_dates)

        this.statusBox = findViewById(R.id.status_box)
        this.statusField = findViewById(R.id.status_field)

        this.locatorsView = findViewById(R.id.locator_scroll_view)

        // Forwarding clicks on the scroll view to performClick makes a tap on the locator row fire
        // the card's own click listener.
        if (locatorsView.getParent() is HorizontalScrollView) {
            val scrollView = locatorsView.getParent() as HorizontalScrollView
            scrollView.setOnClickListenerFixed(View.OnClickListener { v -> performClick() })
        }

        // Preview only: gives the layout editor three sample locator rows, since it has no
        // itinerary to bind.
        if (isInEditMode) {
            val viewInflater = LayoutInflater.from(context)

            var locatorView = viewInflater.inflate(R.layout.view_record_locator, locatorsView, false)
            (locatorView.findViewById<View>(R.id.record_locator) as TextView).text = "WLFDSL"
            (locatorView.findViewById<View>(R.id.locator_carrier_name) as TextView).text = "WestJet"
            locatorsView.addView(locatorView)

            locatorView = viewInflater.inflate(R.layout.view_record_locator, locatorsView, false)
            (locatorView.findViewById<View>(R.id.record_locator) as TextView).text = "ISFILX"
            (locatorView.findViewById<View>(R.id.locator_carrier_name) as TextView).text = "JetBlue"
            locatorsView.addView(locatorView)

            locatorView = viewInflater.inflate(R.layout.view_record_locator, locatorsView, false)
            (locatorView.findViewById<View>(R.id.record_locator) as TextView).text = "INLNZG"
            (locatorView.findViewById<View>(R.id.locator_carrier_name) as TextView).text = "Hopper"
            locatorsView.addView(locatorView)
        }
    }

    constructor(context: Context) : this(context, null)

    /**
     * Shows the itinerary's destination, travel dates and status, and its record locators when
     * showLocators is set.
     */
    fun bind(itinerary: Itinerary, showLocators: Boolean) {
        bookingDestinationCity.text = itinerary.destinationName()
        val dateFormat = DateTimeFormat.mediumDate()
        // Null dates are dropped before joining, so an itinerary without a return date shows a
        // single date with no separator, and one with neither date shows empty text.
        bookingDates.text = listOfNotNull(itinerary.departureDate(), itinerary.returnDate()).joinToString(" - ") { dateFormat.print(it) }
        statusField.setText(itinerary.status.textRes)
        statusBox.setBackgroundColor(ContextCompat.getColor(context, itinerary.color()))
        // Clearing first keeps rows from a previous bind from piling up when the card is rebound.
        locatorsView.removeAllViews()
        // A fresh copy is stored; when showLocators is false, the list is empty and no rows are
        // added below.
        recordLocators = ArrayList(if (showLocators) itinerary.locators() else emptyList())
        recordLocators?.forEach { recordLocator ->
            val locatorView = LayoutInflater.from(context).inflate(R.layout.view_record_locator, locatorsView, false)
            (locatorView.findViewById<View>(R.id.record_locator) as TextView).text = recordLocator.locator
            (locatorView.findViewById<View>(R.id.locator_carrier_name) as TextView).text = recordLocator.airlineCode
            locatorsView.addView(locatorView)
        }
    }

    public override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // In edit mode, the sample rows are measured normally, with no resizing.
        if (isInEditMode) {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
            return
        }

        val width = View.MeasureSpec.getSize(widthMeasureSpec)
        locatorsView.setPadding(0, 0, 0, 0)

        // When the locators don't fit, give each one two fifths of the width minus its margins
        if (locatorWidth > width) {
            // Example: width 1000 and margin 8 give 1000 * 2 / 5 = 400, minus 16, so 384 per
            // child; with three children the preferred width is 1152.
            val idealChildWidth = Math.round(width * 2 / 5.0f - 2.0f * resources.getDimension(R.dimen.locator_horizontal_margin))
            locatorsView.setPreferredWidth(locatorsView.childCount * idealChildWidth)
        }

        // Measuring after the padding and preferred width are set lets this pass use them.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

}
