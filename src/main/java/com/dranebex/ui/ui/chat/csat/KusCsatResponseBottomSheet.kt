/*
 * Lists satisfaction questions through one adapter built from checkbox, radio and text item views,
 * each sending the user's answers to KusCsatChatViewModel. The view model is made from the csat
 * navigation argument and holds the question list and submit state. The sheet only observes
 * questions, submitDisabled and feedbackSubmittedEvent. The view model is created in onCreateView,
 * so it exists before onViewCreated attaches observers to it. A submit result either closes the
 * sheet or shows a toast.
 */
package com.dranebex.ui.ui.chat.csat

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import com.dranebex.core.DranebexCore
import com.dranebex.core.models.KusResult
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusBottomsheetCsatResponseBinding
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatCheckboxQuestionItemView
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatCheckboxQuestionListener
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatRadioQuestionItemView
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatRadioQuestionListener
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatTextQuestionItemView
import com.dranebex.ui.ui.chat.csat.itemview.KusCsatTextQuestionListener
import com.dranebex.ui.utils.extensions.showToast
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

/**
 * The follow-up questions of a satisfaction form. A locked form only shows the answers given; an
 * open one sends them with the submit button, which stays off while a required question is
 * unanswered.
 */
internal class KusCsatResponseBottomSheet : BottomSheetDialogFragment() {

    private val safeArgs: KusCsatResponseBottomSheetArgs by navArgs()
    private lateinit var viewModel: KusCsatChatViewModel
    private lateinit var binding: KusBottomsheetCsatResponseBinding

    override fun getTheme() = R.style.KusAppTheme_BottomSheetDialog

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The view model is scoped to this fragment, so the factory runs only when no instance
        // exists yet, and a recreated view gets the same view model and its answers.
        viewModel = ViewModelProvider(
            this,
            KusCsatChatViewModelFactory(safeArgs.csat, DranebexCore.getInstance().kusChatProvider())
        )[KusCsatChatViewModel::class.java]
        binding = KusBottomsheetCsatResponseBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The same locked flag is given to every item view and also hides the submit button.
        val isLocked = safeArgs.isLocked
        val adapter = KusAdapter.createInstance(
            KusCsatCheckboxQuestionItemView(object : KusCsatCheckboxQuestionListener {
                override fun onCheckboxSelected(id: String, option: String, rawOption: String?, isChecked: Boolean) =
                    viewModel.onCheckboxSelected(id, option, rawOption, isChecked)
            }, isLocked),
            KusCsatRadioQuestionItemView(object : KusCsatRadioQuestionListener {
                override fun onOptionSelected(id: String, option: String, rawOption: String?) =
                    viewModel.onRadioSelected(id, option, rawOption)
            }, isLocked),
            KusCsatTextQuestionItemView(object : KusCsatTextQuestionListener {
                override fun onTextChanged(id: String, text: String) = viewModel.onTextChanged(id, text)
            }, isLocked)
        )
        binding.rvQuestions.adapter = adapter
        // Observing with viewLifecycleOwner stops list updates once the view is destroyed, while
        // the view model keeps the list.
        viewModel.questions.observe(viewLifecycleOwner) { adapter.submitList(it) }

        binding.submit.visibility = if (isLocked) View.GONE else View.VISIBLE
        // This only sets whether the button is enabled, so on a locked sheet the button stays
        // hidden whatever this value is.
        viewModel.submitDisabled.observe(viewLifecycleOwner) { disabled -> binding.submit.isEnabled = !disabled }
        binding.submit.setOnClickListener { viewModel.submitFeedback() }
        binding.cancel.setOnClickListener { findNavController().navigateUp() }

        // Only Success and Error do anything; any other value, null included, is ignored. On Error
        // the sheet stays open so the user can submit again, and context? skips the toast when the
        // fragment has no context.
        viewModel.feedbackSubmittedEvent.observe(viewLifecycleOwner) { event ->
            when (event.getContentIfNotHandled()) {
                is KusResult.Success -> findNavController().navigateUp()
                is KusResult.Error -> context?.showToast(getString(R.string.kus_something_went_wrong))
                else -> Unit
            }
        }
    }
}
