/*
 * Shows a three-page onboarding carousel before phone sign-in and opens SignInActivity when the
 * sign-in button is tapped. intent packs the onboarding type and a LoginContext as
 * Parceler-wrapped extras. onCreate unwraps both, using defaults when either is absent, and picks
 * the page content for the type. It feeds that one list to two ViewPagers joined by
 * ViewPagerSynchronizer. The activity finishes itself when a login completes, or when an AppState
 * emission finds an access token.
 */
package com.eldevan.mountainview.auth;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.auth.model.LoginContext;
import com.eldevan.mountainview.auth.store.UserStore;
import com.eldevan.mountainview.core.HopperCoreActivity;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.mountainview.core.HopperCoreActivityOptionsKt;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.IndicatorPagerAdapter;
import com.eldevan.mountainview.views.SlidingPageContent;
import com.eldevan.mountainview.views.SlidingPageView;
import com.eldevan.mountainview.views.ViewPagerIndicator;
import com.eldevan.mountainview.views.ViewPagerSynchronizer;

import java.util.Arrays;
import java.util.List;
import java.util.concurrent.TimeUnit;

import org.parceler.Parcel;
import org.parceler.Parcels;

public class LoginOnboardingActivity extends HopperAppCompatActivity {
      /**
       * intent writes the extras under these keys and onCreate reads them back, so renaming only
       * one side silently makes onCreate use its defaults.
       */
      private static final String OnboardingTypeKey = "OnboardingType";
      private static final String LoginContextKey = "LoginContext";

      /**
       * Enum name lower-cased, so the recorded login method is "phone".
       */
      private static final String Method = LoginContext.Method.Phone.name().toLowerCase();

      public static Intent intent(Context context, OnboardingType onboardingType, LoginContext.Source source, String eventContext) {
            // Only source, method and event context are filled; the source is its enum name
            // lower-cased and the other five fields are empty.
            LoginContext loginContext = LoginContext.create(Option.none(), Option.of(source.name().toLowerCase()), Option.of(Method), Option.none(), Option.none(), Option.none(), Option.none(), Option.of(eventContext));
            Intent intent = new Intent(context, LoginOnboardingActivity.class);

            intent.putExtra(OnboardingTypeKey, Parcels.wrap(onboardingType));
            intent.putExtra(LoginContextKey, Parcels.wrap(loginContext));

            return intent;
      }

      @Parcel
      public enum OnboardingType {
            BookingOnboarding,
            ProfileOnboarding
      }

      @Override
      public void onCreate(Bundle savedInstanceState) {
            super.onCreate(savedInstanceState);

            setContentView(R.layout.activity_login_onboarding);

            // Any completed login closes this screen; takeUntil(destroyed) ends the subscription
            // when the activity is destroyed.
            UserStore.getOnCompleteLoginObservable().takeUntil(destroyed).subscribe(u -> finish());

            // Without the extra, a LoginContext with all eight fields empty is built, and it is
            // later handed to SignInActivity unchanged.
            LoginContext loginContext = Option.of((Parcelable) getIntent().getParcelableExtra(LoginContextKey)).map(Parcels::<LoginContext>unwrap).getOrElse(() -> {
                  return LoginContext.create(Option.none(), Option.none(), Option.none(), Option.none(), Option.none(), Option.none(), Option.none(), Option.none());
            });

            // Missing extras and a missing key both fall back to BookingOnboarding.
            OnboardingType onboardingType = Option.of(getIntent().getExtras()).flatMapOf(input -> (Parcelable) input.getParcelable(OnboardingTypeKey))
                .map(Parcels::<OnboardingType>unwrap).getOrElse(OnboardingType.BookingOnboarding);

            final List<SlidingPageContent> slidingPageContent;
            // Both cases build three pages in the same order, each with text, title, null as the
            // third argument and a drawable.
            switch (onboardingType) {
                  case BookingOnboarding: {
                        slidingPageContent = Arrays.asList(
                            new SlidingPageContent(
                                getString(R.string.login_onboarding_text_1),
                                getString(R.string.login_onboarding_title_1),
                                null,
                                R.drawable.login_onboarding_phone_content_1),
                            new SlidingPageContent(
                                getString(R.string.login_onboarding_text_2),
                                getString(R.string.login_onboarding_title_2),
                                null,
                                R.drawable.login_onboarding_phone_content_2),
                            new SlidingPageContent(
                                getString(R.string.login_onboarding_text_3),
                                getString(R.string.login_onboarding_title_3),
                                null,
                                R.drawable.login_onboarding_phone_content_3)
                        );

                        break;
                  }
                  case ProfileOnboarding: {
                        slidingPageContent = Arrays.asList(
                            new SlidingPageContent(
                                getString(R.string.login_profile_onboarding_text_1),
                                getString(R.string.login_profile_onboarding_title_1),
                                null,
                                R.drawable.login_profile_onboarding_phone_content_1),
                            new SlidingPageContent(
                                getString(R.string.login_profile_onboarding_text_2),
                                getString(R.string.login_profile_onboarding_title_2),
                                null,
                                R.drawable.login_profile_onboarding_phone_content_2),
                            new SlidingPageContent(
                                getString(R.string.login_profile_onboarding_text_3),
                                getString(R.string.login_profile_onboarding_title_3),
                                null,
                                R.drawable.login_profile_onboarding_phone_content_3)
                        );
                        break;
                  }
                  // Any new OnboardingType constant needs its own case here, otherwise opening the
                  // screen with it throws.
                  default: throw new RuntimeException("Unknown Type provided in LoginOnboardingActivity: " + onboardingType.name());
            }

            ViewPager textViewPager = findViewById(R.id.textViewPager);
            textViewPager.setAdapter(new SlidingPageViewAdapter(this, slidingPageContent, R.layout.view_login_onboarding_page));
            // Keeps size/2+1 pages alive on each side of the current one. With 3 pages that is
            // 3/2+1 = 2, so from any page the other two stay attached.
            textViewPager.setOffscreenPageLimit((slidingPageContent.size() / 2) + 1);

            ViewPager phoneViewPager = findViewById(R.id.phoneContentViewPager);
            // Same list with a different page layout, so page i of both pagers shows the same
            // SlidingPageContent.
            phoneViewPager.setAdapter(new SlidingPageViewAdapter(this, slidingPageContent, R.layout.view_login_onboarding_phone));
            phoneViewPager.setOffscreenPageLimit((slidingPageContent.size() / 2) + 1);

            ViewPagerSynchronizer.setup(textViewPager, phoneViewPager);

            ViewPagerIndicator indicator = findViewById(R.id.viewPagerIndicator);
            // The indicator is bound to the text pager only.
            indicator.setViewPager(Option.of(textViewPager));

            // throttleFirst keeps the first tap in each one-second window and drops the rest, so a
            // quick double tap starts SignInActivity once.
            Behaviors.onClick(findViewById(R.id.signInButton))
                .throttleFirst(1, TimeUnit.SECONDS)
                .doOnNext(ignored -> {
                      // rank is the zero-based page shown at the tap, for example 2 on the last of
                      // three pages.
                      MixpanelUtils.basicTrack(MixpanelEvent.SIGNUP_ONBOARDING_SWIPE.contextualize().put("rank", textViewPager.getCurrentItem()), LoginOnboardingActivity.this);
                })
                .subscribe(ignored -> {
                      // The loginContext read in onCreate is passed on as is, with a slide-in
                      // animation bundle for the start.
                      startActivity(
                          SignInActivity.intent(LoginOnboardingActivity.this, loginContext),
                          HopperCoreActivityOptionsKt.slideInOnStart(LoginOnboardingActivity.this).toBundle()
                      );
                });
      }

      @Override
      public void onFirstStart() {
            super.onFirstStart();

            // Sent from onFirstStart, so it is tied to that call from the base activity rather
            // than to every onStart.
            MixpanelUtils.basicTrack(MixpanelEvent.ONBOARDING_TAPPED_GET_STARTED, this);
      }

      @Override
      protected void onStart() {
            super.onStart();

            // Close the onboarding once an access token is present.
            AppState.instance().subscribe(appState -> {
                  // This is checked on every AppState emission, so a token stored after the screen
                  // opened still closes it.
                  if (UserStore.INSTANCE.getCredentialsStore().fetchAccessToken().isNotEmpty()) {
                        finish();
                  }
            });
      }

      /**
       * Builds each page by inflating layoutId and initialising it with the content entry at that
       * position. The page view itself is the key object the pager tracks.
       */
      private class SlidingPageViewAdapter extends PagerAdapter implements IndicatorPagerAdapter {

            final Context context;
            final List<SlidingPageContent> content;
            int layoutId;

            SlidingPageViewAdapter(Context context, List<SlidingPageContent> content, int layoutId) {
                  this.context = context;
                  this.content = content;
                  this.layoutId = layoutId;
            }

            @Override
            public Object instantiateItem(ViewGroup collection, int position) {
                  // Inflated without a parent and added to the collection by hand, as PagerAdapter
                  // expects instantiateItem to do.
                  SlidingPageView sliderView = (SlidingPageView) LayoutInflater.from(context).inflate(layoutId, null, false);
                  sliderView.init(content.get(position));
                  collection.addView(sliderView);
                  return sliderView;
            }

            @Override
            public boolean isViewFromObject(View view, Object object) {
                  // Identity comparison works because instantiateItem returns the page view itself
                  // as its key.
                  return view == object;
            }

            @Override
            public int getCount() {
                  return content.size();
            }

            @Override
            public void destroyItem(ViewGroup container, int position, Object object) {
                  // object is the view that instantiateItem returned, so it can be removed
                  // directly.
                  container.removeView((View)object);
            }

            @Override
            public int getIcon(int position) {
                  // Every position gets the same selectable circle drawable.
                  return R.drawable.circle_selectable;
            }
      }

      @Override
      protected TransitionStyle getTransitionStyle() {
            // The screen is shown with the Modal transition style.
            return TransitionStyle.Modal;
      }
}
