/*
 * Samples a function once per pixel column, scales the samples so the peak fills the view height,
 * and fills the area under them. onDraw splits that area at the two splitter positions into up to
 * three closed paths. Configurations apply immediately, or through a throttled subject and
 * LiveData after switchOnThrottle once values exist.
 */
package com.eldevan.mountainview.lodging.views.kdehistogram

import android.content.Context
import android.content.res.TypedArray
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import com.eldevan.androidktx.toLiveData
import com.eldevan.mountainview.lodging.R
import io.reactivex.subjects.PublishSubject
import java.util.concurrent.TimeUnit

/**
 * A View that draws a deactivated function graph within predefined region.
 * It can also support one or two splitters which will split the graph into two, or three parts
 * accordingly.
 */
open class FunctionGraphView @JvmOverloads constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int = 0) :
    View(context, attrs, defStyleAttr) {

    private val functionConfigurationSubject = PublishSubject.create<FunctionGraphConfiguration>()
    /**
     * throttleLatest passes the first configuration at once, then at most the latest one per 2000
     * ms window; the LiveData is observed only after switchOnThrottle.
     */
    private val functionConfigurationLiveData = functionConfigurationSubject
        .throttleLatest(CONFIGURATION_THROTTLE_MILLIS, TimeUnit.MILLISECONDS)
        .toLiveData()

    /**
     * Pixel heights indexed by x column, canvasWidth + 1 entries once a configuration is applied;
     * empty until then.
     */
    private var scaledValues: List<Float> = emptyList()
    private var canvasHeight: Int = 0
    private var canvasWidth: Int = 0

    private val activatedPaint: Paint
    private val deactivatedPaint: Paint

    private var throttleOn: Boolean = false

    private val twoSplitActivated: Boolean

    private val drawingPath = Path()

    init {
        context.obtainStyledAttributes(attrs, R.styleable.FunctionGraphView).run {
            activatedPaint = createPaint(this, context, R.styleable.FunctionGraphView_activatedColor, R.color.positive_text_color)
            deactivatedPaint = createPaint(this, context, R.styleable.FunctionGraphView_deactivatedColor, R.color.grey_lightest)
            // A splitType above 1 lets the second splitter move; the default of 1 does not.
            twoSplitActivated = getInt(R.styleable.FunctionGraphView_splitType, 1) > 1
            recycle() //Will be used only once during the creation of the view.
        }
    }

    private fun createPaint(array: TypedArray, context: Context, paintAttributeId: Int, defaultColorId: Int): Paint {
        return Paint(Paint.ANTI_ALIAS_FLAG).apply {
            color = array.getColor(paintAttributeId, ContextCompat.getColor(context, defaultColorId))
            style = Paint.Style.FILL
        }
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)

        canvasWidth = w
        canvasHeight = h

        // The setter accepts this first assignment; with a single splitter it then blocks later
        // moves, so this width stays even after a resize.
        if (secondSplitterPosition == SECOND_SPLITTER_NOT_SET) {
            secondSplitterPosition = w
        }
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        canvas ?: return

        // Moves the origin to the bottom-left and flips y so heights grow upward from 0.
        canvas.translate(0F, canvasHeight.toFloat())
        canvas.scale(1F, -1F)

        if (firstSplitterPosition > 0) {
            drawingPath.reset()
            //0 Height means we are as low as we can go with the current values list
            drawingPath.moveTo(0F, 0F)
            // scaledValues holds one entry per pixel column of the width it was built for; columns
            // it does not cover yet are skipped.
            for (i in 0 until firstSplitterPosition) {
                drawingPath.lineTo(i.toFloat(), scaledValues.getOrNull(i) ?: continue)
            }
            drawingPath.lineTo(firstSplitterPosition.toFloat(), 0F)
            drawingPath.close()
            drawingPath.fillType = Path.FillType.EVEN_ODD
            canvas.drawPath(drawingPath, deactivatedPaint)
        }


        drawingPath.reset()
        drawingPath.moveTo(firstSplitterPosition.toFloat(), 0F)
        // Includes both splitter columns so the activated fill meets the neighbouring parts
        // without a gap.
        for (i in firstSplitterPosition..secondSplitterPosition) {
            drawingPath.lineTo(i.toFloat(), scaledValues.getOrNull(i) ?: continue)
        }
        drawingPath.lineTo(secondSplitterPosition.toFloat(), 0F)
        drawingPath.close()
        drawingPath.fillType = Path.FillType.EVEN_ODD
        canvas.drawPath(drawingPath, activatedPaint)

        // Skipped while the second splitter sits at the right edge.
        if (secondSplitterPosition < canvasWidth) {
            drawingPath.reset()
            drawingPath.moveTo(secondSplitterPosition.toFloat(), 0F)
            for (i in secondSplitterPosition + 1..canvasWidth) {
                drawingPath.lineTo(i.toFloat(), scaledValues.getOrNull(i) ?: continue)
            }
            drawingPath.lineTo(canvasWidth.toFloat(), 0F)
            drawingPath.close()
            drawingPath.fillType = Path.FillType.EVEN_ODD
            canvas.drawPath(drawingPath, deactivatedPaint)
        }
    }

    var firstSplitterPosition = 0
        set(value) {
            // Before the first layout the second splitter is -1, so every value, even 0, is
            // rejected without notice.
            if (value < 0 || value > secondSplitterPosition) return
            field = value
            invalidate()
        }

    //Once set, the second splitter only moves when two splitters are enabled.
    var secondSplitterPosition: Int = SECOND_SPLITTER_NOT_SET
        set(value) {
            if (secondSplitterPosition != SECOND_SPLITTER_NOT_SET && !twoSplitActivated) return
            // Before onSizeChanged canvasWidth is 0, so only 0 can be stored.
            if (value > canvasWidth || firstSplitterPosition > value) return
            field = value
            invalidate()
        }

    /**
     * Until this is called, setFunctionConfiguration applies every configuration synchronously.
     */
    fun switchOnThrottle(lifecycleOwner: LifecycleOwner) {
        throttleOn = true
        functionConfigurationLiveData.observe(lifecycleOwner, androidx.lifecycle.Observer { configuration ->
            applyFunctionConfiguration(configuration!!)
        })
    }

    fun setFunctionConfiguration(configuration: FunctionGraphConfiguration) {
        // A configuration arriving while scaledValues is empty always bypasses the throttle, so
        // the first graph appears at once.
        if (throttleOn && scaledValues.isNotEmpty()) {
            functionConfigurationSubject.onNext(configuration)
        } else {
            applyFunctionConfiguration(configuration)
        }
    }

    private fun applyFunctionConfiguration(functionConfigurations: FunctionGraphConfiguration) {
        // Example: width 200 over interval -5..105 maps column 100 to 100 * 110 / 200 - 5 = 50.
        scaledValues = (0..canvasWidth).map { index ->
            val xValue = index * (functionConfigurations.intervalEnd - functionConfigurations.intervalBegin) / canvasWidth +
                    functionConfigurations.intervalBegin
            functionConfigurations.function(xValue).toFloat()
        }

        // A peak of 0 falls back to 1 to avoid dividing by zero; otherwise the tallest column
        // reaches exactly canvasHeight.
        val valueToFit = scaledValues.maxOrNull()?.takeIf { it != 0f } ?: 1f
        val scalingCoefficient = canvasHeight / valueToFit

        scaledValues = scaledValues.map { it * scalingCoefficient }
        invalidate()
    }

    companion object {
        /**
         * Marks a second splitter not yet placed; onSizeChanged replaces it with the view width.
         */
        private const val SECOND_SPLITTER_NOT_SET = -1
        private const val CONFIGURATION_THROTTLE_MILLIS = 2000L
    }

}
