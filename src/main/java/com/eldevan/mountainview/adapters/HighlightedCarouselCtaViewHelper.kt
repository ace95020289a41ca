/*
 * Finds the title and description text views of a call-to-action carousel item once, at
 * construction, and keeps them with the view.
 */
package com.eldevan.mountainview.adapters

import android.view.View
import android.widget.TextView
import com.eldevan.mountainview.R

class HighlightedCarouselCtaViewHelper(itemView: View) {

    val itemView: View = itemView
    val titleTextView: TextView = itemView.findViewById(R.id.highlighted_carousel_cta_title)
    val descriptionTextView: TextView = itemView.findViewById(R.id.highlighted_carousel_cta_description)

}
