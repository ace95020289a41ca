/*
 * Turns margin values into Compose padding, so a margin becomes inner space on the element being
 * modified. A null margin, or a null side, falls back to zero dp. The container overload first
 * asks the layout context to compute the effective margins from the component and its own margin,
 * then converts the result to padding values.
 */
package com.eldevan.remote_ui.android.views.compose

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import com.eldevan.remote_ui.android.DpSpacing
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.Margin

/**
 * Each side's number is used directly as dp, so a leading value of 8 becomes start padding of
 * 8.dp.
 */
fun Modifier.margin(margin: DpSpacing?): Modifier = padding(
        start = Dp(margin?.leading?.toFloat() ?: 0f),
        top = Dp(margin?.top?.toFloat() ?: 0f),
        end = Dp(margin?.trailing?.toFloat() ?: 0f),
        bottom = Dp(margin?.bottom?.toFloat() ?: 0f)
    )

fun Modifier.margin(margin: Margin?): Modifier = padding(
    start = Dp(margin?.leading?.toFloat() ?: 0f),
    top = Dp(margin?.top?.toFloat() ?: 0f),
    end = Dp(margin?.trailing?.toFloat() ?: 0f),
    bottom = Dp(margin?.bottom?.toFloat() ?: 0f)
)

fun <C : Component> Modifier.margin(layoutContext: LayoutContext, item: GenericComponentContainer<C>): Modifier {
    val margins = layoutContext.computeMarginsInDp(
        item.component,
        item.margin
    )
    return padding(margins.getAsPaddingValues())
}

/**
 * This form reads all four sides without null checks. Leading maps to start and trailing maps to
 * end, so both follow layout direction.
 */
fun DpSpacing.getAsPaddingValues(): PaddingValues = PaddingValues(
    start = Dp(leading.toFloat()),
    top = Dp(top.toFloat()),
    end = Dp(trailing.toFloat()),
    bottom = Dp(bottom.toFloat())
)
