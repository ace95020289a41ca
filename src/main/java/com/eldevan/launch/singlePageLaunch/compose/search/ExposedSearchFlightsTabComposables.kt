/*
 * Keeps three shared composable lambdas: a search call-to-action label, a spacer-and-arrow pair,
 * and a row with an add icon and a label. Each is a val on a singleton object, so it is built once
 * and reused across compositions. The lambdas share no state, and callers may use any of them in
 * any order.
 */
package com.eldevan.launch.singlePageLaunch.compose.search

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.KeyboardArrowRight
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.text.font.FontWeight
import com.eldevan.compose.colors.BLUE_50
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.compose.dimens.SMALL_ICON_SIZE
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.dimens.TINY_MARGIN
import com.eldevan.compose.style.TextStyles
import com.eldevan.compose.views.text.TextStateView
import com.eldevan.databinding.textValue
import com.eldevan.launch.R

@Suppress("ClassName", "ktlint:standard:class-naming")
internal object ExposedSearchFlightsTabComposables {
    @JvmField
    val searchButtonLabel: ComposableLambda = composableLambdaInstance(
        key = 383196724,
        tracked = false,
        block = @Composable {
            Text(
                text = stringResource(R.string.home_screen_search_cta_label),
                color = Color.White,
                style = TextStyles.body1.copy(fontWeight = FontWeight.Bold),
            )
        },
    )

    @JvmField
    val arrowIcon: ComposableLambda = composableLambdaInstance(
        key = 581435794,
        tracked = false,
        block = @Composable {
            // The spacer is SMALL_ICON_SIZE in both axes, so inside a row it leaves a gap as wide
            // as the icon that follows.
            Spacer(Modifier.size(SMALL_ICON_SIZE))
            // A null content description marks the arrow as decorative, so accessibility services
            // do not announce it.
            Icon(Icons.Filled.KeyboardArrowRight, null, Modifier.size(SMALL_ICON_SIZE))
        },
    )

    // Row with a plus icon and the "add flight" label
    @JvmField
    val addFlightRow: @Composable () -> Unit = composableLambdaInstance(
        key = -1783384931,
        tracked = false,
        block = @Composable {
            // spacedBy puts TINY_MARGIN between the icon and the text and packs both to the start,
            // inside the padding set on the row.
            Row(
                modifier = Modifier.padding(horizontal = NARROW_MARGIN, vertical = SMALL_MARGIN),
                horizontalArrangement = Arrangement.spacedBy(TINY_MARGIN, Alignment.Start),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // The add icon comes from a vector drawable and is tinted BLUE_50 to match the
                // label. Its null content description leaves the label text to describe the row.
                Icon(
                    ImageVector.vectorResource(R.drawable.ic_system_add),
                    null,
                    Modifier.size(SMALL_ICON_SIZE),
                    BLUE_50,
                )
                // weight(1f) gives the label all the width left after the icon and spacing.
                // defaultMinSize keeps it at least as tall as the icon, and wrapContentHeight
                // centres shorter text vertically within that height.
                TextStateView(
                    R.string.multicity_add_flight.textValue,
                    TextStyles.label2.copy(fontWeight = FontWeight.SemiBold),
                    Modifier.weight(1f)
                        .defaultMinSize(minHeight = SMALL_ICON_SIZE)
                        .wrapContentHeight(),
                    BLUE_50,
                )
            }
        },
    ) as @Composable () -> Unit
}
