/*
 * Binds a fragment layout to a GridVipSupport item by filling its title and subtitle, building the
 * benefit list by hand and passing the accepting and declining cards to two included card
 * bindings. setItem or invalidateAll raise bits in mDirtyFlags and request a rebind. Later,
 * executeBindings takes and clears those bits under the lock, copies the item's fields and pushes
 * them to the views. The two contained card bindings share this binding's lifecycle owner and
 * invalidation, and their own pending work is flushed at the end of every executeBindings pass.
 */
package com.eldevan.help.views.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.help.views.GridVipSupport
import com.eldevan.help.views.R

/**
 * mapBindings fills an array of 8 slots. Slot 0 is the root ConstraintLayout, slots 1 to 4 go to
 * the base class, slots 5 and 6 hold the included card bindings and slot 7 is the subtitle_barrier
 * view.
 */
class FragmentGridVipSupportBindingImpl @JvmOverloads constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?> = ViewDataBinding.mapBindings(
        bindingComponent,
        root,
        8,
        sIncludes,
        sViewsWithIds
    )
) : FragmentGridVipSupportBinding(
    bindingComponent,
    root,
    bindings[3] as LinearLayout,
    bindings[4] as LinearLayout,
    bindings[2] as TextView,
    bindings[1] as TextView
) {
    /**
     * Included card in slot 5, which executeBindings hands the accepting card; mboundView31 in
     * slot 6 gets the declining card.
     */
    val mboundView3: GridVipSupportCardBinding
    val mboundView31: GridVipSupportCardBinding

    // bit 0: item changed, bit 1: full rebind requested
    var mDirtyFlags: Long = -1

    /**
     * Stores the item, sets bit 0 so the next executeBindings copies its fields, announces
     * property id 56 and schedules a rebind; a null item is accepted.
     */
    override fun setItem(item: GridVipSupport?) {
        mItem = item
        // This lock pairs with the one in executeBindings, so a bit raised while a bind is running
        // survives the clearing of the flags.
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 1L
        }
        notifyPropertyChanged(56)
        super.requestRebind()
    }

    /*
     * Listeners, invalidate and dirty flags
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        // Forwards the owner to both included card bindings so they follow the same lifecycle as
        // this binding.
        super.setLifecycleOwner(lifecycleOwner)
        mboundView3.lifecycleOwner = lifecycleOwner
        mboundView31.lifecycleOwner = lifecycleOwner
    }

    /**
     * Pending work exists if this binding has any dirty bit or either included card binding still
     * has pending bindings.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView3.hasPendingBindings()) {
            return true
        }
        return if (mboundView31.hasPendingBindings()) {
            true
        } else false
    }

    /**
     * Sets only the full-rebind bit, which the mask in executeBindings treats like a changed item,
     * and cascades the invalidation into both cards before scheduling the rebind.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 2
        }
        mboundView3.invalidateAll()
        mboundView31.invalidateAll()
        requestRebind()
    }

    /**
     * No observable fields are tracked, so a field change never causes a rebind here.
     */
    override fun onFieldChange(localFieldId: Int, `object`: Any, fieldId: Int): Boolean {
        return false
    }

    /**
     * Only variable id 56 is accepted and routed to setItem, and any other id returns false. A
     * value that is not a GridVipSupport fails the cast with ClassCastException.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        var variableSet = true
        if (56 == variableId) {
            setItem(variable as GridVipSupport?)
        } else {
            variableSet = false
        }
        return variableSet
    }

    override fun executeBindings() {
        var title: TextState? = null
        var item: GridVipSupport? = null
        var card: GridVipSupport.GridVipSupportCard? = null
        var subtitle: TextState? = null
        var declineVipSupportCard: GridVipSupport.GridVipSupportCard? = null
        var benefits: List<String>? = null
        var selectButtonLabel: String? = null
        var dirtyFlags: Long = 0
        // Copying and zeroing the flags in one locked step lets a setItem that arrives mid-bind
        // raise a fresh bit for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        item = mItem
        // Mask 3 keeps bits 0 and 1. After setItem the flags are 1, so sync is 1. After
        // invalidateAll they are 2, so sync is 2, and in both cases the views are rebound. With no
        // bit set the view updates are skipped.
        val sync: Long = dirtyFlags and 3L
        if (sync != 0L) {
            // With a null item every local stays null, so null goes to every setter, both cards
            // receive null and the benefit adapter gets neither rows nor a button label.
            item?.let {
                title = it.title
                card = it.acceptVipSupportCard
                subtitle = it.subtitle
                declineVipSupportCard = it.declineVipSupportCard
                // The benefit rows take plain text, so each message is resolved here.
                benefits = it.benefits.map { benefit -> with(Bindings) { benefit.message?.value?.resolve(root.context) }?.toString().orEmpty() }
            }
            // The button label comes from the accepting card only, so a missing accepting card
            // means no select button.
            selectButtonLabel = card?.selectButton
        }
        if (sync != 0L) {
            Bindings.safeText(this.subtitle, subtitle)
            Bindings.visibility(this.subtitle, subtitle)
            Bindings.safeText(this.title, title)
            // The label travels with the benefits because the select button is appended after the
            // benefit rows in the same container.
            textViewGridVipBenefitBindingAdapter(gridVipBenefit, benefits, selectButtonLabel)
            this.mboundView3.setItem(card)
            this.mboundView31.setItem(declineVipSupportCard)
        }
        // These run on every pass, so values just set on the cards, or pending from their own
        // setters, are applied now even when this binding had nothing dirty.
        ViewDataBinding.executeBindingsOn(this.mboundView3)
        ViewDataBinding.executeBindingsOn(this.mboundView31)
    }

    init {
        mboundView3 = bindings[5] as GridVipSupportCardBinding
        setContainedBinding(mboundView3)
        mboundView31 = bindings[6] as GridVipSupportCardBinding
        setContainedBinding(mboundView31)
        // Clearing these tags matters for gridVipBenefit in particular, because the benefit
        // adapter later stores its hash in that tag; a null tag never matches, so the first call
        // always builds the list.
        this.body.tag = null
        this.gridVipBenefit.tag = null
        (bindings[0] as ConstraintLayout).tag = null
        this.subtitle.tag = null
        this.title.tag = null
        setRootTag(root)
        // Sets the full-rebind bit so the first executeBindings fills every view.
        invalidateAll()
    }

    companion object {

        private val sIncludes: ViewDataBinding.IncludedLayouts
        val sViewsWithIds: SparseIntArray

        init {
            // The view in slot 3 hosts two includes of grid_vip_support_card, whose bindings land
            // in slots 5 and 6.
            sIncludes = ViewDataBinding.IncludedLayouts(8)
            sIncludes.setIncludes(
                3,
                arrayOf(
                    "grid_vip_support_card",
                    "grid_vip_support_card"
                ),
                intArrayOf(5, 6),
                intArrayOf(
                    R.layout.grid_vip_support_card,
                    R.layout.grid_vip_support_card
                )
            )
            sViewsWithIds = SparseIntArray()
            // subtitle_barrier is given slot 7 so mapBindings finds it by id, though no field in
            // this class reads it.
            sViewsWithIds.put(R.id.subtitle_barrier, 7)
        }

        // The list is rebuilt only when the hash code of the benefits and label differs from the stored tag.
        @JvmStatic
        fun textViewGridVipBenefitBindingAdapter(
            view: LinearLayout, benefits: List<String>?,
            selectButtonLabel: String?
        ) {
            // Equal benefits and label give the same pair hash, so a rebind with unchanged content
            // keeps the existing children.
            if (view.tag == (benefits to selectButtonLabel).hashCode()) {
                return
            }
            // Old rows and the old button are dropped first, so repeated rebinds never stack
            // duplicates.
            view.removeAllViews()
            view.tag = (benefits to selectButtonLabel).hashCode()
            if (benefits != null) {
                val layoutInflater = LayoutInflater.from(view.context)

                //grid vip benefit views
                for (benefit in benefits) {
                    // Inflating with attachToParent true appends each row in list order.
                    val binding = DataBindingUtil.inflate<ViewDataBinding>(
                        layoutInflater,
                        R.layout.textview_grid_vip_support_benefit, view, true, null
                    )
                    // The row receives its text under variable id 116 and is bound at once instead
                    // of on the next frame.
                    binding.setVariable(116, benefit)
                    binding.executePendingBindings()
                }
            }

            //adding the select button
            selectButtonLabel?.let {
                // Inflated last so the button sits below every row. No variables are set on it, so
                // the label only decides whether the button appears.
                DataBindingUtil.inflate<ViewDataBinding>(
                    LayoutInflater.from(view.context),
                    R.layout.selectbutton_grid_vip_support_benefit, view, true, null
                )
            }
        }
    }
}
