/*
 * Shows a bottom sheet that asks to end one conversation, whose id comes from navigation
 * arguments. Taps go to the view model, and the sheet reacts to its chatEndedEvent: a loading
 * result schedules a spinner, any other result restores the button, and a true payload closes the
 * sheet by navigating up. Cancel navigates up directly.
 */
package com.dranebex.ui.ui.chat.end

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs

import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusBottomsheetEndChatBinding

internal class KusEndChatBottomSheet : BottomSheetDialogFragment() {

    private val safeArgs: KusEndChatBottomSheetArgs by navArgs()
    private lateinit var viewModelFactory: KusEndChatViewModelFactory
    private lateinit var viewModel: KusEndChatViewModel
    private lateinit var binding: KusBottomsheetEndChatBinding
    private val loadingHandler = Handler(Looper.getMainLooper())
    /**
     * Blanks the button label so the spinner replaces it; it runs only when posted through
     * loadingHandler.
     */
    private val showLoading = Runnable {
        binding.endChat.text = ""
        binding.loadingSpinner.visibility = View.VISIBLE
    }

    override fun getTheme() = R.style.KusAppTheme_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        viewModelFactory = KusEndChatViewModelFactory(
            safeArgs.conversationId,
            DranebexCore.getInstance().kusChatProvider()
        )
        viewModel = ViewModelProvider(this, viewModelFactory)[KusEndChatViewModel::class.java]
        binding = KusBottomsheetEndChatBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.endChat.setOnClickListener { viewModel.endChat() }
        binding.cancel.setOnClickListener { closeBottomSheet() }

        viewModel.chatEndedEvent.observe(
            viewLifecycleOwner
        ) { result ->
            if (result is KusResult.Loading) {
                // The spinner appears only if loading lasts over 1000 ms; a faster reply cancels
                // it in the else branch.
                loadingHandler.postDelayed(showLoading, 1000L)
            } else {
                // Removing the pending runnable keeps a spinner from appearing after a result has
                // arrived.
                loadingHandler.removeCallbacks(showLoading)
                binding.endChat.text = requireContext().getString(R.string.kus_end_chat)
                binding.loadingSpinner.visibility = View.GONE
            }
            // The initial Success(false) and error outcomes leave the sheet open; only a
            // successful end passes true.
            if (result.dataOrNull == true) {
                closeBottomSheet()
            }
        }
    }

    private fun closeBottomSheet() {
        val navController = findNavController()
        navController.navigateUp()
    }
}
