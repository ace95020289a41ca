/*
 * Holds a booking while the user verifies payment in a web page, showing a countdown of the
 * remaining hold time. onCreate reads the hold time, verification URL and return Uri from the
 * intent that startActivityForResult builds. It then ticks a one-second timer that updates the
 * label, slides in a warning under two minutes, and wires the button to open the web view. A
 * RESULT_OK from a child activity finishes this screen with SUCCESS. When the timer runs out,
 * children are closed and a dialog ends the screen with RESULT_CANCELED and TIMEOUT.
 */
package com.eldevan.mountainview.booking.verifypayment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.mountainview.dialog.BunnyModalDialog;
import com.eldevan.mountainview.utils.LabelStrings;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.views.Behaviors;

import java.util.concurrent.TimeUnit;

import org.joda.time.Duration;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class VerifyPaymentActivity extends HopperAppCompatActivity {
    /**
     * Public because callers read the VerificationState extra from the result intent under this
     * key.
     */
    public static final String VerificationStateKey = "VerificationState";
    private static final String HoldTimeKey = "HoldTime";
    private static final String VerificationUrlKey = "VerificationUri";
    private static final String ReturnUriKey = "ReturnUri";

    /**
     * Fallback hold time in seconds; 600 is ten minutes.
     */
    private static final long DefaultHoldTime = 600;
    /**
     * Request code shared by the web view and help activities, so finishActivity(ResultCode) on
     * timeout closes whichever one is open.
     */
    private static final int ResultCode = 2000;


    public enum VerificationState {
        SUCCESS,
        TIMEOUT
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_verify_payment);
        setupToolbar(ToolbarNavButton.None);
        TextView canHoldForLabel = (TextView) findViewById(R.id.timer_text);
        Option<Bundle> extras = Option.of(getIntent()).flatMapOf(Intent::getExtras);
        Duration timeRemaining = Duration.standardSeconds(extras.flatMapOf(extra -> extra.getLong(HoldTimeKey)).getOrElse(DefaultHoldTime));

        // Emits ticks 0, 1, 2 and so on once a second from subscription. take(n + 1) keeps ticks 0
        // through n, so a 600 s hold gives 601 ticks, the last showing zero left, before
        // completing. The timer is cold, so each subscription below runs its own interval.
        Observable<Long> timer = Observable.interval(0, 1, TimeUnit.SECONDS)
                .take((int)timeRemaining.getStandardSeconds() + 1)
                .observeOn(AndroidSchedulers.mainThread());

        // Completion comes only after the last tick. Because takeUntil(destroyed) sits below
        // doOnCompleted, destroying the activity first unsubscribes, and the expiry dialog is not
        // shown.
        timer.doOnCompleted(() -> {
            VerifyPaymentActivity.this.finishActivity(ResultCode);
            BunnyModalDialog.Builder builder = new BunnyModalDialog.Builder(this);
            builder.setButtonText(BunnyModalDialog.Companion.getBUTTON_3(), R.string.close_dialog);
            builder.setDrawable(R.drawable.sad_bunny);
            builder.setImageAreaColor(R.color.alert_yellow);
            builder.setTitle(getString(R.string.time_expired_booking_title));
            builder.setMessageId(R.string.time_expired_booking_text);
            builder.getOnDismissObservableDialog().getDismissal().subscribe(b -> {
                setResult(Activity.RESULT_CANCELED, new Intent().putExtra(VerificationStateKey, VerificationState.TIMEOUT));
                finish();
            });
            builder.build().show();
        })
                .takeUntil(destroyed)
                .subscribe(
                    num -> {
                        // num counts elapsed seconds; for example, a 600 s hold at tick 30 leaves
                        // 570 s.
                        Duration timeLeft = timeRemaining.minus(Duration.standardSeconds(num));
                        canHoldForLabel.setText(getString(R.string.can_hold_for, LabelStrings.durationToHumanReadableTime(timeLeft)));
                    }
                );

        // The button is wired only when both the URL and the return Uri extras are present;
        // otherwise clicking it does nothing.
        extras.flatMapOf(extra -> extra.getString(VerificationUrlKey)).foreach(
                url -> extras.flatMapOf(extra -> (Uri)extra.getParcelable(ReturnUriKey)).foreach(
                        returnUri -> Behaviors.onClick(findViewById(R.id.verify_payment_button)).subscribe(
                                v -> VerifyPaymentActivity.this.startActivityForResult(VerifyPaymentWebViewActivity.intent(this, url, returnUri), ResultCode))));

        // True once less than two minutes remain. With 600 s that first happens at tick 481 (119 s
        // left), because exactly 120 s is not shorter. distinctUntilChanged passes just the
        // false-to-true change to slideUp.
        Observable<Boolean> showTimeWarning = timer.takeUntil(destroyed).map(num -> {
                    Duration remainingTime = timeRemaining.minus(Duration.standardSeconds(num));
                    return remainingTime.isShorterThan(Duration.standardMinutes(2));
                }).distinctUntilChanged();
        Behaviors.slideUp(findViewById(R.id.time_warning), showTimeWarning);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedInstanceState) {
        super.onPostCreate(savedInstanceState);
        // With no up arrow, no toolbar nav button and back ignored, the screen is left through the
        // verification result or the timeout dialog.
        getSupportActionBar().setDisplayHomeAsUpEnabled(false);
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        getMenuInflater().inflate(R.menu.menu_verify_payment, menu);
        return super.onCreateOptionsMenu(menu);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case R.id.help:
                // Uses the same ResultCode so that the timeout also closes help.
                VerifyPaymentActivity.this.startActivityForResult(VerifyPaymentHelpActivity.intent(this), ResultCode);
                return true;
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    public static void startActivityForResult(Activity activity, @NonNull Duration timeRemaining, @NonNull String verificationUri, @NonNull Uri returnUri, int resultCode) {
        activity.startActivityForResult(new Intent(activity, VerifyPaymentActivity.class)
                .putExtra(HoldTimeKey, timeRemaining.getStandardSeconds())
                .putExtra(VerificationUrlKey, verificationUri)
                .putExtra(ReturnUriKey, returnUri),
                resultCode);
    }

    /**
     * requestCode is not checked, so a RESULT_OK from either child counts as success. Any other
     * result leaves this screen and its timer running.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (resultCode == Activity.RESULT_OK) {
            setResult(Activity.RESULT_OK, new Intent().putExtra(VerificationStateKey, VerificationState.SUCCESS));
            finish();
        }
    }

    @Override
    public TransitionStyle getTransitionStyle() {
        return TransitionStyle.Modal;
    }

    @Override
    public void onBackPressed() {
        // Back presses are swallowed, so the hold cannot be abandoned this way.
        return;
    }
}
