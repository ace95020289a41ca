/*
 * Shows a bottom sheet dialog whose inflated layout hosts a compose view running
 * HopperDebugModeTakeover, fed from the fragment's "DEBUG_TITLE" and "DEBUG_JSON" arguments.
 * Dismissing the dialog and the composable's hide callback both commit a transaction that removes
 * this fragment from the activity's fragment manager.
 */
package com.eldevan.debug

import android.app.Dialog
import android.content.DialogInterface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.fragment.app.commit
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.debug.databinding.FragmentHopperDebugModeTakeoverBinding
import com.eldevan.mountainview.bottomsheets.setupFullHeight

class HopperDebugModeTakeoverFragment : BottomSheetDialogFragment() {
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            // Sizing waits for the show event, so setupFullHeight(false) runs only once the dialog
            // is already showing.
            setOnShowListener {
                this@HopperDebugModeTakeoverFragment.setupFullHeight(false)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentHopperDebugModeTakeoverBinding.inflate(inflater, container, false)

            // A missing "DEBUG_JSON" argument makes this lambda throw IllegalArgumentException
            // when it composes, not here; a missing title just passes null.
            binding.composeView.setContent {
                HopperDebugModeTakeover(
                    title = arguments?.getString("DEBUG_TITLE"),
                    debugJsonProperties = arguments?.getString("DEBUG_JSON") ?: throw IllegalArgumentException("Missing DEBUG_JSON"),
                    onHideDebugTakeover = {
                        onHideDebugTakeover()
                    }
                )
            }

        return binding.root
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // If no activity is attached, the safe calls skip the removal.
        activity?.supportFragmentManager?.commit {
            remove(this@HopperDebugModeTakeoverFragment)
        }
    }

    private fun onHideDebugTakeover() {
        activity?.supportFragmentManager?.commit {
            remove(this@HopperDebugModeTakeoverFragment)
        }
    }
}
