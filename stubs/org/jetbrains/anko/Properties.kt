// Stand-in for the Anko view DSL (not served by any registry): only the members this app calls.
package org.jetbrains.anko

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat

const val matchParent: Int = ViewGroup.LayoutParams.MATCH_PARENT
const val wrapContent: Int = ViewGroup.LayoutParams.WRAP_CONTENT

/**
 * Anko throws AnkoException from getters that have none, but this stub throws
 * UnsupportedOperationException, so code that catches AnkoException around such a getter will not
 * catch this one.
 */
private fun noGetter(): Nothing = throw UnsupportedOperationException("Property has no getter")

/** Density-independent pixels to whole pixels. */
fun Context.dip(value: Int): Int = (value * resources.displayMetrics.density).toInt()
fun Context.dip(value: Float): Int = (value * resources.displayMetrics.density).toInt()
fun View.dip(value: Int): Int = context.dip(value)
fun View.dip(value: Float): Int = context.dip(value)

fun Context.dimen(resource: Int): Int = resources.getDimensionPixelSize(resource)
fun View.dimen(resource: Int): Int = context.dimen(resource)

/** Makes [this] color's alpha [alpha] (0 to 255). */
fun Int.withAlpha(alpha: Int): Int = (this and 0x00FFFFFF) or ((alpha and 0xFF) shl 24)

// Padding

var View.padding: Int
    get() = noGetter()
    set(value) = setPadding(value, value, value, value)

var View.horizontalPadding: Int
    get() = noGetter()
    set(value) = setPadding(value, paddingTop, value, paddingBottom)

var View.leftPadding: Int
    get() = paddingLeft
    set(value) = setPadding(value, paddingTop, paddingRight, paddingBottom)

var View.rightPadding: Int
    get() = paddingRight
    set(value) = setPadding(paddingLeft, paddingTop, value, paddingBottom)

var View.topPadding: Int
    get() = paddingTop
    set(value) = setPadding(paddingLeft, value, paddingRight, paddingBottom)

var View.bottomPadding: Int
    get() = paddingBottom
    set(value) = setPadding(paddingLeft, paddingTop, paddingRight, value)

// Margins

var ViewGroup.MarginLayoutParams.margin: Int
    get() = noGetter()
    set(value) = setMargins(value, value, value, value)

var ViewGroup.MarginLayoutParams.horizontalMargin: Int
    get() = noGetter()
    set(value) {
        leftMargin = value
        rightMargin = value
    }

var ViewGroup.MarginLayoutParams.verticalMargin: Int
    get() = noGetter()
    set(value) {
        topMargin = value
        bottomMargin = value
    }

// Backgrounds, colors, texts, images

var View.backgroundColor: Int
    get() = noGetter()
    set(value) = setBackgroundColor(value)

var View.backgroundColorResource: Int
    get() = noGetter()
    set(value) = setBackgroundColor(ContextCompat.getColor(context, value))

var View.backgroundResource: Int
    get() = noGetter()
    set(value) = setBackgroundResource(value)

var TextView.textColor: Int
    get() = currentTextColor
    set(value) = setTextColor(value)

var TextView.textColorResource: Int
    get() = noGetter()
    set(value) = setTextColor(ContextCompat.getColor(context, value))

var TextView.textResource: Int
    get() = noGetter()
    set(value) = setText(value)

var TextView.hintResource: Int
    get() = noGetter()
    set(value) = setHint(value)

var TextView.lines: Int
    get() = noGetter()
    set(value) = setLines(value)

var ImageView.imageResource: Int
    get() = noGetter()
    set(value) = setImageResource(value)

// RelativeLayout rules

fun RelativeLayout.LayoutParams.below(view: View) = addRule(RelativeLayout.BELOW, view.id)
fun RelativeLayout.LayoutParams.below(id: Int) = addRule(RelativeLayout.BELOW, id)
fun RelativeLayout.LayoutParams.above(id: Int) = addRule(RelativeLayout.ABOVE, id)
fun RelativeLayout.LayoutParams.rightOf(id: Int) = addRule(RelativeLayout.RIGHT_OF, id)
fun RelativeLayout.LayoutParams.endOf(view: View) = addRule(RelativeLayout.END_OF, view.id)
fun RelativeLayout.LayoutParams.alignTop(view: View) = addRule(RelativeLayout.ALIGN_TOP, view.id)
fun RelativeLayout.LayoutParams.alignTop(id: Int) = addRule(RelativeLayout.ALIGN_TOP, id)
fun RelativeLayout.LayoutParams.alignStart(view: View) = addRule(RelativeLayout.ALIGN_START, view.id)
fun RelativeLayout.LayoutParams.alignEnd(id: Int) = addRule(RelativeLayout.ALIGN_END, id)
fun RelativeLayout.LayoutParams.alignParentTop() = addRule(RelativeLayout.ALIGN_PARENT_TOP)
fun RelativeLayout.LayoutParams.alignParentBottom() = addRule(RelativeLayout.ALIGN_PARENT_BOTTOM)
fun RelativeLayout.LayoutParams.alignParentStart() = addRule(RelativeLayout.ALIGN_PARENT_START)
fun RelativeLayout.LayoutParams.alignParentEnd() = addRule(RelativeLayout.ALIGN_PARENT_END)
