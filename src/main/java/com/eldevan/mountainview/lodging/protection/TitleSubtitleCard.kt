/*
 * Card content with a required icon, title and subtitle, each exposed as a Java field.
 */
package com.eldevan.mountainview.lodging.protection

import com.eldevan.hopper_ui.api.level0.Icon

data class TitleSubtitleCard(
    @JvmField val icon: Icon,
    @JvmField val title: String,
    @JvmField val subtitle: String,
)
