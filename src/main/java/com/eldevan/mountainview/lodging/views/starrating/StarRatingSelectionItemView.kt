/*
 * Draws a single star-rating button. It inflates its layout on construction and reads the
 * showHotelLabel attribute. Callers then set the rating label, the match-count text and the
 * checked styling. Each setter looks up its child view by id on every call.
 */
package com.eldevan.mountainview.lodging.views.starrating

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.lodging.model.StarRating

class StarRatingSelectionItemView : LinearLayout {

    /**
     * The setter swaps the button background and the label colour. The getter only returns the
     * stored flag, so the styling changes only when the setter runs.
     */
    var isChecked: Boolean = false
        set(value) {
            field = value
            if (value) {
                findViewById<LinearLayout>(R.id.starSelectionItemButton).setBackgroundResource(R.drawable.selected_item_background)
                findViewById<TextView>(R.id.starSelectionItemButtonLabel).setTextColor(ContextCompat.getColor(context, R.color.white))
            } else {
                findViewById<LinearLayout>(R.id.starSelectionItemButton).setBackgroundResource(R.drawable.deselected_shape)
                findViewById<TextView>(R.id.starSelectionItemButtonLabel).setTextColor(ContextCompat.getColor(context, R.color.grey_dark))
            }
        }

    private var showHotelLabel: Boolean = false

    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        init(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        init(context, attrs)
    }

    fun setStarRating(starRating: StarRating) {
        // A rating whose toInt() returns null gets an empty label.
        findViewById<TextView>(R.id.starSelectionItemButtonLabel).text = starRating.toInt()?.toString() ?: ""
    }

    fun setNumMatches(numMatches: Int) {
        // With showHotelLabel set, the count goes through the plural resource, so 3 selects the
        // form for 3. Otherwise the count is the bare text "3". Either result then fills
        // hotel_num_matches_template.
        val quantity =
            if (showHotelLabel)
                resources.getQuantityString(
                    R.plurals.hotels_count_template,
                    numMatches, numMatches
                )
            else {
                numMatches.toString()
            }
        findViewById<TextView>(R.id.starSelectionItemLabel).text = resources.getString(
            R.string.hotel_num_matches_template,
            quantity
        )
    }

    private fun init(context: Context, attrs: AttributeSet) {
        // Inflation has to come first, because every setter finds its child views by id under this
        // view.
        View.inflate(context, R.layout.view_star_rating_selection_item, this)
        val values = context.obtainStyledAttributes(attrs, R.styleable.StarRatingSelectionItemView)
        // The attribute defaults to false, so the plain number is shown unless the XML turns the
        // label on.
        showHotelLabel =
            values.getBoolean(R.styleable.StarRatingSelectionItemView_showHotelLabel, false)
        values.recycle()
    }

}
