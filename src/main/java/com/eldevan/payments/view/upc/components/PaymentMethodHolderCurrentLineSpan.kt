/*
 * Gives each payment-method holder every cell still free on the current grid line.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.eldevan.payments.view.upc.model.PaymentMethodHolderV2

object PaymentMethodHolderCurrentLineSpan : (LazyGridItemSpanScope, PaymentMethodHolderV2) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, holder: PaymentMethodHolderV2): GridItemSpan {
        // For example, three columns with one cell taken gives 2, and at a line start it gives 3.
        return GridItemSpan(scope.maxCurrentLineSpan)
    }
}
