/*
 * Shows a Modal remote UI screen inside a Compose dialog. Screen wraps ModalContent in a Dialog,
 * and a dismiss request removes this fragment through the activity's fragment manager.
 * ModalContent wraps the modal's content in one default-style section and lays it out in a
 * non-scrolling, rounded, padded column.
 */
package com.eldevan.remote_ui.android.views.activity

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import androidx.fragment.app.commit

import com.eldevan.compose.colors.PRIMARY
import com.eldevan.compose.dimens.CORNER_RADIUS_LARGE
import com.eldevan.compose.dimens.NARROW_MARGIN
import com.eldevan.remote_ui.android.remoteUiComposeColor
import com.eldevan.remote_ui.android.views.component.SectionsView
import com.eldevan.remote_ui.core.flow.ScreenState
import com.eldevan.remote_ui.models.components.ExpressibleScreenSection
import com.eldevan.remote_ui.models.components.Screen
import com.eldevan.remote_ui.models.components.backgroundColor

/**
 * A Fragment that displays a modal dialog that it can be rendered using Compose.
 */
abstract class BaseRemoteUIModalComposeFragment : BaseRemoteUIComposeFragment() {

  /** Override it if you want to customize your frag's dialog background color. */
  override val backgroundColor: Int = android.R.color.transparent

  /**
   * Final, so subclasses cannot replace the dialog wrapping. Because usePlatformDefaultWidth is
   * false, the dialog width comes from the content's own padding and fill rather than the platform
   * default.
   */
  @Composable
  final override fun Screen(state: ScreenState) {
    MaterialTheme {
      Dialog(onDismissRequest = { close() }, properties = DialogProperties(usePlatformDefaultWidth = false)) {
        ModalContent(state)
      }
    }
  }

  @Composable
  fun ModalContent(state: ScreenState) {
    // For non-Modal content or a missing binding, the dialog still opens but shows nothing.
    val content = state.screen.content as? Screen.Content.Modal ?: return
    val bindingComponent = bindingComponent ?: return
    // The modal's content becomes a single section with the Default style, so SectionsView can
    // render it like any screen section.
    val section = ExpressibleScreenSection(content.content, Screen.Section.Style.Default)
    LazyColumn(
      modifier = Modifier
        .padding(NARROW_MARGIN)
        .background(
          color = state.screen.backgroundColor.remoteUiComposeColor.takeOrElse { PRIMARY },
          shape = RoundedCornerShape(CORNER_RADIUS_LARGE)
        )
        .wrapContentHeight()
        .fillMaxWidth(fraction = 1f),
      userScrollEnabled = false
    ) {
      SectionsView(listOf(section), bindingComponent, null)
    }
  }

  internal fun close() {
    // If the fragment has no activity, nothing happens. Otherwise the removal is committed through
    // the fragment manager, which runs it asynchronously.
    activity?.supportFragmentManager?.commit { remove(this@BaseRemoteUIModalComposeFragment) }
  }
}
