/*
 * Watches the saved alerts store and this fragment's user-visible hint, and reacts in three ways.
 * Each time the fragment becomes visible, it asks the store to display its alerts. While it is
 * visible and the store's latest signal is a load error, it records a modal-alert tracking event
 * and shows a snackbar offering cached data. After the first alerts emission, any change between
 * having and not having alerts restarts the app at SinglePageLaunchActivity in a cleared task.
 * Every subscription is bounded by destroyedSubject, which fires when the view or the fragment is
 * destroyed.
 */
package com.eldevan.mountainview.fragments.homescreen.watchlist;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.helpers.SnackbarHelper;
import com.eldevan.mountainview.launch.SinglePageLaunchActivity;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.navigation.ActivityStarter;
import com.eldevan.navigation.ScopedInjectionInterop;
import com.eldevan.tracking.components.AppAlertTrackable;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.subjects.BehaviorSubject;
import io.reactivex.subjects.PublishSubject;

import kotlin.Lazy;

public class WatchListLoadingFragment extends Fragment {
    /**
     * Keeps the latest hint so late subscribers and onResume can reuse it.
     */
    private final BehaviorSubject<Boolean> isVisibleSubject = BehaviorSubject.create();
    /**
     * Resolved only on first use, which happens when a relaunch is triggered.
     */
    private final Lazy<ActivityStarter> activityStarter = ScopedInjectionInterop.injectScoped(this, ActivityStarter.class);
    /**
     * Set after the first alerts emission is handled; it stays set for the fragment's lifetime and
     * is not reset when the view is rebuilt.
     */
    private boolean alertsDateUpdated = false;
    private final PublishSubject<Boolean> destroyedSubject = PublishSubject.create();
    private final Observable<Boolean> destroyed = this.destroyedSubject;

    private void updateLoadedView() {
        // False during the first emission, so the initial alerts value never triggers a relaunch.
        if (this.alertsDateUpdated) {
            Intent intent = new Intent(requireContext(), SinglePageLaunchActivity.class);
            // Starts a new task, clearing the current one
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            this.activityStarter.getValue().startActivity(intent, null);
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_generic_root, container, false);
        // The distinct key is true only for present data with a non-empty alerts list. For
        // example, empty, then two alerts, then two other alerts gives false, true, true, and only
        // the first two pass.
        SavedItem.Alerts.getValue().latestOption.observeOn(AndroidSchedulers.mainThread()).takeUntil(this.destroyed)
                .distinctUntilChanged(latestAlertOption -> latestAlertOption.map(data -> !data.alerts.isEmpty())
                .getOrElse(Boolean.valueOf(false))).subscribe(latestAlertOption -> {
            // Must run before the flag is set, so the relaunch check sees whether an earlier
            // emission was already handled.
            updateLoadedView();
            this.alertsDateUpdated = true;
        });
        // Calls willDisplay on every true hint, including the re-emission from onResume.
        this.isVisibleSubject.filter(isVisible -> isVisible).takeUntil(this.destroyed).subscribe(isVisible -> SavedItem.Alerts.getValue().willDisplay());
        // Maps each successful emission to false and each error to true, so the merged stream
        // reflects whichever happened last.
        Observable<Boolean> receivedLoadError = SavedItem.Alerts.getValue().latestOption.map(latestAlertOption -> false)
                .mergeWith(SavedItem.Alerts.getValue().latestError.map(error -> true));
        // combineLatest needs both a hint and a load result before it emits; the snackbar shows
        // only when the latest pair is visible and in error.
        Observable.combineLatest(this.isVisibleSubject, receivedLoadError, (isVisible, loadError) -> isVisible && loadError)
                .filter(show -> show).takeUntil(this.destroyed).observeOn(AndroidSchedulers.mainThread()).subscribe(ignored -> {
            MixpanelUtils.basicTrack(AirMixpanelEvent.MODAL_ALERT.contextualize()
                    .appendTrackingArgs(new AppAlertTrackable("WatchLoadError")), (MixpanelProvider) getActivity());
            SnackbarHelper.show(rootView, R.string.refresh_failed_show_cache_data, 0, this);
        });
        return rootView;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Re-emits the current hint so existing subscribers react again, calling willDisplay and
        // re-checking the error state on resume; nothing is sent if no hint has arrived yet.
        if (this.isVisibleSubject.hasValue()) {
            BehaviorSubject<Boolean> behaviorSubject = this.isVisibleSubject;
            behaviorSubject.onNext(behaviorSubject.getValue());
        }
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        this.isVisibleSubject.onNext(isVisibleToUser);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Ends the streams guarded by takeUntil; onCreateView subscribes them again.
        this.destroyedSubject.onNext(true);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Also ends streams if the fragment is destroyed; because the subject does not replay,
        // subscriptions made later are unaffected.
        this.destroyedSubject.onNext(true);
    }
}
