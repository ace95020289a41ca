/*
 * Span provider for item-less grid entries that fills the remaining cells of the current line,
 * e.g. 2 of 3.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope

object PaymentMethodsGridCurrentLineSpan : (LazyGridItemSpanScope) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope): GridItemSpan {
        return GridItemSpan(scope.maxCurrentLineSpan)
    }
}
