/*
 * Binds a chart-style filter option to a two-handle range slider that draws a histogram of bucket
 * values. executeBindings pulls buckets, selectable points, axes, kernel and bandwidth from the
 * item's content, and the current start and end points from its selection. Where a value is null
 * it substitutes an empty list or one of the slider's defaults. It then computes the low and high
 * bucket values, narrows the selectable points to that span, and reconfigures the slider and its
 * graph. Histogram values reach the graph only when the slider already has a non-zero size. Bit
 * 0x1 marks an item change and 0x2 a full invalidation, and both are cleared together under the
 * lock.
 */
package com.eldevan.mountainview.lodging.databinding

import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.eldevan.mountainview.lodging.impossiblyfast.filters.FilterOptionWithSelection
import com.eldevan.mountainview.lodging.impossiblyfast.list.SelectionsDisplayData
import com.eldevan.mountainview.lodging.impossiblyfast.model.Bandwidth
import com.eldevan.mountainview.lodging.impossiblyfast.model.FilterContent
import com.eldevan.mountainview.lodging.impossiblyfast.model.Kernel
import com.eldevan.mountainview.lodging.impossiblyfast.model.XAxis
import com.eldevan.mountainview.lodging.impossiblyfast.model.YAxis
import com.eldevan.mountainview.lodging.views.slider.bucketed.AbstractBucketedSlider
import com.eldevan.mountainview.lodging.views.slider.bucketed.ChartBucket
import com.eldevan.mountainview.lodging.views.slider.bucketed.ChartSelectablePoint
import com.eldevan.mountainview.lodging.views.slider.bucketed.EdgeMode
import com.eldevan.mountainview.lodging.views.slider.bucketed.getHopperuiBandwidth
import com.eldevan.mountainview.lodging.views.slider.bucketed.getHopperuiKernel
import com.eldevan.mountainview.lodging.views.slider.bucketed.getHopperuiXAxis
import com.eldevan.mountainview.lodging.views.slider.bucketed.getHopperuiYAxis
import com.eldevan.mountainview.lodging.views.slider.bucketed.OnChartStartEndRangeUpdatedListener
import com.eldevan.mountainview.lodging.views.slider.bucketed.RangeSlider2dView
import com.eldevan.mountainview.lodging.views.slider.bucketed.find

class ItemFilterChartContentBindingImpl private constructor(
    bindingComponent: DataBindingComponent?,
    root: View,
    bindings: Array<Any?>
) : ItemFilterChartContentBinding(
    bindingComponent,
    root,
    bindings[1] as RangeSlider2dView
) {
    /**
     * Maps two views: index 0 is the root layout, and index 1 is the slider passed to the base
     * constructor.
     */
    constructor(bindingComponent: DataBindingComponent?, root: View) : this(
        bindingComponent,
        root,
        ViewDataBinding.mapBindings(bindingComponent, root, 2, null, null)
    )

    /**
     * Pending-change bits; all bits are set at start, and init replaces them with 0x2.
     */
    @JvmField
    var mDirtyFlags: Long = -1
    /**
     * True while either dirty bit is set.
     */
    override fun hasPendingBindings(): Boolean {
        synchronized(this) {
            return if (mDirtyFlags != 0L) {
                true
            } else false
        }
    }

    override fun invalidateAll() {
        synchronized(this) { mDirtyFlags = 0x2 }
        requestRebind()
    }

    /**
     * Only id 56 is accepted: it stores the chart option, sets bit 0x1 and asks for a rebind. Any
     * other id returns false.
     */
    override fun setVariable(variableId: Int, variable: Any?): Boolean {
        when (variableId) {
            56 -> {
                mItem = variable as FilterOptionWithSelection.ChartOptionWithSelectionContent?
                synchronized(this) {
                    mDirtyFlags = mDirtyFlags or 0x1
                }
                notifyPropertyChanged(56)
                super.requestRebind()
            }
            else -> {
                return false
            }
        }
        return true
    }

    /**
     * Nothing observable is watched here, so field changes never trigger a rebind.
     */
    public override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int): Boolean {
        return false
    }

    /**
     * The dirty bits are copied and cleared under the lock before any view work.
     */
    public override fun executeBindings() {
        var dirtyFlags: Long = 0
        synchronized(this) {
            dirtyFlags = mDirtyFlags
            mDirtyFlags = 0
        }

        val item = mItem
        var onChartStartEndRangeUpdated: OnChartStartEndRangeUpdatedListener? = null
        var buckets: List<ChartBucket>? = null
        var selectablePoints: List<ChartSelectablePoint>? = null
        var yAxis: YAxis? = null
        var xAxis: XAxis? = null
        var kernel: Kernel? = null
        var bandwidth: Bandwidth? = null
        var defaultSelectionStart: ChartSelectablePoint? = null
        var startSelectionPoint: ChartSelectablePoint? = null
        var defaultSelectionEnd: ChartSelectablePoint? = null
        var endSelectionPoint: ChartSelectablePoint? = null
        var selection: SelectionsDisplayData.ChartDisplayDataContent? = null
        var content: FilterContent.ChartContent? = null
        // Two-level read: a null item leaves content and selection null, and a null content or
        // selection leaves its own values null, to be defaulted below.
        if (dirtyFlags and 0x3L != 0L) {
            if (item != null) {
                onChartStartEndRangeUpdated = item.onChartStartEndRangeUpdated
                defaultSelectionStart = item.defaultSelectionStart
                defaultSelectionEnd = item.defaultSelectionEnd
                content = item.content
                selection = item.selection
            }
            if (content != null) {
                buckets = content.buckets
                selectablePoints = content.selectablePoints
                yAxis = content.yAxis
                xAxis = content.xAxis
                kernel = content.kernel
                bandwidth = content.bandwidth
            }
            if (selection != null) {
                startSelectionPoint = selection.startSelectionPoint
                endSelectionPoint = selection.endSelectionPoint
            }
        }
        if (dirtyFlags and 0x3 != 0L) {
            val safeContainerDestroyingView = userRatingSlider
            // The range-update listener is assigned first, even when it is null.
            safeContainerDestroyingView.onChartRangeUpdated = onChartStartEndRangeUpdated
            var xAxisDistributionStyleBuckets: List<ChartBucket>

            // Markers are always turned off for this chart.
            val xAxisDistributionStyleChartMarkerConfig = AbstractBucketedSlider.MarkerConfig.None

            // Null buckets become an empty list, so the min and max below fall back to the
            // slider's own range.
            if (buckets != null) {
                xAxisDistributionStyleBuckets = buckets
            } else {
                xAxisDistributionStyleBuckets = emptyList()
            }
            if (selectablePoints == null) {
                selectablePoints = emptyList()
            }
            safeContainerDestroyingView.buckets = xAxisDistributionStyleBuckets
            // Bandwidth and kernel fall back to the slider's defaults; these defaulted values are
            // the ones later handed to the graph.
            val safeContainerDestroyingViewBandwidth: Bandwidth = (bandwidth
                ?: RangeSlider2dView.DEFAULT_BANDWIDTH)
            safeContainerDestroyingView.bandwidth = safeContainerDestroyingViewBandwidth
            val safeContainerDestroyingViewKernel = if (kernel != null) kernel else
                RangeSlider2dView.DEFAULT_KERNEL
            safeContainerDestroyingView.kernel = safeContainerDestroyingViewKernel
            // The defaulted axes are kept for the graph values further down.
            val safeContainerDestroyingViewXAxis = if (xAxis != null) xAxis else
                RangeSlider2dView.DEFAULT_XAXIS
            safeContainerDestroyingView.xAxis = xAxis
            val safeContainerDestroyingViewYAxis = if (yAxis != null) yAxis else
                RangeSlider2dView.DEFAULT_YAXIS
            safeContainerDestroyingView.yAxis = yAxis
            // Low and high are the smallest and largest bucket values. For buckets valued 1.0, 3.5
            // and 5.0 they are 1.0 and 5.0; with no buckets they are the slider's minValue and
            // maxValue as doubles.
            var xAxisDistributionStyleLowValue = xAxisDistributionStyleBuckets.minOfOrNull { it.value }
                ?: safeContainerDestroyingView.minValue.toDouble()
            var xAxisDistributionStyleHighValue = xAxisDistributionStyleBuckets.maxOfOrNull { it.value }
                ?: safeContainerDestroyingView.maxValue.toDouble()

            // keep the points inside the bucket value range, plus the edge points found for its two ends
            val left = selectablePoints.find(
                xAxisDistributionStyleLowValue,
                EdgeMode.LeftEdge
            )
            val right = selectablePoints.find(xAxisDistributionStyleHighValue, EdgeMode.RightEdge)
            // The bounds are truncated to Int. For example, low 2.7 and high 8.9 keep values 2
            // through 8, and a point valued 9 survives only if it is the right point returned by
            // find.
            val xAxisDistributionStyleChartSelectablePointSublist = selectablePoints.filter { point ->
                (point.value in xAxisDistributionStyleLowValue.toInt()..xAxisDistributionStyleHighValue.toInt()) || point == right || point == left
            }

            // The slider gets the narrowed points, the defaults and the current selection. When
            // the item or its selection is null, the selection points arrive as null.
            safeContainerDestroyingView.reconfigure(
                xAxisDistributionStyleChartSelectablePointSublist,
                defaultSelectionStart,
                defaultSelectionEnd,
                startSelectionPoint,
                endSelectionPoint,
                xAxisDistributionStyleChartMarkerConfig
            )
            val bindingContainer = safeContainerDestroyingView.bindingContainer
            val rangeSliderGraph = bindingContainer.rangeSliderGraph

            var min = xAxisDistributionStyleLowValue
            var max = xAxisDistributionStyleHighValue

            // The graph inside the slider is reset to the same low-to-high span the points were
            // narrowed to, with null as its third argument.
            rangeSliderGraph.reconfigure(
                min,
                max,
                null
            )

            // The histogram is built by the slider's axis distribution style, if its reference is
            // set, over the slider's minValue to maxValue. A missing reference leaves
            // histogramData null.
            val histogramData = safeContainerDestroyingView
                .axisDistributionStyle
                .ref
                ?.getHistogramData(
                    xAxisDistributionStyleBuckets,
                    safeContainerDestroyingView.minValue,
                    safeContainerDestroyingView.maxValue
                )
            // Stored on the slider even when null.
            safeContainerDestroyingView.histogramData = histogramData

            // Values reach the graph only once the slider has a non-zero width and height; before
            // that, only histogramData is stored.
            if (histogramData != null && safeContainerDestroyingView.width > 0 && safeContainerDestroyingView.height > 0)
            {
                val bindingContainer1 = safeContainerDestroyingView.bindingContainer
                val rangeSliderGraph1 = bindingContainer1.rangeSliderGraph
                val snapshotDownsampleBandwidth =
                    safeContainerDestroyingViewBandwidth
                val snapshotDownsampleKernel = safeContainerDestroyingViewKernel
                val snapshotDownsampleXAxis = safeContainerDestroyingViewXAxis
                val snapshotDownsampleYAxis = safeContainerDestroyingViewYAxis
                // The graph values use the defaulted bandwidth, kernel and axes, each converted by
                // its getHopperui function, together with the slider's thumb width.
                rangeSliderGraph1.setValues(
                    histogramData,
                    safeContainerDestroyingView.thumbWidth,
                    getHopperuiBandwidth(snapshotDownsampleBandwidth),
                    getHopperuiKernel(snapshotDownsampleKernel),
                    getHopperuiXAxis(snapshotDownsampleXAxis),
                    getHopperuiYAxis(snapshotDownsampleYAxis)
                )
            }
        }
    }

    /**
     * Clears the mapped view tags, then schedules the first full bind through invalidateAll.
     */
    init {
        (bindings[0] as LinearLayout).tag = null
        userRatingSlider.tag = null
        setRootTag(root)
        invalidateAll()
    }
}
