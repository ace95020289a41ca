/*
 * Shows a trip's price forecast as a stack of cards: a price or recommendation card above a list
 * of tips, hosted by the route funnel activity. Static helpers describe how a deep link reaches
 * this screen and build a wrapper fragment whose content comes from the host's trip forecast
 * stream. When the view is created, the first trip and forecast value from the host delegate is
 * turned into child fragments and committed into the scroll layout. If first-watch onboarding is
 * not yet complete, chained timer tasks show a popover, start watching the trip and fade in the
 * popover text, with the screen kept on until the popover is dismissed. The host context must
 * implement RouteFunnelDelegate, and for alertForTripExists also ContextfulAlertManager.
 */
package com.eldevan.mountainview.fragments.prediction;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.os.Bundle;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;

import com.google.common.base.Function;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.RouteFunnel.RouteFunnelActivity;
import com.eldevan.mountainview.activities.RouteFunnel.RouteFunnelDelegate;
import com.eldevan.mountainview.activities.routefunnel.RouteFunnelTab;
import com.eldevan.mountainview.fragments.loader.SadBunnyFragment;
import com.eldevan.mountainview.fragments.sliceselect.GenericRootFragment;
import com.eldevan.mountainview.models.forecast.DepartureTip;
import com.eldevan.mountainview.models.forecast.DisplayableTip;
import com.eldevan.mountainview.models.forecast.ForecastInterval;
import com.eldevan.mountainview.models.forecast.ForecastResponse;
import com.eldevan.mountainview.models.forecast.ForecastTip;
import com.eldevan.mountainview.models.forecast.Recommendation;
import com.eldevan.mountainview.models.forecast.TripsAndForecastResponse;
import com.eldevan.mountainview.utils.FirstWatchCompleteState;
import com.eldevan.mountainview.utils.FragmentDeepLinkDestination;
import com.eldevan.mountainview.utils.HopperAuthority;
import com.eldevan.mountainview.utils.alerts.ContextfulAlertManager;
import com.eldevan.mountainview.utils.mixpanel.ContextualMixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.settings.ActionType;
import com.eldevan.mountainview.views.OnboardingPopoverView;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.TimerTask;

import rx.Observable;

public class PredictionCardsListFragment extends Fragment {

    /**
     * Tab this fragment targets; its string form is the tag ID written into deep-link arguments.
     */
    public static final RouteFunnelTab TARGET_TAB_ID = RouteFunnelTab.FORECAST;

    /**
     * Host activity, assigned in onAttach; supplies forecast data, travel dates and first-watch
     * state, turns on the trip watch and receives price card clicks.
     */
    RouteFunnelDelegate delegate;
    private View view;
    /**
     * Assigned on the UI thread by showFirstWatchPopOver and read by showFirstWatchText, which
     * does nothing while it is still null.
     */
    private OnboardingPopoverView firstWatchPopover;

    public PredictionCardsListFragment() {
        // Starts with an empty arguments bundle, so getArguments() returns a bundle even when no
        // caller supplies one.
        this.setArguments(new Bundle());
    }

    public static FragmentDeepLinkDestination getDeepLinkDestination() {
        // Combines the activity class, the TRIP authority, the FORECAST tag ID and the argument
        // preparer into one deep-link destination.
        return new FragmentDeepLinkDestination(
                RouteFunnelActivity.class,
                staticGetAuthority(),
                staticGetTagID(),
                getPrepareArguments());
    }

    /**
     * Adapts prepareArguments to a Guava Function that takes a pair of request URI and incoming
     * bundle.
     */
    private static Function<Pair<Uri, Bundle>, Bundle> getPrepareArguments() {
        return new Function<Pair<Uri, Bundle>, Bundle>() {
            @Override
            public Bundle apply(Pair<Uri, Bundle> input) {
                return prepareArguments(input.left, input.right);
            }

            @Override
            public boolean equals(Object object) {
                // This function reports itself unequal to every object, itself included.
                return false;
            }
        };
    }

    public static GenericRootFragment makeContainingFragment(final RouteFunnelActivity routeFunnelActivity) {
        // Each value from the activity's trip forecast stream becomes a fresh
        // PredictionCardsListFragment, and a VIEWED_FORECAST event is tracked as a side effect.
        Observable<Fragment> contentObservable = routeFunnelActivity.getTripForecastObservable()
                .map(data -> {
                    ForecastResponse forecast = data.getForecastResponse();
                    MixpanelEvent.VIEWED_FORECAST.toObservable()
                            .map((ContextualMixpanelEvent props) -> {
                                // hasForecast is true only when a forecast exists and its
                                // recommendation is not NONE. A BOOK recommendation gives true,
                                // while NONE or no forecast at all gives false.
                                if (data != null && data.hasForecast()) {
                                    boolean hasForecast = false;
                                    if(forecast.getRecommendation() != ForecastResponse.Recommendation.NONE){
                                        hasForecast = true;
                                    }
                                    props.put("hasForecast", hasForecast).appendTrackingArgs(forecast);
                                } else {
                                    props.put("hasForecast", false);
                                }
                                return props;
                            })
                            .subscribe(event -> MixpanelUtils.basicTrack(event, routeFunnelActivity));

                    Fragment cardsListFragment = new PredictionCardsListFragment();
                    return cardsListFragment;
                })
                .onErrorReturn(exc -> {
                    return new SadBunnyFragment().setCardMode(true);
                });
        return GenericRootFragment.withContent(contentObservable);
    }

    /**
     * Builds the trip arguments from the URI, then adds the forecast tab ID under the
     * TARGET_TAB_ID key.
     */
    public static Bundle prepareArguments(Uri requestUri, Bundle bundle) {
        Bundle preBundle = RouteFunnelActivity.prepareTripArguments(requestUri, bundle);
        preBundle.putString("com.eldevan.mountainview.utils.DeepLinkable.TARGET_TAB_ID", staticGetTagID());
        return preBundle;
    }

    private static String staticGetTagID() {
        return TARGET_TAB_ID.toString();
    }

    private static HopperAuthority staticGetAuthority() {
        return HopperAuthority.TRIP;
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Throws ClassCastException if the host context does not implement RouteFunnelDelegate.
        delegate = (RouteFunnelDelegate) context;
    }

    /**
     * Makes one ForecastTip per interval, with only index 0 flagged first, and appends a
     * DepartureTip for the departure day. Three intervals give four tips, and no intervals give
     * just the departure tip. The returned list is unmodifiable.
     */
    private List<DisplayableTip> makeTips(ForecastResponse forecast) {
        List<ForecastInterval> intervals = forecast.getIntervals();
        List<DisplayableTip> tips = new ArrayList<>();

        for (int i = 0; i < intervals.size(); i++) {
            ForecastTip t = new ForecastTip();
            t.setForecast(forecast);
            t.setInterval(intervals.get(i));
            t.setFirst(i == 0);
            tips.add(t);
        }

        tips.add(new DepartureTip(delegate.getTravelDates().getDepartureDay()));
        return Collections.unmodifiableList(tips);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflated without a parent; the fragment framework attaches the returned view.
        view = inflater.inflate(R.layout.fragment_prediction_cardlist, null, false);
        // first() takes a single value, so the cards are built once per view creation and later
        // emissions are ignored.
        delegate.getTripForecastObservable().first().subscribe((TripsAndForecastResponse data) -> {
            PredictionTipsFragment predictionTipsFragment = new PredictionTipsFragment();
            Fragment priceFragment = null;

            if (data.getForecastResponse() != null) {
                final List<DisplayableTip> tips = makeTips(data.getForecastResponse());
                final Recommendation recommendation = data.getForecastResponse().makeRecommendation();

                // When the advice is to book and an alert for this trip already exists, the
                // settings record WATCH_BOOK_NOTIFICATION as the last action.
                if (recommendation.getRecommendation() == ForecastResponse.Recommendation.BOOK && alertForTripExists()) {
                    MountainViewApplication.getSettingsProvider().getSettings()
                            .setLastAction(ActionType.WATCH_BOOK_NOTIFICATION);
                }

                predictionTipsFragment.setTips(tips);

                final RecommendationFragment recFragment = new RecommendationFragment();
                // Savings are the best recent price minus the target price; for example, 420 minus
                // 380 gives 40.
                recFragment.setExpectedSavings(data.getForecastResponse().getBestRecentPrice() - data.getForecastResponse().getTargetPrice());
                recFragment.setCurrentInterval(ForecastInterval.State.parse(data.getForecastResponse().getCurrentPeriod()));
                recFragment.setRecommendation(recommendation);

                if (delegate.getFirstWatchCompleteState().isBefore(FirstWatchCompleteState.COMPLETED)) {

                    // First-watch onboarding: show the popover, start watching the trip, then fade in its text
                    MountainViewApplication.getTimer().schedule(new TimerTask() {
                        @Override
                        public void run() {
                            showFirstWatchPopOver(R.string.now_watching_a_trip, false, new Runnable() {
                                @Override
                                public void run() {
                                    // Let the screen turn off again
                                    if (getActivity() != null) {
                                        getActivity().getWindow().clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
                                    }
                                }
                            });

                            MountainViewApplication.getTimer().schedule(new TimerTask() {
                                @Override
                                public void run() {
                                    // If the fragment has been detached by now, the watch is not
                                    // set and the text fade is never scheduled.
                                    if (getActivity() != null) {
                                        // The attempt is recorded from the timer thread, while
                                        // setWatch is posted to the UI thread.
                                        delegate.setFirstWatchCompleteState(FirstWatchCompleteState.ATTEMPTED);
                                        getActivity().runOnUiThread(() -> delegate.setWatch());
                                        MountainViewApplication.getTimer().schedule(new TimerTask() {
                                            @Override
                                            public void run() {
                                                showFirstWatchText();
                                            }
                                        }, 1000L);
                                    }
                                }
                            }, 500L);
                        }
                    }, 500L);
                }

                recFragment.setOnClickListener(v -> recommendationClicked(v));
                priceFragment = recFragment;

            } else {
                // With no forecast, the tips fragment shows its empty state, and a current-price
                // card appears only when trips exist with at least one option.
                predictionTipsFragment.setNoTips();

                if (data.getTrips().nonEmpty && !data.getTrips().get().options().isEmpty()) {
                    final CurrentPriceFragment recommendationFragment = CurrentPriceFragment.newInstance(
                            data.getTrips().get().currentLowestPrice()
                    );

                    recommendationFragment.setOnClickListener(v -> recommendationClicked(v));

                    priceFragment = recommendationFragment;
                }
            }

            // The price card replaces the container's content and the tips fragment is added after
            // it, in one transaction. commitAllowingStateLoss lets the commit go through even if
            // the stream delivers after state was saved, where commit() would throw.
            FragmentTransaction trans = getChildFragmentManager().beginTransaction();
            if (priceFragment != null) {
                trans.replace(R.id.scrollLinearLayout, priceFragment);
            }
            trans.add(R.id.scrollLinearLayout, predictionTipsFragment).commitAllowingStateLoss();
            // When first-watch onboarding runs, the screen stays on until the first-watch popover
            // is dismissed, which clears the flag.
            if (data.getForecastResponse() != null && delegate.getFirstWatchCompleteState().isBefore(FirstWatchCompleteState.COMPLETED)) {
                getActivity().getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
            }

        });
        return view;
    }

    public void showFirstWatchPopOver(int textId, boolean showText, final Runnable onDismissCallback) {
        final Activity activity = this.getActivity();
        if (activity != null) {
            // The popover is created and stored on the UI thread, anchored to the alert toggle
            // button, and it runs onDismissCallback when dismissed.
            activity.runOnUiThread(() -> firstWatchPopover = RouteFunnelActivity.showFirstWatchPopOver(activity, textId, showText, onDismissCallback, R.id.alertToggleCtaButton));
        }
    }

    public void showFirstWatchText() {
        // The same conditions are checked again on the UI thread, because the fragment can detach
        // between posting and running.
        if (getActivity() != null && firstWatchPopover != null) {
            getActivity().runOnUiThread(() -> {
                Context context = getContext();
                if (context != null && firstWatchPopover != null) {
                    firstWatchPopover.fadeInTextField();
                }
            });
        }
    }

    public boolean alertForTripExists() {
        // Casts the delegate, so the host must also implement ContextfulAlertManager.
        return ((ContextfulAlertManager) delegate).alertForTripExists();
    }

    /**
     * Both kinds of price card send their clicks here, and every click goes to
     * delegate.onPricePredictionClicked whichever view was clicked.
     */
    final void recommendationClicked(View v) {
        delegate.onPricePredictionClicked();
    }
}
