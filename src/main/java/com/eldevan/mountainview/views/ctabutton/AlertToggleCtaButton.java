/*
 * Binds a two-state CTA control to an alert manager, showing the add button when no alert exists
 * and the cancel bar when one does. setAlertManager must run first: it wires one listener onto
 * both children, subscribes to the manager's has-alert stream, and routes tracking events to
 * MixpanelUtils. A click on the button asks the manager to set an alert and a click on the bar
 * asks it to cancel one, while the shared isLocked flag blocks further clicks until the manager's
 * callback returns. The stream subscription is dropped on detach and renewed on reattach so the
 * view follows the alert state only while it is on screen.
 */
package com.eldevan.mountainview.views.ctabutton;

import android.content.Context;
import android.support.annotation.NonNull;
import android.util.AttributeSet;
import android.view.View;
import android.widget.Toast;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.utils.FirstWatchCompleteState;
import com.eldevan.mountainview.utils.alerts.AlertManager;
import com.eldevan.mountainview.utils.alerts.ContextfulAlertManager;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelWrapper;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;

import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;
import rx.subjects.Subject;

public class AlertToggleCtaButton extends ToggleCtaButton {

    /**
     * Null until setAlertManager; the track helpers and the cancel branch use it without a null
     * check.
     */
    ContextfulAlertManager alertManager;

    /**
     * Shared by both click branches: set before the request starts and cleared only in its success
     * or failure callback.
     */
    private boolean isLocked = false;

    /**
     * Held so it can be dropped on detach and replaced on reattach or on a new manager.
     */
    private Subscription hasAlertSubscription;

    /**
     * Tracking events pass through this subject; only subscribers added by setAlertManager receive
     * them.
     */
    private Subject<ContextualMixpanelWrapper, ContextualMixpanelWrapper> trackingSubject = PublishSubject.create();

    public AlertToggleCtaButton(Context context) {
        super(context);
    }

    public AlertToggleCtaButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlertToggleCtaButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * One listener serves both children and tells them apart by view type in onClick.
     */
    public void setAlertManager(@NonNull ContextfulAlertManager alertManager) {
        this.alertManager = alertManager;
        final CtaButtonOnClickListener listener = new CtaButtonOnClickListener(
            alertManager.getAlertManagerSuccessCallback(), alertManager.getAlertManagerCancelCallback());
        setCtaButtonClickListener(listener);
        setCancelBarClickListener(listener);

        // Update UI based on if alert exists or not
        subscribeHasAlert();

        // Each event is sent with this manager as the tracking context.
        trackingSubject.subscribe(event -> MixpanelUtils.basicTrack(event, alertManager));
    }

    /**
     * The old subscription is cancelled first so at most one stream drives the UI.
     */
    private void subscribeHasAlert() {
        if (hasAlertSubscription != null) {
            hasAlertSubscription.unsubscribe();
        }
        // Results are moved to the main thread because showCancel and showCta change view
        // visibility.
        hasAlertSubscription = alertManager.getHasAlertObservable()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe((hasAlert) -> {
                           if (hasAlert) {
                               showCancel();
                           } else {
                               showCta();
                           }
                       }
            );
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Resubscribes only when a manager exists and no live subscription remains from before
        // detach.
        if (alertManager != null && (hasAlertSubscription == null || hasAlertSubscription.isUnsubscribed())) {
            subscribeHasAlert();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stops the stream before detach so it no longer updates a view that is off screen.
        if (hasAlertSubscription != null) {
            hasAlertSubscription.unsubscribe();
        }
        super.onDetachedFromWindow();
    }

    /**
     * Unused keys are filled with null; for example the remove-success event sends only a source.
     */
    private void track(MixpanelEvent event, String source, String action, String reason) {
        trackingSubject.onNext(event.contextualize()
                                   .put("source", source)
                                   .put("action", action)
                                   .put("reason", reason));
    }

    private void track(MixpanelEvent event) {
        // Source is "watchButton" once the first watch is completed, otherwise "forcedFirstTrip".
        track(event, alertManager.isFirstWatchCompleted() ? "watchButton" : "forcedFirstTrip", null, null);
    }

    private void track(MixpanelEvent event, String action) {
        track(event, alertManager.isFirstWatchCompleted() ? "watchButton" : "forcedFirstTrip", action, null);
    }

    private void track(MixpanelEvent event, String action, String reason) {
        track(event, alertManager.isFirstWatchCompleted() ? "watchButton" : "forcedFirstTrip", action, reason);
    }

    class CtaButtonOnClickListener implements OnClickListener {

        AlertManager.AlertManagerCallback ctaButtonCallback;
        AlertManager.AlertManagerCallback cancelCallback;

        public CtaButtonOnClickListener(AlertManager.AlertManagerCallback ctaButtonCallback,
                                        AlertManager.AlertManagerCallback cancelCallback) {
            this.ctaButtonCallback = ctaButtonCallback;
            this.cancelCallback = cancelCallback;
        }

        @Override
        public void onClick(View v) {
            // Ignore further clicks while a request is pending
            if (isLocked) {
                return;
            }
            // Taken before either branch; only the manager's callbacks release it.
            isLocked = true;

            if (v instanceof CtaButton) {
                final CtaButton ctaButton = (CtaButton) v;
                // The spinner stays on after success because showCancel hides the button without
                // resetting it.
                ctaButton.setWaiting(true);

                if (alertManager != null) {
                    alertManager.setAlert(
                        new AlertManager.AlertManagerCallback() {
                            @Override
                            public boolean onSuccess() {
                                if (ctaButtonCallback != null) {
                                    ctaButtonCallback.onSuccess();
                                }
                                showCancel();
                                isLocked = false;
                                track(MixpanelEvent.FINISHED_ADDING_WATCH, "add");
                                if (alertManager != null) {
                                    // The first-watch state is marked completed on success and on
                                    // failure alike, so later events report "watchButton".
                                    alertManager.setFirstWatchCompleteState(FirstWatchCompleteState.COMPLETED);
                                }
                                return false;
                            }

                            @Override
                            public void onFailure() {
                                if (ctaButtonCallback != null) {
                                    ctaButtonCallback.onFailure();
                                }
                                if (alertManager != null && alertManager.getContext() != null) {
                                    Toast.makeText(alertManager.getContext(),
                                                   R.string.watch_set_failed, Toast.LENGTH_SHORT)
                                        .show();
                                }
                                // Failure restores the button so the user can try again; the CTA
                                // stays visible.
                                ctaButton.setWaiting(false);
                                track(MixpanelEvent.FAILED_WATCH_ACTION, "add", "backendError");
                                if (alertManager != null) {
                                    alertManager.setFirstWatchCompleteState(FirstWatchCompleteState.COMPLETED);
                                }
                                isLocked = false;
                            }
                        }
                    );
                }
            } else if (v instanceof ActionableBar) {
                // This branch shows no waiting state while the cancel request runs.
                alertManager.cancelAlert(
                    new AlertManager.AlertManagerCallback() {
                        @Override
                        public boolean onSuccess() {
                            if (cancelCallback != null) {
                                cancelCallback.onSuccess();
                            }
                            showCta();
                            isLocked = false;
                            track(MixpanelEvent.FINISHED_REMOVING_WATCH);
                            return false;
                        }

                        @Override
                        public void onFailure() {
                            if (cancelCallback != null) {
                                cancelCallback.onFailure();
                            }
                            if (alertManager != null && alertManager.getContext() != null) {
                                Toast.makeText(alertManager.getContext(),
                                               R.string.watch_cancel_failed, Toast.LENGTH_SHORT).show();
                            }
                            // On failure the cancel bar stays visible, matching the alert that
                            // still exists.
                            track(MixpanelEvent.FAILED_WATCH_ACTION, "delete", "backendError");
                            isLocked = false;
                        }
                    }
                );
            }
        }
    }
}
