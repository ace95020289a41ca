package com.eldevan.remote_ui.android.views.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import com.eldevan.compose.modifier.onViewVisibleWithThresholds
import com.eldevan.mountainview.utils.VisibilityThreshold
import com.eldevan.remote_ui.android.LayoutContext
import com.eldevan.remote_ui.android.callOnConfigurationMatch
import com.eldevan.remote_ui.android.remoteUiVisibilityThresholds
import com.eldevan.remote_ui.android.views.RemoteUIEnvironment
import com.eldevan.remote_ui.android.withHairlines
import com.eldevan.remote_ui.models.components.ExpressibleComponentContainer
import com.eldevan.remote_ui.models.components.ExpressibleComponentPrimaryButton
import com.eldevan.remote_ui.models.components.ExpressibleScreenFooter
import com.eldevan.remote_ui.models.components.ImmutableJsonObject
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.Shared
import com.google.gson.JsonObject

/**
 * Renders each footer container from top to bottom in a full-width column, giving every container
 * its own layout context and visibility reporting, and returns without emitting anything when the
 * footer is null.
 */
@Composable
fun FooterView(
    footer: Screen.Footer?,
    contentPadding: PaddingValues,
    environment: RemoteUIEnvironment,
    modifier: Modifier = Modifier
) {
    val nonNullFooter = footer ?: return
    // Every per-row LayoutContext is built from this footer-level context, so rows share the
    // footer's settings and differ only in position flags.
    val context = LayoutContext.footerComponentContext(nonNullFooter)

    // Only the bottom inset of the caller's padding is kept, and it is applied solely to the row
    // flagged as last; with PaddingValues(0.dp), as in the previews, that inset is 0.dp.
    val bottomContentPadding = PaddingValues(bottom = contentPadding.calculateBottomPadding())

    Column(
        modifier = modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Rows come from withHairlines rather than footer.content directly. With a single content
        // item, index 0 is both first and equal to content.lastIndex 0, so that one row is first
        // and last and receives the bottom padding.
        footer.withHairlines().forEachIndexed { index, container ->
            // The last index is taken from the footer content, not from the list with hairlines
            val newContext = LayoutContext(
                context = context,
                isFirst = index == 0,
                isLast = index == footer.content.lastIndex,
                specializedRegistry = environment.specializedRegistry
            )

            // Each row is wrapped in a Box tagged with the container's identity so tests can find
            // a specific footer row.
            Box(
                modifier = Modifier.testTag(container.identity),
                contentAlignment = Alignment.TopStart
            ) {
                // Thresholds are computed per container on every composition of this Box.
                val thresholds = remoteUiVisibilityThresholds(container)
                // Keyed on environment and container so the callback is rebuilt only when either
                // changes; each reached threshold goes through callOnConfigurationMatch before
                // environment.callbacks.onVisible receives the container.
                val onThresholdVisible = remember(environment, container) {
                    { threshold: VisibilityThreshold -> callOnConfigurationMatch(threshold) { environment.callbacks.onVisible(container, it) } }
                }
                // Rows that are not last get null paddingValues, leaving ComponentContainerView to
                // its own spacing.
                ComponentContainerView(
                    componentContainer = container,
                    environment = environment,
                    layoutContext = newContext,
                    modifier = Modifier.fillMaxWidth()
                        .onViewVisibleWithThresholds(
                            container,
                            thresholds,
                            false,
                            false,
                            onThresholdVisible
                        ),
                    paddingValues = if (newContext.isLast) bottomContentPadding else null
                )
            }
        }
    }
}

/**
 * Preview showing one strong primary button in a footer using the Bar style.
 */
@Preview
@Composable
fun PreviewFooterBar() {
    val button = ExpressibleComponentPrimaryButton(
        emptyList(), null, null, null, null, null, null, Shared.Button.Style.Strong, null, "Footer Button"
    )

    val bar = ExpressibleScreenFooter(
        content = listOf(
            ExpressibleComponentContainer(
                button, null, null, "Footer Button", null, null, null, null, null, ImmutableJsonObject(JsonObject())
            )
        ),
        style = Screen.Footer.Style.Bar,
    )

    // Zero padding means no extra bottom inset appears in the preview.
    FooterView(bar, PaddingValues(0.dp), getPreviewRemoteUIEnvironment())
}

/**
 * Same single-button footer as the Bar preview, but with the Floating style, for side-by-side
 * comparison.
 */
@Preview
@Composable
fun PreviewFooterFloating() {
    val button = ExpressibleComponentPrimaryButton(
        emptyList(), null, null, null, null, null, null, Shared.Button.Style.Strong, null, "Footer Button"
    )

    val bar = ExpressibleScreenFooter(
        content = listOf(
            ExpressibleComponentContainer(
                button, null, null, "Footer Button", null, null, null, null, null, ImmutableJsonObject(JsonObject())
            )
        ),
        style = Screen.Footer.Style.Floating,
    )

    // Uses the shared preview environment, so visibility callbacks go to whatever
    // getPreviewRemoteUIEnvironment supplies.
    FooterView(bar, PaddingValues(0.dp), getPreviewRemoteUIEnvironment())
}
