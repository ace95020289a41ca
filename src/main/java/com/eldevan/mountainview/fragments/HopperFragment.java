/*
 * Base fragment that gives subclasses their hosting activity, either as an observable or through a
 * callback, plus a logger and a disposable container that is disposed in onDestroy. Both routes to
 * the activity do nothing when the fragment is detached.
 */
package com.eldevan.mountainview.fragments;

import androidx.fragment.app.Fragment;

import com.eldevan.logger.Logger;
import com.eldevan.logger.LoggerFactoryKt;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;

import io.reactivex.disposables.CompositeDisposable;

import rx.Observable;
import rx.functions.Action1;

public class HopperFragment extends Fragment {

    public final CompositeDisposable compositeDisposable = new CompositeDisposable();
    /**
     * getClass() gives the runtime subclass, so each subclass logs under its own simple name.
     */
    public final Logger logger = LoggerFactoryKt.getLogger(getClass().getSimpleName());

    public final Observable<HopperAppCompatActivity> activity() {
        // Detached, getActivity() is null, the Option is empty and an empty observable is
        // returned; attached, the host must be a HopperAppCompatActivity or the cast fails.
        return (Observable) Option.of((HopperAppCompatActivity) getActivity()).map(new FragmentActivityFunc(0)).getOrElse(Observable.empty());
    }

    /**
     * Emits the activity, as activity() does, whatever value triggered the call.
     */
    public final Observable<HopperAppCompatActivity> toActivity(Object trigger) {
        return activity();
    }

    /**
     * Emits the value paired with the activity, as activity() does.
     */
    public final <T> Observable<Pair<T, HopperAppCompatActivity>> activityPair(T value) {
        return activity().map(activity -> Pair.of(value, activity));
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // A disposed CompositeDisposable also disposes anything added to it afterwards, so late
        // subscriptions end at once.
        compositeDisposable.dispose();
    }

    public final void withActivity(Action1<HopperAppCompatActivity> f) {
        // f runs only while attached and is skipped otherwise.
        Option.of((HopperAppCompatActivity) getActivity()).foreach(f);
    }
}
