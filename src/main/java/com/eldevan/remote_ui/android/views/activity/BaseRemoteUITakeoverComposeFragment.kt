/*
 * Shows a remote-UI takeover screen as a modal bottom sheet over an empty backdrop, with the
 * takeover content in a list anchored to the bottom. Screen builds the sheet and opens it on first
 * composition, and ScreenContent fills the sheet and reacts to its state. The two share the
 * hasBeenShown flag. Once the sheet is not hidden, the flag is set and onEnter fires. When the
 * sheet is hidden again after that, onExit fires and dismissIfNeeded asks the coordinator to
 * dismiss.
 */
package com.eldevan.remote_ui.android.views.activity

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.asPaddingValues
import androidx.compose.foundation.layout.safeDrawing
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.unit.dp
import com.google.gson.JsonNull
import com.eldevan.compose.dimens.TAKEOVER_CORNER_RADIUS
import com.eldevan.compose.extensions.copy
import com.eldevan.compose.modifier.fillMaxWidth
import com.eldevan.compose.modifier.wrapContentHeight
import com.eldevan.remote_ui.android.getRemoteUiComposeColor
import com.eldevan.remote_ui.android.views.component.OnBackPressedHandler
import com.eldevan.remote_ui.android.views.component.SectionView
import com.eldevan.remote_ui.core.flow.ScreenState
import com.eldevan.remote_ui.core.navigation.Presentation
import com.eldevan.remote_ui.expressions.Deferred
import com.eldevan.remote_ui.models.actions.Action
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.backgroundColor
import com.eldevan.remote_ui.models.components.navigation
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

abstract class BaseRemoteUITakeoverComposeFragment : BaseRemoteUIComposeFragment() {

    abstract val presentation: Presentation

    /**
     * Swaps the base background for a transparent color resource; the sheet supplies its own
     * background further down.
     */
    override val backgroundColor: Int = android.R.color.transparent
    /**
     * Set by ScreenContent once the sheet is visible; it stops Screen from reopening the sheet and
     * lets onExit fire only after the sheet has actually been seen.
     */
    var hasBeenShown = false

    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    override fun Screen(state: ScreenState) {
        val bindingComponent = bindingComponent ?: return
        val screen = state.screen

        MaterialTheme {
            OnBackPressedHandler(bindingComponent.remoteUiBindings.callbacks, screen.navigation, presentation)

            // Starts hidden so the show() call below animates the sheet in, not an instant
            // appearance.
            val sheetState = rememberModalBottomSheetState(initialValue = ModalBottomSheetValue.Hidden)
            // The sheet sits at the bottom, so the top inset is zeroed when these insets are
            // passed to the content.
            val safeContentInsets = WindowInsets.safeDrawing.asPaddingValues()

            // The layout's main content is empty, so the sheet is the only thing drawn over the
            // transparent fragment.
            ModalBottomSheetLayout(
                sheetContent = {
                    ScreenContent(
                        state = state,
                        contentPadding = safeContentInsets.copy(top = 0.dp),
                        modalBottomSheetState = sheetState
                    )
                },
                sheetState = sheetState,
                sheetShape = RoundedCornerShape(TAKEOVER_CORNER_RADIUS, TAKEOVER_CORNER_RADIUS),
                sheetBackgroundColor = getRemoteUiComposeColor(screen.backgroundColor).takeOrElse { Color.White },
                content = {
                }
            )

            // Runs once when this part enters composition; after the sheet has been shown, a later
            // re-entry does not open it again.
            LaunchedEffect(true) {
                if (!hasBeenShown)
                    sheetState.show()
            }
        }
    }

    @ExperimentalMaterialApi
    @Composable
    fun ScreenContent(
        state: ScreenState,
        contentPadding: PaddingValues,
        modalBottomSheetState: ModalBottomSheetState,
        modifier: Modifier = Modifier
    ) {
        // Anything other than takeover content renders nothing, as does a missing binding
        // component or tracking context.
        val takeover = (state.screen.content as? Screen.Content.Takeover) ?: return
        val bindingComponent = bindingComponent ?: return
        val trackingContext = trackingContext ?: return
        // Wraps the takeover's components in a default-style section so SectionView can lay them
        // out.
        val section = ExpressibleScreenSection(takeover.content, Screen.Section.Style.Default)

        val listState = rememberLazyListState()
        val columnScope = rememberCoroutineScope()

        LazyColumn(
            modifier = modifier.fillMaxWidth().wrapContentHeight(Alignment.Bottom),
            state = listState,
        ) {
            SectionView(
                section,
                bindingComponent,
                null,
                paddingValues = contentPadding,
            )

            // Launched from the list's content block, so it runs again whenever that block is
            // rebuilt; the largest index and offset aim the scroll at the end of the list.
            columnScope.launch {
                listState.scrollToItem(Int.MAX_VALUE, Int.MAX_VALUE)
            }
        }

        // Any state but Hidden, whether expanded or half-expanded, counts as shown.
        if (modalBottomSheetState.currentValue != ModalBottomSheetValue.Hidden) {
            hasBeenShown = true
            // Keyed on Unit, so onEnter fires once each time this branch enters composition, e.g.
            // on every hidden-to-shown change.
            LaunchedEffect(Unit) {
                withContext(Dispatchers.Main) {
                    takeover.onEnter?.let { onAction ->
                        (bindingComponent.remoteUiBindings.callbacks.onAction)(onAction, JsonNull.INSTANCE, trackingContext)
                    }
                }
            }
        } else {
            // Without this guard the initial Hidden state, before show() finishes, would fire
            // onExit and dismiss right away.
            if (hasBeenShown) {
                LaunchedEffect(Unit) {
                    withContext(Dispatchers.Main) {
                        takeover.onExit?.let { onAction ->
                            (bindingComponent.remoteUiBindings.callbacks.onAction)(
                                onAction,
                                JsonNull.INSTANCE,
                                trackingContext
                            )
                        }
                        // Runs after onExit, so the exit action is dispatched before the dismiss
                        // is requested.
                        dismissIfNeeded()
                    }
                }
            }
        }
    }

    fun dismissIfNeeded() {
        // Only dispatch a dismiss while the fragment is added and not being removed
        if (this.isAdded && !this.isRemoving) {
            // Nothing is dispatched if the coordinator is null, and the return inside the argument
            // skips the call when there is no tracking context.
            coordinator?.perform(
                listOf(Deferred.Value(Action.Dismiss)),
                trackingContext = trackingContext ?: return,
            )
        }
    }
}
