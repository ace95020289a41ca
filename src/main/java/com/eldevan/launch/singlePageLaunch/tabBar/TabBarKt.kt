/*
 * Resolves tab bar item icons to drawable resources and builds legacy items that keep their title,
 * icon and click handler in Legacy content.
 */
package com.eldevan.launch.singlePageLaunch.tabBar

import com.eldevan.mountainview.launch.api.TabBar
import com.eldevan.launch.R
import com.eldevan.mountainview.ui.HopperImageResourceMapping

import java.util.Locale

/**
 * Non-legacy names are lowercased and stripped of "icon/" before lookup, so "Icon/Home" becomes
 * "home"; unmapped names fall back to the info outline icon.
 */
internal fun TabBar.TabBarItem.imageRes(): Int =
    when (content) {
        is TabBar.TabBarItem.Content.Legacy -> content.imageRes
        else -> image
            .lowercase(Locale.ROOT)
            .removePrefix("icon/")
            .let { HopperImageResourceMapping.resourcesMap[it.lowercase(Locale.ROOT)] }
            ?.res
            ?: R.drawable.ic_system_info_outline
    }

/**
 * The string fields stay empty because legacy items read everything from Legacy content.
 */
internal fun legacyTabBarItem(
    imageRes: Int,
    titleRes: Int,
    id: String,
    onClick: () -> Unit
): TabBar.TabBarItem =
    TabBar.TabBarItem(
        content = TabBar.TabBarItem.Content.Legacy(
            titleRes = titleRes,
            imageRes = imageRes,
            onClick = onClick
        ),
        id = id,
        image = "",
        selectedImage = "",
        showBadgeNotification = false,
        title = ""
    )
