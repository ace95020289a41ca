/*
 * Binds a LiveData of the confirmation State to an overlay that shows a what's-next header, detail
 * text and a list of item rows. setState registers the LiveData as local field 0, so each new
 * value reaches onFieldChange, sets dirty bit 0x1 and leads to a rebind. executeBindings then
 * snapshots the bits and reads title, message and nextStepItems from the current value. It
 * rebuilds the list rows only when WhatsnextTagMatcher finds that the items' hash differs from the
 * list's tag, using WhatsnextListResetter to clear the list and WhatsnextListTagger to hide it
 * when there is nothing to show.
 */
package com.eldevan.air.missedconnectionrebook.databinding

import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LiveData
import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.book.confirm.State
import com.eldevan.air.views.databinding.WhatsNextListItemBinding
import com.eldevan.air.views.lists.WhatsNextListItem
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState

class RebookingCompleteWhatsnextOverlayBindingImpl private constructor(
    component: DataBindingComponent?,
    view: View,
    os: Array<Any?>
) : RebookingCompleteWhatsnextOverlayBinding(component, view,
            (os[7]) as com.google.android.material.button.MaterialButton, 
            (os[0]) as androidx.constraintlayout.widget.ConstraintLayout, 
            (os[6]) as android.widget.TextView, 
            (os[5]) as android.widget.TextView, 
            (os[3]) as android.widget.LinearLayout, 
            (os[2]) as android.widget.TextView, 
            (os[8]) as android.view.View, 
            (os[1]) as android.widget.TextView
            ) {
    /**
     * Dirty bits: 0x1 marks the state or its value as changed and 0x2 comes from invalidateAll;
     * executeBindings acts on either (mask 0x3).
     */
    var mDirtyFlags: Long = -1L
    val mboundView4: android.widget.LinearLayout

    constructor(component: DataBindingComponent?, view: View) : this(
        component,
        view,
        ViewDataBinding.mapBindings(component, view, 10, null, sViewsWithIds)
    )

    /**
     * Only id 106 is accepted, as the state LiveData; other ids return false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        when (variableId) {
            106 -> {
                setState(variable as LiveData<State>?)
                return true
            }
        }
        return false
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeState(`object` as androidx.lifecycle.LiveData<com.eldevan.air.missedconnectionrebook.book.confirm.State>?, fieldId)
            }
        }
        return false
    }
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x2L
        }
        requestRebind()
    }

    /**
     * Registering before storing ties the observer to slot 0, which onFieldChange routes to
     * onChangeState.
     */
    override fun setState(State: LiveData<State>?) {
        updateLiveDataRegistration(0, State)
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(106)
        super.requestRebind()
    }

    /**
     * Only fieldId 0, a new LiveData value, marks bit 0x1. Returning true tells the framework that
     * this binding needs a rebind.
     */
    private fun onChangeState(State: LiveData<State>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    override fun executeBindings() {
        val dirtyFlags: Long
        var whatsNextItems: List<WhatsNextListItem>? = null
        var whatsNextHeader: TextState? = null
        var whatsNextDetail: TextState? = null
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val state = mState

        if ((dirtyFlags and 0x3L) != 0L) {


                // With no LiveData or no current value, the three locals stay null, so the list is
                // hidden and both texts are cleared.
                state?.value?.let {rebookingCompleteWhatsNextUiState ->

                        // read state.value.nextStepItems
                        whatsNextItems = rebookingCompleteWhatsNextUiState.nextStepItems
                        // read state.value.title
                        whatsNextHeader = rebookingCompleteWhatsNextUiState.title
                        // read state.value.message
                        whatsNextDetail = rebookingCompleteWhatsNextUiState.message
                }
        }
        if ((dirtyFlags and 0x3L) != 0L) {
            // The return-flight button, its container and texts are bound to null on each pass.
            this.bookMtReturnFlightButton.text = null
            Bindings.onClick(this.bookMtReturnFlightButton, null as (() -> Unit)?)
            Bindings.visibility(this.mboundView4, null as Boolean?)
            Bindings.safeText(this.returnFlightsBodyText, null as TextState?)
            Bindings.safeText(this.returnFlightsHeaderText, null as TextState?)
            // Null items give tag 0 and an empty list gives 1, the hash of any empty List, so the
            // two cases are recorded distinctly.
            val newWhatsNextTag = whatsNextItems?.hashCode() ?: 0
            val items = whatsNextItems
            if (items != null && items.isNotEmpty()) {
                // The list is rebuilt only when the items changed
                if (!WhatsnextTagMatcher.hashMatches((this.whatNextListItems.tag), items)){
                    val inflator = WhatsnextListResetter.resetAndInflate(whatNextListItems, items, View.VISIBLE)
                    items.forEach { item ->
                        DataBindingUtil.inflate<WhatsNextListItemBinding>(inflator, com.eldevan.air.views.R.layout.whats_next_list_item, whatNextListItems, true).apply {
                            setItem(item)
                        }
                    }
                }
            } else {
                // Hiding also removes the rows and stores the new tag, so a later non-empty list
                // with a different hash is rebuilt.
                whatNextListItems.visibility = View.GONE
                WhatsnextListTagger.setTagAndClear(newWhatsNextTag, whatNextListItems)
            }
            Bindings.safeText(this.whatsNextDetailText, whatsNextDetail)
            Bindings.safeText(this.whatsNextHeaderText, whatsNextHeader)
        }
    }
    companion object {
        val sViewsWithIds: SparseIntArray? = SparseIntArray().apply {
            put(R.id.whatsNextHeaderDivider, 8)
            put(R.id.whatsNextListItemsDivider, 9)
        }
    }
    /**
     * Clears the tags on the bound views and schedules the first full pass through invalidateAll
     * after every field is set.
     */
    init {
        val view6: android.widget.ImageView
        view6 = os[9] as android.widget.ImageView
        this.bookMtReturnFlightButton.setTag(null)
        this.mboundView4= os[4] as android.widget.LinearLayout
        this.mboundView4.setTag(null)
        this.missedConnectionLayout.setTag(null)
        this.returnFlightsBodyText.setTag(null)
        this.returnFlightsHeaderText.setTag(null)
        this.whatNextListItems.setTag(null)
        this.whatsNextDetailText.setTag(null)
        this.whatsNextHeaderText.setTag(null)
        setRootTag(view)
        invalidateAll()
    }
}
