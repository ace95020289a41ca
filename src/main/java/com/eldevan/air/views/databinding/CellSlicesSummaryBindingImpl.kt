/*
 * Binds a summary cell that shows a share banner, a share label and one row per slice. Each setter
 * stores its value, ORs a bit into mDirtyFlags and requests a rebind. executeBindings later takes
 * and clears those bits under the lock and updates only the views whose inputs changed. Slice rows
 * are inflated as nested CellTripSummarySliceBinding instances, and the row container's tag
 * remembers which list they were built from. Banner clicks go through mCallback2, which reports
 * back to this object as its listener.
 */
package com.eldevan.air.views.databinding

import android.util.SparseIntArray
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldevan.air.models.Slice
import com.eldevan.air.views.R
import com.eldevan.air.views.generated.callback.Function0
import com.eldevan.databinding.Bindings
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter

class CellSlicesSummaryBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings : Array<Any?>
) : CellSlicesSummaryBinding(bindingComponent, root, bindings[2]
        as androidx.constraintlayout.widget.ConstraintLayout), Function0.Listener {
    /**
     * Bits mark which inputs changed since the last bind: 0x1 formatter, 0x4 share text, 0x8 click
     * handler, 0x10 slices and 0x20 full refresh. Bits 0x40 to 0x200 are only set on the local
     * copy inside executeBindings. The field starts at -1, with every bit set, until init calls
     * invalidateAll.
     */
    var mDirtyFlags: Long = -1
    val  mboundView1: android.widget.LinearLayout

    val  mboundView3: android.widget.TextView
    val mCallback2: Function0

    /**
     * mapBindings collects 5 views from the layout, and sViewsWithIds lets it find
     * share_button_chevron by id at index 4.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View): this(bindingComponent,  root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds))

    init {
        this.bannerLayout.setTag(null);
        (bindings[0] as android.widget.LinearLayout).setTag(null);
        this.mboundView1 = bindings[1] as android.widget.LinearLayout
        // A null tag never equals an Int hash, so the first executeBindings always rebuilds the
        // slice rows, even for a null list.
        this.mboundView1.setTag(null);
        this.mboundView3 = bindings[3] as android.widget.TextView
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Created before invalidateAll, so the first bind, which carries bit 0x20, can attach it
        // to the banner.
        mCallback2 = Function0(this)
        invalidateAll()
    }

    override public fun invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, because every mask tested in executeBindings includes
                // 0x20, so this one bit refreshes everything.
                mDirtyFlags = 0x20L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true
            }
        }
        return false
    }

    /**
     * No observable fields are tracked, so field changes never trigger a rebind here.
     */
    public override fun onFieldChange(localFieldId: Int, target: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * Returns false for ids it does not handle, so the caller can tell that the variable is
     * unknown to this layout.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean  {
        var variableSet: Boolean = true
        when (variableId) {
            117 -> {
                setTimeFormatter(variable as com.eldevan.joda.formatter.TimeFormatter?)
            }
            102 -> {
                variable as kotlin.Boolean?
            }
            97 -> {
                setShareText(variable as com.eldevan.databinding.TextState?)
            }
            72 -> {
                setOnShareClick(variable as (() -> Unit)?)
            }
            105 -> {
                setSlices(variable as List<com.eldevan.air.models.Slice>?)
            }
            else -> variableSet = false
        }
            return variableSet
    }

    /**
     * Every setter follows the same order: store the value, mark its bit under the lock, notify
     * observers of the property id, then schedule a rebind. The formatter uses bit 0x1.
     */
    public override fun setTimeFormatter(TimeFormatter: com.eldevan.joda.formatter.TimeFormatter?) {
        this.mTimeFormatter = TimeFormatter
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x1L
        }
        notifyPropertyChanged(117)
        super.requestRebind()
    }
    public override fun setShareText(ShareText: com.eldevan.databinding.TextState?) {
        this.mShareText = ShareText
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x4L
        }
        notifyPropertyChanged(97)
        super.requestRebind()
    }
    public override fun setOnShareClick(OnShareClick: (() -> Unit)?) {
        this.mOnShareClick = OnShareClick
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x8L
        }
        notifyPropertyChanged(72)
        super.requestRebind()
    }
    public override fun setSlices(Slices: List<com.eldevan.air.models.Slice>?) {
        this.mSlices = Slices
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or 0x10L
        }
        notifyPropertyChanged(105)
        super.requestRebind()
    }

    public override fun executeBindings(): Unit {
        var dirtyFlags: Long = 0
        synchronized(this) {
            // Taking a snapshot and clearing it under the lock means a setter that runs during the
            // bind marks new work instead of being lost.
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val timeFormatter: TimeFormatter? = mTimeFormatter
        val shareText: TextState? = mShareText
        val onShareClick: (() -> Unit)? = mOnShareClick
        val slices: List<Slice>? = mSlices
        var hasShareText: Boolean = false
        // 0x2c covers share text, click handler and full refresh. Example: with a share text set
        // and a null handler, bit 0x80 is set but showBanner stays false, so the banner becomes
        // GONE.
        if ((dirtyFlags and 0x2cL) != 0L) {
            hasShareText = shareText != null
            dirtyFlags = dirtyFlags or (if (hasShareText) 0x80L else 0x40L)
        }
        // The banner is shown only when there is both a share text and a click handler
        var showBanner: Boolean = (dirtyFlags and 0x80L) != 0L && onShareClick != null
        // Stays 0 (VISIBLE) when 0x2c is clear, but then setVisibility below is skipped, so the
        // banner keeps its previous state.
        var bannerVisibility: Int = 0
        if ((dirtyFlags and 0x2cL) != 0L) {
            if (!hasShareText) {
                showBanner = false
            }
            dirtyFlags = dirtyFlags or (if (showBanner) 0x200L else 0x100L)
            bannerVisibility = if (showBanner) android.view.View.VISIBLE else android.view.View.GONE
        }
        if ((dirtyFlags and 0x2cL) != 0L) {
            this.bannerLayout.setVisibility(bannerVisibility)
        }
        if ((dirtyFlags and 0x20L) != 0L) {
            // Attached only when 0x20 is set, so later binds leave the same callback in place.
            com.eldevan.databinding.Bindings.onClick(this.bannerLayout, mCallback2)
        }
        // 0x31 covers formatter, slices and full refresh. Rows are built only when both the list
        // and the formatter are non-null; otherwise the container is left empty after the clear.
        if ((dirtyFlags and 0x31L) != 0L) {
            val linearLayout = this.mboundView1
            val slicesHash: Int = slices?.hashCode() ?: 0
            // The tag keeps the hash of the list the rows were last built from
            if (linearLayout.getTag() != slicesHash || (dirtyFlags and 0x1L) != 0L) {
                // Rows are rebuilt when the hash differs or the time formatter changes.
                linearLayout.removeAllViews()
                linearLayout.setTag(slicesHash)
                if (slices != null && timeFormatter != null) {
                    val inflater = LayoutInflater.from(linearLayout.getContext())
                    slices.forEachIndexed { index, slice ->
                        val binding = DataBindingUtil.inflate<CellTripSummarySliceBinding>(inflater,
                                R.layout.cell_trip_summary_slice, linearLayout, true, null)
                        binding.setSlice(slice)
                        // Example: two slices give an outbound row followed by an inbound row, and
                        // a single slice is outbound. Three or more slices are all marked
                        // outbound.
                        binding.setIsInbound(if (slices.size > 2) false else index != 0)
                        binding.setTimeFormatter(timeFormatter)
                        // Binds the child right away, so each row shows its data as soon as it is
                        // attached to the container.
                        binding.executePendingBindings()
                    }
                }
            }
        }
        if ((dirtyFlags and 0x24L) != 0L) {
            // Runs on share text changes or a full refresh, and passes the TextState on even when
            // it is null.
            com.eldevan.databinding.Bindings.safeText(this.mboundView3, shareText)
        }
    }
    companion object {
        @JvmField
        val sViewsWithIds : SparseIntArray = SparseIntArray().apply  {
            put(R.id.share_button_chevron, 4);
        }
    }
}
