/*
 * Renders one scrolling grid for choosing how to pay, holding a caller-supplied header, an
 * optional tab panel and then the content for the chosen tab. Pay-now content is a set of method
 * pills, an add-card pill and optional installment rows. Pay-over-time content is one full-width
 * list item per method. The grid keeps no selection of its own: tab changes, method and
 * installment choices and add-card taps all go back through callbacks, and the caller recomposes
 * with new lists and selections. A remembered grid state drives both scrolling and the onScrolled
 * notification.
 */
package com.eldevan.payments.view.upc.components

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.GridItemSpan
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.lazy.grid.items
import androidx.compose.foundation.lazy.grid.rememberLazyGridState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

import com.eldevan.compose.colors.GRAY_20
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.payments.model.InstallmentResult
import com.eldevan.payments.view.R
import com.eldevan.payments.view.upc.components.pill.PillAddNewCard
import com.eldevan.payments.view.upc.components.pill.PillButton
import com.eldevan.payments.view.upc.components.pill.PillButtonExpired
import com.eldevan.payments.view.upc.components.tabs.UPCTabs
import com.eldevan.payments.view.upc.installments.InstallmentRow
import com.eldevan.payments.view.upc.model.PaymentMethodHolderV2
import com.eldevan.payments.view.upc.model.PaymentTab

/**
 * Keys each installment row by joining its count, per-payment amount and total amount, so rows
 * keep their identity when a new list arrives; two results with all three equal would give
 * duplicate keys, which the lazy grid rejects.
 */
private val installmentKey: (InstallmentResult) -> Any = { "${it.installments}_${it.formattedAmount}_${it.formattedTotalAmount}" }
/**
 * Span lambdas are held at top level so the same instances are passed on every recomposition; a
 * pay-now method takes one cell, so several pack side by side in a row.
 */
private val payNowSpan: LazyGridItemSpanScope.(PaymentMethodHolderV2) -> GridItemSpan = { GridItemSpan(1) }
/**
 * Pay-over-time items and installment rows take maxLineSpan, the full row width, whatever the
 * column count.
 */
private val payOverTimeSpan: LazyGridItemSpanScope.(PaymentMethodHolderV2) -> GridItemSpan = { GridItemSpan(maxLineSpan) }
private val installmentSpan: LazyGridItemSpanScope.(InstallmentResult) -> GridItemSpan = { GridItemSpan(maxLineSpan) }

/**
 * Grid for displaying various payment methods for UPC screen
 * @param header: Header to display at the top of the grid
 */
@Composable
fun PaymentMethodsGrid(
    modifier: Modifier = Modifier,
    selectedTab: PaymentTab? = null,
    onTabSelected: (PaymentTab) -> Unit = {},
    payNowPaymentMethods: List<PaymentMethodHolderV2> = emptyList(),
    payOverTimePaymentMethods: List<PaymentMethodHolderV2> = emptyList(),
    onAddNewCard: () -> Unit = {},
    installments: List<InstallmentResult>? = null,
    selectedInstallment: InstallmentResult? = null,
    onSelectInstallment: ((InstallmentResult) -> Unit)? = null,
    onScrolled: (() -> Unit)? = null,
    header: @Composable () -> Unit = {},
) {
    // Shared by the grid, which scrolls with it, and by the effect below, which watches it.
    val state = rememberLazyGridState()

    // The effect restarts only when isScrollInProgress flips, so onScrolled fires once as each
    // scroll starts, not per frame, and nothing fires when scrolling stops.
    LaunchedEffect(key1 = state.isScrollInProgress) {
        if (state.isScrollInProgress) {
            onScrolled?.invoke()
        }
    }

    // Adaptive columns fit as many cells of at least 84dp as the width allows; for example, 360dp
    // gives 4 columns of 90dp each, so pill counts per row vary with screen width.
    LazyVerticalGrid(
        columns = GridCells.Adaptive(84.dp),
        modifier = modifier.background(Color.White),
        state = state,
    ) {
        // The header always comes first and spans the full row, even when every list is empty.
        item(span = { GridItemSpan(maxLineSpan) }) {
            header()
        }

        // The tab panel appears only when a tab is given; with no tab, the grid skips the panel
        // and shows pay-now content.
        selectedTab?.let {
            item(span = { GridItemSpan(maxLineSpan) }) {
                Column(
                    modifier = Modifier
                        .background(Color(0xFFF7F4EB))
                        .wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    Text(
                        text = stringResource(R.string.upc_how_would_you_like_to_pay),
                        modifier = Modifier
                            .padding(horizontal = 24.dp)
                            .padding(top = 22.dp),
                        style = TextStyles.heading1.copy(fontWeight = FontWeight.SemiBold)
                    )

                    UPCTabs(
                        modifier = Modifier.padding(24.dp),
                        selected = it,
                        onSelected = onTabSelected,
                    )

                    // A white strip with rounded top corners sits at the foot of the tinted panel,
                    // so the white content below appears to start with a rounded edge.
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(24.dp)
                            .background(Color.White, RoundedCornerShape(topStart = 16.dp, topEnd = 16.dp))
                    )
                }
            }
        }

        // A null tab falls into this branch, so a grid without tabs still shows pay-now methods.
        if (selectedTab is PaymentTab.PayNow || selectedTab == null) {
            items(
                items = payNowPaymentMethods,
                span = payNowSpan,
            ) { paymentMethodHolder ->
                if (paymentMethodHolder.isExpired) {
                    // No click handler is passed for an expired method, so it cannot be chosen
                    // here.
                    PillButtonExpired(
                        title = paymentMethodHolder.title,
                        icon = paymentMethodHolder.icon
                    )
                } else {
                    val title: String = paymentMethodHolder.title
                    val subtitle: String? = paymentMethodHolder.subtitle
                    PillButton(
                        title = title,
                        subtitle = subtitle,
                        icon = paymentMethodHolder.icon,
                        isSelected = paymentMethodHolder.isSelected,
                        onClick = paymentMethodHolder.onSelected,
                    )
                }
            }

            // The add-card pill always follows the pay-now methods, even when that list is empty,
            // and takes a single cell.
            item(span = { GridItemSpan(1) }) {
                PillAddNewCard(onClick = onAddNewCard)
            }

            // Insert installment options if available
            installments?.let {
                // Installment rows need both the list and the callback; if either is null, or the
                // list is empty, no rows are added.
                onSelectInstallment?.let {
                    items(
                        items = installments,
                        key = installmentKey,
                        span = installmentSpan,
                    ) { installment ->
                        val selected = selectedInstallment ?: installments.firstOrNull()

                        // Both a tap on the row area and the row's own onSelected lead to
                        // onSelectInstallment.
                        InstallmentRow(
                            modifier = Modifier
                                .padding(horizontal = NARROW_MARGIN)
                                .clickable { onSelectInstallment(installment) },
                            installment = installment,
                            onSelected = onSelectInstallment,
                            currentSelection = selected,
                        )
                        // A divider follows every installment row, including the last.
                        Divider(
                            modifier = Modifier.padding(horizontal = NARROW_MARGIN),
                            color = GRAY_20,
                            thickness = 1.dp,
                        )
                    }
                }
            }
        } else if (selectedTab is PaymentTab.PayOverTime) {
            // The pay-over-time branch adds only these full-width items: no add-card pill and no
            // installment rows.
            items(
                items = payOverTimePaymentMethods,
                span = payOverTimeSpan,
            ) { paymentMethodHolder ->
                val title: String = paymentMethodHolder.title
                // A missing subtitle becomes an empty string, since this path declares the
                // subtitle as a non-null String.
                val subtitle: String = paymentMethodHolder.subtitle ?: ""
                PayOverTimeListItem(
                    title = title,
                    subtitle = subtitle,
                    valuePropositionLine1 = paymentMethodHolder.valuePropositionLine1,
                    valuePropositionLine2 = paymentMethodHolder.valuePropositionLine2,
                    pillIcon = paymentMethodHolder.icon,
                    isSelected = paymentMethodHolder.isSelected,
                    onSelected = paymentMethodHolder.onSelected,
                )
            }
        }
    }
}
