package com.eldevan.air.search.search.components

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource

import com.eldevan.air.search.R

// region Icons
internal val swapIcon: @Composable RowScope.() -> Unit = {
    Icon(
        modifier = Modifier.rotate(90f),
        imageVector = vectorResource(R.drawable.ic_swap_icon),
        contentDescription = null,
        tint = colorResource(id = R.color.gray_40),
    )
}
// endregion
