/*
 * Span provider that stretches each installment item across the whole grid row.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import com.eldevan.payments.model.InstallmentResult

object InstallmentMaxLineSpan : (LazyGridItemSpanScope, InstallmentResult) -> GridItemSpan {
    override fun invoke(scope: LazyGridItemSpanScope, installment: InstallmentResult): GridItemSpan {
        // maxLineSpan equals the line's cell count, e.g. 3 in a three-column grid; the installment
        // itself is ignored.
        return GridItemSpan(scope.maxLineSpan)
    }
}
