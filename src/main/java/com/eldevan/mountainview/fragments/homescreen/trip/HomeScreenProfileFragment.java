/*
 * Builds the trips profile screen: a collapsing header with the user's picture, name, home airport
 * and an edit icon above a pager of upcoming and past bookings. Streams from the saved User and
 * ProfilePictureResponse items feed the header views through RxJava 1 subscriptions that are
 * created in onCreateView and unsubscribed in onDestroyView and again in onDestroy. Clicks on the
 * picture or the edit icon open the profile editor. App bar offset changes are turned into a
 * collapse fraction that resizes, moves and fades the header pieces. A popup menu leads to
 * settings or the help center.
 */
package com.eldevan.mountainview.fragments.homescreen.trip;

import android.os.Bundle;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.PopupMenu;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.common.base.Strings;
import com.eldevan.common.user.api.MappingsKt;
import com.eldevan.common.user.api.User;
import com.eldevan.help.HelpCenter;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.EditProfileActivity;
import com.eldevan.mountainview.activities.SettingsActivity;
import com.eldevan.mountainview.extensions.RxJava2InteropKt;
import com.eldevan.mountainview.fragments.HopperFragment;
import com.eldevan.mountainview.fragments.homescreen.BookingsSavedItemFragment;
import com.eldevan.mountainview.help.HelpCenterInteropKt;
import com.eldevan.mountainview.utils.BitmapFetchingObservable;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.MultiOptionSwitchView;
import com.eldevan.mountainview.views.Observables;
import com.eldevan.mountainview.views.SwipeableViewPager;

import java.util.Locale;
import java.util.concurrent.TimeUnit;

import kotlin.Lazy;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

public class HomeScreenProfileFragment extends HopperFragment implements PopupMenu.OnMenuItemClickListener, AppBarLayout.OnOffsetChangedListener {
    private TextView nameTextView;
    private TextView homeAirportTextView;
    private AppBarLayout appBarLayout;
    private RelativeLayout profileHeaderContainer;
    private SwipeableViewPager pager;
    private Subscription userNameSubscription;
    private Subscription profileImageSubscription;
    private AppCompatImageView profileImageView;
    private AppCompatImageView editProfile;
    private Subscription editProfileSubscription;
    /**
     * Holds the last vertical offset handled, starting at 0, so repeated callbacks with the same
     * offset skip the header recalculation.
     */
    private int lastAppBarLayoutOffset;
    private TextView title;
    private ImageView menuImageView;
    private MultiOptionSwitchView tripsMultiOptionSwitchView;
    /**
     * Obtained in the constructor, but its value is only read when the help menu item is tapped.
     */
    private Lazy<HelpCenter> helpCenter;

    public HomeScreenProfileFragment() {
        helpCenter = HelpCenterInteropKt.getHelpCenter(this);
    }

    /**
     * The declaration order sets the pager order: position 0 is upcoming bookings and position 1
     * is past bookings.
     */
    public enum BookingType {
        UPCOMING_BOOKINGS(R.string.upcoming_trips),
        PAST_BOOKINGS(R.string.past_trips);

        public static int length = BookingType.values().length;

        public int titleRes;

        BookingType(int titleRes) {
            this.titleRes = titleRes;
        }

        @Override
        public String toString() {
            // Lowercases with a fixed locale so the result does not depend on the device language;
            // for example PAST_BOOKINGS becomes "past_bookings".
            return super.toString().toLowerCase(Locale.US);
        }

        /**
         * A null, negative or too-large ordinal falls back to UPCOMING_BOOKINGS; for example 1
         * gives PAST_BOOKINGS and 5 gives UPCOMING_BOOKINGS.
         */
        public static BookingType getFromOrdinalOrDefault(Integer ordinal) {
            if (ordinal == null || ordinal < 0 || ordinal >= length) {
                return UPCOMING_BOOKINGS;
            }
            return values()[ordinal];
        }
    }

    public static HomeScreenProfileFragment newInstance() {
        return new HomeScreenProfileFragment();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_trip_profile, null);

        appBarLayout = (AppBarLayout) rootView.findViewById(R.id.appbar);
        profileHeaderContainer = (RelativeLayout) rootView.findViewById(R.id.profile_header_container);
        pager = (SwipeableViewPager) rootView.findViewById(R.id.trip_view_pager);
        tripsMultiOptionSwitchView = (MultiOptionSwitchView) rootView.findViewById(R.id.trips_type_buttons);

        menuImageView = (ImageView) rootView.findViewById(R.id.menu);
        profileImageView = (AppCompatImageView) rootView.findViewById(R.id.profile_image);
        editProfile = (AppCompatImageView) rootView.findViewById(R.id.edit_profile);
        nameTextView = (TextView) rootView.findViewById(R.id.user_name);
        homeAirportTextView = (TextView) rootView.findViewById(R.id.home_airport);
        title = (TextView) rootView.findViewById(R.id.tv_title);

        title.setText(R.string.trips);

        // The saved user stream is converted to an RxJava 1 observable so it can be combined with
        // the v1 click streams, and the three subscriptions below share it.
        Observable<User> user = RxJava2InteropKt.toV1Observable(SavedItem.User.getValue().latest);
        Observable<Void> profileClick = Behaviors.onClick(profileImageView);
        Observable<Void> editProfileClick = Behaviors.onClick(editProfile);
        // Clicks on the picture and on the edit icon are merged, and throttleFirst keeps only the
        // first click in each one-second window, so a double tap starts one editor. Each click is
        // mapped to the activity and then paired with the user stream, and the editor is launched
        // for that user.
        editProfileSubscription = Observables.subscribeLatest(
            Observable.merge(profileClick, editProfileClick)
                .throttleFirst(1L, TimeUnit.SECONDS)
                .flatMap(this::toActivity),
            user,
            (activity, u) -> activity.startActivity(EditProfileActivity.intent(activity, u)));

        // combineLatest emits only after user, picture response and activity have each emitted
        // once, and it emits again when any of them changes. Null or empty URLs are dropped, the
        // bitmap is fetched on the io scheduler, and it is set on the main thread. Errors are
        // reported to Mixpanel through the activity.
        profileImageSubscription = Observable.combineLatest(
                user,
                RxJava2InteropKt.toV1Observable(SavedItem.ProfilePictureResponse.getValue().latest),
                toActivity(this),
                (u, response, activity) -> MappingsKt.getProfileDrawableUrl(u, response.resources(), activity.getResources())
            ).filter(s -> !Strings.isNullOrEmpty(s))
            .observeOn(Schedulers.io())
            .flatMap(BitmapFetchingObservable::fetch)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                bitmap -> profileImageView.setImageBitmap(bitmap),
                e -> withActivity(activity -> MixpanelUtils.basicErrorTrack(e, activity)));

        // Each user emission rewrites the full name on the main thread.
        userNameSubscription = user
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(u -> nameTextView.setText(MappingsKt.getFullName(u)));

        // Registering here makes onOffsetChanged drive all header animations.
        appBarLayout.addOnOffsetChangedListener(this);

        // The popup is anchored to the tapped menu icon and reports item clicks to onMenuItemClick
        // on this fragment.
        menuImageView.setOnClickListener(v -> {
            PopupMenu popup = new PopupMenu(getContext(), v);
            popup.setOnMenuItemClickListener(this);
            MenuInflater inflater1 = popup.getMenuInflater();
            inflater1.inflate(R.menu.trip_no_profile, popup.getMenu());
            popup.show();
        });

        return rootView;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // The pages use the child fragment manager so they belong to this fragment. Positions map
        // to BookingType by ordinal, and the page count is BookingType.length.
        pager.setAdapter(new FragmentStatePagerAdapter(getChildFragmentManager()) {
            @Override
            public Fragment getItem(int position) {
                return createFragment(BookingType.values()[position]);
            }

            @Override
            public int getCount() {
                return BookingType.length;
            }

            @Override
            public CharSequence getPageTitle(int position) {
                return getContext().getResources().getString(BookingType.values()[position].titleRes);
            }
        });
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            }

            @Override
            public void onPageSelected(int position) {
                // Each page selection logs the tap event that matches its booking type through the
                // activity.
                withActivity(activity -> {
                    switch (BookingType.values()[position]) {
                        case PAST_BOOKINGS:
                            activity.track(AirMixpanelEvent.TAPPED_PAST_TRIPS.contextualize());
                            break;
                        case UPCOMING_BOOKINGS:
                            activity.track(AirMixpanelEvent.TAPPED_UPCOMING_TRIPS.contextualize());
                            break;
                    }
                });
            }

            @Override
            public void onPageScrollStateChanged(int state) {
            }
        });

        tripsMultiOptionSwitchView.setupWithViewPager(pager);
    }

    @Override
    public void onDestroyView() {
        // The null checks cover the case where the subscriptions were never created. A repeat
        // unsubscribe in onDestroy has no effect on a subscription that is already unsubscribed.
        super.onDestroyView();
        if (userNameSubscription != null) {
            userNameSubscription.unsubscribe();
        }
        if (profileImageSubscription != null) {
            profileImageSubscription.unsubscribe();
        }
        if (editProfileSubscription != null) {
            editProfileSubscription.unsubscribe();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (userNameSubscription != null) {
            userNameSubscription.unsubscribe();
        }
        if (profileImageSubscription != null) {
            profileImageSubscription.unsubscribe();
        }

        if (editProfileSubscription != null) {
            editProfileSubscription.unsubscribe();
        }
    }

    private Fragment createFragment(BookingType type) {
        return BookingsSavedItemFragment.create(type);
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // Settings and help consume the click by returning true. Any other item id falls through
        // to onContextItemSelected.
        int i = item.getItemId();
        if (i == R.id.settings) {
            SettingsActivity.launch(this);
            return true;
        } else if (i == R.id.help) {
            withActivity(activity -> {
                helpCenter.getValue().displayHome(false);
                activity.track(AirMixpanelEvent.TAP_FAQ.contextualize());
            });
            return true;
        }
        return super.onContextItemSelected(item);
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        // The collapse fraction is 0 when the bar is fully expanded and 1 when it is fully
        // collapsed; for example, an offset of -150 with a scroll range of 300 gives 0.5. The
        // offset is recorded even when nothing is recomputed.
        if (lastAppBarLayoutOffset != verticalOffset) {
            float percentage = ((float) Math.abs(verticalOffset)) / (appBarLayout.getTotalScrollRange());
            handleProfileContainerScroll(percentage);
            handleEditProfileScroll(percentage);
            handleNameScroll(percentage);
            handleProfileImageScroll(percentage);
            handleHomeAirportScroll(percentage);
        }
        lastAppBarLayoutOffset = verticalOffset;
    }

    private void handleHomeAirportScroll(float percentage) {
        // The alpha goes from 1 when expanded to 0 when collapsed.
        homeAirportTextView.setAlpha(1 - percentage);
        homeAirportTextView.requestLayout();
    }

    private void handleNameScroll(float percentage) {
        // The name keeps two lines until the header is more than half collapsed; at exactly 0.5 it
        // still shows two lines.
        if (percentage > 0.5) {
            nameTextView.setMaxLines(1);
        } else {
            nameTextView.setMaxLines(2);
        }
    }

    private void handleProfileImageScroll(float percentage) {
        // The size is interpolated linearly from the expanded size down to the collapsed size. For
        // example, with a collapsed size of 40 px, an expanded size of 100 px and a fraction of
        // 0.25, the size is 40 + (int)(60 × 0.75) = 85 px.
        int profileSize = getResources().getDimensionPixelSize(R.dimen.profile_image_size_collapsed);

        int difference = getResources().getDimensionPixelSize(R.dimen.profile_image_size) - profileSize;
        RelativeLayout.LayoutParams imageParams = (RelativeLayout.LayoutParams) profileImageView.getLayoutParams();
        int newSize = profileSize + (int) (difference * (1 - percentage));
        imageParams.width = newSize;
        imageParams.height = newSize;
        profileImageView.setLayoutParams(imageParams);
        profileImageView.dispatchSystemUiVisibilityChanged(profileImageView.getVisibility());
        profileImageView.requestLayout();
    }

    private void handleEditProfileScroll(float percentage) {
        // The icon stays square while it shrinks between the max and min sizes by the same formula
        // as the picture, and it fades out as the header collapses.
        int editProfileSize = getResources().getDimensionPixelSize(R.dimen.edit_profile_min_size);

        int difference = getResources().getDimensionPixelSize(R.dimen.edit_profile_max_size) - editProfileSize;
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) editProfile.getLayoutParams();
        params.width = editProfileSize + (int) (difference * (1 - percentage));
        params.height = params.width;
        editProfile.setLayoutParams(params);
        editProfile.setAlpha(1 - percentage);
        editProfile.requestLayout();
    }

    private void handleProfileContainerScroll(float percentage) {
        // The fully collapsed top margin is the collapsed margin plus the theme's action bar
        // height, or 48dp in pixels if the theme does not resolve that attribute. The margin
        // scales with the fraction; for example, 16 px plus 56 px at 0.5 gives 36 px.
        TypedValue tv = new TypedValue();
        int collapsedSize = getResources().getDimensionPixelSize(R.dimen.profile_top_margin_collapsed);
        if (getContext().getTheme().resolveAttribute(android.R.attr.actionBarSize, tv, true)) {
            int actionBarHeight = TypedValue.complexToDimensionPixelSize(tv.data, getResources().getDisplayMetrics());
            collapsedSize += actionBarHeight;
        } else {
            collapsedSize += (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 48, getResources().getDisplayMetrics());
        }
        CollapsingToolbarLayout.LayoutParams headerParams = (CollapsingToolbarLayout.LayoutParams) profileHeaderContainer.getLayoutParams();
        headerParams.topMargin = (int) (collapsedSize * (percentage));
        profileHeaderContainer.setLayoutParams(headerParams);
        profileHeaderContainer.requestLayout();
    }
}
