/*
 * Fills a slice holder by inflating child bindings into one container. Setters store a variable,
 * OR its dirty bit and schedule a rebind. executeBindings takes and clears the flags under the
 * lock, empties the container and rebuilds it from scratch. It calls executePendingBindings on
 * each segment, layover and warning row as soon as that row is added. Any change, even to the
 * formatter alone, rebuilds the whole container.
 */
package com.eldevan.air.views.databinding

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import com.eldevan.air.models.Warning
import com.eldevan.air.views.R
import com.eldevan.air.views.models.cells.SliceDetails
import com.eldevan.databinding.TextState
import com.eldevan.joda.formatter.TimeFormatter

/**
 * Lists the segments of a slice, each followed by its warnings and the layover before the next
 * one, then the slice's own warnings. Dirty bits: 0x1 slice details, 0x2 time formatter, 0x4
 * self-service handler, 0x8 full rebind. Slots: 0 root, 1 the holder.
 */
class SliceHolderBindingImpl private constructor(bindingComponent: DataBindingComponent?, root: View, bindings: Array<Any?>
) : SliceHolderBinding(bindingComponent, root, bindings[1] as LinearLayout) {
    /**
     * Starting at -1 keeps every bit set, so the binding counts as pending until init narrows the
     * flags to the full-rebind bit.
     */
    var mDirtyFlags: Long = -1

    /**
     * Maps two slots from the inflated view tree, with no included layouts and no id-only views.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(bindingComponent, root,
            ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null))

    constructor(bindingComponent: DataBindingComponent?, root: Array<View>) : this(bindingComponent, root[0])

    /**
     * Clears the tags mapBindings used to find the views, tags the root with this binding, then
     * schedules a first full bind.
     */
    init {
        (bindings[0] as View).setTag(null)
        segmentAndWarningHolder.setTag(null)
        setRootTag(root)
        invalidateAll()
    }

    override fun invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x8L
        }
        requestRebind()
    }

    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return mDirtyFlags != 0L
        }
    }

    /**
     * Variable id 104 sets the slice details, 117 the time formatter and 71 the self-service
     * handler, whose cast to a function type is unchecked. Any other id returns false.
     */
    @Suppress("UNCHECKED_CAST")
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            104 -> setSliceDetails(variable as SliceDetails?)
            117 -> setTimeFormatter(variable as TimeFormatter?)
            71 -> {
                this.mOnSelfServiceClicked = variable as (() -> Unit)?
                markDirty(0x4L, 71)
            }
            else -> return false
        }
        return true
    }

    override fun setSliceDetails(SliceDetails: SliceDetails?) {
        this.mSliceDetails = SliceDetails
        markDirty(0x1L, 104)
    }

    override fun setTimeFormatter(TimeFormatter: TimeFormatter?) {
        this.mTimeFormatter = TimeFormatter
        markDirty(0x2L, 117)
    }

    /**
     * The bit is set under the same lock executeBindings uses to read and clear the flags;
     * observers are then notified and a rebind is scheduled.
     */
    private fun markDirty(flag: Long, variableId: Int) {
        synchronized(this) {
            mDirtyFlags = mDirtyFlags or flag
        }
        notifyPropertyChanged(variableId)
        super.requestRebind()
    }

    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean = false

    override fun executeBindings() {
        var dirtyFlags: Long
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }
        val sliceDetails = mSliceDetails
        val timeFormatter = mTimeFormatter
        val onSelfServiceClicked = mOnSelfServiceClicked
        // The 0xf mask covers all four bits, so only an empty flag set skips the rebuild.
        if ((dirtyFlags and 0xfL) == 0L) return
        val holder = segmentAndWarningHolder
        // Old children are removed first, so a null slice leaves the container empty.
        holder.removeAllViews()
        if (sliceDetails == null) return
        val inflater = LayoutInflater.from(holder.context)
        val segments = sliceDetails.segments
        segments.forEachIndexed { index, segment ->
            val segmentBinding = DataBindingUtil.inflate<SliceSegmentDetailBinding>(inflater,
                    R.layout.slice_segment_detail, holder, true, null)
            // These ids match SliceSegmentDetailBindingImpl, 94 for the segment and 117 for the
            // formatter; executing at once fills the row now instead of on a later frame.
            segmentBinding.setVariable(94, segment)
            segmentBinding.setVariable(117, timeFormatter)
            segmentBinding.executePendingBindings()
            (segment.warnings + segment.airlineRelatedWarnings).forEach {
                addWarning(inflater, it, onSelfServiceClicked)
            }
            // A null layover or the last segment adds no row: for three segments, layover rows can
            // follow only indices 0 and 1.
            val layover = segment.layoverDuration
            // The layover is at this segment's destination, before the next segment leaves.
            if (layover != null && index < segments.lastIndex) {
                val layoverBinding = DataBindingUtil.inflate<SliceLayoverBinding>(inflater,
                        R.layout.slice_layover, holder, true, null)
                layoverBinding.setVariable(58, holder.context.getString(R.string.duration_layover_in,
                        layover, segment.route.destination.name))
                layoverBinding.executePendingBindings()
            }
        }
        sliceDetails.warnings.forEach { addWarning(inflater, it, onSelfServiceClicked) }
    }

    /**
     * Ids match SliceWarningBindingImpl: 124 text, 59 level, 55 self-transfer flag, 96 handler.
     * The flag is always false here, so the handler never makes the row clickable.
     */
    private fun addWarning(inflater: LayoutInflater, warning: Warning, onSelfServiceClicked: (() -> Unit)?) {
        val binding = DataBindingUtil.inflate<SliceWarningBinding>(inflater,
                R.layout.slice_warning, segmentAndWarningHolder, true, null)
        binding.setVariable(124, TextState.Value(warning.warning))
        binding.setVariable(59, warning.level)
        binding.setVariable(55, false)
        binding.setVariable(96, onSelfServiceClicked)
        binding.executePendingBindings()
    }
}
