/*
 * Describes one tab bar entry: the title defaults to TextState.Gone, the image is a drawable
 * resource id, and the badge count may be null.
 */
package com.eldevan.launch.singlePageLaunch

import androidx.annotation.DrawableRes
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.mvi.utils.ParameterizedCallback1

data class TabBarItem(
    val isSelected: Boolean,
    val title: TextState = TextState.Gone,
    @DrawableRes val image: Int,
    val badgeCount: Int?,
    val onSelect: ParameterizedCallback1<*>,
    val isRemoteUiTab: Boolean
)
