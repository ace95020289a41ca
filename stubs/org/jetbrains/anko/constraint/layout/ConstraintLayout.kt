// Stand-in for the Anko view DSL (not served by any registry): only the members this app calls.
package org.jetbrains.anko.constraint.layout

import android.content.Context
import android.view.View
import android.view.ViewManager
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.constraintlayout.widget.Guideline
import org.jetbrains.anko.custom.ankoView
import org.jetbrains.anko.wrapContent

/** A width or height of 0: the size comes from the constraints. */
const val matchConstraint: Int = ConstraintSet.MATCH_CONSTRAINT

open class _ConstraintLayout(ctx: Context) : ConstraintLayout(ctx) {
    inline fun <T : View> T.lparams(
        width: Int = wrapContent,
        height: Int = wrapContent,
        init: ConstraintLayout.LayoutParams.() -> Unit = {}
    ): T {
        layoutParams = ConstraintLayout.LayoutParams(width, height).apply(init)
        return this
    }

    fun lParams(width: Int = wrapContent, height: Int = wrapContent): ConstraintLayout.LayoutParams =
        ConstraintLayout.LayoutParams(width, height)
}

inline fun ViewManager.constraintLayout(init: _ConstraintLayout.() -> Unit = {}): ConstraintLayout =
    ankoView({ _ConstraintLayout(it) }, 0, init)

inline fun ViewManager.guideline(init: Guideline.() -> Unit = {}): Guideline =
    ankoView({ Guideline(it) }, 0, init)

/**
 * Starts from the layout's current constraints, applies what [init] sets and writes the result
 * back to the layout.
 */
fun ConstraintLayout.applyConstraintSet(init: ConstraintSetBuilder.() -> Unit): ConstraintSet {
    val builder = ConstraintSetBuilder()
    builder.clone(this)
    builder.init()
    builder.applyTo(this)
    return builder
}

/**
 * Connections read as `START to END of otherView margin 8`: a side of the view being set, a side
 * of the target (a view or an id such as PARENT_ID), and an optional margin.
 */
class ConstraintSetBuilder : ConstraintSet() {

    enum class Side(val value: Int) {
        TOP(ConstraintSet.TOP),
        BOTTOM(ConstraintSet.BOTTOM),
        START(ConstraintSet.START),
        END(ConstraintSet.END)
    }

    data class Connection(val from: Side, val to: Side, val targetId: Int, val margin: Int = 0)

    infix fun Pair<Side, Side>.of(targetId: Int): Connection = Connection(first, second, targetId)

    infix fun Pair<Side, Side>.of(target: View): Connection = of(target.id)

    infix fun Connection.margin(value: Int): Connection = copy(margin = value)

    operator fun Int.invoke(init: ViewConstraintBuilder.() -> Unit) = ViewConstraintBuilder(this, this@ConstraintSetBuilder).init()

    operator fun View.invoke(init: ViewConstraintBuilder.() -> Unit) = id.invoke(init)
}

/** Sets the constraints of the view with id [viewId]. */
class ViewConstraintBuilder(private val viewId: Int, private val set: ConstraintSet) {

    fun connect(vararg connections: ConstraintSetBuilder.Connection) {
        for (c in connections) set.connect(viewId, c.from.value, c.targetId, c.to.value, c.margin)
    }

    var horizontalBias: Float
        get() = set.getConstraint(viewId).layout.horizontalBias
        set(value) = set.setHorizontalBias(viewId, value)

    var verticalBias: Float
        get() = set.getConstraint(viewId).layout.verticalBias
        set(value) = set.setVerticalBias(viewId, value)
}
