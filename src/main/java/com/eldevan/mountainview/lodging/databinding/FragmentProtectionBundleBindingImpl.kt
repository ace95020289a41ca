/*
 * Binds a ProtectionBundle to a protection-bundle card: title, message, starting-at text, a
 * choices container filled by the lodging Bindings.protectionBundleChoices adapter, a learn-more
 * link and a switch. setVariable with id 86 stores the bundle, sets dirty bit 0x1 and requests a
 * rebind; invalidateAll sets bit 0x2. executeBindings takes and clears the bits under the lock. It
 * reads the bundle and its details into locals that default to null or false, and applies them to
 * every view if either bit was set. mapBindings fills eight slots, and it finds the icon by id
 * through sViewsWithIds.
 */
package com.eldevan.mountainview.lodging.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.databinding.adapters.CompoundButtonBindingAdapter

import com.google.android.material.switchmaterial.SwitchMaterial
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.mountainview.lodging.R
import com.eldevan.mountainview.lodging.payment.viewmodel.LodgingProtectionBundleOfferData
import com.eldevan.mountainview.lodging.payment.viewmodel.ProtectionBundle
import com.eldevan.mountainview.lodging.payment.viewmodel.ProtectionBundleChoiceData
import com.eldevan.mountainview.lodging.binding.Bindings as LodgingBindings

class FragmentProtectionBundleBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    os: Array<Any?>
) : FragmentProtectionBundleBinding(
    bindingComponent,
    root,
    os[6] as LinearLayout,
    os[4] as TextView,
    os[3] as TextView,
    os[1] as TextView,
    os[5] as SwitchMaterial,
    os[2] as TextView
) {

    companion object {
        @JvmField
        val sViewsWithIds = SparseIntArray()

        init {
            // The icon has no binding tag, so its id maps it to slot 7, the last of the eight
            // slots.
            sViewsWithIds.put(R.id.protection_bundle_icon, 7)
        }
    }

    /**
     * Bit 0x1 marks a new bundle and bit 0x2 a full invalidation; init replaces the starting -1
     * with 2.
     */
    @JvmField
    var mDirtyFlags: Long = -1

    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view,
        ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds)
    )

    init {
        val icon = os[7] as ImageView
        (os[0] as ConstraintLayout).setTag(null)
        protectionBundleChoices.setTag(null)
        protectionBundleLearnMore.setTag(null)
        protectionBundleMessage.setTag(null)
        protectionBundleStartingAt.setTag(null)
        protectionBundleSwitch.setTag(null)
        protectionBundleTitle.setTag(null)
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
            // Id 86 is the only variable taken; a value of another type fails the cast, and other
            // ids return false.
            86 -> {
                mProtection = variable as ProtectionBundle?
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
        // Reading and zeroing the flags under the lock keeps a concurrent setVariable from being
        // lost, because its bit triggers another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val protection: ProtectionBundle? = mProtection
        var protectionLearnMoreClicked: (() -> Unit)? = null
        var protectionOnToggled: (() -> Unit)? = null
        var detailsChoices: List<ProtectionBundleChoiceData>? = null
        var detailsStartingAtText: TextState? = null
        var detailsTitle: TextState? = null
        var detailsMessage: TextState? = null
        var switchChecked = false

        val protection_active = (dirtyFlags and 0x3L != 0L)

        if (protection_active) {
            var protectionDetails: LodgingProtectionBundleOfferData? = null
            // The switch is checked for a non-empty chosenId and unchecked for an empty one. A
            // null chosenId, including the case of a null protection, becomes false in the elvis,
            // so the negation also checks the switch.
            var protectionChosenId: String? = null
            if (protection != null) {
                // read protection.details
                protectionDetails = protection.details
                protectionLearnMoreClicked = protection.learnMoreClicked
                protectionOnToggled = protection.onToggled
                // read protection.chosenId
                protectionChosenId = protection.chosenId
            }
            // Without details, the title, message, starting-at text and choices are all passed to
            // their views as null.
            if (protectionDetails != null) {
                detailsChoices = protectionDetails.choices
                detailsStartingAtText = protectionDetails.startingAtText
                detailsTitle = protectionDetails.title
                detailsMessage = protectionDetails.message
            }
            // read !protection.chosenId.isEmpty()
            switchChecked = !(protectionChosenId?.isEmpty() ?: false)
        }

        if (protection_active) {
            // Choices go to the lodging Bindings adapter, not to the shared one imported as
            // Bindings.
            LodgingBindings.protectionBundleChoices(this.protectionBundleChoices, detailsChoices)
            Bindings.onClick(this.protectionBundleLearnMore, protectionLearnMoreClicked)
            Bindings.safeText(this.protectionBundleMessage, detailsMessage)
            Bindings.safeText(this.protectionBundleStartingAt, detailsStartingAtText)
            CompoundButtonBindingAdapter.setChecked(this.protectionBundleSwitch, switchChecked)
            Bindings.onClick(this.protectionBundleSwitch, protectionOnToggled)
            Bindings.safeText(this.protectionBundleTitle, detailsTitle)
        }
    }

}
