/*
 * Sets a toolbar's title and subtitle, then, only when a click listener is given, finds the child
 * TextView showing the subtitle and makes it tappable, with a selectable background and an
 * optional end icon sized and tinted to match its text.
 */
package com.eldevan.mountainview.views.toolbar

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.Toolbar
import androidx.core.content.ContextCompat
import androidx.core.content.res.getResourceIdOrThrow
import androidx.core.graphics.drawable.DrawableCompat
import androidx.core.view.children

import com.eldevan.mountainview.core.R

fun Toolbar.configure(title: CharSequence, subtitle: CharSequence, drawableEnd: Int?, onClick: View.OnClickListener?) {
    setTitle(title)
    setSubtitle(subtitle)
    // The subtitle view is only made clickable when a listener is given.
    children.filterIsInstance<TextView>().firstOrNull {
        // Matching is by text, so the first child whose text equals the subtitle is picked; a null
        // listener matches nothing, which skips all styling.
        it.text.toString() == subtitle.toString() && onClick != null
    }?.let { textView ->
        val margin = textView.context.resources.getDimension(R.dimen.default_mini_margin).toInt()
        textView.compoundDrawablePadding = margin
        val compoundDrawable = drawableEnd?.let {
            ContextCompat.getDrawable(textView.context, it)?.apply {
                val textSize = textView.textSize.toInt()
                // Bounds are set because setCompoundDrawablesRelative draws at the drawable's own
                // bounds; a text size of 42px gives a 42x42 icon.
                setBounds(
                    0,
                    0,
                    textSize,
                    textSize
                )
            }?.mutate()?.apply {
                // Mutated first, so the tint does not spread to other users of this drawable.
                DrawableCompat.setTintList(this, textView.textColors)
            }
        }
        val backgroundResource = textView.context.obtainStyledAttributes(intArrayOf(android.R.attr.selectableItemBackground)).run {
            // The id is read before recycle, since the array must not be used afterwards.
            val resourceId = getResourceIdOrThrow(0)
            recycle()
            resourceId
        }
        textView.setBackgroundResource(backgroundResource)
        textView.setCompoundDrawablesRelative(null, null, compoundDrawable, null)
        textView.setOnClickListener(onClick)
    }
}
