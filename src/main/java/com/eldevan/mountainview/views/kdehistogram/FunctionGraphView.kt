/*
 * Draws a filled kernel density curve of histogram data, split by two pixel positions into outer
 * deactivated parts and an inner activated part. A configuration enters through
 * setFunctionConfiguration. That method either computes the curve at once in
 * applyFunctionConfiguration or, after switchOnThrottle, passes it through a subject throttled
 * over two-second windows and delivered by live data. applyFunctionConfiguration fills
 * scaledValues with one point per pixel column, scaled to the window height. onDraw reads those
 * points together with the splitter positions and the canvas size recorded by onSizeChanged.
 */
package com.eldevan.mountainview.views.kdehistogram

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.eldevan.androidktx.toLiveData
import com.eldevan.mountainview.core.R
import com.eldevan.mountainview.views.kdehistogram.model.Kernel
import com.eldevan.mountainview.views.kdehistogram.model.XAxis
import com.eldevan.mountainview.views.kdehistogram.model.YAxis
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import kotlin.math.ceil
import kotlin.math.ln
import kotlin.math.max
import kotlin.math.pow

open class FunctionGraphView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet,
    defStyleAttr: Int = 0
) : View(context, attrs, 0) {

    /**
     * Set by switchOnThrottle; once true, configurations that arrive after the first curve exists
     * go through the throttled subject.
     */
    var throttleOn = false

    /**
     * Both canvas dimensions stay 0 until onSizeChanged runs; while canvasWidth is 0 the second
     * splitter setter stores values without clamping.
     */
    var canvasWidth = 0

    var canvasHeight = 0

    var firstSplitterPosition: Int = 0
        set(value) {
            // Keep the first splitter between the start and the second splitter
            field = value.coerceIn(0..max(secondSplitterPosition, 0))
            // Request redraw
            invalidate()
        }

    /**
     * -1 means not placed yet; onSizeChanged then moves it to the full width.
     */
    var secondSplitterPosition: Int = -1
        set(value) {
            // With a single split, only the first placement from -1 is accepted and every later
            // assignment is ignored, so the activated part keeps the right edge set at that time.
            if (field != -1 && !twoSplitActivated) {
                return
            }

            // Clamp between the first splitter and the canvas width, e.g. with the first splitter
            // at 40 and width 300, 500 becomes 300 and 10 becomes 40.
            if (value != -1 && canvasWidth != 0) {
                // Calculate the position, if value is provided
                field = value.coerceIn(firstSplitterPosition..max(canvasWidth, firstSplitterPosition))
            } else {
                // Place the value in the field
                field = value
            }

            // Request redraw
            invalidate()
        }

    /**
     * Receives configurations only while throttling is on and a curve already exists.
     */
    private val functionConfigurationSubject = PublishSubject.create<FunctionGraphConfiguration>()
    private var scaledValues = listOf<Point>()
    private val drawingPath = Path()
    /**
     * throttleLatest passes at most one configuration per 2000 ms window, keeping the newest that
     * arrived during the window.
     */
    val functionConfigurationLiveData = functionConfigurationSubject.throttleLatest(
        2000, TimeUnit.MILLISECONDS
    ).toLiveData()

    private val activatedPaint : Paint
    private val deactivatedPaint : Paint

    /**
     * True when the splitType attribute is above 1; the default of 1 means a single split.
     */
    private val twoSplitActivated : Boolean

    init {
        val typedArray = context.obtainStyledAttributes(attrs, R.styleable.FunctionGraphView)

        activatedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = typedArray.getColor(
                R.styleable.FunctionGraphView_activatedColor,
                ContextCompat.getColor(context, R.color.green_50),
            )
            style = Paint.Style.FILL
        }

        deactivatedPaint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = typedArray.getColor(
                R.styleable.FunctionGraphView_deactivatedColor,
                ContextCompat.getColor(context, R.color.gray_10),
            )
            style = Paint.Style.FILL
        }

        twoSplitActivated = typedArray.getInt(
            R.styleable.FunctionGraphView_splitType,
            1
        ) > 1

        // Recycling releases the attribute array, so it must come after every read above.
        typedArray.recycle()
    }

    /**
     * From now on a new configuration reaches the view through the throttled live data, while the
     * owner lives.
     */
    fun switchOnThrottle(lifecycleOwner: LifecycleOwner) {
        throttleOn = true
        // LiveData delivers to this observer on the main thread only while the owner is at least
        // started, and each delivery recomputes the curve.
        functionConfigurationLiveData.observe(lifecycleOwner, SwitchOnThrottleObserver(SwitchOnThrottleFunction(this)))
    }

    fun setFunctionConfiguration(configuration: FunctionGraphConfiguration) {
        // The first configuration, and any while throttling is off, is computed at once, so the
        // initial curve appears without waiting for a throttle window.
        if (throttleOn && scaledValues.isNotEmpty()) {
            functionConfigurationSubject.onNext(configuration)
        } else {
            applyFunctionConfiguration(configuration)
        }
    }

    fun applyFunctionConfiguration(configuration: FunctionGraphConfiguration) {
        val kdeFunction = KdeFunction(
            configuration.histogramData,
            configuration.bandwidth,
        )

        val histogramData = configuration.histogramData
        val windowSize = configuration.windowSize
        val kernel = configuration.kernel
        val xAxis = configuration.xAxis
        val yAxis = configuration.yAxis

        // Expand every data group into one sample per occurrence
        val samples = histogramData.dataGroups.flatMap { (value, frequency) ->
            val repeated = ArrayList<Double>()
            // A frequency of 0 or less adds nothing for that value.
            repeat(frequency) {
                repeated.add(value)
            }
            repeated
        }

        // Unknown falls back to the Gaussian kernel.
        val kernelFunction: (Double) -> Double = when (kernel) {
            Kernel.Guassian, Kernel.Unknown -> kdeFunction.gaussianFunction
            Kernel.Epanechnikov -> kdeFunction.epanechnikovFunction
        }

        // Map the samples onto the x axis scale
        val axisSamples = samples.map { value ->
            val normalizedValue = when (xAxis) {
                is XAxis.Linear ->
                    (value - histogramData.min) / max(histogramData.max - histogramData.min, 1.0)
                is XAxis.Logarithmic -> {
                    // A range with max not above min collapses every sample onto min.
                    if (histogramData.max <= histogramData.min) {
                        0.0
                    } else {
                        val maxAmplitude = xAxis.maxAmplitude
                        val spread = histogramData.max - histogramData.min * maxAmplitude
                        val offset = if (spread <= 0.0) 0.0 else spread / (maxAmplitude - 1)
                        val shiftedValue = value + offset
                        // A non-positive shifted value gets the smallest positive double instead
                        // of a logarithm.
                        if (shiftedValue <= 0.0) {
                            Double.MIN_VALUE
                        } else {
                            val shiftedMin = histogramData.min + offset
                            val shiftedMax = histogramData.max + offset
                            // Log position runs from 0 at min to 1 at max; e.g. min 1, max 10,
                            // maxAmplitude 4 gives spread 6 and offset 2, so value 5 becomes
                            // ln(7/3)/ln(4) ≈ 0.61, which the mapping below turns back into about
                            // 6.5.
                            ln(shiftedValue / shiftedMin) / ln(shiftedMax / shiftedMin)
                        }
                    }
                }
            }
            // Converts the normalized position back into data units; for a linear axis with a
            // range of at least 1 this returns the value unchanged, while a smaller range is
            // divided by 1, so min 0, max 0.5 maps 0.5 to 0.25.
            histogramData.min + (histogramData.max - histogramData.min) * normalizedValue
        }

        // Averages the kernel over all samples at x; each call walks every sample, so the work
        // grows with points times samples.
        val kernelDensityEstimator: (Double) -> Double = { x ->
            axisSamples.map { sample -> kernelFunction(x - sample) }.average()
        }

        val width = windowSize.width
        val widthValue = width.toDouble()
        // With renderDensity 1.0 this is one step per pixel, and 0..steps gives steps + 1 points,
        // e.g. width 300 yields 301 points at x 0 through 300; the floor of one step keeps the
        // fraction below from dividing by zero.
        val steps = max(1, ceil(widthValue / kdeFunction.renderDensity).toInt())
        val fadeStart = 0.0 * windowSize.width
        val fadeEnd = 1.0 * windowSize.width

        val points = (0..steps).map { step ->
            val fraction = step.toFloat() / steps
            val xFraction = width * fraction / windowSize.width
            // Each step samples the data range linearly, so step i of 300 evaluates min + (max -
            // min) * i / 300.
            val estimate = kernelDensityEstimator(
                histogramData.min + (histogramData.max - histogramData.min) * xFraction
            )
            // A root axis flattens tall peaks, e.g. exponent 2 takes the square root of each
            // estimate.
            var density = when (yAxis) {
                is YAxis.Linear -> estimate
                is YAxis.Root -> estimate.pow(1 / yAxis.exponent)
            }
            val x = fraction * widthValue
            // Fade the density out outside of the drawn range
            if (!(fadeStart <= x && x <= fadeEnd)) {
                val overshoot = if (x < fadeStart) {
                    (fadeStart - x) / fadeStart
                } else {
                    (x - fadeEnd) / (widthValue - fadeEnd)
                }
                density *= 1 - (1 - (1 - overshoot)).pow(4.0)
            }
            Point(x, density)
        }

        val height = windowSize.height
        val maxY = points.maxOf { it.y }

        // Dividing by the highest density makes the tallest point reach exactly the window height.
        scaledValues = points.map { point ->
            Point(point.x, point.y / maxY * height)
        }

        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        var startPath = 0
        // Moves the origin to the bottom and flips y so densities grow upward from the baseline.
        canvas.translate(0f, canvasHeight.toFloat())
        canvas.scale(1f, -1f)

        // Columns with no point yet (no curve, or one built for a narrower view) are skipped.
        if (firstSplitterPosition > 0) {
            // Each region is a closed shape that starts and ends on the baseline, so filling it
            // paints the area under the curve.
            drawingPath.run {
                reset()
                moveTo(0.0f, 0.0f)

                (0 until firstSplitterPosition).forEach { xPosition: Int ->
                    val point = scaledValues.getOrNull(xPosition) ?: return@forEach
                    lineTo(point.x.toFloat(), point.y.toFloat())
                }

                lineTo(firstSplitterPosition.toFloat(), 0.0f)
                close()
                fillType = Path.FillType.EVEN_ODD
            }

            canvas.drawPath(drawingPath, deactivatedPaint)
            // The activated part starts where the deactivated left part ended.
            startPath = firstSplitterPosition
        }

        drawingPath.run {
            reset()
            moveTo(startPath.toFloat(), 0.0f)
            // Points are picked by their x rounded down, so a point exactly at the second splitter
            // belongs to the activated part and the right part starts one pixel later.
            scaledValues.filter { (x, _) ->
                x.toInt() in startPath..secondSplitterPosition
            }.forEach { (x, y) ->
                lineTo(x.toFloat(), y.toFloat())
            }
            lineTo(secondSplitterPosition.toFloat(), 0.0f)
            close()
            fillType = Path.FillType.EVEN_ODD
        }

        canvas.drawPath(drawingPath, activatedPaint)

        // There is no right part once the second splitter reaches the canvas width.
        if (secondSplitterPosition < canvasWidth) {
            drawingPath.run {
                reset()
                moveTo(secondSplitterPosition.toFloat(), 0.0f)
                scaledValues.filter { (x, _) ->
                    x.toInt() in (secondSplitterPosition + 1)..canvasWidth
                }.forEach { (x, y) ->
                    lineTo(x.toFloat(), y.toFloat())
                }
                lineTo(canvasWidth.toFloat(), 0.0f)
                close()
                fillType = Path.FillType.EVEN_ODD
            }

            canvas.drawPath(drawingPath, deactivatedPaint)
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        canvasWidth = w
        canvasHeight = h

        // On the first layout the whole curve starts activated; the setter accepts this because
        // the field is still -1.
        if (secondSplitterPosition == -1) {
            secondSplitterPosition = w
        }
    }
}
