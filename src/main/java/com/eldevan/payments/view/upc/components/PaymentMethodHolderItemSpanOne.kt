/*
 * Span provider giving every payment-method holder exactly one grid cell, whatever the column
 * count or the holder's contents.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.eldevan.payments.view.upc.model.PaymentMethodHolderV2

object PaymentMethodHolderItemSpanOne : (LazyGridItemSpanScope, PaymentMethodHolderV2) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, holder: PaymentMethodHolderV2): GridItemSpan {
        return GridItemSpan(1)
    }
}
