/*
 * Builds the shared Compose layout for a remote-driven screen: a Material scaffold with a
 * navigation bar on top, a footer below, a background color from the screen state, and subclass
 * content in between. Screen reads the binding component, installs back handling, then works out
 * the content padding from the safe-drawing insets, the scaffold bars and the keyboard. Subclasses
 * supply ScreenContent and presentation, and may override extendsContentBelowNavigationBar. A
 * single LazyListState is handed to both the navigation bar and the content.
 */
package com.eldevan.remote_ui.android.views.activity

import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.ime
import androidx.compose.foundation.layout.imePadding
import androidx.compose.foundation.layout.isImeVisible
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Scaffold
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.max
import com.eldevan.compose.colors.PRIMARY
import com.eldevan.compose.extensions.copy
import com.eldevan.remote_ui.android.remoteUiComposeColor
import com.eldevan.remote_ui.android.views.component.FooterView
import com.eldevan.remote_ui.android.views.component.NavigationBarView
import com.eldevan.remote_ui.android.views.component.OnBackPressedHandler
import com.eldevan.remote_ui.core.flow.ScreenState
import com.eldevan.remote_ui.core.navigation.Presentation
import com.eldevan.remote_ui.models.components.backgroundColor
import com.eldevan.remote_ui.models.components.footer
import com.eldevan.remote_ui.models.components.navigation

abstract class BaseRemoteUIComposeScreenFragment : BaseRemoteUIComposeFragment() {

    /**
     * The opt-in is needed for WindowInsets.isImeVisible, which belongs to the experimental layout
     * API.
     */
    @OptIn(ExperimentalLayoutApi::class)
    @Composable
    override fun Screen(state: ScreenState) {
        // Nothing is drawn while bindingComponent is null, because the function returns before the
        // theme or scaffold is composed.
        val component = bindingComponent ?: return
        MaterialTheme {
            // Back handling gets the remote callbacks, the screen's navigation model and this
            // fragment's presentation.
            OnBackPressedHandler(
                callbacks = component.remoteUiBindings.callbacks,
                navigation = state.screen.navigation,
                presentation = presentation
            )

            // The same list state goes to the navigation bar and to the content, so both work with
            // one list.
            val lazyListState = rememberLazyListState()
            // The safe-drawing insets are split: the top bar gets them without the bottom, the
            // footer without the top, and the content gets them with its own top and bottom.
            val insets = WindowInsets.Companion.safeDrawing.asPaddingValues()
            // Bottom padding is the larger of the navigation inset and the footer height, minus
            // the keyboard height. For example, a 24dp inset and a 56dp footer with the keyboard
            // closed give 56dp.
            Scaffold(
                topBar = {
                    with(state.screen) {
                        // The bar's back action goes through the activity's dispatcher; if the
                        // fragment has no activity, the ?. calls make it do nothing.
                        NavigationBarView(
                            navigation = navigation,
                            lazyListState = lazyListState,
                            contentPadding = insets.copy(bottom = 0.dp),
                            environment = component.remoteUiBindings,
                            onBackPressed = {
                                activity?.onBackPressedDispatcher?.onBackPressed()
                            },
                            presentation = presentation
                        )
                    }
                },
                bottomBar = {
                    FooterView(
                        footer = state.screen.footer,
                        contentPadding = insets.copy(top = 0.dp),
                        environment = component.remoteUiBindings,
                        modifier = Modifier.fillMaxWidth()
                    )
                },
                backgroundColor = when (val screenColor = state.screen.backgroundColor?.remoteUiComposeColor) {
                    // An explicitly unspecified remote color maps to PRIMARY, not to the theme
                    // background.
                    Color.Unspecified -> PRIMARY
                    // When the screen sets no background color, the Material theme background is
                    // used.
                    null -> MaterialTheme.colors.background
                    else -> screenColor
                },
                content = { scaffoldPaddingValues ->
                    // Content that extends below the navigation bar starts at the top edge.
                    val topPadding = if (extendsContentBelowNavigationBar(state)) 0.dp else scaffoldPaddingValues.calculateTopPadding()
                    val navigationBottomPadding = insets.calculateBottomPadding()
                    val footerBottomPadding = scaffoldPaddingValues.calculateBottomPadding()
                    val bottomPadding = max(navigationBottomPadding, footerBottomPadding)
                    // keyboard height is taken off here since the content gets ime padding while it is visible
                    val imeHeight = WindowInsets.Companion.ime.asPaddingValues().calculateBottomPadding()
                    val imePaddings = bottomPadding - imeHeight
                    val contentPaddingValues = insets.copy(top = topPadding, bottom = imePaddings)
                    val isKeyboardOpen = WindowInsets.Companion.isImeVisible
                    ScreenContent(
                        state = state,
                        paddingValues = contentPaddingValues,
                        lazyListState = lazyListState,
                        modifier = Modifier
                            .composed {
                                // imePadding is added only while the keyboard is visible, because
                                // the keyboard height was already taken off the bottom padding
                                // above.
                                if (isKeyboardOpen) {
                                    then(imePadding())
                                } else {
                                    this
                                }
                            }
                            .fillMaxHeight()
                    )
                }
            )
        }
    }

    /**
     * Receives the computed padding, the shared list state and the keyboard-aware, full-height
     * modifier.
     */
    @Composable
    abstract fun ScreenContent(
        state: ScreenState,
        paddingValues: PaddingValues,
        lazyListState: LazyListState,
        modifier: Modifier,
    )

    /**
     * Whether the content is drawn under the navigation bar instead of below it.
     */
    open fun extendsContentBelowNavigationBar(state: ScreenState): Boolean = false

    /**
     * Read by both the back handler and the navigation bar.
     */
    abstract val presentation: Presentation
}
