/*
 * Builds and shows a modal alert with an optional image, title, message and one or two buttons,
 * and sends an analytics event to the tracking stream each time it is shown. A Builder collects
 * content and button settings. Its build() fills the inflated layout, hides the parts left empty,
 * wires the buttons and returns the dialog. Button clicks go through one listener that maps the
 * pressed view to a button identifier, pushes it to the Builder's click stream and then dismisses
 * the dialog; dismiss and cancel go to their own streams. Static factories preassemble error and
 * retry dialogs, and the Builder can also be filled from a server error together with follow-up
 * actions.
 */
package com.eldevan.mountainview.booking.passengers.views;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.view.Window;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.IdRes;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.apis.DetailedServerError;
import com.eldevan.mountainview.fragments.FaqFragment;
import com.eldevan.mountainview.utils.HopperUtils;
import com.eldevan.mountainview.utils.ObservableDialog;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.mixpanel.AnalyticsEventV2;
import com.eldevan.mountainview.utils.mixpanel.AppAlertTrackable;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.MixpanelContext;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.functions.Action0;
import rx.subjects.PublishSubject;

public class BunnyModalDialog extends Dialog {

    /**
     * A dialog that disappears when the given buttons are clicked
     */
    protected static final int UNSET = 0;
    /**
     * Button identifiers are distinct powers of two. setButtonText and setButtonColor send RIGHT,
     * OK and DISMISS to the right-hand slot and LEFT and CANCEL to the left-hand slot.
     */
    public static final int LEFT_BUTTON = 1;
    public static final int CANCEL_BUTTON = 2;
    public static final int RIGHT_BUTTON = 4;
    public static final int OK_BUTTON = 8;
    public static final int DISMISS_BUTTON = 16;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ButtonIdentifiers {
    }

    /**
     * Layout options reuse identifier values: ONE_BUTTON_GENERIC is 1, TWO_BUTTON_GENERIC is 4,
     * OK_CANCEL is 8 and DISMISS is 2, so passing TWO_BUTTON_GENERIC to setButtonText acts exactly
     * like RIGHT_BUTTON. In build(), ONE_BUTTON_GENERIC and DISMISS both show only the right-hand
     * button.
     */
    public static final int ONE_BUTTON_GENERIC = LEFT_BUTTON;
    public static final int TWO_BUTTON_GENERIC = RIGHT_BUTTON;
    public static final int OK_CANCEL = OK_BUTTON;
    public static final int DISMISS = CANCEL_BUTTON;

    @Retention(RetentionPolicy.SOURCE)
    public @interface ButtonOptions {
    }

    /**
     * Receives the identifier that ButtonOnClickListener resolved for the current layout option,
     * plus the text on the pressed button; it is called before the dialog dismisses.
     */
    public interface DialogButtonClickListener {
        void onClick(@ButtonIdentifiers int buttonPressed, CharSequence buttonText);
    }


    private static final int ModalLayout = R.layout.dialog_bunny_image;

    /**
     * The event is pushed to this context's tracking subscriber on every show().
     */
    private final MixpanelContext mixpanelContext;
    private final Option<ContextualMixpanelWrapper> event;

    /**
     * Private, so dialogs come from Builder or the static factories only. init() runs here, so the
     * content views exist as soon as the constructor returns and build() can look them up.
     */
    private BunnyModalDialog(MixpanelContext mixpanelContext, Option<ContextualMixpanelWrapper> event) {
        super(mixpanelContext.getAndroidContext());
        this.mixpanelContext = mixpanelContext;
        this.event = event;
        init();
    }

    /**
     * Closable sad-bunny alert with the default error title and body, not cancelable by back press
     * or outside touch; its single right-hand button only dismisses.
     */
    public static BunnyModalDialog buildDefaultErrorDialog(MixpanelContext app, ContextualMixpanelWrapper actionType) {
        return new Builder(app).setEvent(actionType)
                 .setDefaultErrorDialog()
                 .build();
    }

    /**
     * Runs onPositiveClick only when the OK (try again) button is pressed; Cancel just dismisses.
     */
    public static BunnyModalDialog buildDefaultRetryDialog(MixpanelContext app, ContextualMixpanelWrapper actionType,
                                                           final Action0 onPositiveClick) {
        return defaultRetryDialog(app, actionType, onPositiveClick).build();
    }

    /**
     * OK/Cancel retry template: the right button reads try again, and the left gets the default
     * cancel text from build(). Cancelability stays at the Builder default of false, and no click
     * handling is attached here.
     */
    public static Builder defaultRetryDialog(MixpanelContext app, ContextualMixpanelWrapper actionType) {
        return new Builder(app).setEvent(actionType)
                .setButtons(OK_CANCEL)
                .setDrawable(R.drawable.sad_bunny)
                .setButtonText(OK_CANCEL, R.string.btn_try_again)
                .setTitle(R.string.default_error_alert_title)
                .setMessage(R.string.default_error_alert_body);
    }

    public static Builder defaultRetryDialog(MixpanelContext app, ContextualMixpanelWrapper actionType,
                                             Action0 onPositiveClick) {
        // Not cancelable, so only the two buttons close it; the subscription sits on the Builder's
        // click stream and so covers the dialog built from it.
        Builder builder = defaultRetryDialog(app, actionType).setCancelable(false);
        builder.getButtonClickObservable()
                .subscribe(event -> {
                    // CANCEL_BUTTON clicks pass through with no action; the dialog dismisses
                    // either way.
                    if (event.getButtonId() == OK_BUTTON) onPositiveClick.call();
                });
        return builder;
    }

    public static Builder defaultRetryDialog(MixpanelContext app, ContextualMixpanelWrapper actionType,
                                             RetryListener retryListener) {
        // Cancelable, so back press and outside touch also close the dialog and must reach
        // onCancel through the cancel stream below.
        Builder builder = defaultRetryDialog(app, actionType)
                .setCancelable(true);
        builder.getButtonClickObservable().subscribe(event -> {
                    switch (event.getButtonId()) {
                        case OK_BUTTON:
                            retryListener.onRetry();
                            break;
                        // The Cancel button dismisses rather than cancels, so the cancel listener
                        // does not also fire and onCancel runs once on this path.
                        case CANCEL_BUTTON:
                            retryListener.onCancel();
                            break;
                    }
                });
        // Back press or outside touch calls cancel(), which fires the OnCancelListener set in
        // build().
        builder.getOnCancelListener().subscribe(event -> retryListener.onCancel());
        return builder;
    }


    /**
     * Turns RetryListener callbacks into two hot streams. Each emits null because the element type
     * is Void, and only subscribers present at the moment of the call receive it.
     */
    public static class ObservableRetryListener implements RetryListener {

        private final PublishSubject<Void> onRetrySubject = PublishSubject.create();
        public final Observable<Void> retryObservable = onRetrySubject;
        private final PublishSubject<Void> onCancelSubject = PublishSubject.create();
        public final Observable<Void> cancelObservable = onCancelSubject;

        @Override
        public void onRetry() {
            onRetrySubject.onNext(null);
        }

        @Override
        public void onCancel() {
            onCancelSubject.onNext(null);
        }
    }

    public interface RetryListener {
        void onRetry();

        void onCancel();
    }


    /**
     * The title bar must be removed before content is set; the platform rejects window features
     * requested after setContentView.
     */
    private void init() {
        this.requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.setContentView(ModalLayout);
    }

    @Override
    public void show() {
        // Tracking follows the actual show, once per call, so showing the same dialog again emits
        // the event again.
        super.show();
        event.foreach(wrapper -> mixpanelContext.getTrackingSubscriber().onNext(event.get()));
    }

    @Override
    public void onWindowFocusChanged(boolean hasFocus) {
        // Runs whenever focus changes, whether gained or lost.
        final View outerContainer = findViewById(R.id.outerContainer);
        setContainerSize(outerContainer);

        // A height of 0 means the container has not been laid out yet, so the heights read above
        // are not final; a one-shot layout listener repeats the sizing after the next layout pass.
        if (outerContainer.getHeight() == 0) {
            final ViewTreeObserver viewTreeObserver = outerContainer.getViewTreeObserver();
            if (viewTreeObserver.isAlive()) {
                viewTreeObserver.addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                    @Override
                    public void onGlobalLayout() {
                        // Removed first so the resize runs once; if left attached it would run on
                        // every later layout pass.
                        viewTreeObserver.removeOnGlobalLayoutListener(this);
                        setContainerSize(outerContainer);
                    }
                });
            }
        }
    }

    /**
     * Caps the container at the height its content needs: the outer frame, title, message and
     * button row plus 76dp of extra space converted to pixels. Views hidden with GONE report 0 and
     * drop out of the sum. Example at density 2.0: 76dp is 152px; with parts of 300, 60, 120 and
     * 100 the total is 732, so a 900px container becomes 732 and a 600px one is left as is.
     */
    public void setContainerSize(final View container) {
        final int containerHeight = container.getHeight();

        final int totalContentHeight =  findViewById(R.id.outerFrame).getHeight() +
                findViewById(R.id.title).getHeight() +  findViewById(R.id.contentText).getHeight() +
                findViewById(R.id.buttonLayout).getHeight() + (int)TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 76,
                getContext().getResources().getDisplayMetrics());

        // Only shrinks; a container shorter than its content keeps its height.
        if(containerHeight > totalContentHeight) {
            ViewGroup.LayoutParams params = container.getLayoutParams();
            params.height = totalContentHeight;
            container.setLayoutParams(params);
        }
    }


    /**
     * A Builder for a BunnyModalDialog
     */
    public static class Builder {

        /**
         * Text and colour for the two button slots. The IsSet flags let build() tell an unset
         * colour from a colour value of 0, and build() applies only colours that were set.
         */
        String leftButtonText;
        String rightButtonText;
        int leftButtonColor;
        boolean leftButtonColorIsSet = false;
        int rightButtonColor;
        boolean rightButtonColorIsSet = false;

        // The actual fields for the dialogs
        String title;
        Drawable drawable;
        /**
         * The two setMessage overloads keep these mutually exclusive, so whichever was called last
         * wins.
         */
        Option<CharSequence> messageText = Option.none();
        Option<Integer> messageId = Option.none();
        /**
         * Stays 0 (UNSET) until setButtons is called; build() treats that like DISMISS.
         */
        @ButtonOptions
        int buttonOptions;

        ContextualMixpanelWrapper event;

        boolean isCancelable = false;

        Context context;
        MixpanelContext mixContext;
        /**
         * The click, dismiss and cancel streams belong to the Builder so callers can subscribe
         * before build(); build() connects the same instances to each dialog it creates.
         */
        ObservableDialog.OnClick onClickObservableDialog = new ObservableDialog.OnClick();
        ObservableDialog.OnDismiss onDismissObservableDialog = new ObservableDialog.OnDismiss();
        ObservableDialog.OnCancel onCancelObservableDialog = new ObservableDialog.OnCancel();

        /**
         * When true, build() sizes the image and the height of its area to their content.
         */
        boolean wrapImage = false;

        // Default, but Can be changed
        @ColorRes
        int imageAreaColor = R.color.sky_blue;

        /**
         * Null until a padding setter runs; values are in dp and become pixels in build().
         */
        Padding padding;


        public Builder(MixpanelContext app) {
            this.mixContext = app;
            this.context = app.getAndroidContext();
        }

        public Builder setEvent(ContextualMixpanelWrapper event) {
            this.event = event;
            return this;
        }

        /**
         * Converts the AnalyticsEventV2 into the same wrapper type the other overload stores.
         */
        public Builder setEvent(AnalyticsEventV2 event) {
            this.event = event.toContextualMixpanelWrapper();
            return this;
        }

        /**
         * Resolves the resource, then goes through the Drawable overload so the result is mutated
         * as well.
         */
        public Builder setDrawable(@DrawableRes int imageRes) {
            setDrawable(context.getResources().getDrawable(imageRes));
            return this;
        }

        public Builder setDrawable(Drawable drawable) {
            // mutate() gives this dialog its own drawable state, so changes to it do not spread to
            // other users of the same resource. Null leaves the image area hidden.
            this.drawable = drawable == null ? null : drawable.mutate();
            return this;
        }

        public Builder setMessage(@Nullable CharSequence message) {
            // Clearing messageId keeps an earlier resource id from replacing this text.
            this.messageText = Option.emptyStringToNone(message);
            messageId = Option.none();
            return this;
        }

        public Builder setMessage(@StringRes int messageId) {
            this.messageId = Option.of(messageId);
            messageText = Option.none();
            return this;
        }

        public Builder setTitle(String title) {
            // Null and the empty string both store null, which hides the title view in build().
            this.title = "".equals(title) || title == null ? null : title;
            return this;
        }

        public Builder setTitle(@StringRes int titleId) {
            setTitle(context.getResources().getString(titleId));
            return this;
        }

        public Builder setButtons(@ButtonOptions int buttonOptions) {
            this.buttonOptions = buttonOptions;
            return this;
        }

        /**
         * Identifiers other than the five named ones are ignored without error.
         */
        public Builder setButtonText(@ButtonIdentifiers int buttonConfig, String buttonText) {
            switch (buttonConfig) {
                case RIGHT_BUTTON:
                case OK_BUTTON:
                case DISMISS_BUTTON:
                    rightButtonText = buttonText;
                    break;
                case LEFT_BUTTON:
                case CANCEL_BUTTON:
                    leftButtonText = buttonText;
                    break;
            }
            return this;
        }

        public Builder setButtonText(@ButtonIdentifiers int buttonConfig, @StringRes int buttonTextId) {
            setButtonText(buttonConfig, context.getResources().getString(buttonTextId));
            return this;
        }

        public Builder setButtonColor(@ButtonIdentifiers int buttonId, int buttonColor) {
            switch (buttonId) {
                case RIGHT_BUTTON:
                case OK_BUTTON:
                case DISMISS_BUTTON:
                    rightButtonColorIsSet = true;
                    rightButtonColor = buttonColor;
                    break;
                case LEFT_BUTTON:
                case CANCEL_BUTTON:
                    leftButtonColorIsSet = true;
                    leftButtonColor = buttonColor;
                    break;
            }
            return this;
        }

        /**
         * Resolves the colour resource to a colour value first, because setButtonColor expects a
         * colour, not an id.
         */
        public Builder setButtonColorRes(@ButtonIdentifiers int buttonId, @ColorRes int buttonColor) {
            setButtonColor(buttonId, context.getResources().getColor(buttonColor));
            return this;
        }

        /**
         * Each call returns the same stream, so subscribers see clicks from every dialog built by
         * this Builder.
         */
        public Observable<ObservableDialog.OnClick.OnClickData> getButtonClickObservable() {
            return onClickObservableDialog.observable;
        }

        public Observable<DialogInterface> getOnDismissObservable() {
            return onDismissObservableDialog.observable;
        }

        public Observable<DialogInterface> getOnCancelListener() {
            return onCancelObservableDialog.observable;
        }

        /**
         * build() applies this flag to back-press cancel and to cancel on outside touch.
         */
        public Builder setCancelable(boolean cancelable) {
            this.isCancelable = cancelable;
            return this;
        }

        public Builder setWrapImage(boolean wrap) {
            this.wrapImage = wrap;
            return this;
        }

        /**
         * Each side setter creates the shared Padding on first use; sides never set stay 0.
         */
        public Builder setLeftPadding(int pixels) {
            if (padding == null) {
                padding = new Padding();
            }
            padding.left = pixels;
            return this;
        }

        public Builder setRightPadding(int pixels) {
            if (padding == null) {
                padding = new Padding();
            }
            padding.right = pixels;
            return this;
        }

        public Builder setBottomPadding(int pixels) {
            if (padding == null) {
                padding = new Padding();
            }
            padding.bottom = pixels;
            return this;
        }

        public Builder setTopPadding(int pixels) {
            if (padding == null) {
                padding = new Padding();
            }
            padding.top = pixels;
            return this;
        }

        public Builder setImageAreaColor(@ColorRes int imageAreaColor) {
            this.imageAreaColor = imageAreaColor;
            return this;
        }

        public Builder setClosableSadBunny() {
            // ONE_BUTTON_GENERIC shows only the right button, and DISMISS_BUTTON writes the right
            // slot, so the close text lands on the visible button.
            return setButtons(ONE_BUTTON_GENERIC).setButtonText(DISMISS_BUTTON, R.string.close_dialog)
                    .setDrawable(R.drawable.sad_bunny);
        }

        public Builder setDeleteOrCancel() {
            // LEFT_BUTTON gets red delete text; TWO_BUTTON_GENERIC equals RIGHT_BUTTON, so the
            // last call labels the right button cancel.
            return setButtons(BunnyModalDialog.TWO_BUTTON_GENERIC)
                    .setButtonText(LEFT_BUTTON, R.string.delete)
                    .setButtonColorRes(LEFT_BUTTON, R.color.alert_red)
                    .setButtonText(BunnyModalDialog.TWO_BUTTON_GENERIC, R.string.cancel);
        }

        public Builder setDefaultErrorDialog() {
            return setClosableSadBunny()
                    .setTitle(R.string.default_error_alert_title)
                    .setMessage(R.string.default_error_alert_body)
                    .setCancelable(false);
        }

        public BunnyModalDialog build() {
            // Each call inflates a new dialog but reuses the same click, dismiss and cancel
            // streams, so two builds feed one set of subscribers.
            final BunnyModalDialog dialog = new BunnyModalDialog(mixContext, Option.of(event));

            // With no drawable, both the coloured image area and the image leave the layout.
            if (drawable == null) {
                dialog.findViewById(R.id.imageArea).setVisibility(View.GONE);
                dialog.findViewById(R.id.bunnyImage).setVisibility(View.GONE);
            } else {
                ((ImageView) dialog.findViewById(R.id.bunnyImage)).setImageDrawable(drawable);
            }

            if (wrapImage) {
                dialog.findViewById(R.id.bunnyImage).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.findViewById(R.id.bunnyImage).getLayoutParams().width = ViewGroup.LayoutParams.WRAP_CONTENT;
                dialog.findViewById(R.id.imageArea).getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }

            // The background colour is set even when the image area is hidden.
            dialog.findViewById(R.id.imageArea).setBackgroundColor(ContextCompat.getColor(context, imageAreaColor));

            // Padding applies to the image view only, and only if some padding setter was called.
            if (padding != null)
                dialog.findViewById(R.id.bunnyImage)
                        .setPadding(padding.getLeft(context), padding.getTop(context), padding.getRight(context), padding.getBottom(context));

            // Hidden only when neither message form is set; otherwise one of the two foreach calls
            // below finds a value.
            if (messageText.isEmpty && messageId.isEmpty)
                dialog.findViewById(R.id.contentText).setVisibility(View.GONE);
            else {
                messageId.foreach(__ -> {
                    // getText keeps any styling defined in the string resource.
                    CharSequence text = context.getResources().getText(messageId.get());
                    ((TextView) dialog.findViewById(R.id.contentText)).setText(text);
                });
                messageText.foreach(text -> ((TextView) dialog.findViewById(R.id.contentText)).setText(text));
            }

            if (title == null) {
                dialog.findViewById(R.id.title).setVisibility(View.GONE);
            } else {
                ((TextView) dialog.findViewById(R.id.title)).setText(title);
            }

            ButtonOnClickListener buttonClickListener = new ButtonOnClickListener(dialog, buttonOptions, onClickObservableDialog);
            Button left = ((Button) dialog.findViewById(R.id.leftButton));
            Button right = ((Button) dialog.findViewById(R.id.rightButton));

            // Cases fall through: UNSET and DISMISS supply a default right label and then share
            // the one-button setup, while OK_CANCEL supplies default cancel and ok labels and then
            // shares the two-button setup. Example: setButtons(OK_CANCEL) with only
            // setButtonText(OK_BUTTON, try again) shows the cancel text on the left and try again
            // on the right. Any other value matches no case and leaves both buttons as the layout
            // defines them, with no click listener.
            switch (buttonOptions) {
                case UNSET:
                case DISMISS:
                    rightButtonText = rightButtonText == null ? context.getString(R.string.dismiss) : rightButtonText;
                case ONE_BUTTON_GENERIC:
                    // With the left button gone, one-button layouts report only RIGHT_BUTTON or
                    // DISMISS_BUTTON on click.
                    left.setVisibility(View.GONE);
                    right.setText(rightButtonText);
                    right.setOnClickListener(buttonClickListener);
                    if (rightButtonColorIsSet) right.setTextColor(rightButtonColor);
                    break;
                case OK_CANCEL:
                    leftButtonText = leftButtonText == null ? context.getString(R.string.cancel) : leftButtonText;
                    rightButtonText = rightButtonText == null ? context.getString(R.string.ok) : rightButtonText;
                case TWO_BUTTON_GENERIC:
                    left.setText(leftButtonText);
                    right.setText(rightButtonText);
                    left.setOnClickListener(buttonClickListener);
                    right.setOnClickListener(buttonClickListener);
                    if (leftButtonColorIsSet) left.setTextColor(leftButtonColor);
                    if (rightButtonColorIsSet) right.setTextColor(rightButtonColor);
                    break;
            }

            // Both cancel routes follow one flag, so a non-cancelable dialog closes only through
            // its buttons or a call from code.
            dialog.setCancelable(isCancelable);
            dialog.setCanceledOnTouchOutside(isCancelable);
            dialog.setOnDismissListener(onDismissObservableDialog);
            dialog.setOnCancelListener(onCancelObservableDialog);

            return dialog;
        }


        /**
         * Fills the title, message, buttons and tracking from a server error. Only the
         * upgrade-required and duplicate-booking codes get buttons and click handling here; other
         * codes keep whatever buttons were set before. redirectionAction runs before any follow-up
         * screen is opened.
         */
        public Builder setDetailedServerError(DetailedServerError detailedServerError, final Action0 redirectionAction) {
            // The title goes through setTitle, so an empty title hides the title view.
            Option.of(detailedServerError.title()).foreach(this::setTitle);
            Option<String> message = Option.of(detailedServerError.message());

            // Both buttons run redirectionAction. The right one (update app) also opens the store
            // URL from google_play_url, formatted with this app's package name.
            if (detailedServerError.errorCode().equals(DetailedServerError.UpgradeRequiredErrorCode)) {
                setButtons(BunnyModalDialog.TWO_BUTTON_GENERIC)
                        .setButtonText(BunnyModalDialog.LEFT_BUTTON, R.string.btn_select_new_flights)
                        .setButtonText(BunnyModalDialog.TWO_BUTTON_GENERIC, R.string.update_app)
                        .getButtonClickObservable().subscribe(event -> {
                    redirectionAction.call();

                    if (event.getButtonId() == RIGHT_BUTTON) {
                        context.startActivity(new Intent(Intent.ACTION_VIEW,
                                Uri.parse(context.getString(R.string.google_play_url, context.getPackageName()))));
                    }
                });

            } else if (detailedServerError.errorCode().equals(DetailedServerError.DuplicateBookingErrorCode)) {
                // Only the right-hand next-step button continues; dismiss just closes. The FAQ
                // article intent is looked up asynchronously and may come back empty.
                setButtons(TWO_BUTTON_GENERIC)
                        .setButtonText(BunnyModalDialog.LEFT_BUTTON, R.string.dismiss)
                        .setButtonText(BunnyModalDialog.TWO_BUTTON_GENERIC, R.string.next_step)
                        .getButtonClickObservable()
                        .filter(e -> e.getButtonId() == RIGHT_BUTTON)
                        .flatMap(e -> FaqFragment.getArticleIntent(context, FaqFragment.ArticleRef.ErrorWhileCheckingOut))
                        .subscribe(intent -> {
                            // With no article: redirect, then after 300 ms take the latest saved
                            // user once and open the booking-error email screen for that user.
                            if (intent.isEmpty) {
                                redirectionAction.call();
                                SavedItem.User.latest.take(1).delay(300, TimeUnit.MILLISECONDS).subscribe(user -> HopperUtils.startBookingErrorEmailActivity(context, user));
                            } else {
                                // With an article: redirect first and open the article 300 ms
                                // later.
                                intent.foreach(intentValue -> {
                                    redirectionAction.call();
                                    Observable.just(intentValue).delay(300, TimeUnit.MILLISECONDS).subscribe(context::startActivity);
                                });
                            }
                        }, e -> {
                            // If the lookup fails, a separate offline alert with its own tracking
                            // event is shown instead.
                            Builder clientError = new Builder(mixContext)
                                    .setEvent(MixpanelEvent.MODAL_ALERT.contextualize()
                                            .appendTrackingArgs(new AppAlertTrackable("NetworkError")))
                                    .setImageAreaColor(R.color.alert_red)
                                    .setDrawable(R.drawable.sad_bunny)
                                    .setTitle(R.string.you_are_offline)
                                    .setMessage(R.string.unknow_booking_error_message)
                                    .setButtons(BunnyModalDialog.TWO_BUTTON_GENERIC)
                                    .setButtonText(BunnyModalDialog.LEFT_BUTTON, R.string.dismiss)
                                    .setButtonText(BunnyModalDialog.TWO_BUTTON_GENERIC, R.string.email_us);
                            // No button is checked here, so dismissing this alert either way runs
                            // the redirect and the delayed email screen.
                            clientError.getOnDismissObservable().subscribe(di -> {
                                redirectionAction.call();
                                SavedItem.User.latest.take(1).delay(300, TimeUnit.MILLISECONDS).subscribe(user -> HopperUtils.startBookingErrorEmailActivity(context, user));
                            });
                            clientError.build().show();
                        });
            }

            // Applied after the button setup, and only when the server message is present in the
            // Option.
            message.foreach(this::setMessage);


            // Replaces any event set earlier with a modal-alert event tagged ServerError carrying
            // the server message, or null when there is none.
            setEvent(MixpanelEvent.MODAL_ALERT.contextualize()
                    .appendTrackingArgs(new AppAlertTrackable("ServerError", message.orNull)));

            return this;
        }
    }


    /* **************************************
     *      HELPER CLASSES
     * **************************************
     */
    private static class Padding {
        /**
         * Stored in dp. The getters convert each side to pixels for the Context's display density
         * and truncate the result: 10dp at density 1.5 gives 15px, and 5dp gives 7px.
         */
        int left;
        int right;
        int top;
        int bottom;

        public int getLeft(Context c) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    left, c.getResources().getDisplayMetrics());
        }

        public int getRight(Context c) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    right, c.getResources().getDisplayMetrics());
        }

        public int getTop(Context c) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    top, c.getResources().getDisplayMetrics());
        }

        public int getBottom(Context c) {
            return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP,
                    bottom, c.getResources().getDisplayMetrics());
        }

    }

    /**
     * Both buttons of one dialog share this listener. It resolves which identifier the pressed
     * view stands for under the dialog's layout option, reports it, then dismisses.
     */
    private static class ButtonOnClickListener implements View.OnClickListener {

        DialogButtonClickListener listener;
        BunnyModalDialog dialog;
        int configuration;

        ButtonOnClickListener(BunnyModalDialog dialog, @ButtonOptions int configuration,
                              DialogButtonClickListener listener) {
            this.dialog = dialog;
            this.configuration = configuration;
            this.listener = listener;
        }

        @ButtonIdentifiers
        private int getButtonIdForViewId(@IdRes int id) {
            switch (id) {
                case R.id.leftButton:
                    // The left button is visible only for OK_CANCEL and TWO_BUTTON_GENERIC, and
                    // reports LEFT_BUTTON for the latter and CANCEL_BUTTON otherwise.
                    return configuration == TWO_BUTTON_GENERIC ? LEFT_BUTTON : CANCEL_BUTTON;
                case R.id.rightButton:
                    // DISMISS gives DISMISS_BUTTON, OK_CANCEL gives OK_BUTTON, and UNSET,
                    // ONE_BUTTON_GENERIC and TWO_BUTTON_GENERIC give RIGHT_BUTTON. So an unset
                    // layout reports RIGHT_BUTTON even though it shows the dismiss label.
                    switch (configuration) {
                        case DISMISS:
                            return DISMISS_BUTTON;
                        case OK_CANCEL:
                            return OK_BUTTON;
                        default:
                            return RIGHT_BUTTON;
                    }
                default:
                    // Any other id means the listener was attached to a view other than the two
                    // buttons.
                    throw new IllegalStateException("Dialog button clicked should not be active for configuration");
            }

        }

        private CharSequence getButtonText(View v) {
            // A non-Button view throws before the listener is told anything.
            if (v instanceof Button) return ((Button) v).getText();
            throw new IllegalStateException("Only Button should be clickable for a BunnyModalDialog");
        }

        @Override
        public void onClick(View v) {
            // The listener runs before dismiss(), so click subscribers see the event before
            // dismiss subscribers do. If the listener throws, dismiss() is not reached; with a
            // null listener the dialog still closes.
            if (listener != null)
                listener.onClick(getButtonIdForViewId(v.getId()), getButtonText(v));

            dialog.dismiss();

        }
    }

}
