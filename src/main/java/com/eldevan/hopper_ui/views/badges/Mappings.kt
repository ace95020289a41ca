/*
 * Turns a model badge into a view badge, taking its HTML text, wrapping the background color as a
 * hex color resource and matching the style by name.
 */
package com.eldevan.hopper_ui.views.badges

import androidx.compose.ui.text.intl.Locale
import androidx.compose.ui.text.intl.LocaleList
import androidx.compose.ui.text.toLowerCase
import com.eldevan.databinding.ColorResource
import com.eldevan.databinding.htmlValue
import com.eldevan.mountainview.views.badge.Badge

fun com.eldevan.hopper_ui.model.Badge.toView() = Badge(
    text = htmlText.htmlValue,
    color = ColorResource.Hex(backgroundColor),
    style = Badge.Style.values()
        .firstOrNull {
            // Both sides are lowercased, so the match ignores case; a null style never equals a
            // name, so it falls back to Light.
            it.name.toLowerCase(LocaleList(Locale("en-US"))) == style?.toLowerCase(LocaleList("en-US"))
        }
        ?: Badge.Style.Light
)
