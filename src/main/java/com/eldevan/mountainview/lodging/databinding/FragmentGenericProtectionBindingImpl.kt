/*
 * Binds a GenericProtection to a protection card made of an icon, a title, intro text, badges,
 * benefit rows, a learn-more link and an on/off switch. setVariable with id 86 stores the
 * protection, sets dirty bit 0x1 and requests a rebind, while invalidateAll sets bit 0x2.
 * executeBindings takes and clears the bits under the lock. It reads the protection and its
 * details into locals that stay null or false when absent, and pushes every value to the views if
 * either bit was set. mapBindings gets no id map here, so it finds all eight views through layout
 * tags.
 */
package com.eldevan.mountainview.lodging.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter

import com.google.android.material.switchmaterial.SwitchMaterial
import com.eldevan.databinding.DrawableState
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.lodging.payment.viewmodel.GenericProtection
import com.eldevan.mountainview.lodging.payment.viewmodel.LodgingGenericOfferData
import com.eldevan.mountainview.views.ItemizedItem
import com.eldevan.mountainview.views.badge.Badge
import com.eldevan.mountainview.views.badge.badges

/**
 * Each os slot is cast to the type its superclass field expects, so a slot holding a view of
 * another type fails at construction.
 */
class FragmentGenericProtectionBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : FragmentGenericProtectionBinding(
    bindingComponent,
    root,
    os[2] as LinearLayout,
    os[5] as LinearLayout,
    os[1] as ImageView,
    os[6] as TextView,
    os[4] as TextView,
    os[7] as SwitchMaterial,
    os[3] as TextView
) {

    /**
     * Bit 0x1 means a new protection and bit 0x2 a full invalidation; invalidateAll in init
     * replaces the starting -1 with 2.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 8, null, null)
    )

    init {
        genericProtectionBadges.setTag(null)
        // A null tag equals neither a benefits hash nor the fallback 0, so the first bind always
        // clears this container and sets its tag.
        genericProtectionBenefits.setTag(null)
        genericProtectionIcon.setTag(null)
        genericProtectionLearnMore.setTag(null)
        genericProtectionSubtitle.setTag(null)
        genericProtectionSwitch.setTag(null)
        genericProtectionTitle.setTag(null)
        (os[0] as ConstraintLayout).setTag(null)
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
            mDirtyFlags = 2L
        }
        requestRebind()
    }

    override fun setVariable(
        variableId: Int,
        variable: Any?
    ): Boolean {
        var variableSet = true
        when (variableId) {
            // Id 86 is the only variable this layout takes; other ids return false, so the caller
            // can tell the value was not used.
            86 -> {
                mProtection = variable as GenericProtection?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1L
                }
                notifyPropertyChanged(86)
                super.requestRebind()
            }

            else -> variableSet = false
        }
        return variableSet
    }

    override fun onFieldChange(
        localFieldId: Int,
        `object`: Any?,
        fieldId: Int
    ): Boolean {
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long = 0
        // Taking and zeroing the flags inside the lock means a setVariable that arrives during
        // this pass sets a fresh bit and schedules another bind.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val item: GenericProtection? = mProtection
        var itemEnabled = false
        var itemDetails: LodgingGenericOfferData? = null
        var itemLearnMoreClicked: (() -> Unit)? = null
        var itemThumbnail: DrawableState? = null
        var itemOnToggled: (() -> Unit)? = null
        var itemBenefits: Iterable<ItemizedItem>? = null
        var itemDetailsIntroText: TextState? = null
        var itemDetailsBadges: List<Badge>? = null
        var itemDetailsTitle: TextState? = null
        var hasBadges = false

        val item_active = (dirtyFlags and 0x3L != 0L)

        if (item_active) {
            if (item != null) {
                // read item.enabled
                itemEnabled = item.enabled
                // read item.details
                itemDetails = item.details
                itemLearnMoreClicked = item.learnMoreClicked
                itemThumbnail = item.thumbnail
                itemOnToggled = item.onToggled
            }
            // Details are read only when present, so an item without details leaves the title,
            // intro text, benefits and badges null.
            if (itemDetails != null) {
                // read item.details.introText
                itemDetailsIntroText = itemDetails.introText
                // read item.details.benefits
                itemBenefits = itemDetails.benefits
                // read item.details.badges
                itemDetailsBadges = itemDetails.badges
                // read item.details.title
                itemDetailsTitle = itemDetails.title
            }
            // An empty badge list counts the same as null: size 0 gives false, and size 2 gives
            // true.
            hasBadges = itemDetailsBadges != null && itemDetailsBadges.size > 0
        }

        if (item_active) {
            this.genericProtectionBadges.badges(itemDetailsBadges)
            com.eldevan.databinding.Bindings.visibility(this.genericProtectionBadges, hasBadges)

            val localView = this.genericProtectionBenefits
            // The tag holds the hash of the benefits last inflated, so rows are rebuilt only on change
            if (localView.getTag() != (itemBenefits?.hashCode() ?: 0)) {
                localView.removeAllViews()
                // Null benefits store 0, so binding null twice skips inflation; benefits with a
                // different hash first remove the old rows.
                localView.setTag(itemBenefits?.hashCode() ?: 0)

                if (itemBenefits != null) {
                    for (benefit in itemBenefits) {
                        // Each row is inflated attached to the benefits container and gets its
                        // benefit as variable 56. executePendingBindings then binds the row at
                        // once instead of on a later frame.
                        val binding = DataBindingUtil.inflate<ViewDataBinding>(
                                LayoutInflater.from(localView.context),
                                R.layout.view_itemized_item, localView, true, null)
                        binding.setVariable(56, benefit)
                        binding.executePendingBindings()
                    }
                }
            }

            com.eldevan.databinding.Bindings.safeDrawable(this.genericProtectionIcon, itemThumbnail)
            com.eldevan.databinding.Bindings.onClick(this.genericProtectionLearnMore, itemLearnMoreClicked)
            com.eldevan.databinding.Bindings.safeText(this.genericProtectionSubtitle, itemDetailsIntroText)
            // With a null item, the switch is set unchecked and its click binding receives a null
            // callback.
            CompoundButtonBindingAdapter.setChecked(this.genericProtectionSwitch, itemEnabled)
            com.eldevan.databinding.Bindings.onClick(this.genericProtectionSwitch, itemOnToggled)
            com.eldevan.databinding.Bindings.safeText(this.genericProtectionTitle, itemDetailsTitle)
        }
    }

}
