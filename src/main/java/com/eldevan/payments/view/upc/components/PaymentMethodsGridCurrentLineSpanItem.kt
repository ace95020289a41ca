/*
 * Same rule as PaymentMethodsGridCurrentLineSpan: the entry takes every cell still free on its
 * grid line.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object PaymentMethodsGridCurrentLineSpanItem : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(scope.maxCurrentLineSpan)
    }
}
