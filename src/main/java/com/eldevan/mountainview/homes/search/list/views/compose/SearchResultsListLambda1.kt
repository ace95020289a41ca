package com.eldevan.mountainview.homes.search.list.views.compose

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.mountainview.homes.search.list.views.compose.list.placeholder.HeaderPlaceholder

// Header placeholder item shown while the results list is loading.
internal val headerPlaceholderItem: @Composable LazyItemScope.() -> Unit = {
    HeaderPlaceholder(Modifier.padding(horizontal = NARROW_MARGIN, vertical = TINY_MARGIN))
}
