/*
 * Builds the content of the post-watch bottom sheet with the Anko DSL as a single vertical column:
 * an image, a title, a message, a rounded confirm button and a text-only cancel link. All four
 * strings come from the view model, and each of the two taps is passed to the view model
 * (removeBasicFares for confirm, keepBasicFares for cancel). Nothing in this layout dismisses the
 * dialog itself.
 */
package com.eldevan.mountainview.fragments

import android.view.Gravity
import androidx.core.content.ContextCompat
import com.eldevan.mountainview.R
import com.eldevan.mountainview.styles.Typefaces
import com.eldevan.mountainview.viewmodels.PopUpFilterRecommendationViewModel
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.bottomPadding
import org.jetbrains.anko.dimen
import org.jetbrains.anko.dip
import org.jetbrains.anko.frameLayout
import org.jetbrains.anko.imageView
import org.jetbrains.anko.leftPadding
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.rightPadding
import org.jetbrains.anko.sdk27.coroutines.onClick
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.verticalLayout
import org.jetbrains.anko.wrapContent

/**
 * The view model's text properties are read only once, inside createView, and nothing here
 * observes them afterwards.
 */
class PostWatchPromptUI(val popUpFilterViewModel: PopUpFilterRecommendationViewModel) :
    AnkoComponent<PostWatchBottomSheetDialogFragment> {

    override fun createView(ui: AnkoContext<PostWatchBottomSheetDialogFragment>) = with(ui) {
        verticalLayout {
            // The image has a fixed 74x73 dp size and is centred by layout gravity within the
            // vertical column.
            imageView(R.drawable.post_watch_prompt_fair_bear).lparams(width = dip(74), height = dip(73)) {
                topMargin = dip(24)
                gravity = Gravity.CENTER_HORIZONTAL
            }

            textView {
                text = popUpFilterViewModel.popUpFilterTitle
                textSize = 18F
                typeface = Typefaces.robotoMedium
                textColor = ContextCompat.getColor(context, R.color.grey_dark)
                gravity = Gravity.CENTER
            }.lparams(width = wrapContent, height = wrapContent) {
                gravity = Gravity.CENTER_HORIZONTAL
                // marginStart and marginEnd, rather than left and right margins, let the margins
                // mirror in right-to-left layouts.
                marginStart = dip(24)
                marginEnd = dip(24)
                topMargin = dip(24)
            }

            textView {
                text = popUpFilterViewModel.popUpFilterMessage
                textSize = 16F
                typeface = Typefaces.robotoRegular
                textColor = ContextCompat.getColor(context, R.color.grey_mid)
                gravity = Gravity.CENTER
            }.lparams(width = wrapContent, height = wrapContent) {
                gravity = Gravity.CENTER_HORIZONTAL
                // The 56 dp side margins make the message column narrower than the title's 24 dp
                // margins.
                marginStart = dip(56)
                marginEnd = dip(56)
                topMargin = dip(8)
            }

            // This frame acts as the confirm button, and the click listener sits on the frame, so
            // the whole rounded area responds to taps and not just the label.
            frameLayout {
                background = ContextCompat.getDrawable(context, R.drawable.blue_rounded_corner_background)

                textView {
                    textColor = ContextCompat.getColor(context, R.color.inverse_text_color)
                    text = popUpFilterViewModel.popUpFilterConfirmTitle
                    textSize = 14F
                    typeface = Typefaces.robotoMedium
                }.lparams(width = wrapContent, height = wrapContent) {
                    gravity = Gravity.CENTER
                }
            }.lparams(width = matchParent, height = dimen(R.dimen.cta_button_height)) {
                marginStart = dip(24)
                marginEnd = dip(24)
                topMargin = dip(24)
            }.onClick {
                popUpFilterViewModel.removeBasicFares()
            }

            textView {
                textColor = ContextCompat.getColor(context, R.color.sky_blue)
                text = popUpFilterViewModel.popUpFilterCancelTitle
                textSize = 14F
                typeface = Typefaces.robotoMedium
                // This padding is inside the clickable text view, so it enlarges the cancel tap
                // target beyond the text itself.
                leftPadding = dip(30)
                rightPadding = dip(30)
                bottomPadding = dip(30)
            }.lparams(width = wrapContent, height = wrapContent) {
                topMargin = dip(18)
                bottomMargin = dip(10)
                gravity = Gravity.CENTER_HORIZONTAL
            }.onClick {
                popUpFilterViewModel.keepBasicFares()
            }
        }
    }
}
