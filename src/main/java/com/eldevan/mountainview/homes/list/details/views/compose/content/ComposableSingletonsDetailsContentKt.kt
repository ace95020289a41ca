/*
 * Holds a shared composable lambda for the details content list: lambda2 draws HomeRuleHeader as a
 * lazy list item.
 */
package com.eldevan.mountainview.homes.list.details.views.compose.content

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.eldevan.mountainview.homes.list.details.views.compose.content.items.HomeRuleHeader

internal object ComposableSingletonsDetailsContentKt {

    val lambda2: @Composable LazyItemScope.() -> Unit = {
        HomeRuleHeader()
    }
}
