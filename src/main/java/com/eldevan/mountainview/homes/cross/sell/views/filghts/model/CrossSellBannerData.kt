/*
 * Holds what a cross-sell banner needs: styled title and message, optional images, colours as
 * strings, no-argument click and view callbacks, and Dp spacing.
 */
package com.eldevan.mountainview.homes.cross.sell.views.filghts.model

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.eldevan.databinding.TextState

/**
 * Margins default to 0.dp and padding to 16.dp on each side, so callers set only what differs.
 */
data class CrossSellBannerData(
    val title: TextState,
    val titleStyle: TextStyle,
    val message: TextState,
    val messageStyle: TextStyle,
    val imageUrl: String?,
    val imageSize: Dp,
    val backgroundImageUrl: String?,
    val backgroundColor: String?,
    val iconTint: String,
    val onClick: () -> Unit,
    val onViewed: () -> Unit,
    val marginTop: Dp = 0.dp,
    val marginBottom: Dp = 0.dp,
    val marginStart: Dp = 0.dp,
    val marginEnd: Dp = 0.dp,
    val paddingTop: Dp = 16.dp,
    val paddingBottom: Dp = 16.dp,
    val paddingStart: Dp = 16.dp,
    val paddingEnd: Dp = 16.dp,
    val cornerRadius: Dp = 0.dp,
    val elevation: Dp = 0.dp,
)
