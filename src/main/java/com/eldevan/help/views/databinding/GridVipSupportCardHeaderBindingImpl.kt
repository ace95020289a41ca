/*
 * Binds a card header made of a title and an optional subtitle, and raises the header's height
 * when a subtitle is present. Title and subtitle are set separately, each raising its own bit in
 * mDirtyFlags, so executeBindings rebinds only the text whose bit, or the full-rebind bit, is set.
 * Nothing is nested inside this binding.
 */
package com.eldevan.help.views.databinding

import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.help.views.R
import android.view.View

/**
 * mapBindings fills 3 slots: slot 0 is the root LinearLayout, and slots 1 and 2 are the text views
 * handed to the base class.
 */
class GridVipSupportCardHeaderBindingImpl @JvmOverloads constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?> = ViewDataBinding.mapBindings(
        bindingComponent,
        root,
        3,
        null,
        null
    )
) : GridVipSupportCardHeaderBinding(
    bindingComponent,
    root,
    bindings[2] as TextView,
    bindings[1] as TextView
) {
    val mboundView0: LinearLayout

    // bit 0: title changed, bit 1: subtitle changed, bit 2: full rebind requested
    var mDirtyFlags: Long = -1

    /**
     * Sets bit 0, announces id 122 and schedules a rebind that touches only the title unless other
     * bits are set.
     */
    override fun setTitle(title: TextState?) {
        mTitle = title
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(122)
        super.requestRebind()
    }

    /**
     * Sets bit 1, announces id 111 and schedules a rebind of the subtitle text, its visibility and
     * the header height.
     */
    override fun setSubtitle(subtitle: TextState?) {
        mSubtitle = subtitle
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 2L
        }
        notifyPropertyChanged(111)
        super.requestRebind()
    }

    /*
     * Invalidate and dirty flags
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * Bit 2 (value 4) belongs to both masks in executeBindings, so it rebinds the title and the
     * subtitle together.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 4
        }
        requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * Id 122 routes to setTitle and id 111 to setSubtitle; any other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (122 == variableId) {
            setTitle(variable as TextState?)
        } else if (111 == variableId) {
            setSubtitle(variable as TextState?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var title: TextState? = null
        var subtitle: TextState? = null
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        title = mTitle
        subtitle = mSubtitle
        // Mask 5 covers bits 0 and 2, and mask 6 covers bits 1 and 2. After setTitle alone the
        // flags are 1, so sync is 1 and sync1 is 0, and only the title is rebound. After
        // invalidateAll the flags are 4 and both masks match.
        val sync: Long = dirtyFlags and 5L
        val sync1: Long = dirtyFlags and 6L
        if (sync1 != 0L) {
            Bindings.safeText(this.headerSubtitle, subtitle)
            Bindings.visibility(this.headerSubtitle, subtitle)
            // Because only the subtitle bits reach this call, a title-only update leaves the
            // height alone.
            linearLayoutHeightHasSubtitleBindingAdapter(mboundView0, subtitle)
        }
        if (sync != 0L) {
            Bindings.safeText(this.headerTitle, title)
        }
    }

    companion object {

        @JvmStatic
        fun linearLayoutHeightHasSubtitleBindingAdapter(
            linearLayout: LinearLayout,
            subtitle: TextState?
        ) {
            // A null subtitle returns without changes, so a height set for an earlier subtitle
            // stays in place.
            if (subtitle != null) {
                val heightHasSubtitle = linearLayout.context.resources.getDimensionPixelSize(R.dimen.grid_vip_header_with_subtitle_height)
                linearLayout.layoutParams.height = heightHasSubtitle
            }
        }
    }

    /**
     * Clears the tags on the three views, then sets the full-rebind bit so the first pass fills
     * both texts.
     */
    init {
        this.headerSubtitle.tag = null
        this.headerTitle.tag = null
        mboundView0 = bindings[0] as LinearLayout
        mboundView0.tag = null
        setRootTag(root)
        invalidateAll()
    }
}
