/*
 * Builds one tip row with Anko's layout DSL inside a ConstraintLayout: an icon, a title, a switch,
 * a description and a tappable "more information" line. Text and the switch's starting state come
 * from the TipTotalViewModel when the view is built. Switch changes and taps on the last line go
 * back to the view model. Every child gets a generated id so that the constraint set applied at
 * the end can link the children to each other.
 */
package com.eldevan.mountainview.views

import android.content.res.ColorStateList
import android.view.Gravity
import android.view.View

import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID

import com.eldevan.mountainview.R
import com.eldevan.mountainview.styles.Typefaces
import com.eldevan.mountainview.viewmodels.TipTotalViewModel

import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.appcompat.v7.switchCompat
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.BOTTOM
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.END
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.START
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.TOP
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.constraint.layout.matchConstraint
import org.jetbrains.anko.dimen
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.padding
import org.jetbrains.anko.textColorResource
import org.jetbrains.anko.textView
import org.jetbrains.anko.withAlpha
import org.jetbrains.anko.wrapContent

class TipToggleAnkoView(val viewModel: TipTotalViewModel) : AnkoComponent<View> {
    /**
     * The root fills its parent's width and wraps its content's height, so its height comes from
     * the vertical chain of constraints set at the end.
     */
    override fun createView(ui: AnkoContext<View>): View = ui.constraintLayout {
        lparams(matchParent, wrapContent) {
            padding = 0
        }
        // Constraints refer to views by id, so each view needs an id before applyConstraintSet
        // runs.
        id = View.generateViewId()

        // Tip icon
        val tipIcon = imageView {
            id = View.generateViewId()
            imageResource = R.drawable.tip_icon
        }.lparams(wrapContent, wrapContent)

        // Tip title
        val tipTitle = textView {
            id = View.generateViewId()
            // The tip_header string is formatted with viewModel.tipDisplay as its argument. It is
            // set only here, so this view does not refresh the title on its own.
            text = context.getString(R.string.tip_header, viewModel.tipDisplay)
            textSize = 14f
            typeface = Typefaces.robotoMedium
            textColorResource = R.color.text_color
            gravity = Gravity.START
        }.lparams(matchConstraint, wrapContent)

        // Tip switch
        val switchState = arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf(-android.R.attr.state_checked))
        // These colors pair by index with switchState: the first is for checked and the second for
        // not checked, since a negated attribute in a ColorStateList matches when that state is
        // absent.
        val switchColors = intArrayOf(
                ui.ctx.resources.getColor(R.color.alert_green),
                ui.ctx.resources.getColor(R.color.grey_lighter))
        // An alpha of 127 out of 255 makes the track about half transparent. The thumb keeps full
        // opacity.
        val trackColors = switchColors.map { it.withAlpha(127) }.toIntArray()

        val tipSwitch = switchCompat {
            id = View.generateViewId()

            // The listener is attached before isChecked is set. If initialSelected is true, the
            // switch goes from unchecked to checked during construction, and toggleTip(true) runs
            // once then.
            setOnCheckedChangeListener { _, toggle ->
                viewModel.toggleTip(toggle)
            }

            isChecked = viewModel.initialSelected
            thumbTintList = ColorStateList(switchState, switchColors)
            trackTintList = ColorStateList(switchState, trackColors)
            padding = dimen(R.dimen.default_tiny_margin)
        }.lparams(wrapContent, wrapContent)

        // Tip description
        val tipDescription = textView {
            id = View.generateViewId()
            text = viewModel.descriptionText
            textSize = 14f
            typeface = Typefaces.robotoRegular
            textColorResource = R.color.light_text_color
            gravity = Gravity.START
        }.lparams(matchConstraint, wrapContent)

        // Tip more information
        val moreInfo = textView {
            id = View.generateViewId()
            text = context.getString(R.string.more_information)
            textSize = 14f
            typeface = Typefaces.robotoRegular
            textColorResource = R.color.sky_blue
            gravity = Gravity.START

            // Tapping only tells the view model to call enableShowMore. This view changes nothing
            // itself.
            setOnClickListener {
                viewModel.enableShowMore()
            }
        }.lparams(matchConstraint, wrapContent)

        applyConstraintSet {
            tipIcon {
                connect(TOP to TOP of PARENT_ID, START to START of PARENT_ID)
            }
            tipSwitch {
                connect(TOP to TOP of PARENT_ID, END to END of PARENT_ID)
            }
            // The title's width is matchConstraint, so it fills the space between the icon and the
            // switch, less a narrow margin on each side.
            tipTitle {
                connect(
                        TOP to TOP of PARENT_ID,
                        START to END of tipIcon margin dimen(R.dimen.default_narrow_margin),
                        END to START of tipSwitch margin dimen(R.dimen.default_narrow_margin)
                )
            }
            // The description is pinned to the title's start and end edges, so it gets the same
            // width and sits under it.
            tipDescription {
                connect(
                        TOP to BOTTOM of tipTitle margin dimen(R.dimen.default_empty_width),
                        START to START of tipTitle,
                        END to END of tipTitle
                )
            }
            // Linking the bottom of moreInfo to the parent's bottom closes the vertical chain.
            // That lets the wrapContent height of the layout cover all three rows of text.
            moreInfo {
                connect(
                        TOP to BOTTOM of tipDescription margin dimen(R.dimen.default_tiny_margin),
                        START to START of tipDescription,
                        END to END of tipDescription,
                        BOTTOM to BOTTOM of PARENT_ID
                )
            }
        }
    }
}
