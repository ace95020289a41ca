/*
 * Shows a bottom sheet prompt for a PopUpFilterRecommendationViewModel that travels in the
 * fragment arguments as a Parceler-wrapped parcelable. newInstance packs the view model. onCreate
 * unwraps it and builds the PostWatchPromptUI, and onCreateView then turns that UI into the view
 * through Anko. The back button, outside touches and dragging the sheet hidden do not close it.
 * Showing the fragment through showNow tells the view model that the recommendation was displayed.
 */
package com.eldevan.mountainview.fragments

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.fragment.app.FragmentManager

import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.eldevan.mountainview.R
import com.eldevan.mountainview.viewmodels.PopUpFilterRecommendationViewModel

import org.jetbrains.anko.AnkoContext
import org.parceler.Parcels

class PostWatchBottomSheetDialogFragment : BottomSheetDialogFragment() {

    /**
     * Set in onCreate, which runs before onCreateView uses it.
     */
    private lateinit var postWatchPromptUI : PostWatchPromptUI
    lateinit var popUpFilterRecommendationViewModel: PopUpFilterRecommendationViewModel

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments must come from newInstance, so missing arguments or a missing key fail at once
        // with IllegalArgumentException.
        val args = arguments ?: throw IllegalArgumentException("PostWatchBottomSheetDialogFragment args must not be null")
        if (!args.containsKey(POP_UP_FILTER_RECOMMENDATION_VIEW_MODEL_EXTRA_KEY)) {
            throw IllegalArgumentException("PostWatchBottomSheetDialogFragment args must contain a PopUpFilterRecommendationViewModel")
        }

        popUpFilterRecommendationViewModel = Parcels.unwrap(args.getParcelable(POP_UP_FILTER_RECOMMENDATION_VIEW_MODEL_EXTRA_KEY))
        postWatchPromptUI = PostWatchPromptUI(popUpFilterRecommendationViewModel)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        // activity!! throws if the fragment is not attached. The override ignores back presses, so
        // the sheet stays open.
        return object : BottomSheetDialog(activity!!, theme) {
            override fun onBackPressed() {
                //do nothing
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val dialog = requireDialog()
        dialog.setCancelable(false)
        dialog.setCanceledOnTouchOutside(false)
        if (dialog is BottomSheetDialog) {
            // The sheet container is looked up only once the dialog is shown, after its content is
            // in place. If the container is not found, this step is skipped.
            dialog.setOnShowListener {
                val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
                if (bottomSheet != null) {
                    val behaviour = BottomSheetBehavior.from(bottomSheet)
                    behaviour.isHideable = false
                }
            }
        }
        dialog.window!!.attributes.windowAnimations = R.style.PostWatchDialogAnimationStyle
        // Returns null when the fragment has no context.
        return context?.let { postWatchPromptUI.createView(AnkoContext.create(it, this, false)) }
    }

    override fun showNow(manager: FragmentManager, tag: String?) {
        // The view model is notified only through this override, after the fragment has been added
        // synchronously.
        super.showNow(manager, tag)
        popUpFilterRecommendationViewModel.filterRecommendationShown()
    }

    companion object {
        val TAG: String = PostWatchBottomSheetDialogFragment::class.java.name
        /**
         * The class name is used as a prefix so the key cannot clash with other argument keys.
         */
        private val POP_UP_FILTER_RECOMMENDATION_VIEW_MODEL_EXTRA_KEY = PostWatchBottomSheetDialogFragment::class.java.name + ".popUpFilterRecommendationViewModelExtra"

        fun newInstance(popUpFilterRecommendationViewModel: PopUpFilterRecommendationViewModel): PostWatchBottomSheetDialogFragment {
            val args = Bundle().apply {
                putParcelable(POP_UP_FILTER_RECOMMENDATION_VIEW_MODEL_EXTRA_KEY, Parcels.wrap(popUpFilterRecommendationViewModel))
            }
            val fragment = PostWatchBottomSheetDialogFragment()
            fragment.arguments = args
            return fragment
        }
    }
}
