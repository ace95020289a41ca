/*
 * Turns view model effects into screen actions for GuestCountSelectionActivity: Done tracks the
 * apply and finishes, Close finishes, and AskClose shows a confirmation dialog whose two buttons
 * hand control back to the effect's callbacks.
 */
package com.eldevan.mountainview.lodging.search.guest

import com.google.android.material.dialog.MaterialAlertDialogBuilder
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.search.guest.viewmodel.GuestCountSelectionViewModelMvi

// Reacts to the effects emitted by the guest count selection view model.
internal class GuestCountEffectHandler(
    private val activity: GuestCountSelectionActivity
) : (GuestCountSelectionViewModelMvi.Effect) -> Unit {

    override fun invoke(effect: GuestCountSelectionViewModelMvi.Effect) {
        // Returns before handling any effect when the activity has no tracker, so Close and
        // AskClose are skipped too, not only the tracking step.
        val tracker = activity.tracker ?: return
        when (effect) {
            is GuestCountSelectionViewModelMvi.Effect.Done -> {
                // Apply is tracked with the chosen guests before the screen finishes.
                tracker.tappedApply(effect.guests)
                activity.finish()
            }
            // Close ends the screen directly with no tracking call, unlike Done.
            GuestCountSelectionViewModelMvi.Effect.Close -> activity.finish()
            is GuestCountSelectionViewModelMvi.Effect.AskClose ->
                MaterialAlertDialogBuilder(activity, R.style.MountainViewMaterialDialogRoundedWhiteBg)
                    .setTitle(R.string.your_guest_selection_has_unsaved_changes)
                    .setIcon(R.drawable.scene_support_tree_hotel_issues)
                    .setMessage(R.string.confirm_cancel_guests_changes)
                    .setPositiveButton(R.string.yes_cancel, ConfirmCloseClickListener(effect))
                    .setNegativeButton(R.string.back, DeclineCloseClickListener(effect))
                    .show()
        }
    }
}
