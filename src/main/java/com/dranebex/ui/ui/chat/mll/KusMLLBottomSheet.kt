/*
 * Shows a bottom-sheet dialog that lets the user move through levels of KusMLLChild items and
 * sends the chosen selection back to the screen that opened it. The sheet builds its view model
 * from the navigation argument's mllChild. It then renders the view model's title, back-button
 * visibility and child list, passes each tapped item to addChild, and calls removeChild from the
 * back button. When the view model emits a submit event, closeBottomSheet stores the selection in
 * the previous back-stack entry and navigates up, while the close button only navigates up.
 * onStart sizes the sheet to its content after the first layout pass.
 */
package com.dranebex.ui.ui.chat.mll

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.WindowManager
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.dranebex.core.models.chat.KusMLLChild
import com.dranebex.core.models.chat.KusMllSelection
import com.dranebex.core.utils.log.KusLog
import com.dranebex.ui.R
import com.dranebex.ui.adapters.KusAdapter
import com.dranebex.ui.databinding.KusBottomsheetMllBinding
import com.dranebex.ui.model.KusEventObserver
import com.dranebex.ui.ui.chat.itemview.KusMLLItemView
import com.dranebex.ui.ui.chat.itemview.MLLClickListener
import com.dranebex.ui.utils.extensions.hide
import com.dranebex.ui.utils.extensions.hideKeyboard
import com.dranebex.ui.utils.extensions.show

internal class KusMLLBottomSheet : BottomSheetDialogFragment() {

    private val safeArgs: KusMLLBottomSheetArgs by navArgs()
    private lateinit var binding: KusBottomsheetMllBinding
    private lateinit var viewModel: KusMLLChatViewModel
    private lateinit var viewModelFactory: KusMLLChatViewModelFactory
    private lateinit var adapter: KusAdapter

    /**
     * Forwards each tapped child to the view model, which is assigned in onCreateView before
     * setupAdapter in onViewCreated can attach this listener to any item.
     */
    private val mllClickListener = object :
        MLLClickListener {
        override fun mllClicked(data: KusMLLChild) {
            viewModel.addChild(data)
        }
    }

    override fun getTheme(): Int {
        return R.style.KusAppTheme_BottomSheetDialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        // The factory is only used when this fragment's ViewModelStore has no instance yet, so
        // after a configuration change the existing view model is returned and the argument is not
        // applied again.
        viewModelFactory = KusMLLChatViewModelFactory(safeArgs.mllChild)
        viewModel = viewModels<KusMLLChatViewModel> {
            viewModelFactory
        }.value
        binding = KusBottomsheetMllBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onStart() {
        super.onStart()
        if (dialog != null) {
            val bottomSheet =
                dialog?.findViewById<View>(com.google.android.material.R.id.design_bottom_sheet)
            // Lets the sheet container wrap its content instead of using a fixed height.
            bottomSheet?.layoutParams?.height = WindowManager.LayoutParams.WRAP_CONTENT
            // The !! throws if the dialog has no Material design_bottom_sheet view.
            val behavior = BottomSheetBehavior.from(bottomSheet!!)
            val rootView = binding.root
            // The root's height is only known after layout, so the peek height is set from a
            // global layout callback rather than here.
            rootView.viewTreeObserver?.addOnGlobalLayoutListener(object :
                ViewTreeObserver.OnGlobalLayoutListener {
                override fun onGlobalLayout() {
                    try {
                        // Remove the listener so this is not always executed.
                        rootView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                        // With the peek height equal to the content height, the collapsed sheet
                        // shows all of it; for example, a root 480 px tall peeks 480 px.
                        behavior.peekHeight = rootView.height
                        view?.requestLayout()
                    } catch (e: Exception) {
                        KusLog.kusLogDebug("Error setting bottom sheet peek height ${e.localizedMessage}")
                    }
                }
            })
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        setupAdapter()

        binding.back.setOnClickListener { viewModel.removeChild() }
        binding.close.setOnClickListener { closeBottomSheet(binding.root, null) }

        viewModel.title.observe(viewLifecycleOwner) {
            binding.title.text = it
        }

        viewModel.showBackButton.observe(viewLifecycleOwner) {
            // The !! throws if the LiveData value is null.
            if (it!!) binding.back.show() else binding.back.hide()
        }

        viewModel.children.observe(viewLifecycleOwner) {
            // A null or empty list is skipped, so the items submitted earlier stay on screen.
            if (it.isNullOrEmpty()) return@observe
            adapter.submitList(it)
        }

        viewModel.mllSubmitEvent.observe(viewLifecycleOwner, KusEventObserver {
            closeBottomSheet(binding.root, it)
        })
    }

    /**
     * Both the close button and the submit event end here; only a non-null selection is written
     * back, so cancelling leaves the previous entry's state untouched.
     */
    private fun closeBottomSheet(root: View, selection: KusMllSelection?) {
        root.hideKeyboard()
        val navController = findNavController()
        if (selection != null) {
            // Hand the selection back to the previous non-graph destination
            val savedStateHandle = navController.previousBackStackEntry?.savedStateHandle
            // The destination that opened the sheet must read this same "mllSelection" key from
            // its own SavedStateHandle.
            savedStateHandle?.set("mllSelection", selection)
        }
        navController.navigateUp()
    }

    private fun setupAdapter() {
        // The adapter uses a single item view that reports clicks through mllClickListener.
        adapter = KusAdapter.createInstance(KusMLLItemView(mllClickListener))
        binding.rvMll.adapter = adapter

        // Vertical dividers between items
        binding.rvMll.addItemDecoration(
            DividerItemDecoration(
                context,
                RecyclerView.VERTICAL
            )
        )
    }
}
