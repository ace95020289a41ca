/*
 * Delegates to DefaultProductInfo, passing positionally a hard-coded ProductInfo built from two
 * fixed strings, the caller's modifier, then SwipeToPaySectionLambda25.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.eldevan.payments.view.upc.model.ProductInfo

object SwipeToPaySectionComposable34 {
    /**
     * The expression body returns whatever DefaultProductInfo returns.
     */
    @Composable
    operator fun invoke(modifier: Modifier) = DefaultProductInfo(
        ProductInfo("Hotel Arena", "Aug 1 - Aug 8"),
        modifier,
        SwipeToPaySectionLambda25
    )
}
