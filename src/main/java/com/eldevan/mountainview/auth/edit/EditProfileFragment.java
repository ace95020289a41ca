/*
 * Shows the signed-in user's profile as editable fields, checks them as the user types, and saves
 * or deletes the account through EllisIslandService. onViewCreated attaches text watchers, maps
 * their text streams to validity flags and error messages, and fills the fields from the
 * delegate's user. It also combines the flags into the save button's visibility. setupSaveButton
 * builds a modified User from the latest field text and sends it on each save click. The delete
 * button goes through a confirmation dialog to deleteUser. The four watchers are the shared state
 * that validation, visibility and the built user all read.
 */
package com.eldevan.mountainview.auth.edit;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.util.Log;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.apis.EllisIslandService;
import com.eldevan.mountainview.auth.FlowFragment;
import com.eldevan.mountainview.auth.api.User;
import com.eldevan.mountainview.auth.flow.DeleteOrLogoutSubscriber;
import com.eldevan.mountainview.dialog.BunnyModalDialog;
import com.eldevan.mountainview.third_party.ErrorIndicating;
import com.eldevan.mountainview.utils.HopperUtils;
import com.eldevan.mountainview.utils.ObservableTextWatcher;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.TextValidation;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.Observables;

import java.util.UUID;

import org.parceler.Parcel;

import retrofit.RetrofitError;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class EditProfileFragment extends FlowFragment<EditProfileDelegate> implements View.OnClickListener {

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_edit_profile;
    }

    private final ObservableTextWatcher firstNameWatcher = new ObservableTextWatcher();
    private final ObservableTextWatcher lastNameWatcher = new ObservableTextWatcher();
    private final ObservableTextWatcher emailTextWatcher = new ObservableTextWatcher();
    private final ObservableTextWatcher passwordTextWatcher = new ObservableTextWatcher();

    public EditProfileFragment() { }

    public static EditProfileFragment newInstance() {
        return new EditProfileFragment();
    }

    /**
     * Only a RetrofitError that carries a response is handled. Its body is parsed as a JsonObject,
     * and a string "errors" entry is shown in a Snackbar. A conversion failure, or an "errors"
     * value that Gson cannot read as a string, throws a RuntimeException, which is logged and
     * dropped.
     */
    @Override
    public void handleError(Exception er) {
        if (er instanceof RetrofitError) {
            RetrofitError e = (RetrofitError) er;
            if (e != null) {
                try {
                    if (e.getResponse() != null) {
                        JsonObject errorJson = (JsonObject) e.getBodyAs(JsonObject.class);
                        if(errorJson.has("errors")) {
                            Snackbar.make(view, errorJson.get("errors").getAsString(), Snackbar.LENGTH_SHORT).show();
                        }
                    }
                }
                catch (RuntimeException converterError) {
                    Log.d("EditProfileFragment", "RuntimeException caught in handleError\n" + converterError.toString());
                }
            }
        }
    }

    private TextView phoneNumField;

    /**
     * Annotated for Parceler so that the generated wrapper can pack it. deleteUser parses user_id
     * with UUID.fromString, so it must hold a UUID string.
     */
    @Parcel
    public static class DeleteProfileResponse {
        public String user_id;
    }

    @Override
    public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        ((EditText)view.findViewById(R.id.first_name)).addTextChangedListener(firstNameWatcher);
        // Each emitted text is mapped to a validity flag, and indicateError shows or hides the
        // given message on the field's wrapper as that flag changes.
        Observable<Boolean> firstNameValid = firstNameWatcher.textObservable.map(name -> TextValidation.isLongEnough(name, 2));
        Behaviors.indicateError((ErrorIndicating) view.findViewById(R.id.firstNameFieldWrapper), getString(R.string.first_name_missing), firstNameValid);

        ((EditText)view.findViewById(R.id.last_name)).addTextChangedListener(lastNameWatcher);
        Observable<Boolean> lastNameValid = lastNameWatcher.textObservable.map(name -> TextValidation.isLongEnough(name, 2));
        Behaviors.indicateError((ErrorIndicating) view.findViewById(R.id.lastNameFieldWrapper), getString(R.string.last_name_missing), lastNameValid);

        ((EditText)view.findViewById(R.id.email)).addTextChangedListener(emailTextWatcher);
        Observable<Boolean> emailValid = emailTextWatcher.textObservable.map(email -> TextValidation.isValidEmail(email));
        Behaviors.indicateError((ErrorIndicating) view.findViewById(R.id.emailFieldWrapper), getString(R.string.email_invalid), emailValid);

        ((EditText)view.findViewById(R.id.change_password)).addTextChangedListener(passwordTextWatcher);
        // An empty password counts as valid, because saving with an empty field keeps the stored
        // password; any entered text must pass the length check with 8.
        Observable<Boolean> passwordValid = passwordTextWatcher.textObservable.map(pass -> !TextValidation.hasValue(pass) || TextValidation.isLongEnough(pass, 8));
        Behaviors.indicateError((ErrorIndicating) view.findViewById(R.id.passwordFieldWrapper), getString(R.string.password_not_long_enough), passwordValid);

        phoneNumField = (TextView)view.findViewById(R.id.change_phoneNum);

        // Setting the text here also fires the watchers, so the validation and change streams
        // start from the stored values.
        delegate.getUser().subscribe(user -> {
            Log.i("EditProfileFragment", "Setting fields!");
            ((TextView)view.findViewById(R.id.first_name)).setText(user.givenName);
            ((TextView)view.findViewById(R.id.last_name)).setText(user.surname);
            ((TextView)view.findViewById(R.id.email)).setText(user.email);
            phoneNumField.setText(HopperUtils.formatPhoneNumber(user.phoneNumber, user.countryCode));
        });

        // The phone number is not edited in place; editing is handed to the delegate, either on
        // gaining focus or on a click while the field already has focus.
        phoneNumField.setOnClickListener(v -> {
            if(phoneNumField.hasFocus()) {
                delegate.startEditPhoneNum();
            }
        });

        phoneNumField.setOnFocusChangeListener((v, hasFocus) -> {
            if(hasFocus) {
                delegate.startEditPhoneNum();
            }
        });

        view.findViewById(R.id.deleteButton).setOnClickListener(this);

        // Each field is compared with the stored user, and the result is true when any of first
        // name, last name or email differs. Example: only the email is edited, giving false,
        // false, true, so the result is true.
        Observable<Boolean> nameOrEmailChanged = Observable.combineLatest(
                Observable.combineLatest(delegate.getUser(), firstNameWatcher.textObservable,
                        (user, name) -> user.givenName.equals(name)).map(b -> !b),
                Observable.combineLatest(delegate.getUser(), lastNameWatcher.textObservable,
                        (user, surname) -> user.surname.equals(surname)).map(b -> !b),
                Observable.combineLatest(delegate.getUser(), emailTextWatcher.textObservable,
                        (user, email) -> user.email.equals(email)).map(b -> !b),
                (a, b, c) -> a | b | c
        );

        Observable<Boolean> nameAndEmailValid = Observables.and(firstNameValid, lastNameValid, emailValid);
        Observable<Boolean> passwordChanged = passwordTextWatcher.textObservable.map(password -> TextValidation.hasValue(password));

        // The button needs a valid password and one of two cases. Either nothing changed and a new
        // password was typed, or something changed and all of name and email are valid. Example:
        // the first name is edited and fails validation, so both cases are false. combineLatest
        // emits only after every source has emitted once.
        Observable<Boolean> shouldShowButton = Observables.and(passwordValid,
                Observable.combineLatest(
                        Observables.and(nameOrEmailChanged.map(b -> !b), passwordChanged),
                        Observables.and(nameOrEmailChanged, nameAndEmailValid),
                        (a, b) -> a | b));

        Behaviors.makeGone(view.findViewById(R.id.save_button), shouldShowButton);
        setupSaveButton();
    }

    private void setupSaveButton() {
        // Rebuilt on every field change or user emission. Only the names, email and password come
        // from the form; every other User field is copied from the stored user.
        Observable<User> userObservable = Observable.combineLatest(
                firstNameWatcher.textObservable,
                lastNameWatcher.textObservable,
                emailTextWatcher.textObservable,
                passwordTextWatcher.textObservable,
                delegate.getUser(),
                (firstName, lastName, email, password, user) -> {
                    String realPass = null;

                    // An empty password field keeps the current password
                    if (TextValidation.hasValue(password))
                        realPass = password;
                    else
                        realPass = user.password;

                    return new User(firstName, lastName, user.agencyContactInfo, user.countryCode, user.phoneNumber,
                    user.createdAt, user.id, email, realPass);
                }
        );

        // withLatestFrom ignores clicks until userObservable has emitted, and it passes only the
        // built user on. A new access token is fetched for each save before modifyUser is called
        // with that user's id.
        Behaviors.onClick(view.findViewById(R.id.save_button))
                .withLatestFrom(userObservable, (v, user) -> Pair.right(v, user))
                .flatMap(modifiedUser -> {
                    MixpanelUtils.basicTrack(MixpanelEvent.SAVE_PROFILE, (MixpanelProvider) getActivity());

                    return delegate.getProvider().getStore().getAccessToken().flatMap(
                            token -> EllisIslandService.getService().modifyUser(modifiedUser.id, token, modifiedUser)
                    );
                })
                .doOnNext(savedUser -> SavedItem.User.getValue().reload())
                // An Rx error ends the save chain, so it is subscribed again to let the button work.
                .doOnError(error -> setupSaveButton())
                .subscribe(new EditProfileSubscriber(EditProfileFragment.this));
    }

    @Override
    public void onClick(View v) {
        // The click listener is only set on the delete button, so that is the only case handled.
        switch (v.getId()) {
            case (R.id.deleteButton):
                confirmDelete();
                break;
        }
    }

    private void confirmDelete() {
        // first() takes one user snapshot, and the dialog work moves to the main thread. The user
        // is paired with the activity, so o.left is the user to delete and o.right is the dialog's
        // context.
        delegate.getUser().first().observeOn(AndroidSchedulers.mainThread()).flatMap(u -> activity().map(a -> Pair.of(u, a)))
            .subscribe(o -> {
                    BunnyModalDialog.Builder builder = new BunnyModalDialog.Builder(o.right);
                    builder.setMessageId(R.string.delete_account_confirmation);
                    builder.setButtonOptions(BunnyModalDialog.Companion.getBUTTONS_CANCEL_OK());
                    builder.setButtonText(BunnyModalDialog.Companion.getBUTTON_1(), R.string.delete);
                    builder.setButtonColorRes(R.color.alert_red);
                    builder.setButtonText(BunnyModalDialog.Companion.getBUTTON_3(), R.string.cancel);
                    builder.getOnClickObservableDialog().getClicks().subscribe(click -> {
                                // The delete event is tracked on every dialog click, cancel
                                // included, before the button id is checked.
                                MixpanelUtils.basicTrack(MixpanelEvent.DELETE_PROFILE, o.right);
                                switch (click.getButtonId()) {
                                    // Only button index 1 (the left, delete button) deletes.
                                    case 1:
                                        deleteUser(o.left);
                                }
                            });
                    builder.build().show();
            });
    }

    /**
     * Fetches an access token, then calls deleteUser with the user's id, true and the token. The
     * response is cast to DeleteProfileResponse. Its user_id becomes the settings' user id, and
     * then every saved user item is reloaded. A user_id that is not a UUID string makes
     * UUID.fromString throw, and DeleteOrLogoutSubscriber receives that as the stream's error.
     */
    private void deleteUser(User user) {
        delegate.getProvider().getStore().getAccessToken().flatMap(
            token -> EllisIslandService.getService().deleteUser(user.id, true, token))
            .doOnNext(o -> {
                DeleteProfileResponse resp = (DeleteProfileResponse) o;
            MountainViewApplication.getHopperSettings().setUserId(UUID.fromString(resp.user_id));
            for (SavedItem item : SavedItem.savedUserItems.getValue()) {
                item.reload();
            }
        }).subscribe(new DeleteOrLogoutSubscriber(EditProfileFragment.this));
    }

}
