/*
 * Keeps the slice confirmation screen's views in step with three inputs: an observed top-banner
 * LiveData, an observed loaded-state LiveData and a plain list of flat banners. Each setter stores
 * its value, sets a bit in mDirtyFlags and asks for a rebind, while LiveData updates reach
 * onFieldChange and set the same bits. executeBindings then takes and clears the flags under the
 * lock, updates only the views tied to the set bits, and runs the three included banner bindings
 * last so they pick up what was just passed to them.
 */
package com.eldevan.air.search.databinding

import android.util.SparseIntArray
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.compose.ui.platform.ComposeView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import com.google.android.material.appbar.MaterialToolbar
import com.google.android.material.button.MaterialButton
import com.eldevan.air.search.R
import com.eldevan.air.search.confirmation.State
import com.eldevan.air.search.confirmation.models.SliceConfirmationView
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.DrawableResource
import com.eldevan.databinding.TextResource
import com.eldevan.databinding.TextState
import com.eldevan.hopper_ui.views.databinding.ListAnnouncementBannersBinding
import com.eldevan.hopper_ui.views.databinding.ListFlatAnnouncementBannersBinding
import com.eldevan.joda.formatter.TimeFormatter
import com.eldevan.mountainview.core.databinding.ViewLegacyBannerBinding
import com.eldevan.mountainview.views.banner.AnnouncementBanner
import com.eldevan.mountainview.views.banner.FlatAnnouncementBanner
import com.eldevan.mountainview.views.banner.LegacyBanner
import com.eldevan.air.search.confirmation.Bindings as ConfirmationBindings

/**
 * Receives the slot array from mapBindings and casts the slots the base binding exposes as named
 * views; the slot numbers must match the index tables in the companion object.
 */
class ActivityConfirmationSliceBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ActivityConfirmationSliceBinding(
    bindingComponent,
    root,
    bindings[10] as MaterialButton,
    bindings[11] as MaterialButton,
    bindings[7] as TextView,
    bindings[5] as ImageView,
    bindings[6] as TextView,
    bindings[1] as MaterialToolbar
) {
    /**
     * mapBindings walks the root into 16 slots: 0 to 11 hold views, 12 to 14 the included banner
     * bindings and 15 the appbar.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds)
    )

    // Bits: 0x1 topBanner, 0x2 state, 0x4 banners, 0x10 invalidate all
    @JvmField
    var mDirtyFlags: Long = -1

    /**
     * Included bindings come from slots 12 to 14, and the plain views come from slots 4, 8 and 9.
     */
    @JvmField
    val mboundView21: ViewLegacyBannerBinding
    @JvmField
    val mboundView31: ListFlatAnnouncementBannersBinding
    @JvmField
    val mboundView32: ListAnnouncementBannersBinding
    @JvmField
    val mboundView4: ConstraintLayout
    @JvmField
    val mboundView8: TextView
    @JvmField
    val mboundView9: ComposeView

    /**
     * setContainedBinding links each included binding to this one, so this binding can drive its
     * rebinds. invalidateAll runs last because it calls into the included bindings, which must
     * already be assigned.
     */
    init {
        confirmFlightSelection.setTag(null)
        confirmPriceFreeze.setTag(null)
        headerMessageDetail.setTag(null)
        headerMessageIcon.setTag(null)
        headerMessageTitle.setTag(null)
        (bindings[0] as LinearLayout).setTag(null)
        (bindings[2] as LinearLayout).setTag(null)
        mboundView21 = bindings[12] as ViewLegacyBannerBinding
        setContainedBinding(mboundView21)
        (bindings[3] as LinearLayout).setTag(null)
        mboundView31 = bindings[13] as ListFlatAnnouncementBannersBinding
        setContainedBinding(mboundView31)
        mboundView32 = bindings[14] as ListAnnouncementBannersBinding
        setContainedBinding(mboundView32)
        mboundView4 = bindings[4] as ConstraintLayout
        mboundView4.setTag(null)
        mboundView8 = bindings[8] as TextView
        mboundView8.setTag(null)
        mboundView9 = bindings[9] as ComposeView
        mboundView9.setTag(null)
        toolbar.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    /**
     * Checks this binding's own flags under the lock first, then each included binding, because
     * any of them may still have work to do.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        if (mboundView21.hasPendingBindings()) {
            return true
        }
        if (mboundView31.hasPendingBindings()) {
            return true
        }
        if (mboundView32.hasPendingBindings()) {
            return true
        }
        return false
    }

    /**
     * Replaces the flags with 0x10 rather than OR-ing. Every mask tested in executeBindings (0x11,
     * 0x12, 0x14) contains 0x10, so the next pass redraws every section.
     */
    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x10L
        }
        mboundView21.invalidateAll()
        mboundView31.invalidateAll()
        mboundView32.invalidateAll()
        requestRebind()
    }

    /**
     * Passes the owner down so the included bindings can observe their own LiveData with the same
     * lifecycle.
     */
    override fun setLifecycleOwner(lifecycleOwner: LifecycleOwner?) {
        super.setLifecycleOwner(lifecycleOwner)
        mboundView21.setLifecycleOwner(lifecycleOwner)
        mboundView31.setLifecycleOwner(lifecycleOwner)
        mboundView32.setLifecycleOwner(lifecycleOwner)
    }

    /**
     * localFieldId 0 and 1 match the ids given to updateLiveDataRegistration in setTopBanner and
     * setState. Returning true marks the binding dirty so a rebind follows.
     */
    @Suppress("UNCHECKED_CAST")
    public override fun onFieldChange(localFieldId: Int, observable: Any?, fieldId: Int): Boolean {
        when (localFieldId) {
            0 -> {
                return onChangeTopBanner(observable as LiveData<LegacyBanner>?, fieldId)
            }
            1 -> {
                return onChangeState(observable as LiveData<State.Loaded>?, fieldId)
            }
        }
        return false
    }
    /**
     * fieldId 0 is a change of the LiveData value itself; any other field id is ignored and
     * returns false.
     */
    private fun onChangeTopBanner(TopBanner: LiveData<LegacyBanner>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x1L
            }
            return true
        }
        return false
    }
    private fun onChangeState(State: LiveData<State.Loaded>?, fieldId: Int): Boolean {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags = mDirtyFlags or 0x2L
            }
            return true
        }
        return false
    }

    /**
     * Re-registering under id 0 moves observation from any earlier LiveData to this one, or stops
     * it when the value is null. Id 124 is the property reported to listeners.
     */
    override fun setTopBanner(TopBanner: LiveData<LegacyBanner>?) {
        updateLiveDataRegistration(0, TopBanner)
        this.mTopBanner = TopBanner
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(124)
        super.requestRebind()
    }
    override fun setState(State: LiveData<State.Loaded>?) {
        updateLiveDataRegistration(1, State)
        this.mState = State
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x2L
        }
        notifyPropertyChanged(109)
        super.requestRebind()
    }
    /**
     * The list is not observed, so a change inside the same list shows up only when this setter is
     * called again.
     */
    override fun setBanners(Banners: List<FlatAnnouncementBanner?>?) {
        this.mBanners = Banners
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(9)
        super.requestRebind()
    }

    override fun setTimeFormatter(timeFormatter: TimeFormatter?) {
    }

    /**
     * Dispatches by variable id. An unknown id returns false, and an id that is handled returns
     * true.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            9 -> setBanners(variable as List<FlatAnnouncementBanner?>?)
            120 -> setTimeFormatter(variable as TimeFormatter?)
            124 -> setTopBanner(variable as LiveData<LegacyBanner>?)
            109 -> setState(variable as LiveData<State.Loaded>?)
            else -> return false
        }
        return true
    }

    /**
     * Flags are copied and zeroed inside the lock, so a setter that fires while binding sets new
     * bits for the next pass instead of being lost.
     */
    public override fun executeBindings() {
        val dirtyFlags = synchronized(this) {
            val flags = mDirtyFlags
            mDirtyFlags = 0L
            flags
        }
        val banners = this.mBanners
        val topBanner = this.mTopBanner
        val state = this.mState
        var topBannerValue: LegacyBanner? = null
        // Example: flags 0x1 give 0x1 and 0x11, which is nonzero, so the current banner is read.
        // Flags 0x4 skip the read, but the banner section below is skipped too, so nothing gets
        // cleared.
        if ((dirtyFlags and 0x11L) != 0L && topBanner != null) {
            topBannerValue = topBanner.value
        }
        var freezeFlightCtaText: TextState? = null
        var toolbarTitle: TextState? = null
        var cta: TextState? = null
        var freezeFlight: (() -> Unit)? = null
        var slice: SliceConfirmationView? = null
        var confirm: (() -> Unit)? = null
        var fareAnnouncementBanners: List<AnnouncementBanner>? = null
        // A null LiveData or a null current value leaves every local null, and the views below
        // then receive nulls.
        if ((dirtyFlags and 0x12L) != 0L) {
            val stateValue = state?.value
            if (stateValue != null) {
                freezeFlightCtaText = stateValue.freezeFlightCtaText
                toolbarTitle = stateValue.toolbarTitle
                cta = stateValue.cta
                freezeFlight = stateValue.freezeFlight
                slice = stateValue.slice
                confirm = stateValue.confirm
                fareAnnouncementBanners = stateValue.fareAnnouncementBanners
            }
        }
        if ((dirtyFlags and 0x12L) != 0L) {
            Bindings.onClick(confirmFlightSelection, confirm)
            Bindings.safeText(confirmFlightSelection, cta)
            Bindings.visibility(confirmFlightSelection, confirm)
            Bindings.onClick(confirmPriceFreeze, freezeFlight)
            Bindings.safeText(confirmPriceFreeze, freezeFlightCtaText)
            Bindings.visibility(confirmPriceFreeze, freezeFlight)
            // The header message views, mboundView4 and mboundView8 always receive null in this
            // pass.
            Bindings.safeText(headerMessageDetail, null as TextResource?)
            Bindings.safeDrawable(headerMessageIcon, null as DrawableResource?)
            Bindings.safeText(headerMessageTitle, null as TextResource?)
            mboundView32.setBanners(fareAnnouncementBanners)
            Bindings.visibility(mboundView4, null)
            Bindings.onClick(mboundView8, null)
            // Shows the compose view with the slice content when a slice is present
            ConfirmationBindings.slice(mboundView9, slice)
            Bindings.text(toolbar, toolbarTitle)
        }
        // The same 0x11 test guards this section, so the banner written here is always the value
        // read above.
        if ((dirtyFlags and 0x11L) != 0L) {
            Bindings.visibility(mboundView21.root, topBannerValue)
            mboundView21.setBanner(topBannerValue)
        }
        // Bit 0x4 or an invalidate-all pushes the plain list into the flat-banner binding.
        if ((dirtyFlags and 0x14L) != 0L) {
            mboundView31.setBanners(banners)
        }
        // The included bindings run on every pass, after the values they need have been handed to
        // them.
        ViewDataBinding.executeBindingsOn(mboundView21)
        ViewDataBinding.executeBindingsOn(mboundView31)
        ViewDataBinding.executeBindingsOn(mboundView32)
    }
    companion object {
        private val sIncludes: ViewDataBinding.IncludedLayouts
        @JvmField
        val sViewsWithIds: SparseIntArray
        init {
            // Slot 2 holds the legacy banner layout, bound in slot 12. Slot 3 holds two banner
            // lists, bound in slots 13 and 14, in the same order as the layout names.
            sIncludes = ViewDataBinding.IncludedLayouts(16)
            sIncludes.setIncludes(2, arrayOf("view_legacy_banner"),
                    intArrayOf(12),
                    intArrayOf(com.eldevan.mountainview.core.R.layout.view_legacy_banner)
            )
            sIncludes.setIncludes(3, arrayOf("list_flat_announcement_banners", "list_announcement_banners"),
                    intArrayOf(13, 14),
                    intArrayOf(
                        com.eldevan.hopper_ui.views.R.layout.list_flat_announcement_banners,
                        com.eldevan.hopper_ui.views.R.layout.list_announcement_banners
                    )
            )
            sViewsWithIds = SparseIntArray()
            // The appbar gets slot 15 only so it can be found; it is bound to nothing.
            sViewsWithIds.put(R.id.appbar,15)
        }
    }
}
