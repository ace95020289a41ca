package com.eldevan.mountainview.views

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.Checkable
import android.widget.LinearLayout

import com.google.android.material.card.MaterialCardView

/**
 * A radio group whose options may be any checkable child, such as a card, not only a RadioButton.
 * Checking one child unchecks the others; the listener gets the group and the checked child's id.
 */
class RadioGroup @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    LinearLayout(context, attrs) {

    /**
     * The id of the checked child, or [View.NO_ID] when none is checked.
     */
    var checkedRadioButtonId: Int = View.NO_ID
        private set

    private var onCheckedChange: ((RadioGroup, Int) -> Unit)? = null

    init {
        orientation = VERTICAL
    }

    /**
     * Null removes the listener, so later checks are silent.
     */
    fun setOnCheckedChange(listener: ((RadioGroup, Int) -> Unit)?) {
        onCheckedChange = listener
    }

    /**
     * Checks the child with [id] and unchecks every other one. Checking the already checked child
     * does nothing.
     */
    fun check(id: Int) {
        if (id != View.NO_ID && id == checkedRadioButtonId) {
            return
        }
        for (index in 0 until childCount) {
            val child = getChildAt(index)
            (child as? Checkable)?.isChecked = id != View.NO_ID && child.id == id
        }
        checkedRadioButtonId = id
        onCheckedChange?.invoke(this, id)
    }

    // A checkable child gets an id if it has none, and a click on it checks it.
    override fun addView(child: View, index: Int, params: ViewGroup.LayoutParams) {
        if (child is Checkable) {
            if (child.id == View.NO_ID) {
                child.id = View.generateViewId()
            }
            if (child is MaterialCardView) {
                child.isCheckable = true
            }
            child.setOnClickListener { check(it.id) }
        }
        super.addView(child, index, params)
    }

    override fun removeAllViews() {
        super.removeAllViews()
        checkedRadioButtonId = View.NO_ID
    }
}
