/*
 * Lets a signed-in user change their first name, last name, email and profile picture, open a
 * separate phone-number editor, and delete the account. Each text field and the picture picker
 * feed a stream that is compared with the latest saved user. Each comparison yields Option.none()
 * when the value matches and Option.of(value) when it differs. The save button's visibility
 * follows a flag that is true only when something differs and all three text fields are valid. A
 * save click sends the latest differences to UserStore.modifyUser and turns the response into an
 * error banner or a RESULT_OK finish. Subscriptions live from onViewCreated to onDestroyView, and
 * picture selections made by code are flagged so that only user picks are tracked.
 */
package com.eldevan.mountainview.auth;

import android.app.Activity;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;
import android.widget.Toast;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.snackbar.Snackbar;
import com.google.common.collect.Iterables;
import com.google.gson.JsonObject;
import com.eldevan.common.user.api.MappingsKt;
import com.eldevan.common.user.api.ProfilePicture;
import com.eldevan.common.user.api.User;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.adapters.ProfilePictureAdapter;
import com.eldevan.mountainview.adapters.pagetransformer.ResizePageTransformer;
import com.eldevan.mountainview.auth.store.UserStore;
import com.eldevan.mountainview.dialog.BunnyModalDialog;
import com.eldevan.mountainview.extensions.RxJava2InteropKt;
import com.eldevan.mountainview.fragments.HopperFragment;
import com.eldevan.mountainview.helpers.SnackbarHelper;
import com.eldevan.mountainview.launch.SinglePageLaunchActivity;
import com.eldevan.mountainview.models.v2.auth.UpdateUserResponseUtilKt;
import com.eldevan.mountainview.models.v2.profilepicture.CachedProfilePicture;
import com.eldevan.mountainview.third_party.ErrorIndicating;
import com.eldevan.mountainview.utils.BitmapFetchingMaybe;
import com.eldevan.mountainview.utils.HopperUtils;
import com.eldevan.mountainview.utils.ObservableTextWatcher;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.Pair;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.TextValidation;
import com.eldevan.mountainview.utils.Tuple;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.Observables;
import com.eldevan.mountainview.views.SwipeableViewPager;

import java.util.ArrayList;
import java.util.List;

import retrofit.RetrofitError;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subjects.BehaviorSubject;
import rx.subscriptions.CompositeSubscription;

public class EditProfileFragment extends HopperFragment {

    /**
     * Seed value for the picture subject, so it holds a value before the saved user arrives; the
     * tracking pipeline skips it with skip(1).
     */
    public static final String DEFAULT_BUNNY_PICTURE = "default";
    private final ObservableTextWatcher firstNameWatcher = new ObservableTextWatcher();
    private final ObservableTextWatcher lastNameWatcher = new ObservableTextWatcher();
    private final ObservableTextWatcher emailTextWatcher = new ObservableTextWatcher();
    /**
     * Holds the name of the currently selected picture. The picker, the seeding from the saved
     * user and the diff stream all share it.
     */
    private final BehaviorSubject<String> profilePictureBehaviorSubject =
            BehaviorSubject.create(DEFAULT_BUNNY_PICTURE);
    /**
     * True only while code, not the user, is pushing a selection; the tracking pipeline reads it
     * with withLatestFrom at the moment each picture value arrives.
     */
    private final BehaviorSubject<Boolean> profilePictureChangedInCodeBehaviorSubject =
            BehaviorSubject.create(false);
    /**
     * Latest saved user, converted from the RxJava 2 stream. It feeds every diff stream, the field
     * filling and the save tuple.
     */
    private final Observable<User> userObs = RxJava2InteropKt.toV1Observable(SavedItem.User.getValue().latest);
    private View view;
    /**
     * Built in onViewCreated before setupSaveButton runs, which reads them, so that order must be
     * kept.
     */
    private Observable<Option<String>> firstNameObservable;
    private Observable<Option<String>> lastNameObservable;
    private Observable<Option<String>> emailObservable;
    private Observable<Option<String>> profilePictureObservable;

    /**
     * Created in onCreate, cleared (not discarded) in onDestroyView so it can be reused by the
     * next view, and nulled in onDestroy.
     */
    private CompositeSubscription subscriptions;
    private TextView phoneNumField;


    public static EditProfileFragment newInstance() {
        return new EditProfileFragment();
    }

    @Override
    public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragment_edit_profile, container, false);
        return view;
    }

    /**
     * Only a RetrofitError that carries a response is inspected, and its "errors" member is shown
     * as a banner. A body without that key shows nothing, other throwables are ignored, and any
     * RuntimeException while parsing (for example a non-string "errors") is logged rather than
     * rethrown.
     */
    public void handleError(Throwable error) {
        if (RetrofitError.class.isInstance(error)) {
            final RetrofitError e = (RetrofitError) error;
            try {
                if (e.getResponse() != null) {
                    final JsonObject body = (JsonObject) e.getBodyAs(JsonObject.class);
                    if (body.has("errors")) {
                        showError(body.get("errors").getAsString());
                    }
                }
            } catch (RuntimeException ce) {
                logger.w("RuntimeException caught in handleError", ce);
            }
        }

    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must exist before onViewCreated, which adds to it.
        subscriptions = new CompositeSubscription();
        setHasOptionsMenu(true);
    }


    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // Tracks user-made picture changes. The subject replays its current value on subscribe,
        // which at this point is the default, and skip(1) drops it. Each later value is paired
        // with the negated in-code flag, so only user picks pass the filter. Example: code sets
        // the flag, pushes "x", then clears it, so the pair is ("x", false) and is dropped. A user
        // swipe to "y" gives ("y", true), and the change is tracked.
        subscriptions.add(
                profilePictureBehaviorSubject
                        .distinctUntilChanged()
                        .skip(1) // skip the initial default value
                        .withLatestFrom(profilePictureChangedInCodeBehaviorSubject,
                                (pp, changedInCode) -> new Pair<String, Boolean>(pp, !changedInCode))
                        .filter(pair -> pair.right)
                        .map(pair -> pair.left)
                        .subscribe(msg -> withActivity(activity -> activity.track(AirMixpanelEvent.EDIT_PROFILE.contextualize().put("profilePicture", msg))))
        );

        // Example: saved given name "Ana"; typing "Ana" gives none, and typing "Anna" gives
        // of("Anna").
        firstNameObservable = Observable.combineLatest(userObs, firstNameWatcher.textObservable,
                (user, firstName) -> user.getGivenName().equals(firstName) ? Option.none() : Option.of(firstName));
        lastNameObservable = Observable.combineLatest(userObs, lastNameWatcher.textObservable,
                (user, lastName) -> user.getSurname().equals(lastName) ? Option.none() : Option.of(lastName));
        emailObservable = Observable.combineLatest(userObs, emailTextWatcher.textObservable,
                (user, email) -> user.getEmail().equals(email) ? Option.none() : Option.of(email));
        // Compares the saved picture value with the selected name via equals; any mismatch counts
        // as a change.
        profilePictureObservable = Observable.combineLatest(userObs, profilePictureBehaviorSubject,
                (user, profileUrl) -> user.getProfilePicture().equals(profileUrl) ? Option.none() : Option.of(profileUrl));

        // Runs before the field filling so that the picker's own userObs subscription seeds the
        // picture subject.
        setupProfilePicturePicker(view);

        final EditText firstNameField = (EditText) view.findViewById(R.id.first_name);
        firstNameField.addTextChangedListener(firstNameWatcher);

        final Observable<Boolean> firstNameValid = firstNameWatcher.textObservable.map(TextValidation::isValidName);
        subscriptions.add(Behaviors.indicateError(
                (ErrorIndicating) view.findViewById(R.id.firstNameInputField),
                getString(R.string.first_name_missing),
                firstNameValid,
                false));

        final EditText lastNameField = (EditText) view.findViewById(R.id.last_name);
        lastNameField.addTextChangedListener(lastNameWatcher);

        final Observable<Boolean> lastNameValid = lastNameWatcher.textObservable.map(TextValidation::isValidName);
        subscriptions.add(Behaviors.indicateError(
                (ErrorIndicating) view.findViewById(R.id.lastNameInputField),
                getString(R.string.last_name_missing),
                lastNameValid,
                false));

        final EditText emailField = (EditText) view.findViewById(R.id.email);
        emailField.addTextChangedListener(emailTextWatcher);

        final Observable<Boolean> emailValid = emailTextWatcher.textObservable.map(TextValidation::isValidEmail);
        // Unlike the name fields, email gets separate messages for empty and malformed input,
        // chosen with isEmptyObservable.
        subscriptions.add(Behaviors.indicateError(
                (ErrorIndicating) view.findViewById(R.id.emailInputField),
                getString(R.string.email_invalid),
                getString(R.string.email_empty),
                emailValid,
                emailTextWatcher.isEmptyObservable));

        phoneNumField = (TextView) view.findViewById(R.id.change_phoneNum);

        // setText fires the text watchers attached above, so after a user emission the diff
        // streams compare equal and report no change.
        subscriptions.add(userObs
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    logger.i("Setting fields!");
                    ((TextView)view.findViewById(R.id.first_name)).setText(user.getGivenName());
                    ((TextView)view.findViewById(R.id.last_name)).setText(user.getSurname());
                    ((TextView)view.findViewById(R.id.email)).setText(user.getEmail());
                    // The phone number is only displayed here; changes go through
                    // ModifyPhoneNumberActivity.
                    phoneNumField.setText(HopperUtils.formatPhoneNumber(user.getPhoneNumber(), user.getCountryCode()));
                }));

        // The filter keeps only focus gains, so both a tap and keyboard focus open the phone
        // editor, and losing focus does nothing.
        final Observable<Void> phoneNumFocused = Behaviors.focused(phoneNumField)
                .filter(x -> x)
                .map(__ -> null);
        subscriptions.add(
                Behaviors.onClick(phoneNumField)
                        .map(__ -> null)
                        .mergeWith(phoneNumFocused)
                        .subscribe(__ -> startEditPhoneNum()));

        // True when at least one of the four values differs from the saved user and all three text
        // fields validate. Example: only the picture changed and the names are filled gives true;
        // a blank first name gives false whatever else changed.
        Observable<Boolean> notEmpty = Observables.and(
                Observables.or(
                        firstNameObservable.map(Option::isNotEmpty),
                        lastNameObservable.map(Option::isNotEmpty),
                        emailObservable.map(Option::isNotEmpty),
                        profilePictureObservable.map(Option::isNotEmpty)),
                Observables.and(firstNameValid, lastNameValid, emailValid));

        // Switched to the main thread because the button's visibility is a view change.
        subscriptions.add(
                Behaviors.makeGone(view.findViewById(R.id.save_button),
                        notEmpty.observeOn(AndroidSchedulers.mainThread())));

        setupSaveButton();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // clear() unsubscribes everything, including the picker and save streams, but leaves the
        // composite usable if the view is created again.
        subscriptions.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        subscriptions = null;
    }

    /**
     * Builds a centred carousel of selectable pictures. It starts with placeholders, then swaps in
     * the pictures fetched from the server and selects the user's current one.
     */
    private void setupProfilePicturePicker(View view) {

        final float deviceWidth = getResources().getDisplayMetrics().widthPixels;
        final float maxSize = getResources().getDimension(R.dimen.profile_picture_max_size);
        final float minSize = getResources().getDimension(R.dimen.profile_picture_min_size);
        final int pageMargin = (int) getResources().getDimension(R.dimen.default_tiny_margin);
        // The cast applies before the division, so the result is integer. Example: width 1080 and
        // maxSize 300 give (1080 - 300) / 2 = 390 pixels on each side, centring a full-size page.
        final int padding = (int) (deviceWidth - maxSize) / 2;

        final SwipeableViewPager profilePicturePicker = (SwipeableViewPager) view.findViewById(R.id.profile_picture_picker);
        profilePicturePicker.setPadding(padding, 0, padding, 0);
        // Lets neighbouring pages draw inside the padding so they peek out on both sides.
        profilePicturePicker.setClipToPadding(false);
        profilePicturePicker.setPageMargin(pageMargin / 2);

        final Resources resources = getResources();

        final List<CachedProfilePicture> images = new ArrayList<>();
        // Seven copies of one placeholder, built with a null picture resource, keep the pager
        // populated until the real list loads.
        final CachedProfilePicture defaultImage = new CachedProfilePicture(null, BitmapFactory.decodeResource(resources, R.drawable.ic_empty_profile_picture));
        for (int i = 0; i < 7; i++) {
            images.add(defaultImage);
        }

        final ProfilePictureAdapter profilePictureAdapter = new ProfilePictureAdapter(getContext(), images);
        profilePicturePicker.setAdapter(profilePictureAdapter);
        // Swiping stays off until real pictures are present.
        profilePicturePicker.setSwipeable(false);
        // Half the count plus one keeps every page attached from the middle: 7 / 2 + 1 = 4.
        profilePicturePicker.setOffscreenPageLimit(images.size() / 2 + 1);
        // Index 3 is the middle of the seven placeholders.
        profilePicturePicker.setCurrentItem(3, true);

        subscriptions.add(userObs
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(user -> {
                    // mark this update as made in code so it isn't tracked as a user edit
                    profilePictureChangedInCodeBehaviorSubject.onNext(true);
                    // The in-code flag is raised around this push so seeding from the saved user
                    // is never tracked as an edit.
                    profilePictureBehaviorSubject.onNext(user.getProfilePicture());
                    profilePictureChangedInCodeBehaviorSubject.onNext(false);
                }));

        // Uses only the first picture response. concatMap fetches each resource's bitmap in order,
        // and toList waits for all of them before the UI updates. An error anywhere skips the
        // update, keeping the placeholders, and is reported to Mixpanel.
        subscriptions.add(RxJava2InteropKt.toV1Observable(SavedItem.ProfilePictureResponse.getValue().latest)
                .take(1)
                .concatMap(profilePictureResponse -> Observable.from(profilePictureResponse.resources()))
                .concatMap(resource -> RxJava2InteropKt.toV1Observable(BitmapFetchingMaybe.INSTANCE.newInstance(MappingsKt.getUrl(resource, resources))
                        .map(bitmap -> new CachedProfilePicture(resource, bitmap))))
                .toList()
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(freshImages -> {
                    images.clear();
                    // The contents are replaced in place and the adapter is notified, rather than
                    // a new adapter being created.
                    images.addAll(freshImages);
                    profilePictureAdapter.notifyDataSetChanged();
                    profilePicturePicker.setSwipeable(true);
                    // Tapping a page selects it; this is wired only once real pictures exist.
                    subscriptions.add(profilePictureAdapter.getViewClickedObservable()
                            .subscribe(pair -> profilePicturePicker.setCurrentItem(pair.left)));
                    // Recomputed because the list size changed from the placeholder count.
                    profilePicturePicker.setOffscreenPageLimit(images.size() / 2 + 1);

                    // Finds the loaded picture whose name matches the current selection, normally
                    // the user's saved picture. It gives -1 when none matches.
                    final int previousProfilePictureIndex = Iterables
                            .indexOf(images, cached -> cached.getProfilePicture()
                                    .map(ProfilePicture::getName)
                                    .getOrElse("")
                                    .equals(profilePictureBehaviorSubject.getValue()));

                    // mark this update as made in code so it isn't tracked as a user edit
                    profilePictureChangedInCodeBehaviorSubject.onNext(true);
                    if (previousProfilePictureIndex >= 0) {
                        // setCurrentItem triggers onPageSelected, which pushes into the subject;
                        // the flag raised just above keeps that push from being tracked. A -1
                        // index leaves the current page unchanged.
                        profilePicturePicker.setCurrentItem(previousProfilePictureIndex, false);
                    }
                    profilePictureChangedInCodeBehaviorSubject.onNext(false);

                },
                error -> withActivity(activity -> MixpanelUtils.basicErrorTrack(error, activity))));

        // The transformer receives the max-to-min size ratio for scaling pages.
        profilePicturePicker.setPageTransformer(false, new ResizePageTransformer(profilePicturePicker, profilePictureAdapter, maxSize / minSize));
        profilePicturePicker.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrolled(final int position, final float positionOffset, final int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(final int position) {
                // Pages whose entry carries no picture push nothing, so placeholders never change
                // the selection.
                final CachedProfilePicture imagePair = images.get(position);
                imagePair.getProfilePicture().foreach(profilePicture -> profilePictureBehaviorSubject.onNext(profilePicture.getName()));
            }

            @Override
            public void onPageScrollStateChanged(final int state) {

            }
        });
    }


    private void startEditPhoneNum() {
        startActivity(ModifyPhoneNumberActivity.intent(getContext()));
    }

    /**
     * Wires two independent subscribers to the same save clicks: one hides the keyboard, and one
     * submits the changes.
     */
    private void setupSaveButton() {

        // The four differences plus the saved picture name, in the argument order passed to
        // UserStore.modifyUser.
        final Observable<Tuple.E<Option<String>,
                Option<String>,
                Option<String>,
                Option<String>,
                String>> fields =
                Observable
                        .combineLatest(firstNameObservable,
                                lastNameObservable,
                                emailObservable,
                                profilePictureObservable,
                                userObs.map(User::getProfilePicture),
                                Tuple.E::of);

        final Observable<Void> saveClicks = Behaviors.onClick(view.findViewById(R.id.save_button));

        subscriptions.addAll(
                //Hide keyboard onClick
                saveClicks.subscribe(__ -> {
                    if (getActivity() != null) {
                        final InputMethodManager inputMethodManager = (InputMethodManager) getActivity().
                                getSystemService(Activity.INPUT_METHOD_SERVICE);
                        if (inputMethodManager != null) {
                            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
                        }
                    }
                }),
                //Prepare modify user call
                saveClicks.withLatestFrom(fields, Pair::right)
                        .flatMap(e -> e.map(UserStore::modifyUser))
                        .subscribe(updateUserResponse -> {
                            // Each asX helper yields a value only for its own response kind, so at
                            // most the matching branch acts.
                            UpdateUserResponseUtilKt.asEmailTaken(updateUserResponse).foreach(emailTaken -> showError(getString(R.string.email_in_use)));
                            UpdateUserResponseUtilKt.asInvalidEmailFormat(updateUserResponse).foreach(invalidEmailResponse -> showError(getString(R.string.email_invalid_format)));
                            UpdateUserResponseUtilKt.asSuccess(updateUserResponse).foreach(success -> {
                                // The response can arrive after the fragment is detached, and then
                                // there is nothing to finish.
                                if (getActivity() != null) {
                                    getActivity().setResult(Activity.RESULT_OK);
                                    getActivity().finish();
                                }
                            });
                        }, error -> {
                            // An error ends this click stream, so setupSaveButton subscribes again
                            // to keep the button working.
                            handleError(error);
                            setupSaveButton();
                        }));
    }

    @Override
    public void onCreateOptionsMenu(final Menu menu, final MenuInflater inflater) {
        inflater.inflate(R.menu.menu_edit_profile, menu);
        final MenuItem delete = menu.findItem(R.id.delete);
        // The title is set from the string resource in code, overriding whatever the menu XML
        // declares.
        delete.setTitle(getString(R.string.delete));
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == R.id.delete) {
            confirmDelete();
            return true;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * Shows a cancel/delete dialog. Its click subscription is added to compositeDisposable before
     * the dialog is shown.
     */
    private void confirmDelete() {
        activity().subscribe(activity -> {
            @SuppressWarnings("ConstantConditions")
            BunnyModalDialog.Builder dialogBuilder = new BunnyModalDialog.Builder(activity);
            dialogBuilder.setButtonOptions(BunnyModalDialog.Companion.getBUTTONS_CANCEL_OK());
            dialogBuilder.setButtonText(BunnyModalDialog.Companion.getBUTTON_1(), R.string.delete);
            dialogBuilder.setButtonColorRes(R.color.alert_red);
            dialogBuilder.setButtonText(BunnyModalDialog.Companion.getBUTTON_3(), R.string.cancel);
            dialogBuilder.setMessageId(R.string.delete_account_confirmation);
            compositeDisposable.add(dialogBuilder.getOnClickObservableDialog().getClickSubject()
                    .subscribe(clickData -> {
                        // button id 1 confirms the deletion
                        if (clickData.getButtonId() == 1) {
                            UserStore
                                    .deleteUser()
                                    .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                                    .subscribe(deleteUserResponse -> {
                                        final Intent loginIntent = SinglePageLaunchActivity.Companion.getIntent(getContext());
                                        startActivity(loginIntent);
                                        Toast.makeText(getContext(), R.string.delete_success, Toast.LENGTH_SHORT).show();
                                    }, this::handleError);
                        }
                    }));

            dialogBuilder
                    .build()
                    .show();
        });

    }

    /**
     * Banners anchor to this fragment's root view.
     */
    private void showError(final String message) {
        SnackbarHelper.show(view, message, Snackbar.LENGTH_SHORT, this);
    }
}
