/*
 * Hosts one child fragment in a generic root layout and swaps it according to the result of an
 * Observable that the subclass supplies. When the view is created, it reuses the child already
 * tagged CURRENT, or installs the fresh placeholder, and then calls load() unless loading is
 * delayed. load() caches the subclass's observable and may point the activity's load indicator at
 * it. It then subscribes on the main thread: each emitted item swaps in a success fragment and
 * each error swaps in an error fragment, followed by the matching hook. The subscription is
 * cancelled by the next load() or by onDetach, which also marks the fragment as in the background.
 */
package com.eldevan.mountainview.fragments.loader;

import android.app.Activity;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentTransaction;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.fragments.HopperFragment;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;

import rx.Observable;
import rx.Observer;
import rx.Subscription;
import rx.android.schedulers.AndroidSchedulers;

public abstract class LoaderFragment<T> extends HopperFragment {
    /**
     * Tag under which the shown child is committed, so onCreateView can find an existing child in
     * the child fragment manager before building a fresh one.
     */
    public static final String CURRENT_FRAGMENT_TAG = "CURRENT";

    /**
     * Kept so that load() and onDetach can cancel delivery from an earlier load.
     */
    private Subscription contentSubscription;
    /**
     * Null until the first load(); kept so setUserVisibleHint can later point the indicator at the
     * same cached stream.
     */
    private Observable<T> observableContent;

    /**
     * Child currently in genericFragmentContent, or null; setCurrentFragment reads it to choose
     * between remove/replace and add.
     */
    Fragment currentFragment;

    private boolean delayLoad = false;
    /**
     * Set true by onDetach and false by onAttach, and setInBackground can override it.
     */
    boolean inBackground = false;

    public LoaderFragment() {
        // Installs an empty arguments bundle so getContent(getArguments()) receives a bundle even
        // when the creator never sets arguments.
        setArguments(new Bundle());
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View rootView = inflater.inflate(R.layout.fragment_generic_root, null);

        // A child already held by the child manager is reused; a fresh one is made only when none
        // is found.
        currentFragment = getChildFragmentManager().findFragmentByTag(CURRENT_FRAGMENT_TAG);
        if(currentFragment == null) {
            Fragment freshFragment = makeFreshFragment();
            // makeFreshFragment returns null by default, so the container stays empty until load
            // delivers.
            if(freshFragment != null) setCurrentFragment(freshFragment);
        }

        if(!delayLoad) {
            load();
        }

        return rootView;
    }

    /**
     * With the default null fresh fragment, setCurrentFragment only removes the current child,
     * leaving the container empty until the reload delivers.
     */
    public void refreshInitialState() {
        setCurrentFragment(makeFreshFragment());
        if(!delayLoad) load();
    }

    // for fragments that do not start fetching their data for some reason on load. subclasses are responsible for calling load() to bring themselves to life
    protected void setDelayLoad(boolean delayLoad) {
        this.delayLoad = delayLoad;
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // Becoming visible while content exists re-shows the indicator on the cached stream;
        // becoming invisible does nothing here.
        indicateLoading(isVisibleToUser, observableContent);
    }

    private void indicateLoading(boolean visible, Observable<T> observableContent) {
        // Both handlers are empty, so items and errors from the indicator stream are ignored here;
        // the content subscription handles the outcome.
        if(visible && observableContent != null && getActivity() instanceof LoadIndicator.LoadIndicating) {
            ((LoadIndicator.LoadIndicating) getActivity()).getLoadIndicator().doIndicateLoading(observableContent).subscribe(__ -> {}, __ -> {});
        }
    }

    public void load() {
        // Cancels the previous subscription so a slow earlier result cannot replace the child
        // after the new load starts.
        if(contentSubscription != null) {
            contentSubscription.unsubscribe();
        }
        // cache() lets the indicator subscription and the content subscription share one upstream
        // run instead of starting getContent's work twice.
        observableContent = getContent(getArguments()).cache();

        indicateLoading(getUserVisibleHint(), observableContent);

        withActivity(activity -> {
            // Delivery stops once activity.destroyed emits. Results are observed on the main
            // thread because they run fragment transactions.
            contentSubscription = observableContent
                    .takeUntil(activity.destroyed)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(new Observer<T>() {
                        @Override
                        public void onCompleted() {
                        }

                        @Override
                        public void onError(Throwable e) {
                            // The child is swapped before the hook runs, so onError sees the error
                            // view already committed.
                            setCurrentFragment(makeErrorFragment(e));
                            LoaderFragment.this.onError(e);
                        }

                        @Override
                        public void onNext(T t) {
                            // Each item replaces the child, so a stream emitting several items
                            // ends up showing the last one, and onSuccess runs once per item.
                            setCurrentFragment(makeSuccessFragment(t));
                            LoaderFragment.this.onSuccess(t);
                        }
                    });
        });
    }

    // swap in content
    private void setCurrentFragment(Fragment fragment) {
        FragmentTransaction transaction = getChildFragmentManager().beginTransaction();
        // With an existing child, a null argument only removes it, while a non-null one is placed
        // by replace under the same tag.
        if(currentFragment != null) {
            transaction.remove(currentFragment);
            if (fragment != null) {
                transaction.replace(R.id.genericFragmentContent, fragment, CURRENT_FRAGMENT_TAG);
            }
        } else if(fragment != null) {
            // First child: nothing to remove, so it is added.
            transaction.add(R.id.genericFragmentContent, fragment, CURRENT_FRAGMENT_TAG);
        }
        // not sure exactly why this could happen.
        if(!getChildFragmentManager().isDestroyed()) {
            // Allowing state loss lets results that arrive after the state has been saved still
            // swap the child.
            transaction.commitAllowingStateLoss();
        }

        // Updated even when the commit above is skipped.
        currentFragment = fragment;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        // this will make it so that if you're loading something, and navigate away, the loading will stop.
        // This is still called if the fragment is going away because of its parent, so if for example it can't load data
        // it wont show error state indicators.
        if(contentSubscription != null) {
            contentSubscription.unsubscribe();
        }

        // Paired with onAttach, which clears the flag when the fragment is attached again.
        this.inBackground = true;
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        inBackground = false;
    }

    /**
     * Receives this fragment's arguments bundle and is called once per load().
     */
    protected abstract Observable<T> getContent(Bundle args);

    protected abstract Fragment makeErrorFragment(Throwable throwable);

    /**
     * Returning null means no placeholder is shown before the first result.
     */
    protected Fragment makeFreshFragment() {
        return null;
    }

    protected abstract Fragment makeSuccessFragment(T t);

    /**
     * Hooks run on the main thread, after the child for the result has been committed.
     */
    protected void onSuccess(T t) {
    }

    protected void onError(Throwable error) {
    }

    public boolean isInBackground() {
        return inBackground;
    }

    public void setInBackground(boolean inBackground) {
        this.inBackground = inBackground;
    }
}
