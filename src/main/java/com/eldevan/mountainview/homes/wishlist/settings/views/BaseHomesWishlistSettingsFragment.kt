/*
 * Shows wishlist settings in a Material bottom sheet whose content is drawn with Compose from the
 * view model's state. Subclasses supply the view model and coordinator. Composition renders a
 * loading, content or error screen from the current state and routes one-off effects to dismissing
 * the sheet, the coordinator or an initialize callback. When the dialog is shown, the sheet is
 * forced fully open.
 */
package com.eldevan.mountainview.homes.wishlist.settings.views

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.remember
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.google.android.material.composethemeadapter.MdcTheme
import com.eldevan.compose.dialogs.ErrorDialog
import com.eldevan.compose.extensions.observeAsDisposableEffect
import com.eldevan.databinding.getTextValue
import com.eldevan.mountainview.R
import com.eldevan.mountainview.homes.wishlist.settings.views.compose.HomesWishlistSettingsScreen
import com.eldevan.mountainview.homes.wishlist.settings.views.compose.LoadingScreen
import com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel.HomesWishlistSettingsView
import com.eldevan.mountainview.homes.wishlist.settings.views.viewmodel.HomesWishlistSettingsViewModel
import kotlinx.coroutines.CoroutineScope

abstract class BaseHomesWishlistSettingsFragment : BottomSheetDialogFragment() {
    /**
     * Read only when a WishlistRemoved effect arrives.
     */
    abstract val coordinator: HomesWishlistSettingsCoordinator
    /**
     * Read during composition, so it must be usable once onCreateView runs.
     */
    abstract val viewModel: HomesWishlistSettingsViewModel

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context: Context = requireContext()
        return ComposeView(context).apply {
            setContent {
                MdcTheme {
                    // observeAsState has no initial value here, so state is null until the
                    // LiveData emits.
                    when (val state = viewModel.state.observeAsState().value) {
                        // Null is treated the same as Loading, so the first frame shows the
                        // spinner rather than nothing.
                        null, HomesWishlistSettingsView.State.Loading -> LoadingScreen(Modifier.fillMaxSize())
                        is HomesWishlistSettingsView.State.Content -> HomesWishlistSettingsScreen(state = state)
                        is HomesWishlistSettingsView.State.Error -> ErrorDialog(
                            title = R.string.generic_error_title.getTextValue(),
                            message = R.string.generic_error_message.getTextValue(),
                            onDismissRequest = state.onDismissDialog,
                        )
                    }
                }

                // Keyed on this fragment, so the same lambda is kept across recompositions instead
                // of a new handler being built on each state change.
                val onEffect = remember(this@BaseHomesWishlistSettingsFragment) {
                    { effect: HomesWishlistSettingsView.Effect, _: CoroutineScope ->
                        when (effect) {
                            HomesWishlistSettingsView.Effect.CloseClicked -> dismiss()
                            // Removal is handed to the coordinator, and the sheet is not dismissed
                            // here.
                            HomesWishlistSettingsView.Effect.WishlistRemoved -> coordinator.onWishlistRemoved()
                            is HomesWishlistSettingsView.Effect.OnInitialize -> effect.onInitialize.invoke()
                        }
                    }
                }

                // Effect observation is given the view's lifecycle owner rather than the
                // fragment's own lifecycle.
                viewModel.effect.observeAsDisposableEffect(
                    viewLifecycleOwner = viewLifecycleOwner,
                    block = onEffect,
                )
            }
        }
    }

    // region dialog

    final override fun getTheme(): Int = R.style.RoundedCornerBottomSheetDialog

    /**
     * On show, finds the Material bottom sheet container and sets its behavior to expanded, so the
     * sheet opens at full height rather than its peek height. The safe casts make this a no-op if
     * the dialog is not a BottomSheetDialog.
     */
    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog = super.onCreateDialog(savedInstanceState)
        .apply {
            (this as? BottomSheetDialog)
                ?.setOnShowListener {
                    (it as? BottomSheetDialog)
                        ?.findViewById<FrameLayout>(com.google.android.material.R.id.design_bottom_sheet)
                        ?.let { bottomSheet -> BottomSheetBehavior.from(bottomSheet).state = BottomSheetBehavior.STATE_EXPANDED }
                }
        }

    // endregion
}
