/*
 * Shows a horizontal carousel of highlighted options with an optional HTML description. The init
 * block inflates the layout and gives the list a horizontal layout manager, per-item margins and a
 * snap helper that moves one item per fling. Each move the helper reports becomes tracking data on
 * carouselSwipedObservable. updateData supplies the adapter, whose pick events are exposed through
 * the two lazy observables.
 */
package com.eldevan.mountainview.views

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

import com.eldevan.mountainview.R
import com.eldevan.mountainview.adapters.HighlightedOptionsCarouselAdapter
import com.eldevan.androidktx.fromHtml
import com.eldevan.mountainview.mixpanel.CarouselSwipedTrackingData
import com.eldevan.mountainview.models.v2.prediction.AirData
import com.eldevan.mountainview.sliceselect.SlicePickedData
import com.eldevan.mountainview.utils.Option
import com.eldevan.mountainview.utils.Pair
import com.eldevan.mountainview.viewmodels.HighlightedOptionsCarouselData

import kotlin.Unit

import rx.Observable
import rx.subjects.PublishSubject

class HighlightedOptionsCarouselView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet
) : LinearLayout(context, attrs) {

  private val recyclerView: RecyclerView
  private val textView: TextView
  private var adapter: HighlightedOptionsCarouselAdapter? = null

  /**
   * Evaluated once, on first read, so it wraps the observable of whatever adapter exists at that
   * moment. Adapters built by later updateData calls are not reflected here or in
   * ctaPickedObservable.
   */
  val slicePickedObservable: Option<Observable<SlicePickedData>> by lazy {
    Option.of(adapter?.slicePickedObservable)
  }
  val ctaPickedObservable: Option<Observable<Unit>> by lazy {
    Option.of(adapter?.ctaPickedObservable)
  }

  private val carouselSwipedPublishSubject = PublishSubject.create<CarouselSwipedTrackingData>()
  val carouselSwipedObservable = carouselSwipedPublishSubject.asObservable()

  init {
    LayoutInflater.from(context).inflate(R.layout.view_highlighted_carousel, this, true)
    recyclerView = findViewById(R.id.highlightedCarouselRecyclerView) as RecyclerView
    textView = findViewById(R.id.highlightedCarouselTextView) as TextView
    recyclerView.layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
    recyclerView.addItemDecoration(CarouselItemDecoration(context))

    val carouselSnapHelper = CarouselSnapHelper()
    // left is the previous position and right is the new one. The flight option is looked up at
    // the new position and is null while no adapter has been set.
    carouselSnapHelper.carouselSwipedObservable.subscribe {
      carouselSwipedPublishSubject.onNext(
              CarouselSwipedTrackingData(it.left!!, it.right!!, adapter?.getFlightOption(it.right!!))
      )
    }
    carouselSnapHelper.attachToRecyclerView(recyclerView)
  }

  /**
   * Each call builds a fresh adapter and replaces the list's adapter. The description is hidden
   * whenever it is absent.
   */
  fun updateData(carouselData: HighlightedOptionsCarouselData?, airData: AirData) {
    adapter = HighlightedOptionsCarouselAdapter(carouselData, context, airData)
    recyclerView.adapter = adapter
    textView.text = carouselData?.description?.fromHtml()
    if (carouselData?.description == null) {
      textView.visibility = View.GONE
    } else {
      textView.visibility = View.VISIBLE
    }
  }

  private class CarouselItemDecoration(context: Context) : RecyclerView.ItemDecoration() {
    private val margin = context.resources.getDimensionPixelSize(R.dimen.highlight_carousel_item_margin)

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
      val itemPosition = parent.getChildAdapterPosition(view)
      when {
        // The last item gets only a left margin and the first only a right margin, so gaps appear
        // between items but not at the ends. With a single item the last-item branch wins, giving
        // it a left margin only.
        itemPosition == parent.adapter?.itemCount?.minus(1) -> outRect[margin, 0, 0] = 0
        itemPosition == 0 -> outRect[0, 0, margin] = 0
        else -> outRect[margin, 0, margin] = 0
      }
    }
  }

  // Moves at most one item per fling and reports (previous, new) position changes
  private class CarouselSnapHelper: LinearSnapHelper() {
    private val carouselSwipedPublishSubject = PublishSubject.create<Pair<Int, Int>>()
    val carouselSwipedObservable = carouselSwipedPublishSubject.asObservable()
    private var currentPosition = 0

    /**
     * Ignores velocityY and the fling distance. A negative velocityX moves back one item, a
     * positive one moves forward one, and zero keeps the position. For example, at position 2 of 5
     * a rightward fling returns 3 and emits (2, 3); at 4 it stays at 4 and emits nothing.
     */
    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager?, velocityX: Int, velocityY: Int): Int {
      val mCurPos = currentPosition
      when {
        velocityX < 0 -> {
          currentPosition -= 1
          currentPosition = Math.max(currentPosition, 0)
        }
        velocityX > 0 -> {
          // With no layout manager the upper bound falls back to 0.
          currentPosition++
          currentPosition = Math.min(currentPosition, (layoutManager?.itemCount ?: 1) - 1)
        }
      }
      if (mCurPos != currentPosition) {
        carouselSwipedPublishSubject.onNext(Pair.of(mCurPos, currentPosition))
      }
      return currentPosition
    }
  }
}
