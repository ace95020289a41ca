package com.eldevan.mountainview.search.list.map.views.map.compose

import androidx.compose.material.Icon
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.ArrowBack
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.stringResource
import com.eldevan.mountainview.search.list.map.views.R

/**
 * Back arrow icon of the map screen toolbar.
 */
val backIcon: @Composable () -> Unit = {
  Icon(
      imageVector = Icons.Filled.ArrowBack,
      contentDescription = stringResource(R.string.cancel),
      tint = colorResource(id = com.eldevan.mountainview.core.R.color.accent_color)
  )
}
