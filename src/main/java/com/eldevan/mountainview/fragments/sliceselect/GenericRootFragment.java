/*
 * Host fragment whose content is a child fragment supplied by an Observable. Each emitted Fragment
 * replaces whatever sits in the content container. withContent sets the stream. onCreateView
 * subscribes only on a fresh create, and onDestroy signals destroyed so takeUntil ends the
 * subscription.
 */
package com.eldevan.mountainview.fragments.sliceselect;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.eldevan.mountainview.R;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.PublishSubject;

public final class GenericRootFragment extends Fragment {

    private final PublishSubject<Boolean> destroyed = PublishSubject.create();
    private Observable<Fragment> contentFragmentObservable;

    /**
     * The stream is kept in a plain field, not in arguments, so it is lost when the system
     * re-creates the fragment.
     */
    public static GenericRootFragment withContent(final Observable<Fragment> contentFragmentObservable) {
        final GenericRootFragment fragment = new GenericRootFragment();
        fragment.contentFragmentObservable = contentFragmentObservable;
        return fragment;
    }

    @Nullable
    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        final View rootView = inflater.inflate(R.layout.fragment_generic_root, null);
        rootView.findViewById(R.id.genericFragmentContent).
                setForeground(getResources().getDrawable(R.drawable.cta_button_shadow));
        // On re-creation savedInstanceState is non-null, so the lost stream is never used; the
        // child fragment manager restores the previous content instead.
        if (savedInstanceState == null) {
            contentFragmentObservable
                    .observeOn(AndroidSchedulers.mainThread())
                    .takeUntil(destroyed)
                    .subscribe(fragment ->
                            getChildFragmentManager().beginTransaction()
                                    .replace(R.id.genericFragmentContent, fragment)
                                    .commitAllowingStateLoss());
        }
        return rootView;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Emitting here completes the takeUntil chain, so no replacement is attempted after
        // destruction.
        destroyed.onNext(true);
    }
}
