/*
 * Extends Toolbar to set the title and subtitle and, when a listener is given, make the subtitle a
 * clickable, rippled label with an optional tinted end icon.
 */
package com.eldevan.mountainview.views.toolbar

import android.view.View
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children
import com.eldevan.mountainview.core.R

fun Toolbar.configure(
    title: CharSequence,
    subtitle: CharSequence,
    @DrawableRes drawableRes: Int?,
    onClickListener: View.OnClickListener?
) {
    setTitle(title)
    setSubtitle(subtitle)

    val textView = children
        .mapNotNull { it as? TextView }
        .firstOrNull {
            // Matches the subtitle by its text; a null listener matches nothing, so the block
            // below is skipped.
            it.text.toString() == subtitle.toString() && onClickListener != null
        }

    textView?.run {
        compoundDrawablePadding = context.resources
            .getDimension(R.dimen.default_mini_margin)
            .toInt()

        val drawable = drawableRes?.let { res ->
            ContextCompat.getDrawable(context, res)?.apply {
                // Square bounds at text size: 42px text gives bounds 0,0,42,42.
                val size = textSize.toInt()
                setBounds(0, 0, size, size)
            }
        }?.mutate()?.also {
            DrawableCompat.setTintList(it, textColors)
        }

        val attrs = intArrayOf(android.R.attr.selectableItemBackground)
        val ta = context.obtainStyledAttributes(attrs)
        // Throws when the theme has no selectableItemBackground.
        val ripple = ta.getResourceIdOrThrow(0)
        ta.recycle()

        setBackgroundResource(ripple)

        setCompoundDrawablesRelative(null, null, drawable, null)
        setOnClickListener(onClickListener)
    }
}
