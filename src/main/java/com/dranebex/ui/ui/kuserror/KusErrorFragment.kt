/*
 * Shows a chat error screen whose text depends on an optional MISSING_PROPERTY argument. If that
 * argument is present and non-empty, the image, title and description switch to an
 * initialisation-error message that names the property. Otherwise the layout's own content stays.
 * Any toolbar menu item finishes the hosting activity.
 */
package com.dranebex.ui.ui.kuserror

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import com.dranebex.ui.R
import com.dranebex.ui.databinding.KusFragmentErrorBinding

class KusErrorFragment : Fragment() {

    private var _binding: KusFragmentErrorBinding? = null
    private val binding get() = _binding!!

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        _binding = KusFragmentErrorBinding.inflate(inflater, container, false)
        // Missing arguments or a missing key give null, which orEmpty turns into an empty string,
        // so the branch below is skipped. Any other stored value is shown through toString, so a
        // stored 42 becomes "42".
        val propertyName = arguments?.get("MISSING_PROPERTY")?.toString().orEmpty()
        if (propertyName.isNotEmpty()) {
            binding.errorImage.setImageResource(R.drawable.ic_kus_error_outline)
            binding.errorTitle.text = getString(R.string.kus_error_initializing_chat)
            binding.errorDescription.text = getString(R.string.kus_invalid_property, propertyName)
        }
        return binding.root
    }

    @SuppressLint("VisibleForTests")
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        binding.toolbar.setOnMenuItemClickListener {
            when (it.itemId) {
                R.id.close_chat ->
                    requireActivity().finish()
                else ->
                    requireActivity().finish()
            }
            true
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }
}
