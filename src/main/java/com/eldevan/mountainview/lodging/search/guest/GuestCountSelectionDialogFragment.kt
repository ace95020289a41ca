/*
 * Shows a guest-count picker as a titleless dialog, places its content into the inner frame
 * through a coordinator, and then reacts to one-shot effects from a view model. A Done effect
 * reports the chosen guests to the tracker and dismisses the dialog, and Close only dismisses it.
 * An AskClose effect opens a confirmation dialog whose buttons call back into handlers carried by
 * that effect. Cancelling the dialog does not dismiss it here. Instead, it calls the close handler
 * held in the view model's current state.
 */
package com.eldevan.mountainview.lodging.search.guest

import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eldevan.mountainview.core.SafeDialogFragment
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.databinding.ScreenGuestCountSelectionBinding
import com.eldevan.mountainview.lodging.search.LocationPickerCoordinator
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestCountSelectionViewModel
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestCountSelectionViewModelMvi.Effect
import com.eldevan.navigation.getContextId
import com.eldevan.navigation.unsafeInjectScoped

class GuestCountSelectionDialogFragment : SafeDialogFragment() {

    // Scoped dependencies are resolved from the fragment's context id, its activity and the fragment itself.
    private val coordinator by unsafeInjectScoped(
        LocationPickerCoordinator::class.java,
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for $javaClass") },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )
    private val viewModel by unsafeInjectScoped(
        GuestCountSelectionViewModel::class.java,
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for $javaClass") },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )
    private val tracker by unsafeInjectScoped(
        GuestCountTracker::class.java,
        lazy { getContextId() ?: throw IllegalStateException("Missing contextId for $javaClass") },
        lazy { requireActivity() },
        lazy { this },
        null,
        null
    )

    /**
     * Assigned in onCreateView, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var binding: ScreenGuestCountSelectionBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate so that the style is in place before the dialog is built.
        setStyle(STYLE_NO_TITLE, R.style.MountainView_Dialog_NoTitle)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate<ScreenGuestCountSelectionBinding>(
            inflater,
            R.layout.screen_guest_count_selection,
            container,
            true,
        )
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Uses childFragmentManager, so the placed child content belongs to this dialog's
        // lifecycle and is removed with it.
        coordinator.displayGuestCountSelectionFragment(childFragmentManager, R.id.frame)

        // Observing with viewLifecycleOwner stops effect delivery once the view is destroyed and
        // registers the observer again for each new view.
        viewModel.effect.observe(viewLifecycleOwner) {
            when (it) {
                is Effect.Done -> {
                    // Records the applied guests before dismissing.
                    tracker.tappedApply(it.guests)
                    dismiss()
                }
                Effect.Close -> {
                    dismiss()
                }
                is Effect.AskClose -> {
                    // The buttons close only this confirmation dialog and then pass the choice
                    // back through the effect's callbacks, so this fragment is not dismissed here.
                    MaterialAlertDialogBuilder(
                        requireContext(),
                        R.style.MountainViewMaterialDialogRoundedWhiteBg
                    )
                        .setTitle(R.string.your_guest_selection_has_unsaved_changes)
                        .setIcon(R.drawable.scene_support_tree_hotel_issues)
                        .setMessage(R.string.are_you_sure_you_want_to_cancel_the_changes_you_made_to_your_guests)
                        .setPositiveButton(R.string.yes_cancel) { dialog, _ ->
                            dialog.dismiss()
                            it.onConfirmClose.invoke()
                        }
                        .setNegativeButton(R.string.back) { dialog, _ ->
                            dialog.dismiss()
                            it.onDeclineClose.invoke()
                        }
                        .show()
                }
            }
        }
    }

    override fun onCancel(dialog: DialogInterface) {
        // The safe calls mean nothing happens when the state has no value yet or has no close
        // handler.
        viewModel.state.value?.onCloseClicked?.invoke()
    }
}
