/*
 * Binds a SmallTakeover onto a fixed layout: an illustration, a title, a subtitle, two CTA buttons
 * and a LinearLayout of itemized information rows. setTakeover stores the value and sets a dirty
 * bit. executeBindings copies and clears the bits, reads every field of the takeover and of its
 * two Cta values into locals, then pushes them to the views through the Bindings helpers. The
 * items container keeps the list's hash in its tag, so rows are inflated again only when that hash
 * changes. The companion's sViewsWithIds tells mapBindings which slots the two guidelines found by
 * id take.
 */
package com.eldevan.hopper_ui.views.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.google.android.material.button.MaterialButton
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.hopper_ui.views.R
import com.eldevan.hopper_ui.views.itemizedinformation.ItemizedInformation
import com.eldevan.hopper_ui.views.takeover.SmallTakeover
import com.eldevan.mountainview.views.Cta

class ViewSmallTakeoverBindingImpl(bindingComponent: DataBindingComponent?, root: View?, illustration: ImageView?,
		primaryCta: MaterialButton?, secondaryCta: MaterialButton?, subtitle: TextView?, takeoverItems: LinearLayout?, title: TextView?) : ViewSmallTakeoverBinding(bindingComponent, root, illustration, primaryCta, secondaryCta, subtitle, takeoverItems, title) {
    
    /**
     * setTakeover sets 0x1 and invalidateAll sets 0x2. The 0x3 mask in executeBindings treats them
     * alike.
     */
    @JvmField
    var mDirtyFlags: Long = 0

    /**
     * Fifteen slots are mapped: the root, six tagged views, the two guidelines of sViewsWithIds
     * (7 and 8) and the six bound views at 9 to 14.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            mapBindings(bindingComponent, root, 15, null, sViewsWithIds))

    /**
     * Slots 9 to 14 become the six bound views. Slots 1 to 6 only have their tags cleared and are
     * held nowhere else, and slots 7 and 8 are not touched here.
     */
    private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>) : this(bindingComponent, root,
            bindings[9] as ImageView, bindings[10] as MaterialButton, bindings[11] as MaterialButton,
            bindings[12] as TextView, bindings[13] as LinearLayout, bindings[14] as TextView) {
        mDirtyFlags = -1L
        root.tag = null
        for (i in 1..6) {
            (bindings[i] as View).tag = null
        }
        illustration.tag = null
        primaryCta.tag = null
        secondaryCta.tag = null
        subtitle.tag = null
        // takeoverItems' tag starts null, so the first non-empty items list always differs from it
        // and is inflated.
        takeoverItems.tag = null
        title.tag = null
        setRootTag(root)
        invalidateAll()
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
    
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }
    
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet = true
        // Only variable id 112 sets the takeover, and any other id returns false.
        if (112 == variableId) {
            setTakeover(variable as SmallTakeover?)
        }
        else {
            variableSet = false
        }
        return variableSet
    }
    
    override fun setTakeover(Takeover: SmallTakeover?) {
        this.mTakeover = Takeover
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        // Listeners on this binding are told about id 112 before the rebind is requested.
        notifyPropertyChanged(112)
        super.requestRebind()
    }
    
    override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        // All locals start null, so a null takeover, or a null Cta inside it, reaches every view
        // helper as null instead of being skipped.
        var takeover = mTakeover
        var dt_primaryCta: Cta? = null
        var dt_title: TextState? = null
        var dt_dismissCta: Cta? = null
        var dt_illustration: DrawableState? = null
        var dt_items: List<ItemizedInformation>? = null
        var dt_subtitle: TextState? = null
        var dt_primaryCta_onClick: (() -> Unit)? = null
        var dt_primaryCta_text: TextState? = null
        var dt_dismissCta_onClick: (() -> Unit)? = null
        var dt_dismissCta_text: TextState? = null
        
        if ((dirtyFlags and 0x3L) != 0L) {
            
                    
            if (takeover != null) {
                // read takeover.primaryCta
                dt_primaryCta = takeover.primaryCta
                // read takeover.title
                dt_title = takeover.title
                // read takeover.dismissCta
                dt_dismissCta = takeover.dismissCta
                // read takeover.illustration
                dt_illustration = takeover.illustration
                // read takeover.items
                dt_items = takeover.items
                // read takeover.subtitle
                dt_subtitle = takeover.subtitle
            }
            // A missing primaryCta leaves both its click handler and its text null. The Cta itself
            // is still passed to Bindings.visibility below.
            if (dt_primaryCta != null) {
                // read dt_primaryCta.onClick
                dt_primaryCta_onClick = dt_primaryCta.onClick
                // read dt_primaryCta.text
                dt_primaryCta_text = dt_primaryCta.text
            }
            if (dt_dismissCta != null) {
                // read dt_dismissCta.onClick
                dt_dismissCta_onClick = dt_dismissCta.onClick
                // read dt_dismissCta.text
                dt_dismissCta_text = dt_dismissCta.text
            }
        }
        // The illustration, buttons, subtitle and title are set on every flagged pass. Only the
        // item rows are guarded by the hash check.
        if ((dirtyFlags and 0x3L) != 0L) {
            
            Bindings.safeDrawable(this.illustration, dt_illustration)
            Bindings.onClick(this.primaryCta, dt_primaryCta_onClick)
            Bindings.safeText(this.primaryCta, dt_primaryCta_text)
            Bindings.visibility(this.primaryCta, dt_primaryCta)
            // The secondary button is driven by dismissCta in the same way that the primary button
            // is driven by primaryCta.
            Bindings.onClick(this.secondaryCta, dt_dismissCta_onClick)
            Bindings.safeText(this.secondaryCta, dt_dismissCta_text)
            Bindings.visibility(this.secondaryCta, dt_dismissCta)
            Bindings.safeText(this.subtitle, dt_subtitle)
            // A null or empty list hides takeoverItems and stores its hash, or 0 for null, leaving
            // old rows attached but hidden.
            if (dt_items.isNullOrEmpty()) {
                takeoverItems.apply {
                    visibility = View.GONE
                    tag = dt_items?.hashCode() ?: 0
                }
            } else if (takeoverItems.tag != dt_items.hashCode()) {
                // The list's hash is kept in the tag so the same list is not inflated again
                takeoverItems.removeAllViews()
                takeoverItems.tag = dt_items.hashCode()
                takeoverItems.visibility = View.VISIBLE
                val inflater = LayoutInflater.from(takeoverItems.context)
                // Example: a list of two ItemizedInformation values yields two
                // view_itemized_information_small_takeover rows appended in order. Setting an
                // equal list again keeps those rows, since equal lists share a hash that matches
                // the tag.
                for (information in dt_items) {
                    ViewDataBinding.inflateInternal<ViewItemizedInformationSmallTakeoverBinding>(inflater,
                            R.layout.view_itemized_information_small_takeover, takeoverItems, true, null)
                            .setInformation(information)
                }
            }
            Bindings.safeText(this.title, dt_title)
        }
    }

    /**
     * sViewsWithIds is filled once when the class loads and is shared by every instance. Its
     * values 7 and 8 are the slots that the two guidelines take in the mapped array.
     */
    companion object {
        @JvmField
        val sViewsWithIds: SparseIntArray = SparseIntArray()
        init {
            sViewsWithIds.put(R.id.contentStartGuideline, 7)
            sViewsWithIds.put(R.id.contentEndGuideline, 8)
        }
        
    }
}
