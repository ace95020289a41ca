/*
 * Shows a chat-unavailable screen. Once the activity is created, it asks the chat provider whether
 * chat is available and switches between a no-network view and a disabled view. The check runs in
 * the view lifecycle scope, so it is cancelled along with the view. Retrying re-initialises the
 * provider and recreates the hosting activity, which rebuilds this screen and runs the check
 * again.
 */
package com.dranebex.ui.ui.kusdisabled

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusChatAvailability
import com.dranebex.core.models.KusResult
import com.dranebex.core.providers.KusChatProvider
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusFragmentDisabledBinding
import com.dranebex.ui.utils.extensions.remove
import com.dranebex.ui.utils.extensions.show
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

class KusDisabledFragment : Fragment() {
    /**
     * Resolved when the fragment is constructed, so DranebexCore must already have an instance by
     * then.
     */
    private val chatProvider: KusChatProvider = DranebexCore.getInstance().kusChatProvider()
    private var _binding: KusFragmentDisabledBinding? = null

    // This property is only valid between onCreateView and
    // onDestroyView.
    private val binding get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = KusFragmentDisabledBinding.inflate(inflater, container, false)
        return binding.root
    }

    @SuppressLint("VisibleForTests")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Every toolbar menu item, not only close_chat, finishes the hosting activity, and
        // returning true marks the click as handled.
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.close_chat ->
                    requireActivity().finish()
                else ->
                    requireActivity().finish()
            }
            true
        }

        // Show the no-network view on error, or the disabled view when chat is disabled
        viewLifecycleOwner.lifecycleScope.launch {
            val result = chatProvider.isChatAvailable()
            // Only these two results change visibility. Any other result, such as a success with a
            // different availability, leaves both views as the layout set them.
            if (result is KusResult.Error) {
                binding.noNetworkView.root.show()
                binding.chatDisabled.root.remove()
                    binding.noNetworkView.retryConversation.setOnClickListener {
                        retryClicked()
                }
            } else if (result is KusResult.Success && result.data == KusChatAvailability.KUS_DISABLED) {
                binding.noNetworkView.root.remove()
                binding.chatDisabled.root.show()
            }
        }
    }

    private fun retryClicked() {
        // init runs in GlobalScope, so it is not tied to this fragment and keeps running when
        // recreate() tears the activity down. recreate() is called right away, without waiting for
        // init to finish.
        GlobalScope.launch {
            chatProvider.init()
        }
        requireActivity().recreate()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Clearing the binding drops the view references, and reading binding after this point
        // throws a NullPointerException.
        _binding = null
    }
}
