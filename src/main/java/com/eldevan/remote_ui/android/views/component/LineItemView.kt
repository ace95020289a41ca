/*
 * Renders a remote UI line item as one row with a leading text and a trailing text. The first
 * overload takes a component container, computes its margins through the LayoutContext and applies
 * them as padding. It then hands the bare model to the second overload, which builds the row. The
 * preview functions call the second overload directly with fixed models and a preview environment.
 */
package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldevan.Either
import com.eldevan.compose.dimens.SMALL_MARGIN
import com.eldevan.compose.modifier.height
import com.eldevan.compose.modifier.width
import com.eldevan.compose.views.layout.SplitRow
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.models.components.Component
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryLineItem
import com.eldevan.remote_ui.models.components.GenericComponentContainer
import com.eldevan.remote_ui.models.components.HorizontalAlignment
import com.eldevan.remote_ui.models.components.Legacy
import com.eldevan.remote_ui.models.components.Shared

/**
 * Renders the [Shared.LineItem] held by a container, applying the container's margins.
 *
 * @param item The container holding the line item.
 * @param environment The [RemoteUIEnvironment].
 * @param context The [LayoutContext] used to compute the margins.
 * @param modifier The Compose [Modifier].
 */
@Composable
public fun LineItemView(
    item: GenericComponentContainer<Component.Primary.LineItem>,
    environment: RemoteUIEnvironment,
    context: LayoutContext,
    modifier: Modifier = Modifier
) {
    // Keyed on both item and context, so the margins are only recomputed when the container or the
    // layout context changes across recompositions.
    val margins = remember(item, context) {
        context.computeMarginsInDp(item.component, item.margin)
    }
    // The computed margins go through the DpSpacing overload of margin in ModifierExt, so each
    // side is truncated to whole dp before becoming padding.
    LineItemView(item = item.component, environment = environment, modifier = modifier.margin(margins))
}

/**
 * Renders a [Shared.LineItem].
 *
 * @param item The [Shared.LineItem] model.
 * @param environment The [RemoteUIEnvironment].
 * @param modifier The Compose [Modifier].
 */
@Composable
public fun LineItemView(item: Shared.LineItem, environment: RemoteUIEnvironment, modifier: Modifier = Modifier) {
    // Both texts share item.style and differ only in their text and horizontal alignment.
    SplitRow(modifier) {
        // Only the leading text is given fillEqually(); the trailing text gets TextView's default
        // modifier.
        TextView(
            LineItemText(
                item.leading,
                item.style,
                HorizontalAlignment.Leading,
            ),
            environment.callbacks,
            fillEqually()
        )
        // Puts a fixed SMALL_MARGIN gap between the two texts, whatever their lengths.
        Spacer(Modifier.width(SMALL_MARGIN))
        // The trailing text is aligned to the trailing edge and receives the same callbacks, so
        // actions in either text go to environment.callbacks.
        TextView(
            LineItemText(
                item.trailing,
                item.style,
                HorizontalAlignment.Trailing,
            ),
            environment.callbacks,
        )
    }
}

// region Preview

@Preview
@Composable
fun LongAndLongLineItem() {
    // Both sides are long, with an upper-case leading text, to show how the row wraps when neither
    // text fits on one line.
    LineItemView(
        item = ExpressibleComponentPrimaryLineItem(
            leading = "THIS IS A LONG STRING THAT SHOULD EXERCISE MULTI-LINE BEHAVIOR ON MOST SCREEN " +
                      "WIDTHS, BUT YOU NEVER CAN KNOW HOW WIDE THE SCREEN IS.",
            style = Either.Left(Legacy.TextStyle.Title1),
            trailing = "this is a long string that should exercise multi-line behavior on most screen widths, but " +
                       "you never can know how wide the screen is.",
        ),
        environment = getPreviewRemoteUIEnvironment(),
    )
}

/**
 * Long leading text against a short trailing text.
 */
@Preview
@Composable
fun LongAndShortLineItem() {
    LineItemView(
        item = ExpressibleComponentPrimaryLineItem(
            leading = "This is a long string that should exercise multi-line behavior on most screen widths, but " +
                      "you never can know how wide the screen is.",
            style = Either.Left(Legacy.TextStyle.Title1),
            trailing = "Short String",
        ),
        environment = getPreviewRemoteUIEnvironment(),
    )
}

/**
 * Short leading text against a long trailing text, the reverse of the previous preview.
 */
@Preview
@Composable
fun ShortAndLongLineItem() {
    LineItemView(
        item = ExpressibleComponentPrimaryLineItem(
            leading = "Short String",
            style = Either.Left(Legacy.TextStyle.Title1),
            trailing = "This is a long string that should exercise multi-line behavior on most screen widths, " +
                       "but you never can know how wide the screen is.",
        ),
        environment = getPreviewRemoteUIEnvironment(),
    )
}

/**
 * Both sides short, and this is the only preview that passes a modifier, fixing the row height at
 * 32 dp.
 */
@Preview
@Composable
fun ShortAndShortLineItem() {
    LineItemView(
        item = ExpressibleComponentPrimaryLineItem(
            leading = "SHORT STRING",
            style = Either.Left(Legacy.TextStyle.Title1),
            trailing = "short string",
        ),
        environment = getPreviewRemoteUIEnvironment(),
        modifier = Modifier.height(32.dp),
    )
}

// endregion Preview
