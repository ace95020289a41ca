/*
 * Grid-item extension that just runs the header composable and adds no layout.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable

@Composable
fun LazyGridItemScope.PaymentMethodsGridHeaderItem(header: @Composable () -> Unit) {
    header()
}
