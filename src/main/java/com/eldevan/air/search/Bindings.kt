/*
 * Android view helpers for search screens. One function builds an amenity row in code. The other
 * is a data-binding adapter that fills a toolbar with the route and travel dates. The amenity row
 * pairs a status icon, tinted by availability, with a name resolved as HTML. The header turns
 * optional bound values into title and subtitle strings, then passes them, together with an edit
 * action, to the toolbar's configure extension.
 */
@file:JvmName("Bindings")

package com.eldevan.air.search

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.databinding.BindingAdapter
import com.eldevan.air.models.Amenity
import com.eldevan.air.models.AmenityIcon
import com.eldevan.air.models.TravelDates
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.views.toolbar.configure

/**
 * The row is built but not attached; the layout argument only supplies context and dimensions, so
 * the caller must add the returned view.
 */
fun createAmenityItemTextView(layout: LinearLayout, amenity: Amenity): LinearLayout {
    val amenityLayout = LinearLayout(layout.context).apply {
        orientation = LinearLayout.HORIZONTAL
    }

    val amenityIcon: ImageView = ImageView(layout.context).apply {
        setImageResource(when (amenity.icon) {
            AmenityIcon.Included -> R.drawable.checkmark_text
            AmenityIcon.Purchasable -> R.drawable.ic_system_money_empty
            AmenityIcon.Unavailable -> R.drawable.crossout_icon
        })
    }

    // Purchasable and Unavailable share one color, so only Included gets the available tint;
    // SRC_IN draws the icon's shape in that color.
    amenityIcon.setColorFilter(
        ContextCompat.getColor(
            amenityIcon.context, when (amenity.icon) {
                AmenityIcon.Included -> R.color.availableAmenityColor
                AmenityIcon.Purchasable -> R.color.unavailableAmenityColor
                AmenityIcon.Unavailable -> R.color.unavailableAmenityColor
            }
        ),
        android.graphics.PorterDuff.Mode.SRC_IN
    )

    amenityIcon.adjustViewBounds = true

    val amenityName: TextView = TextView(layout.context, null, 0, R.style.AmenityItem).apply {
        text = com.eldevan.databinding.Bindings.resolve(TextState.HtmlValue(amenity.name), this.context, this)
        // Lets long amenity names wrap over as many lines as they need.
        maxLines = Int.MAX_VALUE
    }

    val iconSize = layout.context.resources.getDimensionPixelSize(R.dimen.tiny_icon_size)
    val titleMargin = layout.context.resources.getDimensionPixelSize(R.dimen.default_micro_margin)
    val nameMargin = layout.context.resources.getDimensionPixelSize(R.dimen.default_mini_margin)
    // The icon is a square of tiny_icon_size with a small top offset and a gap before the name.
    val iconLayoutParams = LinearLayout.LayoutParams(iconSize, iconSize).apply {
        setMargins(0, titleMargin, nameMargin, 0)
    }

    amenityLayout.addView(amenityIcon, iconLayoutParams)
    amenityLayout.addView(amenityName)
    return amenityLayout
}

/**
 * Because requireAll is false, the adapter runs when any subset of these attributes is bound, and
 * unbound ones arrive as null.
 */
@BindingAdapter(value = [
    "app:origin",
    "app:destination",
    "app:dates",
    "app:onEdit",
    "app:elementTitle",
    "app:elementSubtitle",
], requireAll = false, )
fun header(
    toolbar: Toolbar,
    origin: String?,
    destination: String?,
    dates: TravelDates?,
    onEdit: (() -> Unit)?,
    elementTitle: String?,
    elementSubtitle: String?,
) {
    val context = toolbar.context
    val timeFormatter = TimeFormatter(context)
    // A title needs both endpoints, otherwise it is empty; a non-empty elementTitle switches to
    // the prefixed format.
    val tripTitle = if (origin != null && destination != null) {
        if (!elementTitle.isNullOrEmpty()) {
            context.getString(R.string.trip_departure_arrival_prefix, elementTitle, origin, destination)
        } else {
            context.getString(R.string.trip_departure_arrival, origin, destination)
        }
    } else ""
    // Null dates give an empty string, and round trips reuse the route format to join the
    // departure and return labels.
    var datesTitle = when (dates) {
        is TravelDates.OneWay -> timeFormatter.dateShortLabel(dates.departure)
        is TravelDates.RoundTrip -> context.getString(
            R.string.trip_departure_arrival,
            timeFormatter.dateShortLabel(dates.departure),
            timeFormatter.dateShortLabel(dates.`return`)
        )
        else -> ""
    }
    // The subtitle is applied even when datesTitle is empty, so the format then receives an empty
    // dates part.
    if (!elementSubtitle.isNullOrEmpty()) {
        datesTitle = context.getString(R.string.subtitle_toolbar, elementSubtitle, datesTitle)
    }

    // Both strings are parsed as HTML. The edit icon and its listener are non-null only when
    // onEdit is set, so a null onEdit passes null for both.
    toolbar.configure(
        HtmlCompat.fromHtml(tripTitle, HtmlCompat.FROM_HTML_MODE_LEGACY),
        HtmlCompat.fromHtml(datesTitle, HtmlCompat.FROM_HTML_MODE_LEGACY),
        onEdit?.let { R.drawable.ic_system_edit },
        onEdit?.let { View.OnClickListener { _ -> it() } }
    )
}
