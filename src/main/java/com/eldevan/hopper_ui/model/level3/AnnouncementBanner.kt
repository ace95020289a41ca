/*
 * Immutable banner content: uniqueId and backgroundColor must be set, while image, title, message,
 * ctaText and accessoryIcon may be null.
 */
package com.eldevan.hopper_ui.model.level3

import com.eldevan.hopper_ui.model.Icon
import com.eldevan.hopper_ui.model.level1.IconOrIllustration

data class AnnouncementBanner(
    val uniqueId: String,
    val image: IconOrIllustration?,
    val title: String?,
    val message: String?,
    val ctaText: String?,
    val accessoryIcon: Icon?,
    val backgroundColor: String
)
