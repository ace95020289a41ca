/*
 * Fills this RelativeLayout with a view built by TipToggleAnkoView from a TipTotalViewModel;
 * nothing appears until bind runs.
 */
package com.eldevan.mountainview.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import com.eldevan.mountainview.viewmodels.TipTotalViewModel
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.wrapContent

class TipToggleView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr) {
    /**
     * Set only in bind, so reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var ankoViewResult: View

    /**
     * Each call builds and adds another child, and earlier children stay in the layout.
     */
    fun bind(viewModel: TipTotalViewModel) {
        ankoViewResult = TipToggleAnkoView(viewModel).createView(AnkoContext.create(context, this))
        addView(ankoViewResult)

        // Aligning to both top and bottom stretches the child to the parent's height despite
        // wrapContent.
        ankoViewResult.layoutParams = RelativeLayout.LayoutParams(matchParent, wrapContent).apply {
            addRule(ALIGN_PARENT_BOTTOM)
            addRule(ALIGN_PARENT_END)
            addRule(ALIGN_PARENT_START)
            addRule(ALIGN_PARENT_TOP)
        }
    }
}
