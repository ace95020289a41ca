/*
 * Builds and shows a modal dialog with an optional image, title, message and up to two buttons,
 * and tracks an analytics event when it is shown. The nested Builder collects options. Its build()
 * method inflates the layout, fills or hides each view, and wires one shared click listener that
 * turns the tapped button and the chosen option value into a reported id before dismissing. Click,
 * dismiss and cancel callbacks go to three observable objects held by the Builder. On focus change
 * the dialog shrinks its outer container to fit its content.
 */
package com.eldevan.mountainview.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.View
import android.view.ViewTreeObserver
import android.view.Window
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import com.eldevan.androidktx.dpToPx
import com.eldevan.mountainview.modaldialog.R
import com.eldevan.tracking.MixpanelTracker
import com.eldevan.tracking.event.ContextualEventShell
import com.eldevan.tracking.event.ContextualMixpanelWrapper
import io.reactivex.subjects.PublishSubject
import org.koin.core.KoinComponent
import org.koin.core.get
import org.koin.core.parameter.parametersOf

class BunnyModalDialog(context: Context, val event: ContextualMixpanelWrapper?) : Dialog(context), KoinComponent {

    init {
        // The no-title feature must be requested before setContentView adds content, because
        // Android throws if the order is reversed.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        setContentView(R.layout.dialog_bunny_image)
    }

    override fun show() {
        super.show()

        // Tracking happens on every show() call, after the window is shown. The tracker is
        // resolved from Koin with the dialog's context as its parameter, and a null event tracks
        // nothing.
        event?.let {
            val tracker: MixpanelTracker = get { parametersOf(context) }
            tracker.track(it)
        }
    }

    /**
     * One instance is shared by both buttons. build() sets dialog, configuration and listener
     * before any click, since dialog is lateinit and is dismissed on every click.
     */
    private class ButtonOnClickListener : View.OnClickListener {
        internal lateinit var dialog: BunnyModalDialog
        internal var configuration: Int = 0
        var listener: DialogButtonClickListener? = null

        /**
         * Maps the tapped view and configuration to an id. The left button gives BUTTON_1 only
         * under BUTTONS_CANCEL_OK, otherwise BUTTON_2. The right button gives BUTTON_RETRY_ID (16)
         * under BUTTONS_OK, BUTTON_4 (8) under BUTTON_RETRY and BUTTON_3 (4) for the rest. With no
         * listener the id is skipped and the dialog is only dismissed.
         */
        override fun onClick(v: View) {
            listener?.let {
                val id = v.id
                val buttonClicked: Int
                if (id == R.id.leftButton) {
                    buttonClicked = if (configuration == BUTTONS_CANCEL_OK) BUTTON_1 else BUTTON_2
                } else if (id == R.id.rightButton) {
                    // The id reported for the right button depends on the configuration
                    if (configuration == BUTTONS_OK) {
                        buttonClicked = BUTTON_RETRY_ID
                    } else if (configuration == BUTTON_RETRY) {
                        buttonClicked = BUTTON_4
                    } else {
                        buttonClicked = BUTTON_3
                    }
                } else {
                    // Any other view id throws before dismiss() is reached, so the dialog stays
                    // open.
                    throw IllegalStateException("Dialog button clicked should not be active for configuration")
                }
                if (v is Button) {
                    listener!!.onClick(buttonClicked, v.text)
                } else {
                    throw IllegalStateException("Only Button should be clickable for a BunnyModalDialog")
                }
            }
            // Reached after the listener returns, so the click is reported before the dialog
            // closes.
            dialog.dismiss()
        }

    }

    /**
     * Listener is responsible for handling button click.
     */
    interface DialogButtonClickListener {
        fun onClick(buttonClicked: Int, label: CharSequence)
    }

    /**
     * Top padding in dp. build() converts it to pixels and pads only the top of the image.
     */
    class Padding {
        internal var top: Int = 0
    }

    /**
     * Marker type. The handlers in this package cast it to ObservableRetryListener, so any other
     * implementation fails there.
     */
    interface RetryListener

    /**
     * Retry and cancel events go out through the subjects. Each observable field is the same
     * subject instance, so anyone holding it can also emit.
     */
    class ObservableRetryListener : RetryListener {
        val onRetrySubject = PublishSubject.create<Unit>()
        val retryObservable = onRetrySubject

        val onCancelSubject = PublishSubject.create<Unit>()
        val cancelObservable = onCancelSubject
    }

    /**
     * Collects settings; no view is touched until build(). The three observable objects are
     * created once per Builder and handed to every dialog it builds.
     */
    open class Builder(val context: Context) {

        val onClickObservableDialog = ObservableDialog.OnClick()
        val onDismissObservableDialog = ObservableDialog.OnDismiss()
        val onCancelObservableDialog = ObservableDialog.OnCancel()

        var event: ContextualMixpanelWrapper? = null

        private var drawable: Drawable? = null
        /**
         * Should be one of the BUTTONS_* values or BUTTON_RETRY. build() matches it by equality,
         * and any other value leaves both buttons without a click listener.
         */
        var buttonOptions: Int = 0
        private var leftButtonText: String? = null
        private var rightButtonText: String? = null

        /**
         * Holds a resolved color, not a resource id. The flag below tells an unset color apart
         * from a set one.
         */
        private var leftButtonColor: Int = 0
        private var leftButtonColorIsSet: Boolean = false


        // Lets the image and its area take the image's own size
        var wrapImage: Boolean = false
            set

        var messageText: CharSequence? = null
        @JvmField
        var title: String? = null
        var messageId: Int? = null
            set
        var padding: Padding? = null
        var isCancelable: Boolean = false
        /**
         * A color resource id, resolved only when build() runs.
         */
        var imageAreaColor: Int = R.color.blue_50
            set

        /**
         * Empty strings become null so that build() hides the title. Assigning the field directly
         * skips this step.
         */
        fun setTitle(title: String?) {
            this.title = if (title == null || title.length == 0) null else title
        }

        fun setDrawable(drawableId: Int) {
            // mutate() keeps changes to this drawable from reaching other users of the same
            // resource. A null result leaves the image hidden.
            drawable = ResourcesCompat.getDrawable(context.resources, drawableId, null)?.mutate()
        }

        fun setButtonColorRes(resId: Int) {
            val color = context.resources.getColor(resId)
            leftButtonColorIsSet = true
            leftButtonColor = color
        }

        /**
         * Ids 1 and 2 set the left label, and 4, 8 and 16 set the right one; any other id is
         * ignored. For example, BUTTON_RETRY is 8, the same as BUTTON_4, so it sets the right
         * label.
         */
        fun setButtonText(buttonId: Int, resId: Int) {
            val text = context.resources.getString(resId)
            when (buttonId) {
                BUTTON_1, BUTTON_2 -> leftButtonText = text
                BUTTON_3, BUTTON_4, BUTTON_RETRY_ID -> rightButtonText = text
            }
        }

        fun build(): BunnyModalDialog {
            val dialog = BunnyModalDialog(context, event)

            // Without a drawable, both the image and its colored area are hidden.
            if (drawable == null) {
                dialog.findViewById<View>(R.id.imageArea).visibility = View.GONE
                dialog.findViewById<View>(R.id.bunnyImage).visibility = View.GONE
            } else {
                (dialog.findViewById<View>(R.id.bunnyImage) as ImageView).setImageDrawable(drawable)
            }

            if (wrapImage) {
                dialog.findViewById<View>(R.id.bunnyImage).layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
                dialog.findViewById<View>(R.id.bunnyImage).layoutParams.width = RelativeLayout.LayoutParams.WRAP_CONTENT
                dialog.findViewById<View>(R.id.imageArea).layoutParams.height = RelativeLayout.LayoutParams.WRAP_CONTENT
            }

            dialog.findViewById<View>(R.id.imageArea).setBackgroundColor(ContextCompat.getColor(context, imageAreaColor))

            // Only the top side gets padding. For example, a top of 8 on a density-2 screen gives
            // 16 px.
            if (padding != null) {
                dialog.findViewById<View>(R.id.bunnyImage).setPadding(
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, padding!!.top.toFloat(), context.resources.displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics).toInt(),
                        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 0f, context.resources.displayMetrics).toInt())
            }

            //If there is no content don't show
            if (messageText == null && messageId == null) {
                dialog.findViewById<View>(R.id.contentText).visibility = View.GONE
            } else {
                // messageId is applied first and messageText then overwrites it, so with both set
                // the literal text wins.
                messageId?.let {
                    val text = context.resources.getText(it)
                    (dialog.findViewById<View>(R.id.contentText) as TextView).text = text
                }

                messageText?.let {
                    (dialog.findViewById<View>(R.id.contentText) as TextView).text = messageText
                }
            }

            //If there is no title don't show
            if (title == null) {
                dialog.findViewById<View>(R.id.title).visibility = View.GONE
            } else {
                (dialog.findViewById<View>(R.id.title) as TextView).text = title
            }

            val onClickListener = ButtonOnClickListener().apply {
                this.dialog = dialog
                configuration = buttonOptions
                listener = onClickObservableDialog
            }

            val leftButton = dialog.findViewById<View>(R.id.leftButton) as Button
            val rightButton = dialog.findViewById<View>(R.id.rightButton) as Button

            when (buttonOptions) {
                // Only the right button shows, labelled from R.string.dismiss unless set. The
                // default is written back to rightButtonText, so a later build() of this Builder
                // keeps it.
                BUTTONS_NONE, BUTTONS_OK -> {
                    val buttonTxt = rightButtonText ?: context.getString(R.string.dismiss)
                    rightButtonText = buttonTxt
                    leftButton.visibility = View.GONE
                    rightButton.text = rightButtonText
                    rightButton.setOnClickListener(onClickListener)
                }
                // Both buttons show, defaulting to R.string.cancel on the left and R.string.ok on
                // the right. Only this branch and BUTTONS_CANCEL_OK apply the left button color.
                BUTTON_RETRY -> {
                    //cancel button
                    val buttonText1 = leftButtonText ?: context.getString(R.string.cancel)
                    leftButtonText = buttonText1
                    //ok button
                    val buttonText = rightButtonText ?: context.getString(R.string.ok)
                    rightButtonText = buttonText
                    leftButton.text = leftButtonText
                    rightButton.text = rightButtonText
                    leftButton.setOnClickListener(onClickListener)
                    rightButton.setOnClickListener(onClickListener)
                    // optional styling
                    if (leftButtonColorIsSet) {
                        leftButton.setTextColor(leftButtonColor)
                    }
                }
                // No default labels apply here; both texts come only from setButtonText.
                BUTTONS_CANCEL_OK -> {
                    leftButton.text = leftButtonText
                    rightButton.text = rightButtonText
                    leftButton.setOnClickListener(onClickListener)
                    rightButton.setOnClickListener(onClickListener)
                    // optional styling
                    if (leftButtonColorIsSet) {
                        leftButton.setTextColor(leftButtonColor)
                    }
                }
                // Only the right button is shown, and it gets no default label.
                BUTTONS_OK_CANCEL -> {
                    leftButton.visibility = View.GONE
                    rightButton.text = rightButtonText
                    rightButton.setOnClickListener(onClickListener)
                }
            }

            // The same flag controls cancelling by back press and by touching outside.
            dialog.setCancelable(isCancelable)
            dialog.setCanceledOnTouchOutside(isCancelable)

            // Receives the Builder's observable objects, so every dialog built by this Builder
            // reports to them.
            dialog.setOnDismissListener(onDismissObservableDialog)
            dialog.setOnCancelListener(onCancelObservableDialog)

            return dialog
        }


    }

    /**
     * Option values and reported ids are plain ints compared by equality. Some share numbers:
     * BUTTONS_OK and BUTTON_2 are both 2, and BUTTON_RETRY and BUTTON_4 are both 8. The click
     * handlers rely on this when they test a reported id against an option value.
     */
    companion object {
        //Buttons available for configuration.
        val BUTTONS_NONE = 0
        val BUTTONS_OK_CANCEL = 1
        val BUTTONS_OK = 2
        val BUTTONS_CANCEL_OK = 4
        val BUTTON_RETRY = 8

        // Ids reported for a clicked button.
        val BUTTON_1 = 1
        val BUTTON_2 = 2
        val BUTTON_3 = 4
        val BUTTON_4 = 8
        val BUTTON_RETRY_ID = 16

        /**
         * Returns the Builder unbuilt so callers can change it. messageText is cleared so the body
         * resource is shown.
         */
        fun defaultRetryDialog(ctx: Context, wrapper: ContextualEventShell): Builder =
                Builder(ctx).apply {
                    event = wrapper
                    buttonOptions = BUTTON_RETRY
                    setDrawable(R.drawable.sad_bunny)
                    setButtonText(BUTTON_RETRY, R.string.btn_try_again)
                    setTitle(context.resources.getString(R.string.default_error_alert_title))
                    messageId = R.string.default_error_alert_body
                    messageText = null
                }

        /**
         * The closable sad-bunny dialog with the default error title and body. The event is copied
         * into the tracking type with its name and context.
         */
        @JvmStatic
        fun buildDefaultErrorDialog(ctx: Context, wrapper: com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper): BunnyModalDialog =
                Builder(ctx).apply {
                    event = com.eldevan.tracking.event.ContextualMixpanelEvent(wrapper.eventName, wrapper.context)
                    // Only the right button shows, labelled from R.string.close_dialog, and a tap
                    // reports BUTTON_RETRY_ID and dismisses. Because the dialog is not cancelable,
                    // back presses and outside taps do not close it.
                    buttonOptions = BUTTONS_OK
                    setDrawable(R.drawable.sad_bunny)
                    setButtonText(BUTTON_3, R.string.close_dialog)
                    setTitle(context.resources.getString(R.string.default_error_alert_title))
                    messageId = R.string.default_error_alert_body
                    isCancelable = false
                }.build()

        fun buildDefaultRetryDialog(ctx: Context, wrapper: ContextualEventShell, action: () -> Unit) =
                defaultRetryDialog(ctx, wrapper).apply {
                    isCancelable = false

                    // Subscribed before build(). Under BUTTON_RETRY the right button reports
                    // BUTTON_4, which is 8 like BUTTON_RETRY, so it runs action. The left button
                    // reports 2 and only dismisses.
                    onClickObservableDialog.clicks.subscribe { clickData ->
                        if (clickData.buttonId == BUTTON_RETRY) {
                            action()
                        }
                    }
                }.build()
    }

    /**
     * Runs on every focus gain or loss. It sizes the container at once, and if the container is
     * not laid out yet (height 0), sizes it again after the next layout pass.
     */
    override fun onWindowFocusChanged(hasFocus: Boolean) {
        val containerView = findViewById<View>(R.id.outerContainer)

        setContainerSize(containerView)
        if (containerView.height == 0) {
            val observer = containerView.viewTreeObserver
            if (observer.isAlive) {
                // Resize once the container has been laid out
                val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
                    override fun onGlobalLayout() {
                        if (observer.isAlive) {
                            // Removed first so the resize runs once per registration.
                            observer.removeOnGlobalLayoutListener(this)
                        }
                        setContainerSize(containerView)
                    }
                }

                observer.addOnGlobalLayoutListener(layoutListener)
            }
        }
    }

    /**
     * Shrinks the container to the summed heights of frame, title, text and buttons plus 76 dp,
     * and never grows it. For example, 600 + 60 + 120 + 100 plus 152 px (76 dp at density 2) gives
     * 1032. A 1400 px container then becomes 1032, and a 900 px one is left alone. Hidden views
     * count as 0.
     */
    fun setContainerSize(containerView: View) {
        val containerHeight = containerView.height

        val outerFrameView = findViewById<View>(R.id.outerFrame)
        val titleView = findViewById<View>(R.id.title)
        val contentTextView = findViewById<View>(R.id.contentText)
        val buttonLayout = findViewById<View>(R.id.buttonLayout)

        val outerFrameHeight = outerFrameView.height
        val titleViewHeight = titleView.height
        val contentTextViewHeight = contentTextView.height
        val buttonLayoutHeight = buttonLayout.height


        // margins/paddings
        val dp4 = dpToPx(76)


        val adjustedContainerHeight = outerFrameHeight + titleViewHeight + contentTextViewHeight + buttonLayoutHeight + dp4.toInt()
        if (containerHeight > adjustedContainerHeight) {

            val frameParams = containerView.layoutParams
            frameParams.height = adjustedContainerHeight

            containerView.layoutParams = frameParams
        }

    }
}
