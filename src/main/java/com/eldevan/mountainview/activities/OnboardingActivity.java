/*
 * Runs a two-page onboarding slide flow and, when it ends, hands any deferred deep link back to
 * the caller as the activity result. At creation it begins collecting the application's external
 * deep link into a BehaviorSubject, turning errors into none. The sliding view gets this activity
 * as its NextStage, whose nextStage advances the pages and whose finishFlow ends the flow.
 * finishFlow shows a loading indicator, then waits for the first link value, or none after ten
 * seconds, and finishes with RESULT_OK.
 */
package com.eldevan.mountainview.activities;

import android.app.Activity;
import android.net.Uri;
import android.os.Bundle;
import android.view.Menu;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.views.BunnySlidingView;
import com.eldevan.mountainview.views.SlidingPageContent;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class OnboardingActivity extends HopperAppCompatActivity implements NextStage, LoadIndicator.LoadIndicating {
    private final LoadIndicator loadIndicator = new LoadIndicator("OnboardingActivity");

    private BunnySlidingView bunnySlidingView;
    /**
     * A BehaviorSubject replays its latest value, so a link that arrived before finishFlow
     * subscribed is still delivered.
     */
    private BehaviorSubject<Option<Uri>> deferredDeepLink = BehaviorSubject.create();

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // An error becomes a single none value, so finishFlow receives an answer at once instead
        // of waiting out its ten-second timeout.
        MountainViewApplication.observable
                .concatMap(app -> app.getExternalDeepLinkObserver().map(Option::of))
                .onErrorResumeNext(throwable -> Observable.just(Option.none()))
                .subscribe(deferredDeepLink::onNext);

        setContentView(R.layout.activity_onboarding);

        bunnySlidingView = (BunnySlidingView) findViewById(R.id.slidingBunnyView);

        final List<SlidingPageContent> pages = Arrays.asList(
                new SlidingPageContent(getString(R.string.onboard_page1_paragraph),
                        getString(R.string.onboard_page1_title),
                        getString(R.string.onboard_page1_button_text),
                        R.drawable.onboard_tips),
                new SlidingPageContent(getString(R.string.onboard_page2_paragraph),
                        getString(R.string.onboard_page2_title),
                        getString(R.string.onboard_page2_button_text),
                        R.drawable.onboard_notify)
        );

        bunnySlidingView.init(R.drawable.background_onboarding, R.drawable.two_dots, pages, this);
    }

    @Override public boolean onCreateOptionsMenu(Menu menu) {
        //We don't want a menu here.
        return false;
    }

    /**
     * Logs the swipe to Mixpanel before moving the view to its next page.
     */
    @Override public void nextStage() {
        MixpanelUtils.basicTrack(MixpanelEvent.ONBOARDING_SWIPED, this);
        bunnySlidingView.nextStage();
    }

    @Override public void finishFlow() {
        loadIndicator.doIndicateLoading(destroyed).subscribe();

        // If no value arrives within ten seconds, the timeout substitutes none, so the flow always
        // finishes even without a link.
        deferredDeepLink
                .timeout(10, TimeUnit.SECONDS, Observable.just(Option.none()))
                .subscribe(deepLink -> {
                    setResult(Activity.RESULT_OK, LaunchPage.deferredDeepLinkIntent(deepLink));
                    finish();
                    overridePendingTransition(0, R.anim.partial_fade_out);
                });
    }

    @Override public LoadIndicator getLoadIndicator() {
        return loadIndicator;
    }
}
