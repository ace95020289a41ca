/*
 * Draws two side-by-side tab buttons, one for PayNow and one for PayOverTime. The caller owns the
 * selection. The row only compares `selected` with each tab to mark it, and passes taps out
 * through onSelected. The highlight moves only when the caller recomposes with a new value.
 */
package com.eldevan.payments.view.upc.components.tabs

import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp

import com.eldevan.payments.view.R
import com.eldevan.payments.view.upc.model.PaymentTab

/**
 * onSelected defaults to a no-op, so the tabs render but taps do nothing unless a callback is
 * passed.
 */
@Composable
fun UPCTabs(modifier: Modifier = Modifier, selected: PaymentTab, onSelected: (PaymentTab) -> Unit = {}) =
    Row(modifier, verticalAlignment = Alignment.Top) {
        // Both buttons use weight 1f, so they split the width left after the 8 dp spacer evenly.
        TabButton(
            modifier = Modifier.weight(1f),
            onSelected = { onSelected(PaymentTab.PayNow) },
            isSelected = selected == PaymentTab.PayNow,
            iconResId = R.drawable.ic_tab_pay_now,
            title = stringResource(R.string.upc_tab_pay_now_title),
            subtitle = stringResource(R.string.upc_tab_pay_now_subtitle)
        )

        Spacer(modifier = Modifier.width(8.dp))

        TabButton(
            modifier = Modifier.weight(1f),
            onSelected = { onSelected(PaymentTab.PayOverTime) },
            isSelected = selected == PaymentTab.PayOverTime,
            iconResId = R.drawable.ic_tab_pay_over_time,
            title = stringResource(R.string.upc_tab_pay_over_time_title),
            subtitle = stringResource(R.string.upc_tab_pay_over_time_subtitle)
        )
    }
