/*
 * Binds a LiveData of the loaded connection state and a time formatter to the connection selection
 * layout. Each setter sets a dirty bit and requests a rebind. executeBindings reads the current
 * state value once, writes the toolbar, header and button, rebuilds the slice rows when their
 * inputs change, and then runs the included header binding. Invalidation, pending checks and the
 * lifecycle owner are passed on to that header binding, so the two bindings refresh together.
 */
package com.eldevan.air.missedconnectionrebook.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.eldevan.air.missedconnectionrebook.R
import com.eldevan.air.missedconnectionrebook.RebookingStateTraits.StepHeader
import com.eldevan.air.missedconnectionrebook.connection.State
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter

/**
 * Binds the connection selection screen: toolbar title, step header, one rebook_slice_layout per
 * itinerary slice and the call-to-action button.
 */
class RebookingConnectionSelectionLayoutBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    view: View,
    bindings: Array<Any?>
) : RebookingConnectionSelectionLayoutBinding(bindingComponent, view, bindings[1] as MaterialToolbar) {

    /**
     * Bit 0x1 marks a state change, 0x2 a new time formatter and 0x4 a full invalidation.
     */
    @JvmField
    var mDirtyFlags: Long = -1L
    @JvmField
    val mboundView0: LinearLayout = bindings[0] as LinearLayout
    @JvmField
    val mboundView2: LinearLayout = bindings[2] as LinearLayout
    @JvmField
    val mboundView3: MaterialButton = bindings[3] as MaterialButton
    @JvmField
    val mboundView01: RebookingStepHeaderLayoutBinding = bindings[4] as RebookingStepHeaderLayoutBinding

    /**
     * mapBindings fills five slots: the root, toolbar, slice container and button at indexes 0 to
     * 3, and the included header binding at index 4, as sIncludes declares.
     */
    constructor(bindingComponent: DataBindingComponent?, view: View) : this(
        bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 5, sIncludes, null)
    )

    init {
        mboundView0.tag = null
        mboundView2.tag = null
        mboundView3.tag = null
        toolbar.tag = null
        setContainedBinding(mboundView01)
        setRootTag(view)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x4L
        }
        // Without this step, a full invalidation here would leave the included header showing old
        // values.
        mboundView01.invalidateAll()
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        // Pending work in the included header also counts, even when this binding has none of its
        // own.
        return mboundView01.hasPendingBindings()
    }

    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            // 106 is the state and 117 the time formatter; any other id returns false.
            106 -> {
                @Suppress("UNCHECKED_CAST")
                setState(variable as LiveData<State.Loaded>?)
                return true
            }
            117 -> {
                setTimeFormatter(variable as TimeFormatter?)
                return true
            }
        }
        return false
    }

    override fun setState(state: LiveData<State.Loaded>?) {
        // Local field 0 observes the LiveData, so each new value marks 0x1 dirty.
        updateLiveDataRegistration(0, state)
        this.mState = state
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(106)
        super.requestRebind()
    }

    override fun setTimeFormatter(timeFormatter: TimeFormatter?) {
        this.mTimeFormatter = timeFormatter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(117)
        super.requestRebind()
    }

    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        // The included header gets the same owner, so any LiveData it observes follows this
        // screen's lifecycle.
        mboundView01.setLifecycleOwner(lifecycleOwner)
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        // Returning true reports the change as handled. Any other field returns false and leaves
        // the flags unchanged.
        if (localFieldId == 0 && fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0L
        }
        val timeFormatter = mTimeFormatter
        // A null LiveData or a null value makes every derived value null, so the toolbar, header
        // and button are bound with nulls and no slice row is inflated.
        val loaded: State.Loaded? = mState?.value
        val appBarTitle: TextState? = loaded?.appBarTitle
        val header: StepHeader? = loaded?.header
        val slices: List<State.ItinerarySlice>? = loaded?.slices
        val cta: State.CallToAction? = loaded?.cta

        // 0x5 is the state bit plus the full-invalidate bit, so a change of formatter alone leaves
        // these views untouched.
        if ((dirtyFlags and 0x5L) != 0L) {
            Bindings.toolbarText(toolbar, appBarTitle, null)
            mboundView01.setHeader(header)
            Bindings.safeText(mboundView3, cta?.text)
            Bindings.onClick(mboundView3, cta?.tapped)
            Bindings.visibility(mboundView3, cta)
        }
        if ((dirtyFlags and 0x7L) != 0L) {
            // The slice rows are rebuilt only when the list or the formatter changed; the tag
            // holds the hash of what was last inflated.
            val sliceHash = 31 * (slices?.hashCode() ?: 0) + (timeFormatter?.hashCode() ?: 0)
            if (mboundView2.tag != sliceHash) {
                mboundView2.removeAllViews()
                mboundView2.tag = sliceHash
                if (slices != null) {
                    val inflater = LayoutInflater.from(mboundView2.context)
                    for (slice in slices) {
                        // Each row is attached to the container and bound at once, so it shows its
                        // slice without waiting for a later frame.
                        DataBindingUtil.inflate<RebookSliceLayoutBinding>(inflater, R.layout.rebook_slice_layout, mboundView2, true).apply {
                            setTimeFormatter(timeFormatter)
                            setSlice(slice)
                            executePendingBindings()
                        }
                    }
                }
            }
        }
        // This runs last so that the header set above is written in the same pass.
        executeBindingsOn(mboundView01)
    }

    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts = ViewDataBinding.IncludedLayouts(5).apply {
            // The step header is included in the root (slot 0) and its binding fills slot 4.
            setIncludes(0, arrayOf("rebooking_step_header_layout"), intArrayOf(4), intArrayOf(R.layout.rebooking_step_header_layout))
        }
    }
}
