/*
 * Shows an info screen in a bottom-sheet dialog, filled from parameters that each subclass
 * supplies. The dialog expands to full height once it is shown. onCreateView inflates the
 * data-binding layout into bindings, and onViewCreated then turns infoParams into a ScreenBinding
 * and wires up the close action. Links in the footer's HTML are passed to the subclass's
 * handleLinkClicked.
 */
package com.eldevan.air.missedconnectionrebook

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.air.missedconnectionrebook.databinding.RebookingInfoScreenLayoutBinding
import com.eldevan.air.models.IconizedListItem
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.bottomsheets.setupFullHeight

abstract class RebookingDetailInfoBaseFragment : BottomSheetDialogFragment() {

    /**
     * Assigned in onCreateView, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var bindings: RebookingInfoScreenLayoutBinding

    final override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        super.onCreateDialog(savedInstanceState).apply {
            // Full height is set only when the shown dialog is a BottomSheetDialog, and it is
            // applied through the fragment, not the dialog.
            setOnShowListener { di ->
                if (di is BottomSheetDialog) {
                    this@RebookingDetailInfoBaseFragment.setupFullHeight(true)
                }
            }
        }

    final override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // attachToParent is false because the fragment manager attaches the returned root itself.
        bindings = DataBindingUtil.inflate(
            inflater,
            R.layout.rebooking_info_screen_layout,
            container,
            false,
        )

        return bindings.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A null title becomes an empty string, a null message becomes TextState.Gone, and a null
        // footer stays null; only footer links reach handleLinkClicked.
        bindings.params = ScreenBinding(
            icon = DrawableResource.Id(infoParams.iconResId, null),
            title = infoParams.title.orEmpty(),
            message = infoParams.message?.let { message ->
                TextState.HtmlValue(message)
            } ?: TextState.Gone,

            items = infoParams.items,
            footer = infoParams.footer?.let { footer -> TextState.HtmlValue(footer, clickHandler = this::handleLinkClicked) }
        )
        bindings.setOnClose { dismiss() }
        // Binds lifecycle-aware data to the view's lifecycle rather than the fragment's.
        bindings.lifecycleOwner = viewLifecycleOwner
    }

    /**
     * Read in onViewCreated, so it must be ready by then.
     */
    abstract val infoParams: InfoScreenParams

    abstract fun handleLinkClicked(linkUrl: String)

    data class ScreenBinding(
        val icon: DrawableResource.Id,
        val title: String,
        val message: TextState,
        val items: List<IconizedListItem>?,
        val footer: TextState.HtmlValue?,
    )
}
