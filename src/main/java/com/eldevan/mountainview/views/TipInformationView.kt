/*
 * Builds the tip information screen with Anko. It is a full-size white vertical layout holding a
 * toolbar from an included layout, followed by a scrolling column with an image, a heading and the
 * infoText body. The toolbar is assigned only inside createView, so callers must run createView
 * before reading it.
 */
package com.eldevan.mountainview.views

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.appcompat.widget.Toolbar

import com.eldevan.mountainview.R
import com.eldevan.mountainview.styles.Typefaces

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColorResource
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dimen
import org.jetbrains.anko.horizontalPadding
import org.jetbrains.anko.imageView
import org.jetbrains.anko.include
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.scrollView
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.topPadding
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

class TipInformationView(private val infoText: String) : AnkoComponent<Any> {

    /**
     * Reading this before createView has run throws UninitializedPropertyAccessException.
     */
    lateinit var toolbar: Toolbar

    override fun createView(ui: AnkoContext<Any>) = with(ui) {
        verticalLayout {
            layoutParams = LinearLayout.LayoutParams(matchParent, matchParent)
            fitsSystemWindows = true
            backgroundColorResource = R.color.white
            // generateViewId gives the root an id that does not clash with the ids from resources.
            id = View.generateViewId()

            // The included layout's id is replaced with R.id.toolbar, its title is cleared, and
            // its elevation is set to 0 so it sits flat on the white background.
            toolbar = include<Toolbar>(R.layout.toolbar) {
                id = R.id.toolbar
                title = ""
                elevation = 0f
            }

            scrollView {
                verticalLayout {

                    imageView {
                        scaleType = ImageView.ScaleType.CENTER_INSIDE
                        setImageResource(R.drawable.asset_data_bunnies)
                    }

                    textView() {
                        text = context.getString(R.string.why_tip)
                        textSize = 19f
                        typeface = Typefaces.robotoMedium
                        horizontalPadding = dimen(R.dimen.default_medium_margin)
                        textColorResource = R.color.text_color
                    }

                    // The top padding is tiny and the bottom padding is medium, so the body sits
                    // close under the heading and the scrolled content ends with a margin.
                    textView(infoText) {
                        textSize = 16f
                        typeface = Typefaces.robotoRegular
                        horizontalPadding = dimen(R.dimen.default_medium_margin)
                        textColorResource = R.color.light_text_color
                        topPadding = dimen(R.dimen.default_tiny_margin)
                        bottomPadding = dimen(R.dimen.default_medium_margin)
                    }
                }.lparams(matchParent, wrapContent)
            }.lparams(matchParent, wrapContent)
        }
    }

}
