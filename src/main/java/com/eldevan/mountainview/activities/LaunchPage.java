/*
 * Runs the app's home screen: four tabs, one per HomeScreenMode, shown in a swipeable pager and
 * mirrored by a bottom navigation bar, where a mode's ordinal is both its pager position and its
 * menu item index. A tap on a navigation item goes through one listener that sets currentMode,
 * redraws every tab icon, logs a view event and moves the pager, while a swipe selects the
 * matching navigation item so both stay in step. The starting tab comes from saved state, the
 * launch intent, a pending remote notification, stored watches or upcoming trips, checked in that
 * order. Back steps one tab to the left before leaving.
 */
package com.eldevan.mountainview.activities;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentStatePagerAdapter;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.fragments.homescreen.inbox.InboxSavedItemFragment;
import com.eldevan.mountainview.fragments.homescreen.ProfileSavedItemFragment;
import com.eldevan.mountainview.fragments.homescreen.watchlist.WatchContainerFragment;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.home.search.CombinedSearchFragment;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itineraries;
import com.eldevan.mountainview.utils.BottomNavigationViewHelper;
import com.eldevan.mountainview.utils.DrawableUtils;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.utils.settings.HopperSettings;
import com.eldevan.mountainview.views.SwipeableViewPager;
import com.eldevan.tracking.event.ContextualMixpanelWrapper;

import io.reactivex.Observable;

import java.util.Locale;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import org.koin.java.KoinJavaComponent;

public class LaunchPage extends HopperAppCompatActivity implements LoadIndicator.LoadIndicating {

    /**
     * Key for a HomeScreenMode, used both as a launch-intent extra and as the saved-state entry
     * that onCreate reads back.
     */
    public static final String CURRENT_MODE = "com.eldevan.mountainview.activities.LaunchPage.CURRENT_MODE";
    private static final String TAG = LaunchPage.class.getSimpleName();
    /**
     * Extra key under which deferredDeepLinkIntent stores the deep link Uri.
     */
    private static final String DeferredDeepLinkKey = "DeferredDeepLinkKey";
    private final HopperSettings settings = KoinJavaComponent.get(HopperSettings.class);
    private SwipeableViewPager pager;
    private BottomNavigationView navigationView;
    /**
     * Handed out by getLoadIndicator for the LoadIndicating interface.
     */
    private LoadIndicator loadIndicator = new LoadIndicator("LaunchPage");
    /**
     * Mode of the selected tab; it is null until onCreate sets it, and it drives icon tinting,
     * back navigation, tracking arguments and saved state.
     */
    private HomeScreenMode currentMode;

    /**
     * The result OnboardingActivity hands back: the deferred deep link, when one arrived, under
     * DeferredDeepLinkKey.
     */
    public static Intent deferredDeepLinkIntent(final Option<Uri> deepLink) {
        final Intent intent = new Intent();
        // With an empty Option the result carries no extra at all, so a reader sees a missing key
        // rather than a null value.
        if (deepLink.isNotEmpty()) {
            intent.putExtra(DeferredDeepLinkKey, deepLink.get());
        }
        return intent;
    }

    /**
     * Opens the home screen on its inbox tab, where the notification of topicId is listed.
     */
    public static Intent reloadedInboxFromNotificationIntent(final Context context, final UUID topicId) {
        return getIntent(context).putExtra(CURRENT_MODE, HomeScreenMode.INBOX);
    }

    /**
     * Opens the home screen on its inbox tab.
     */
    public static Intent reloadedInboxIntent(final Context context) {
        return getIntent(context).putExtra(CURRENT_MODE, HomeScreenMode.INBOX);
    }

    /**
     * Both public factories build on this; NEW_TASK lets a non-activity context start it, and
     * CLEAR_TOP clears any activities stacked above an existing LaunchPage in the task.
     */
    private static Intent getIntent(final Context context) {
        return new Intent(context, LaunchPage.class)
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_launch_page);

        pager = (SwipeableViewPager) findViewById(R.id.route_funnel_pager);
        pager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset,
                    final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Guards the menu lookup so a position outside the tabs cannot index past the
                // menu.
                if (isValidPosition(position)) {
                    // Selecting the menu item runs the navigation listener below, so a swipe
                    // updates currentMode, icons and tracking the same way a tap does.
                    navigationView.setSelectedItemId(navigationView.getMenu().getItem(position).getItemId());
                }
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });


        pager.setAdapter(new FragmentStatePagerAdapter(getSupportFragmentManager()) {
            @Override
            public Fragment getItem(final int position) {
                // Position maps straight to a mode by declaration order, so position 2 yields
                // SEARCH and its CombinedSearchFragment.
                final HomeScreenMode[] values = HomeScreenMode.values();
                return getPrimaryFragmentForMode(values[position]);
            }

            @Override
            public int getCount() {
                return HomeScreenMode.tabCount;
            }
        });
        // A limit of tabCount - 1, which is 3 for four modes, keeps every tab's fragment alive, so
        // switching tabs does not recreate one.
        pager.setOffscreenPageLimit(HomeScreenMode.tabCount - 1);

        navigationView = (BottomNavigationView) findViewById(R.id.navigationView);
        // A null tint list leaves the icons in the colours already baked in by
        // generateTabIconDrawable instead of applying the bar's own tint.
        navigationView.setItemIconTintList(null);

        // Set before any selection so initializeIcons has a selected mode to tint and currentMode
        // is not null once onCreate returns.
        currentMode = HomeScreenMode.WATCHING;
        initializeIcons();

        // Disable Shift Mode
        BottomNavigationViewHelper.removeShiftMode(navigationView);
        navigationView.setOnNavigationItemSelectedListener(new BottomNavigationView.OnNavigationItemSelectedListener() {
            @Override
            public boolean onNavigationItemSelected(MenuItem item) {
                // The mode is chosen from the item's title, not its position; see fromMenuItem.
                currentMode = fromMenuItem(item);
                initializeIcons();
                switch (currentMode) {
                    case WATCHING:
                        track(AirMixpanelEvent.VIEW_WATCHES.contextualize());
                        break;
                    case INBOX:
                        track(AirMixpanelEvent.VIEW_NOTIFICATIONS.contextualize());
                        break;
                    case SEARCH:
                        track(AirMixpanelEvent.VIEW_SEARCH.contextualize());
                        break;
                    case PROFILE:
                        track(AirMixpanelEvent.VIEW_TRIPS.contextualize());
                        break;
                }
                // Passing false jumps to the page without the slide animation.
                pager.setCurrentItem(currentMode.ordinal(), false);
                return true;
            }
        });

        // Priority example: with no saved state, no mode extra and no pending notification, a user
        // with three watches lands on WATCHING, while one with no watches but an upcoming
        // itinerary lands on PROFILE.
        HomeScreenMode initialMode;
        if (savedInstanceState != null && savedInstanceState.containsKey(CURRENT_MODE)) {
            // Restore to last state after a configuration change
            initialMode = (HomeScreenMode) savedInstanceState.getSerializable(CURRENT_MODE);
        } else if (getIntent().getExtras() != null && getIntent().getExtras().containsKey(CURRENT_MODE)) {
            // Load appropriate state according to launcher configuration, as set by the start intent
            initialMode = (HomeScreenMode) getIntent().getExtras().getSerializable(CURRENT_MODE);
        } else if (MountainViewApplication.getNotificationsManager().shouldOpenRemoteNotification()) {
            // Open notifications so that the user can immediately see the new notification
            initialMode = HomeScreenMode.INBOX;
        } else if (settings.watchCount > 0) {
            initialMode = HomeScreenMode.WATCHING;
        } else if (hasUpcomingItineraries()) {
            initialMode = HomeScreenMode.PROFILE;
        } else {
            initialMode = HomeScreenMode.SEARCH;
        }

        // Goes through the navigation bar so the chosen mode gets the same icon, tracking and
        // pager update as a tap.
        selectTabForMode(initialMode);
    }

    /**
     * Blocks the calling thread until the saved itineraries emit, for at most three seconds, and
     * falls back to false on timeout. An empty Option also gives false, while a present one is
     * cast to Itineraries and its upcoming list is checked for entries.
     */
    private Boolean hasUpcomingItineraries() {
        return SavedItem.Itineraries.getValue().latestOption.map(it -> it.isNotEmpty() && ((Itineraries) it.get()).getUpcoming().size() > 0)
                                                   .timeout(3, TimeUnit.SECONDS, Observable.just(false)).blockingFirst();
    }

    /**
     * The inbox icon uses fixed drawables, blue when its tab is selected and gray otherwise,
     * rather than a tinted bitmap.
     */
    private Drawable getUnreadInboxIconDrawable(boolean isSelftab) {
        if (isSelftab) {
            return ContextCompat.getDrawable(getApplicationContext(), R.drawable.tab_bar_notification_unread_blue);
        } else {
            return ContextCompat.getDrawable(getApplicationContext(), R.drawable.tab_bar_notification_unread_gray);
        }
    }

    /**
     * For every mode but INBOX, the white icon is multiplied with sky blue when selected or light
     * grey otherwise, then copied to a bitmap; for example, an unselected SEARCH gives a grey
     * search icon.
     */
    private Drawable generateTabIconDrawable(final HomeScreenMode mode, final boolean isSelftab) {
        if (mode == HomeScreenMode.INBOX) {
            return getUnreadInboxIconDrawable(isSelftab);
        } else {
            int resourceId;
            switch (mode) {
                case WATCHING:
                    resourceId = R.drawable.tab_bar_watch_icon_white;
                    break;
                case INBOX:
                    resourceId = R.drawable.tab_bar_notification_read_white;
                    break;
                case SEARCH:
                    resourceId = R.drawable.tab_bar_search_icon_white;
                    break;
                default:
                    resourceId = R.drawable.tab_bar_trips_icon_white;
                    break;
            }
            return DrawableUtils.Companion.copyToBitmap(this, DrawableUtils.Companion
                    .getTintedDrawable(this, resourceId, isSelftab ? R.color.sky_blue : R.color.grey_light, android.graphics.PorterDuff.Mode.MULTIPLY));
        }
    }

    @Override
    public boolean onCreateOptionsMenu(final Menu menu) {
        // Returning true lets the options menu show, holding whatever the superclass added.
        super.onCreateOptionsMenu(menu);
        return true;
    }

    /**
     * Assumes the menu lists its items in HomeScreenMode order, since the ordinal is used as the
     * item index.
     */
    public void selectTabForMode(final HomeScreenMode mode) {
        navigationView.setSelectedItemId(navigationView.getMenu().getItem(mode.ordinal()).getItemId());
    }

    /**
     * WATCHING, and any mode not listed, gets the watch container.
     */
    private Fragment getPrimaryFragmentForMode(final HomeScreenMode tab) {
        switch (tab) {
            case INBOX:
                return new InboxSavedItemFragment();
            case SEARCH:
                return new CombinedSearchFragment();
            case PROFILE:
                return new ProfileSavedItemFragment();
            case WATCHING:
            default:
                return new WatchContainerFragment();
        }
    }


    @Override
    protected void onActivityResult(final int requestCode, final int resultCode, final Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public ContextualMixpanelWrapper getActivityWideTrackingArguments(ContextualMixpanelWrapper mixpanelWrapper) {
        // Origin airport arguments are added only while the search tab is current; other tabs get
        // the superclass arguments alone.
        if (currentMode == HomeScreenMode.SEARCH && settings.getOriginAirport() != null) {
            mixpanelWrapper = settings.getOriginAirport().trackingArgs(mixpanelWrapper, "origin");
        }
        return super.getActivityWideTrackingArguments(mixpanelWrapper);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // Checked on each resume so a pending Mixpanel in-app notification can appear whenever the
        // home screen comes back.
        getMixpanel().getMixpanelApi().getPeople().showNotificationIfAvailable(this);
    }

    @Override

    protected void onSaveInstanceState(Bundle outState) {
        // Read back by the first branch of onCreate's mode selection, so a configuration change
        // keeps the current tab.
        outState.putSerializable(CURRENT_MODE, currentMode);
        super.onSaveInstanceState(outState);
    }


    /**
     * Declaration order is the contract for pager positions and menu indexes; reordering the
     * constants moves the tabs.
     */
    public enum HomeScreenMode {
        WATCHING, INBOX, SEARCH, PROFILE;
        /**
         * Computed once when the enum loads: 4 for the four constants.
         */
        public static int tabCount = values().length;

        @Override
        public String toString() {
            // Locale.US keeps the lowercase form, for example "inbox", the same whatever the
            // device locale.
            return super.toString().toLowerCase(Locale.US);
        }
    }

    @Override
    public void onBackPressed() {

        int positionToBeSelectedForBackPress = -1;
        // Ordinal of the current tab, for example 3 for PROFILE.
        int currentPosition = currentMode.ordinal();

        // From PROFILE (3), back selects SEARCH (2); from WATCHING (0), the activity's default
        // back handling runs instead.
        if (currentPosition > 0 && isValidPosition(currentPosition)) {
            positionToBeSelectedForBackPress = currentPosition - 1;
        }

        if (positionToBeSelectedForBackPress != -1) {
            navigationView.setSelectedItemId(navigationView.getMenu().getItem(positionToBeSelectedForBackPress)
                                                           .getItemId());
        } else {
            super.onBackPressed();
        }
    }

    @Override
    public LoadIndicator getLoadIndicator() {
        return loadIndicator;
    }

    /**
     * Compares the item title with string resources, so the titles must match them exactly; any
     * title other than notifications, search or trips falls back to WATCHING.
     */
    private HomeScreenMode fromMenuItem(MenuItem menuItem) {
        String menuItemTitle = menuItem.getTitle().toString();
        if (menuItemTitle.equals(LaunchPage.this.getString(R.string.notifications))) {
            return HomeScreenMode.INBOX;
        } else if (menuItemTitle.equals(LaunchPage.this.getString(R.string.search))) {
            return HomeScreenMode.SEARCH;
        } else if (menuItemTitle.equals(LaunchPage.this.getString(R.string.trips))) {
            return HomeScreenMode.PROFILE;
        } else {
            return HomeScreenMode.WATCHING;
        }
    }

    private boolean isValidPosition(int position) {
        return position >= 0 && position < HomeScreenMode.tabCount;
    }

    /**
     * Rebuilds all four icons on every selection and tints only the current mode's icon as
     * selected.
     */
    private void initializeIcons() {
        for (HomeScreenMode mode : HomeScreenMode.values()) {
            navigationView.getMenu().getItem(mode.ordinal())
                          .setIcon(generateTabIconDrawable(mode, mode == currentMode));
        }
    }
}
