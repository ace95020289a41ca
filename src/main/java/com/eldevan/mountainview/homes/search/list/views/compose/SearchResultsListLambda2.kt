package com.eldevan.mountainview.homes.search.list.views.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.mountainview.homes.search.list.views.compose.list.placeholder.MapPlaceholder

// Map placeholder item shown while the results list is loading.
internal val mapPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
    MapPlaceholder(Modifier.padding(NARROW_MARGIN))
}
