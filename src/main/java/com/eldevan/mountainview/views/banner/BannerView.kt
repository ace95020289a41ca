/*
 * Builds a full-width banner row with Anko: a constraint layout holding a message text and an
 * optional trailing info icon, coloured by the view model's type. Setup runs in a fixed order: the
 * view model's info stream is wired first, then the container's click forwarding and background,
 * then each child is created and styled before the constraint set ties them together. Every Rx
 * subscription is added to the caller's CompositeDisposable, so disposing it ends both banner taps
 * and dialog handling.
 */
package com.eldevan.mountainview.views.banner

import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintSet.PARENT_ID
import com.eldevan.mountainview.R
import android.content.Context
import com.eldevan.mountainview.dialog.BunnyModalDialog
import com.eldevan.mountainview.tracking.AirModuleTrackingEvents
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent
import com.google.gson.Gson
import org.koin.core.context.GlobalContext
import com.eldevan.mountainview.extensions.toV2Observable
import com.eldevan.mountainview.styles.Colors
import com.eldevan.mountainview.styles.Typefaces
import com.eldevan.mountainview.utils.mixpanel.MixpanelContext
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils
import com.eldevan.mountainview.utils.mixpanel.ModalAlertChoiceEvent
import com.eldevan.mountainview.utils.mixpanel.ModalAlertEvent
import com.jakewharton.rxbinding2.view.clicks
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import org.jetbrains.anko.AnkoComponent
import org.jetbrains.anko.AnkoContext
import org.jetbrains.anko.backgroundColor
import org.jetbrains.anko.constraint.layout.ConstraintSetBuilder.Side.*
import org.jetbrains.anko.constraint.layout.applyConstraintSet
import org.jetbrains.anko.constraint.layout.constraintLayout
import org.jetbrains.anko.dip
import org.jetbrains.anko.imageResource
import org.jetbrains.anko.imageView
import org.jetbrains.anko.matchParent
import org.jetbrains.anko.textColor
import org.jetbrains.anko.textView
import org.jetbrains.anko.wrapContent

class BannerView(private val mixpanelContext: MixpanelContext,
                 private val viewModel: BannerViewModel,
                 private val compositeDisposable: CompositeDisposable) : AnkoComponent<ViewGroup> {

    /**
     * The info-dialog subscription is made before any view exists, so an emission is only observed
     * on the main thread after this call.
     */
    override fun createView(ui: AnkoContext<ViewGroup>): View = with(ui) {

        configureViewModelActions(mixpanelContext, viewModel, compositeDisposable)

        constraintLayout {
            id = View.generateViewId()
            lparams {
                width = matchParent
                height = wrapContent
            }

            // Taps anywhere in the container, including over the text and icon, reach the view
            // model through this listener.
            configureOnPressed(this, viewModel, compositeDisposable)
            configureBackground(this, viewModel)

            val bannerTextView = textView {
                id = View.generateViewId()

                // The greyDark colour below is always replaced by configureTextView, which runs
                // after this block.
                textSize = 14.0f
                letterSpacing = 0.0f
                setLineSpacing(5.0f, 1.0f)
                textColor = Colors.greyDark
                typeface = Typefaces.robotoMedium

                text = viewModel.text
            }.lparams(width = 0, height = wrapContent)

            configureTextView(bannerTextView, viewModel)

            val iconActionView = imageView {
                id = View.generateViewId()
            }.lparams(width = dip(22), height = dip(22)) {
                // A bias of 1.0 keeps the icon pinned toward the end when its horizontal
                // constraints leave slack.
                horizontalBias = 1.0f
            }

            configureIconActionView(iconActionView, viewModel)

            applyConstraintSet {
                // The text's end and the icon's start point at each other, so the two views form a
                // horizontal chain inside 16dp parent margins.
                bannerTextView {
                    connect(
                        TOP to TOP of PARENT_ID margin(dip(16)),
                        START to START of PARENT_ID margin(dip(16)),
                        BOTTOM to BOTTOM of PARENT_ID margin(dip(16)),
                        END to START of iconActionView margin(dip(16))
                    )
                }

                iconActionView {
                    connect(
                        START to END of bannerTextView,
                        TOP to TOP of PARENT_ID margin(dip(16)),
                        BOTTOM to BOTTOM of PARENT_ID margin(dip(16)),
                        END to END of PARENT_ID margin(dip(16))
                    )
                }
            }
        }
    }

    companion object {

        private fun configureViewModelActions(context: MixpanelContext,
                                              viewModel: BannerViewModel,
                                              compositeDisposable: CompositeDisposable) {

            // Each info emission builds and shows a new dialog; nothing here stops a second dialog
            // while one is open.
            viewModel.infoObservable
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { action ->

                    // Built as this version's multi-ticket modal in models/BannerExtension.kt.
                    val gson = GlobalContext.get().koin.get<Gson>()
                    // The alert event carries the screen name serialized through Gson, followed by
                    // the action's own tracking properties.
                    val event = AirMixpanelEvent.MODAL_ALERT.contextualize()
                        .putAll(gson.toJsonTree(ModalAlertEvent.Properties(action.screen.screenName), ModalAlertEvent.Properties::class.java))
                        .putAll(action.trackingProperties)

                    // The cast requires the MixpanelContext passed in to also be an Android
                    // Context at runtime, or it throws ClassCastException.
                    BunnyModalDialog.Builder(context as Context).apply {
                        setTitle(action.title)
                        messageText = action.message
                        imageAreaColor = R.color.white
                        setDrawable(action.image)
                        wrapImage = true
                        padding = BunnyModalDialog.Padding().also { it.top = 8 }
                        buttonOptions = 1
                        setButtonText(8, R.string.ok_got_it)
                        this.event = event
                    }
                        .also { builder ->
                            // Track which button of the info dialog was tapped
                            builder.onClickObservableDialog.clicks
                                .subscribe { buttonClickData ->
                                    MixpanelUtils.basicTrack(AirModuleTrackingEvents.MODAL_ALERT_CHOICE.contextualize()
                                        .putAll(gson.toJsonTree(ModalAlertChoiceEvent.Properties(action.modalType, action.screen.screenName, buttonClickData.buttonText.toString()), ModalAlertChoiceEvent.Properties::class.java))
                                        .putAll(action.trackingProperties), context)
                                }
                                .addTo(compositeDisposable)
                        }
                        .build()
                        .show()
                }
                .addTo(compositeDisposable)
        }

        private fun configureOnPressed(view: View,
                                       viewModel: BannerViewModel,
                                       compositeDisposable: CompositeDisposable) {
            view.clicks()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { viewModel.bannerPressed() }
                .addTo(compositeDisposable)
        }

        private fun configureBackground(view: View,
                                        viewModel: BannerViewModel) {

            // The when is used as a value, so it must cover every Type. Adding a type fails
            // compilation here until a colour is chosen.
            val color = when (viewModel.type) {
                BannerViewModel.Type.Error -> Colors.error
                BannerViewModel.Type.Warning -> Colors.warning
                BannerViewModel.Type.Success -> Colors.alertGreen
                BannerViewModel.Type.Normal -> Colors.slateBlue
                BannerViewModel.Type.Neutral -> Colors.greyLightest
            }

            view.backgroundColor = color
        }

        private fun configureTextView(textView: TextView,
                                      viewModel: BannerViewModel) {

            // Only Neutral, which has the light grey background, gets grey text. Every other
            // type's darker background gets white text, so Error shows white on the error colour.
            val color = when (viewModel.type) {
                BannerViewModel.Type.Error,
                BannerViewModel.Type.Warning,
                BannerViewModel.Type.Success,
                BannerViewModel.Type.Normal -> Colors.white
                BannerViewModel.Type.Neutral -> Colors.greyMid
            }

            textView.textColor = color
        }

        private fun configureIconActionView(iconView: ImageView,
                                            viewModel: BannerViewModel) {

            // This exhaustive when treats Info and null as the only cases. A null action hides the
            // icon with GONE, so the chain leaves the text the remaining width.
            iconView.visibility = when (viewModel.action) {
                is BannerViewModel.Action.Info -> View.VISIBLE
                null -> View.GONE
            }

            // This when is a statement, so a null action skips it and the icon keeps no image.
            when (viewModel.action) {
                is BannerViewModel.Action.Info -> {
                    iconView.imageResource = R.drawable.information_icon
                    // The white tint is applied to the drawable regardless of the banner type,
                    // including Neutral's light background.
                    iconView.imageTintList = ColorStateList.valueOf(Colors.white)
                }
            }
        }
    }
}
