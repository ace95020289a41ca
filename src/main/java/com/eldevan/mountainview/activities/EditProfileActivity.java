/*
 * Shows a profile editing screen for the user passed in the launching intent and exposes the
 * current user as an observable. That user is replaced by later changes from the saved user store
 * and by saved state on recreation. A logout ends the screen with RESULT_OK.
 */
package com.eldevan.mountainview.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eldevan.common.user.api.User;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.auth.store.UserStore;
import com.eldevan.mountainview.core.TransitionStyle;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;

import org.parceler.Parcels;

import rx.Observable;
import rx.subjects.BehaviorSubject;

public class EditProfileActivity extends HopperAppCompatActivity {

    public static Intent intent(Context context, User currentUser) {
        // onCreate reads getExtras() with no null check, so the activity must be started with this
        // intent.
        return new Intent(context, EditProfileActivity.class).putExtra(User, Parcels.wrap(currentUser));
    }

    private static final String User = "User";

    /**
     * Holds the latest user for getCurrentUser subscribers and for onSaveInstanceState.
     */
    private final BehaviorSubject<User> userSubject = BehaviorSubject.create();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Bundle intentExtras = getIntent().getExtras();
        userSubject.onNext(Parcels.unwrap(intentExtras.getParcelable(User)));
        // skip(1) drops the first value from the store, so only later changes replace the user
        // from the intent.
        compositeDisposable.add(
                SavedItem.User.getValue().latest
                        .skip(1)
                        .subscribe(newUser -> userSubject.onNext(newUser)));

        // Pushed after the intent value, so on recreation the saved user wins.
        if (savedInstanceState != null) {
            userSubject.onNext(Parcels.unwrap(savedInstanceState.getParcelable(User)));
        }
        setContentView(R.layout.activity_edit_profile);
        // takeUntil(destroyed) ends this subscription with the activity.
        UserStore.logoutSubject
                .takeUntil(destroyed)
                .subscribe(aVoid -> {
                    setResult(RESULT_OK);
                    finish();
                });
    }

    @Override
    public void onFirstStart() {
        super.onFirstStart();
        track(AirMixpanelEvent.EDIT_PROFILE.contextualize());
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putParcelable(User, Parcels.wrap(userSubject.getValue()));

    }

    public Observable<User> getCurrentUser() {
        return userSubject;
    }

    @Override
    protected TransitionStyle getTransitionStyle() {
        return TransitionStyle.Push;
    }
}
