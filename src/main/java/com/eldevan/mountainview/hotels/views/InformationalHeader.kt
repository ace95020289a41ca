/*
 * Builds a full-width, 97dp-high header with a light grey background. A support icon is pinned to
 * the start edge, and a vertically centered text from the given string resource fills the space to
 * its right. Both children are sized by their constraints rather than by fixed widths.
 */
package com.eldevan.mountainview.hotels.views

import android.view.View
import android.view.ViewManager
import androidx.annotation.StringRes
import androidx.constraintlayout.widget.ConstraintLayout
import com.eldevan.mountainview.R
import com.eldevan.mountainview.styles.Colors
import com.eldevan.mountainview.styles.Typefaces
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textResource
import org.jetbrains.anko.textView

fun ViewManager.informationalHeader(@StringRes textId: Int): ConstraintLayout {
    return constraintLayout {
        id = View.generateViewId()
        layoutParams = ConstraintLayout.LayoutParams(matchParent, dip(97))
        backgroundColor = Colors.greyLightest
        val icon = imageView {
            id = View.generateViewId()
            setImageResource(R.drawable.bunny_support_4_x_1)
        }.lparams(width = 0, height = 0) {
            // 0 is ConstraintLayout's parent id, so this constraint attaches to the header's own
            // edges.
            bottomToBottom = 0
            startToStart = 0
            topToTop = 0
            dimensionRatio = "W,91:94"
            topMargin = dip(6)
        }

        textView {
            textColor = Colors.greyMid
            textResource = textId
            typeface = Typefaces.robotoRegular
            gravity = android.view.Gravity.CENTER_VERTICAL
            // The extra spacing is 6 pixels, not dp, added to each line with a multiplier of 1.
            setLineSpacing(6f, 1f)
        }.lparams(width = 0, height = 0) {
            topToTop = 0
            endToEnd = 0
            bottomToBottom = 0
            // Needs the id generated for the icon above; the text spans from the icon's end to the
            // parent's end.
            startToEnd = icon.id
            marginStart = dip(16)
            marginEnd = dip(32)
        }
    }
}
