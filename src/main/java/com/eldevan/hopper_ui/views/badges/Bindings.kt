/*
 * Data-binding adapters that render Badge values as tinted text. `badge` shows or hides one
 * TextView depending on whether a badge is present. `hopperUIBadges` rebuilds a LinearLayout's
 * children from a list, keeping the list's hashCode in the layout's tag so that rebinding a list
 * with the same hash leaves the existing children alone.
 */
package com.eldevan.hopper_ui.views.badges

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.databinding.BindingAdapter

import com.eldevan.databinding.backgroundTint
import com.eldevan.databinding.Bindings.contrastColorFor
import com.eldevan.databinding.Bindings.resolve
import com.eldevan.databinding.safeText
import com.eldevan.hopper_ui.views.R
import com.eldevan.hopper_ui.views.announcement.details.Badge

import kotlin.jvm.JvmStatic
import kotlin.math.roundToInt

object Bindings {
    @JvmStatic
    @BindingAdapter("badge")
    fun badge(view: TextView, badge: Badge?) {
        // GONE removes the view from layout, so a missing badge leaves no gap and no text or tint
        // from an earlier bind.
        if (badge == null) {
            view.visibility = View.GONE
        } else {
            view.visibility = View.VISIBLE
            view.backgroundTint(badge.color)
            view.safeText(badge.text)
        }
    }

    @JvmStatic
    @BindingAdapter("hopperUIBadges")
    fun hopperUIBadges(linearLayout: LinearLayout, badges: List<Badge>?) {
        when {
            badges.isNullOrEmpty() -> {
                linearLayout.visibility = View.GONE
                // A null list stores 0. Storing the hash here means a later non-empty list with a
                // different hash reaches the rebuild branch instead of the no-op.
                linearLayout.tag = badges?.hashCode() ?: 0
                linearLayout.removeAllViews()
            }
            // The tag holds the hash from the last bind, so a list with a different hash rebuilds
            // and one with the same hash falls through to the no-op branch.
            linearLayout.tag != badges.hashCode() -> {
                linearLayout.removeAllViews()
                linearLayout.tag = badges.hashCode()
                linearLayout.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(linearLayout.context)
                badges.forEach {
                    // Each badge gets a new TextView whose look comes from the Tag_Secondary_Solid
                    // style, passed as the default style resource.
                    TextView(linearLayout.context, null, 0, R.style.Tag_Secondary_Solid).apply {
                        val backgroundColor = it.color.resolve(linearLayout.context)
                        // The color is resolved first so contrastColorFor can choose a text color
                        // resource that reads against the badge's background.
                        setTextColor(ContextCompat.getColor(linearLayout.context, backgroundColor.contrastColorFor()))
                        safeText(it.text)
                        // This overrides any line limit from the style, so long badge text wraps.
                        maxLines = Integer.MAX_VALUE
                        backgroundTint(it.color)
                    }.also { textView ->
                        val miniMargin = linearLayout.context.resources.getDimension(R.dimen.default_mini_margin).roundToInt()
                        val layoutParams =
                            LinearLayout.LayoutParams(
                                LinearLayout.LayoutParams.WRAP_CONTENT,
                                LinearLayout.LayoutParams.WRAP_CONTENT
                            )
                        // Only the end margin is set, giving a mini-margin gap after each badge.
                        layoutParams.setMargins(0, 0, miniMargin, 0)
                        linearLayout.addView(textView, layoutParams)
                    }
                }
            }
            else -> {
                // no-op: already showing the same content
            }
        }
    }
}
