package com.eldevan.mountainview.views

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.eldevan.logger.getLogger

/**
 * A [RecyclerView] that can be used to limit all scrolling and touch functionality.
 * This allows for the use of [UntouchableRecyclerView] inside other scrolling models like
 * [NestedScrollView].
 *
 * BEWARE: Due to how [RecyclerView] handles recycling or rebinding cells (via
 * [LayoutManager.offsetChildrenVertical] et al.) using [NestedScrollView] can cause issues in how
 * cells are bound/shown.
 */
internal class UntouchableRecyclerView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : RecyclerView(context, attrs, defStyle) {
  /**
   * init runs after RecyclerView's constructor, which may already have set a layout manager from
   * XML attrs.
   */
  init {
    this.isFocusable = false
    manuallySetLayoutManager(this.layoutManager, attrs)
  }

  /**
   * With nested scrolling off, an enclosing scroll container handles all scrolling.
   */
  override fun isNestedScrollingEnabled() = false

  /**
   * Returning false keeps touches from scrolling the list and leaves them to the parent.
   */
  @SuppressLint("ClickableViewAccessibility")
  override fun onTouchEvent(e: MotionEvent) = false

  override fun setLayoutManager(layout: LayoutManager?) {
    super.setLayoutManager(layout)
  }

  /**
   * The divider is always vertical. It is added only if the drawable resolves, and each call adds
   * another decoration.
   */
  fun setDivider(@DrawableRes drawable: Int) {
    val dividerItemDecoration = DividerItemDecoration(context, LinearLayoutManager.VERTICAL)
    ContextCompat.getDrawable(context, drawable)?.let {
      dividerItemDecoration.setDrawable(it)
      addItemDecoration(dividerItemDecoration)
    }
  }

  private fun manuallySetLayoutManager(layout: LayoutManager?, attrs: AttributeSet?) {
    // The check is on the exact class. A LinearLayoutManager subclass is kept and only logged,
    // while plain LinearLayoutManager or none is replaced.
    if (layout != null && layout::class.java != LinearLayoutManager::class.java) {
      val layoutManagerName = layout.javaClass.kotlin
      val scrollVertically = layout.canScrollVertically()
      val scrollHorizontally = layout.canScrollHorizontally()

      // The alternate scenario, we got passed some other kind of LayoutManager
      getLogger("UntouchableRecyclerView").d(
          "UntouchableRecyclerView should use a LayoutManager that is not scrollable, " +
              "doing so can cause swiping and dragging issues in Android.  " +
              "Currently using " + layoutManagerName + " which has " +
              "scrollVertically = $scrollVertically & scrollHorizontally = $scrollHorizontally"
      )
    } else {
      // The base case
      super.setLayoutManager(LinearLayoutManagerNotScrollable(context, attrs, 0, 0))
    }
  }
}
