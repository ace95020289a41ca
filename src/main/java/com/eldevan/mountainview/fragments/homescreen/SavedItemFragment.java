/*
 * Base fragment that swaps a child fragment in from the state of one saved item: a success child
 * when the latest value exists and passes isPresent, an empty child otherwise. It tells the saved
 * item each time the fragment becomes visible, and shows a tracked snackbar when Observables.and
 * of visibility and the newest load event being an error yields true. Visibility arrives through
 * setUserVisibleHint and is replayed on resume. The subscriptions end when onDestroy fires the
 * destroyed subject, and subclasses supply the two child fragments.
 */
package com.eldevan.mountainview.fragments.homescreen;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.extensions.RxJava2InteropKt;
import com.eldevan.mountainview.helpers.SnackbarHelper;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.views.Observables;
import com.eldevan.tracking.components.AppAlertTrackable;

import rx.Observable;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;
import rx.functions.Func1;
import rx.subjects.BehaviorSubject;
import rx.subjects.PublishSubject;

/**
 * This fragment is used to encapsulate the logic of constructing a child fragment based on the input from a {@link SavedItem}.
 *
 * @param <T> The type of the saved item.
 */
public abstract class SavedItemFragment<T> extends Fragment {

    public static final String CURRENT_FRAGMENT_TAG = "CURRENT";
    /**
     * Emits once in onDestroy; each chain below uses takeUntil on it.
     */
    private final PublishSubject<Boolean> destroyedSubject = PublishSubject.create();
    protected final Observable<Boolean> destroyed = destroyedSubject;

    private final SavedItem<T> savedItem;
    private final int loadingErrorResource;
    private final Func1<T, Boolean> isPresent;
    /**
     * A BehaviorSubject keeps the last visibility for onResume to replay; it has no value until
     * setUserVisibleHint is first called.
     */
    BehaviorSubject<Boolean> isVisibleSubject = BehaviorSubject.create();
    private Subscription visibleSubscription;

    /**
     * To show the user there has been a problem fetching their data, we show them a snackbar if the item fails to
     * load.
     */

    public SavedItemFragment(SavedItem savedItem,
                             @StringRes @SuppressWarnings("SameParameterValue") int loadingErrorResource,
                             @SuppressWarnings("SameParameterValue") Func1<T, Boolean> isPresent) {
        this.savedItem = savedItem;
        this.loadingErrorResource = loadingErrorResource;
        this.isPresent = isPresent;
    }

    /**
     * With this constructor any non-empty value counts as present.
     */
    public SavedItemFragment(SavedItem savedItem, @StringRes int loadingErrorResource) {
        this(savedItem,  loadingErrorResource, itineraries -> true);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View root = inflater.inflate(R.layout.fragment_generic_root, null);

        RxJava2InteropKt.toV1Observable(savedItem.latestOption)
                        .observeOn(AndroidSchedulers.mainThread())
                        .takeUntil(destroyed)
                        .distinctUntilChanged(i -> i.isNotEmpty() && isPresent.call(i
                                .get ()))
                        .subscribe(i -> {
                            if (i.isNotEmpty() && isPresent.call(i.get())) {
                                setCurrentFragment(makeSuccessFragment(i.get()));
                            } else {
                                setCurrentFragment(getEmptyFragment());
                            }
                        });

        // Notify the saved item whenever the fragment becomes visible.
        if (visibleSubscription != null) {
            visibleSubscription.unsubscribe();
        }
        visibleSubscription = isVisibleSubject
                .filter(b -> b)
                .takeUntil(destroyed)
                .subscribe(aBoolean -> savedItem.willDisplay());


        // Each latest value maps to false and each error to true, so the flag follows whether the
        // newest load event was an error.
        Observable<Boolean> loadingSuccess = RxJava2InteropKt.toV1Observable(
                savedItem.latestOption
                         .map(x -> false)
                         .mergeWith(savedItem.latestError.map(x -> true))
        );
        // distinctUntilChanged with the filter shows the snackbar once each time the combined flag
        // turns true, not on every repeat of true.
        Observables.and(isVisibleSubject, loadingSuccess)
                   .distinctUntilChanged()
                   .filter(b -> b)
                   .takeUntil(destroyed)
                   .observeOn(AndroidSchedulers.mainThread())
                   .subscribe(aBoolean -> {
                        AirMixpanelEvent event = AirMixpanelEvent.MODAL_ALERT;
                        MixpanelUtils.basicTrack(event.contextualize()
                                                      .appendTrackingArgs(new AppAlertTrackable(getContextualTitle())),
                                                 (MixpanelProvider) getActivity());
                       SnackbarHelper.show(root, loadingErrorResource, 0, this);
                   });

        return root;
    }

    /**
     * Maps the error string resource to the alert title sent with the tracking event; any other
     * resource gives "UnknowLoadError".
     */
    private String getContextualTitle() {
        if (loadingErrorResource == R.string.trips_loading_error) {
            return "TripsLoadError";
        } else if (loadingErrorResource == R.string.profile_loading_error) {
            return "ProfileLoadError";
        } else if (loadingErrorResource == R.string.inbox_loading_error) {
            return "InboxLoadError";
        } else {
            return "UnknowLoadError";
        }
    }


    /**
     * commitAllowingStateLoss lets the swap run even after state has been saved, where commit
     * would throw; a null child is ignored.
     */
    protected void setCurrentFragment(Fragment newFragment) {
        if (newFragment != null) {
            getChildFragmentManager()
                    .beginTransaction()
                    .replace(R.id.genericFragmentContent, newFragment, CURRENT_FRAGMENT_TAG)
                    .commitAllowingStateLoss();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replays the last visibility, so a fragment still visible on resume triggers willDisplay
        // again.
        if (!isVisibleSubject.hasValue()) {
            return;
        }
        isVisibleSubject.onNext(isVisibleSubject.getValue());
    }

    @SuppressWarnings("Overriding deprecated method")
    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);

        isVisibleSubject.onNext(isVisibleToUser);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();

        destroyedSubject.onNext(true);
    }

    protected abstract Fragment getEmptyFragment();

    protected abstract Fragment makeSuccessFragment(T item);
}
