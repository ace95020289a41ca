/*
 * Decides when to show an in-app rating dialog by counting app events, saving them in a private
 * SharedPreferences file, and waiting a set time after the first recorded launch. Callers report
 * events through conditionOccured on the lazily created singleton, then call
 * showRatingsPromptIfConditionsMet with a UI context. The counts live in the TrackingCondition
 * constants, so they are process-wide state that the constructor reloads and that the methods here
 * write back on each change. The dialog has two stages: a first question, then, after the positive
 * answer, the same dialog relabelled to ask for a store rating, where remind later restarts the
 * whole cycle.
 */
package com.eldevan.mountainview.services;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.priceintel.model.pricedrop.PriceIntelExperimentsManager;

import java.util.Date;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.koin.java.KoinJavaComponent;

/**
 * Handles all tracking logic for determining when to display the ratings prompt dialog, and how.
 */
public class Ratings {
    /**
     * Each constant holds its own counter, so counts belong to the process rather than to a
     * Ratings object. The constant's name() is also its preferences key, so renaming a constant
     * loses its stored count.
     */
    public enum TrackingCondition {
        WATCH_BOOK_NOTIFICATION,
        BOOKED_TRIP,
        SAW_GOOD_OR_GREAT_DEAL,
        WATCHED_TRIP,
        LAUNCHED_APP;

        /**
         * Starts at 0 until the Ratings constructor loads the saved value; being atomic,
         * concurrent increments are not lost.
         */
        private AtomicInteger count;

        TrackingCondition() {
            count = new AtomicInteger(0);
        }

        public int incrementCountAndGet() {
            return this.count.addAndGet(1);
        }

        public int getCount() {
            return this.count.get();
        }

        /**
         * Changes only the in-memory value; callers in this class write to preferences separately.
         */
        public void setCount(int newCount) {
            this.count.set(newCount);
        }
    }

    /**
     * Name of the private preferences file that holds the start time, the prompted flag and one
     * int per TrackingCondition.
     */
    private final static String ratingsEventsCache = "RatingsEventsCache";

    /**
     * Equals 7200; compared with the truncated minute count from minutesSinceFirstLaunch, so a
     * full 7200 minutes must pass.
     */
    private final static int MINUTES_UNTIL_PROMPT = 5 * 24 * 60 /* 5 days */;
    private final static int LAUNCHES_UNTIL_PROMPT = 3;
    private final static String FIRST_LAUNCH_TIME = "FirstLaunchTime";
    private final static String HAS_PROMPTED = "HasPrompted";

    /**
     * Created by getInstance on first use.
     */
    private static Ratings instance;

    /**
     * Start of the waiting window. It is set on the first construction, restored on later ones,
     * and moved by resetRatings and secretTestFunction.
     */
    private Date promptStartTime;
    /**
     * Set to true as soon as the dialog is shown and blocks any further prompt until resetRatings
     * clears it.
     */
    private boolean hasPrompted;
    private final SharedPreferences sp;
    private final MixpanelProvider mpProvider;

    private Ratings() {
        // The application context must implement MixpanelProvider, otherwise this cast throws
        // ClassCastException.
        this.mpProvider = (MixpanelProvider) MountainViewApplication.getContext();
        this.sp = MountainViewApplication.getContext().getSharedPreferences(ratingsEventsCache, Context.MODE_PRIVATE);
        // -1 means no start time was ever stored in this preferences file.
        long inMillis = sp.getLong(FIRST_LAUNCH_TIME, -1);

        if (inMillis == -1) {
            this.promptStartTime = new Date();
            long startTime = promptStartTime.getTime();
            // Saved so that later process starts keep the same window start; apply writes
            // asynchronously.
            sp.edit().putLong(FIRST_LAUNCH_TIME, startTime).apply();
        } else {
            this.promptStartTime = new Date(inMillis);
        }

        hasPrompted = sp.getBoolean(HAS_PROMPTED, false);

        // Loads the saved counts into the enum constants; a missing key reads as 0.
        for (TrackingCondition condition : TrackingCondition.values()) {
            int savedCount = sp.getInt(condition.name(), 0);
            condition.setCount(savedCount);
        }
    }

    /**
     * Builds the instance on first call, which reads preferences and fixes the start time; later
     * calls return the same object.
     */
    public static Ratings getInstance() {
        if (instance == null) {
            instance = new Ratings();
        }

        return instance;
    }

    /**
     * Called when a tracking event occurs, identified by an enum TrackingCondition
     */
    public void conditionOccured(TrackingCondition cond) {
        // Increments in memory, then saves the new total; for example, a third LAUNCHED_APP writes
        // 3 under the key LAUNCHED_APP.
        int newCount = cond.incrementCountAndGet();
        sp.edit().putInt(cond.name(), newCount).apply();
    }

    private PriceIntelExperimentsManager getPriceIntelExperimentsManager() {
        // Resolved from Koin on every call, not cached.
        return KoinJavaComponent.get(PriceIntelExperimentsManager.class);
    }

    private boolean isInCorporatePilotExperiment() {
        return getPriceIntelExperimentsManager().isCorporatePilotExperienceAvailableValue();
    }

    /**
     * Returns true if all conditions for displaying the prompt are met. False otherwise.
     */
    private boolean canDisplayPrompt() {
        // All must hold: not yet prompted, not in the corporate pilot, at least 7200 minutes
        // elapsed, at least 3 launches, and some engagement. With 4 launches and 6 days elapsed,
        // one WATCHED_TRIP alone gives false, while two give true, as does a single booking, deal
        // or watch-book notification. Short-circuiting skips the Koin lookup once hasPrompted is
        // true.
        return (!hasPrompted &&
                !isInCorporatePilotExperiment() &&
                minutesSinceFirstLaunch() >= MINUTES_UNTIL_PROMPT &&
                TrackingCondition.LAUNCHED_APP.getCount() >= LAUNCHES_UNTIL_PROMPT &&
                (TrackingCondition.WATCH_BOOK_NOTIFICATION.getCount() >= 1 ||
                        TrackingCondition.BOOKED_TRIP.getCount() >= 1 ||
                        TrackingCondition.SAW_GOOD_OR_GREAT_DEAL.getCount() >= 1 ||
                        TrackingCondition.WATCHED_TRIP.getCount() >= 2)
        );
    }

    /**
     * Checks to see if tracked conditions are met, and if so shows the ratings prompt
     */
    public void showRatingsPromptIfConditionsMet(Context context) {
        if (canDisplayPrompt()) {
            showRatingsPrompt(context);
        }
    }

    /**
     * Builds dialog's initial state and displays the ratings prompt
     */
    private void showRatingsPrompt(Context context) {
        // The flag is set and saved before the dialog appears, so closing it by any means still
        // counts as prompted.
        hasPrompted = true;
        sp.edit().putBoolean(HAS_PROMPTED, hasPrompted).apply();
        View promptLayout = LayoutInflater.from(context).inflate(R.layout.dialog_ratings_prompt, null);
        AlertDialog.Builder builder = new AlertDialog.Builder(context);
        builder.setView(promptLayout);

        final AlertDialog dialog = builder.create();

        // The positive answer reuses this dialog and hands it to the AlertDialog overload, which
        // relabels the views.
        Behaviors.onClick(promptLayout.findViewById(R.id.ratings_great)).subscribe((o) -> {
            showRatingsPrompt(dialog);
        });

        Behaviors.onClick(promptLayout.findViewById(R.id.ratings_not_great)).subscribe((o) -> {
            recordNegativeFeedback(dialog);
        });

        // Logs the refusal and closes; hasPrompted stays true, so the prompt does not come back.
        Behaviors.onClick(promptLayout.findViewById(R.id.ratings_dont_show)).subscribe((o) -> {
            MixpanelUtils.basicTrack(AirMixpanelEvent.RATINGS_PROMPT.contextualize().put("action", "Don't show"), mpProvider);
            dialog.dismiss();
        });

        dialog.show();
    }

    /**
     * Returns the amount of minutes since the ratings session was initiated
     */
    private long minutesSinceFirstLaunch() {
        // Milliseconds since the window start, converted with truncation, so 7199.9 minutes gives
        // 7199. A clock set back before the start gives a negative value, which keeps the
        // threshold unmet.
        long timeDiff = new Date().getTime() - promptStartTime.getTime();
        return TimeUnit.MINUTES.convert(timeDiff, TimeUnit.MILLISECONDS);
    }

    /**
     * Records positive feedback from the user and transitions to a different string to prompt for
     * a Google Play Store rating
     */
    private void showRatingsPrompt(AlertDialog dialog) {
        // Second stage, run on the dialog that is already showing, so findViewById finds the
        // inflated views. It hides the image, swaps the title and relabels the same three buttons
        // as rate, remind later and don't rate.
        MixpanelUtils.basicTrack(AirMixpanelEvent.RATINGS_PROMPT.contextualize().put("action", "Great"), mpProvider);
        dialog.findViewById(R.id.ratings_bunny).setVisibility(View.GONE);
        ((TextView) dialog.findViewById(R.id.ratings_title)).setText(R.string.ratings_title_good);

        TextView posButton = (TextView) dialog.findViewById(R.id.ratings_great);
        TextView neutralButton = (TextView) dialog.findViewById(R.id.ratings_not_great);
        TextView closeButton = (TextView) dialog.findViewById(R.id.ratings_dont_show);

        posButton.setText(R.string.rate_hopper);
        neutralButton.setText(R.string.remind_later);
        closeButton.setText(R.string.dont_rate);

        Behaviors.onClick(posButton).subscribe((o) -> {
            MixpanelUtils.basicTrack(AirMixpanelEvent.RATINGS_GREAT.contextualize().put("action", "Rate"), mpProvider);
            // Builds a Play Store market URI from the app's own package name.
            Uri uri = Uri.parse("market://details?id=" + dialog.getContext().getApplicationContext().getPackageName());
            Intent rateIntent = new Intent(Intent.ACTION_VIEW, uri);

            // Only start the activity if some component can handle the intent
            if (!dialog.getContext().getPackageManager().queryIntentActivities(rateIntent, 0).isEmpty()) {
                dialog.dismiss();
                dialog.getContext().startActivity(rateIntent);
            }

            // Also closes the dialog when no installed app can handle the URI.
            dialog.dismiss();
        });

        Behaviors.onClick(neutralButton).subscribe((o) -> {
            // Remind later restarts the whole cycle instead of just closing.
            resetRatings(dialog);
        });

        Behaviors.onClick(closeButton).subscribe((o) -> {
            MixpanelUtils.basicTrack(AirMixpanelEvent.RATINGS_GREAT.contextualize().put("action", "No"), mpProvider);
            dialog.dismiss();
        });
    }

    /**
     * Records negative feedback from the user and dismisses the dialog
     */
    private void recordNegativeFeedback(AlertDialog dialog) {
        // Only logs and closes; the counts and the prompted flag stay as they are.
        MixpanelUtils.basicTrack(AirMixpanelEvent.RATINGS_PROMPT.contextualize().put("action", "Not Great"), mpProvider);
        dialog.dismiss();
    }

    /**
     * Resets all tracked conditions
     */
    private void resetRatings(AlertDialog dialog) {
        // Restarts the waiting window from now and zeroes every count, so the full 7200 minutes, 3
        // launches and an engagement event are needed again.
        MixpanelUtils.basicTrack(AirMixpanelEvent.RATINGS_GREAT.contextualize().put("action", "Remind"), mpProvider);
        SharedPreferences.Editor e = sp.edit();

        promptStartTime = new Date();
        long startTime = promptStartTime.getTime();
        e.putLong(FIRST_LAUNCH_TIME, startTime);

        hasPrompted = false;
        e.putBoolean(HAS_PROMPTED, false);

        for (TrackingCondition condition : TrackingCondition.values()) {
            condition.setCount(0);
            e.putInt(condition.name(), 0);
        }

        // All reset values go through this one editor and are saved together.
        e.apply();
        dialog.dismiss();
    }

    /*
     * For testing purposes only
     */
    public void secretTestFunction() {
        // Sets the state to just meet the thresholds. The start is backdated by 7200 minutes
        // (432,000,000 ms), launches become 3 and bookings 1, and the other counts keep their
        // values. The next showRatingsPromptIfConditionsMet then shows the dialog unless the
        // corporate pilot experience is available.
        SharedPreferences.Editor e = sp.edit();

        Date curTime = new Date();
        promptStartTime = new Date(curTime.getTime() - TimeUnit.MILLISECONDS.convert(MINUTES_UNTIL_PROMPT, TimeUnit.MINUTES));
        long startTime = promptStartTime.getTime();
        e.putLong(FIRST_LAUNCH_TIME, startTime);

        hasPrompted = false;
        e.putBoolean(HAS_PROMPTED, false);

        TrackingCondition.LAUNCHED_APP.setCount(LAUNCHES_UNTIL_PROMPT);
        TrackingCondition.BOOKED_TRIP.setCount(1);

        e.putInt(TrackingCondition.BOOKED_TRIP.name(), TrackingCondition.BOOKED_TRIP.getCount());
        e.putInt(TrackingCondition.LAUNCHED_APP.name(), TrackingCondition.LAUNCHED_APP.getCount());

        e.apply();
    }
}
