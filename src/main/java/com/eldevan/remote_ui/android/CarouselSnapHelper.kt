/*
 * Snaps a carousel like LinearSnapHelper but keeps the first and last items reachable. The
 * position chosen on a fling is remembered. When that position is the first or last index, that
 * item's view becomes the snap target instead of the centered one.
 */
package com.eldevan.remote_ui.android

import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.LinearSnapHelper
import androidx.recyclerview.widget.RecyclerView

internal class CarouselSnapHelper : LinearSnapHelper() {

    private var layoutManager: LinearLayoutManager? = null
    /**
     * Stays at -1 until the first fling, so the default snap applies until then.
     */
    private var lastTargetPosition: Int = -1

    fun attachToView(view: RecyclerView) {
        this.attachToRecyclerView(view)
        layoutManager = view.layoutManager as LinearLayoutManager
    }

    fun detachFromView() {
        this.attachToRecyclerView(null)
        this.layoutManager = null
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager?): View? {
        val lastIndex = layoutManager?.itemCount?.minus(1)
        return when (val targetPosition = lastTargetPosition) {
            // If the remembered view is not laid out, the default centered snap applies.
            0 -> layoutManager?.findViewByPosition(0) ?: super.findSnapView(layoutManager)
            lastIndex -> layoutManager?.findViewByPosition(targetPosition) ?: super.findSnapView(layoutManager)
            else -> super.findSnapView(layoutManager)
        }
    }

    override fun findTargetSnapPosition(layoutManager: RecyclerView.LayoutManager, velocityX: Int, velocityY: Int) =
        super.findTargetSnapPosition(layoutManager, velocityX, velocityY).also {
            lastTargetPosition = it
        }
}
