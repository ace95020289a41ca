/*
 * Composable lazy-list entry that hosts a data-binding view for a single-page item of any type.
 */
package com.eldevan.mountainview.launch.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.launch.singlePageLaunch.list.SinglePageItem
import com.eldevan.mountainview.composable.DataBindingAndroidView

internal class SinglePageItemLambda(
    private val itemModifier: Modifier,
    private val item: SinglePageItem
) {
    @Composable
    operator fun invoke(scope: LazyItemScope) {
        // The modifier passes straight through, and the item reaches the view only through the
        // binder lambda built here.
        DataBindingAndroidView(
            inflater = SinglePageItemInflater,
            modifier = itemModifier,
            binderLambda = SinglePageItemBinderLambda(item)
        )
    }
}
