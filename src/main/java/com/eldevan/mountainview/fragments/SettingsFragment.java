/*
 * Runs the settings screen: a currency picker, account rows, legal and help links, and the build,
 * device and user ids. onCreate reads the supported currencies from the host intent. onCreateView
 * binds the views, subscribes to the saved user and itinerary streams to show or hide rows, and
 * turns each row click into a subscription. All of these subscriptions go into one
 * CompositeSubscription, which onDestroyView clears while it also drops the view references.
 * Choosing a different currency saves it, clears cached prediction data, reloads the
 * currency-dependent saved items and tracks the change. The travelers and payment rows fetch data
 * with an up-to-date access token, show a load indicator and then open their screens.
 */
package com.eldevan.mountainview.fragments;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.StringRes;

import com.google.gson.Gson;
import com.eldevan.air.api.prediction.PredictionAndShopCachedAdapter;
import com.eldevan.common.user.api.User;
import com.eldevan.logger.Logger;
import com.eldevan.mountainview.AppState;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.DebugPanelActivity;
import com.eldevan.mountainview.activities.EditProfileActivity;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;
import com.eldevan.mountainview.activities.LegaleseActivity;
import com.eldevan.mountainview.adapters.CurrencySpinnerAdapter;
import com.eldevan.mountainview.air.selfserve.bookings.past.PastBookingsActivity;
import com.eldevan.mountainview.apis.HopperGson;
import com.eldevan.mountainview.apis.NewarkService;
import com.eldevan.mountainview.auth.store.CredentialStoreV2;
import com.eldevan.mountainview.auth.store.UserStore;
import com.eldevan.mountainview.auth.store.UserStoreTracker;
import com.eldevan.mountainview.booking.UserSelection;
import com.eldevan.mountainview.booking.passengers.SelectPassengerActivity;
import com.eldevan.mountainview.booking.passengers.api.PeopleList;
import com.eldevan.mountainview.booking.passengers.api.Person;
import com.eldevan.mountainview.booking.paymentmethods.ShowPaymentMethodsActivity;
import com.eldevan.mountainview.booking.paymentmethods.api.PaymentsList;
import com.eldevan.mountainview.extensions.RxJava2InteropKt;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.helpcenter.HelpCenterCoordinatorImpl;
import com.eldevan.mountainview.logs.LoggerFactoryKt;
import com.eldevan.mountainview.models.v2.booking.itinerary.Itinerary;
import com.eldevan.mountainview.models.v2.booking.itinerary.ItineraryLegacyKt;
import com.eldevan.mountainview.models.v2.currency.SupportedCurrenciesResponse;
import com.eldevan.mountainview.models.v2.currency.SupportedCurrency;
import com.eldevan.mountainview.remoteui.authentication.LoginLoaderFragment;
import com.eldevan.remote_ui.navigation.loader.InitialLinkLoaderFragment;
import com.eldevan.mountainview.services.Ratings;
import com.eldevan.mountainview.utils.CurrencyPreferenceKind;
import com.eldevan.mountainview.utils.HopperCurrency;
import com.eldevan.mountainview.utils.Option;
import com.eldevan.mountainview.utils.SavedItem;
import com.eldevan.mountainview.utils.mixpanel.AirMixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.utils.settings.HopperSettings;
import com.eldevan.mountainview.views.Behaviors;
import com.eldevan.mountainview.views.Observables;

import java.util.List;

import kotlin.Lazy;
import kotlin.collections.CollectionsKt;

import org.koin.java.KoinJavaComponent;
import org.parceler.Parcels;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.subscriptions.CompositeSubscription;

public class SettingsFragment extends HopperFragment implements AdapterView.OnItemSelectedListener {

	private static final String TAG = "SettingsFragment";
	private static final Logger logger = LoggerFactoryKt.getLogger(TAG);

	/**
	 * Resolved through Koin on first getValue(), which happens only when the currency really
	 * changes.
	 */
	private final Lazy<PredictionAndShopCachedAdapter> tripAndForecastCacheLazy = KoinJavaComponent.inject(PredictionAndShopCachedAdapter.class);
	/**
	 * Created once in onCreate and cleared rather than unsubscribed in onDestroyView, so it stays
	 * usable when the view is created again.
	 */
	private CompositeSubscription subscriptions;

	private HopperSettings settings;
	CurrencySpinnerAdapter currencySpinneradapter;

	private Spinner currencySpinner;
	private View rootView;

	private View personalInfoView;
	private View privacyPolicyView;
	private View globalHelpCenterView;
	private View termsAndConditionsView;
	private View travelersView;
	private View paymentView;
	private View debugPanelView;
	private TextView buildVersionView;
	private TextView deviceIdView;
	private TextView userIdView;
	private View userIdContainerView;
	private View buildVersionLabelView;
	private View redeemTravelCreditView;
	private Boolean hasBookings = false;
	/**
	 * Updated from the itinerary stream and sent as ftc_active when past trips or the
	 * travel-credit banner is tapped.
	 */
	private Boolean FTCAvailable = false;
	private View loginView;
	private View logoutView;
	private TextView pastTrips;

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		subscriptions = new CompositeSubscription();
		settings = KoinJavaComponent.get(HopperSettings.class);

		// If any step is missing (activity, intent, extras, the parcelable or its unwrapped
		// value), the result is an empty list and the spinner simply has no currencies.
		final List<SupportedCurrency> supportedCurrencies = Option.of(SettingsFragment.this.getActivity())
				.flatMap((activity) -> Option.of(activity.getIntent()))
				.flatMap((intent) -> Option.of(intent.getExtras()))
				.flatMap((bundle) -> Option.of((android.os.Parcelable) bundle.getParcelable("SupportedCurrenciesResponse")))
				.flatMap((parcelable) -> Option.of((SupportedCurrenciesResponse)Parcels.unwrap(parcelable)))
				.map(SupportedCurrenciesResponse::currencies)
				.getOrElse(CollectionsKt.<SupportedCurrency>emptyList());

		// Built once per fragment instance from the current currency and reused each time the view
		// is recreated.
		currencySpinneradapter = new CurrencySpinnerAdapter(supportedCurrencies, settings.getCurrency());
	}

	@Override
	public View onCreateView(final LayoutInflater inflater, final ViewGroup container, final Bundle savedInstanceState) {

		rootView = inflater.inflate(R.layout.fragment_settings, container, false);
		initViews();

		// Emits true or false for whether a user is saved, pairs it with the activity and runs
		// loadForMode on that activity's UI thread.
		subscriptions.add(RxJava2InteropKt.toV1Observable(SavedItem.User.getValue().latestOption)
			.map(Option::isNotEmpty)
			.flatMap(this::activityPair)
			.subscribe((pair) -> pair.right.runOnUiThread(() ->
					loadForMode(pair.left)
			)));

		subscriptions.add(RxJava2InteropKt.toV1Observable(SavedItem.Itineraries.getValue().latest)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(itineraries -> {

					// For example, with three itineraries and one carrying travel credit, the
					// filtered list has size 1, so the redeem banner is shown.
					final List<Itinerary> allfilteredFTCAvailableItineraries = CollectionsKt.filter(itineraries.getAll(),
							(itinerary) -> ItineraryLegacyKt.hasTravelCreditAvailable(itinerary));

					FTCAvailable = allfilteredFTCAvailableItineraries.size() > 0;
					redeemTravelCreditView.setVisibility(!FTCAvailable ? View.GONE : View.VISIBLE);

					hasBookings = !itineraries.getAll().isEmpty();
				}));

		// This stream only hides the banner when no user is saved; only the itinerary stream ever
		// shows it.
		subscriptions.add(RxJava2InteropKt.toV1Observable(SavedItem.User.getValue().latestOption)
				.observeOn(AndroidSchedulers.mainThread())
				.subscribe(user -> {
					if (user.isEmpty) {
						redeemTravelCreditView.setVisibility(View.GONE);
					}
				}));

		currencySpinner.setAdapter(currencySpinneradapter);
		currencySpinner.setOnItemSelectedListener(this);

		// Reads versionName from the package manager and falls back to a fixed string when there
		// is no context or the lookup fails.
		try {
			if (SettingsFragment.this.getContext() != null) {
				PackageInfo pInfo = SettingsFragment.this.getContext().getPackageManager()
						.getPackageInfo(SettingsFragment.this.getContext().getPackageName(), 0);
				buildVersionView.setText(pInfo.versionName);
			} else {
				buildVersionView.setText("4.81.1");
			}
		} catch (PackageManager.NameNotFoundException e) {
			// This catch runs only inside the branch where getContext() was already checked to be
			// non-null.
			logger.e("Package not found for name " + SettingsFragment.this.getContext().getPackageName(), e);
			buildVersionView.setText("4.81.1");
		}

		deviceIdView.setText(KoinJavaComponent.get(HopperSettings.class).getDeviceId());

		userIdView.setText(KoinJavaComponent.get(HopperSettings.class).getUserId());

		// Rows that need the user combine each click with this stream through subscribeLatest. The
		// other rows flatMap the click through toActivity and act on the resulting activity. Both
		// the past-trips row and the redeem banner lead to pastTrips.
		final Observable<User> loggedInUserOption = RxJava2InteropKt.toV1Observable(SavedItem.User.getValue().latest);
			subscriptions.addAll(
			// Set up subscriptions for the views
			Observables.subscribeLatest(Behaviors.onClick(personalInfoView), loggedInUserOption, (view, user) -> editProfile(user)),
			Behaviors.onClick(pastTrips).flatMap(this::toActivity)
					.subscribe(this::pastTrips),
			Behaviors.onClick(redeemTravelCreditView).flatMap(this::toActivity)
									.subscribe(this::pastTrips),
			Observables.subscribeLatest(Behaviors.onClick(paymentView), loggedInUserOption, (view, user) -> editPaymentMethods()),
			Observables.subscribeLatest(Behaviors.onClick(travelersView), loggedInUserOption, (view, user) -> editTravelers()),
			Observables.subscribeLatest(Behaviors.onClick(logoutView), loggedInUserOption, (view, user) -> logout()),
			Behaviors.onClick(loginView).flatMap(this::toActivity)
									.subscribe(this::launchLogin),
			Behaviors.onClick(termsAndConditionsView).flatMap(this::toActivity).subscribe(activity -> {
				activity.track(AirMixpanelEvent.TERMS_OF_SERVICE.contextualize());
				activity.startActivity(LegaleseActivity.intent(activity, LegaleseActivity.LegalType.TERMS_AND_CONDITIONS));
			}),
			Behaviors.onClick(privacyPolicyView).flatMap(this::toActivity).subscribe(activity -> {
				activity.track(AirMixpanelEvent.PRIVACY_POLICY.contextualize());
				activity.startActivity(LegaleseActivity.intent(activity, LegaleseActivity.LegalType.PRIVACY_POLICY));
			}),
			Behaviors.onClick(globalHelpCenterView).flatMap(this::toActivity)
				.subscribe(this::globalHelpCenter),
			Behaviors.onClick(debugPanelView).flatMap(this::toActivity).subscribe(activity ->
				activity.startActivity(DebugPanelActivity.Companion.intent(activity))
			)
		);

		// Each id field copies its text on long press, labelled with its string resource;
		// returning true consumes the long press.
		buildVersionView.setOnLongClickListener(v -> {
			copyToClipboard(v.getContext().getString(R.string.build_version), ((TextView) v).getText());
			return true;
		});

		deviceIdView.setOnLongClickListener(v -> {
			copyToClipboard(v.getContext().getString(R.string.device_id), ((TextView) v).getText());
			return true;
		});

		userIdView.setOnLongClickListener(v -> {
			copyToClipboard(v.getContext().getString(R.string.user_id), ((TextView) v).getText());
			return true;
		});
		return rootView;
	}

	private boolean onSecretTestLongClick(View v) {
		Ratings.getInstance().secretTestFunction();
		return true;
	}

	@Override
	public void onResume() {
		super.onResume();
		SavedItem.User.getValue().willDisplay();
	}

	@Override
	public void onDestroyView() {
		super.onDestroyView();
		// Stops every view subscription, and nulling the views stops the destroyed hierarchy from
		// being held while the fragment lives on.
		subscriptions.clear();

		rootView = null;
		personalInfoView = null;
		currencySpinner = null;
		privacyPolicyView = null;
		globalHelpCenterView = null;
		travelersView = null;
		redeemTravelCreditView = null;
		paymentView = null;
		buildVersionLabelView = null;
		buildVersionView = null;
		deviceIdView = null;
		userIdContainerView = null;
		userIdView = null;
		loginView = null;
		logoutView = null;
		debugPanelView = null;
		pastTrips = null;
	}

	private void initViews() {
		// onCreateView calls this right after inflating, so rootView is set there.
		if (rootView != null) {
			personalInfoView = rootView.findViewById(R.id.personalInfo);
			currencySpinner = (Spinner) rootView.findViewById(R.id.currency_spinner);
			privacyPolicyView = rootView.findViewById(R.id.privacy_policy);
			globalHelpCenterView = rootView.findViewById(R.id.global_help_center);
			termsAndConditionsView = rootView.findViewById(R.id.terms_and_conditions);
			travelersView = rootView.findViewById(R.id.travelers);
			redeemTravelCreditView = rootView.findViewById(R.id.redeem_travel_credit_banner);
			paymentView = rootView.findViewById(R.id.payment);
			buildVersionLabelView = rootView.findViewById(R.id.build_version_label);
			buildVersionView = (TextView) rootView.findViewById(R.id.build_version);
			deviceIdView = (TextView) rootView.findViewById(R.id.device_id);
			userIdContainerView = rootView.findViewById(R.id.user_id_container);
			userIdView = (TextView) rootView.findViewById(R.id.user_id);
			loginView = rootView.findViewById(R.id.login_button);
			logoutView = rootView.findViewById(R.id.logout_button);
			debugPanelView = rootView.findViewById(R.id.debug_panel);
			pastTrips = (TextView) rootView.findViewById(R.id.pasttrips);
		}
	}

	private void showDebugPanelOption() {
	}

	private void logout() {
		// Starts the logout; nothing more is done when it completes.
		UserStore.logout(UserStoreTracker.LogoutReason.UserInitiated, () -> kotlin.Unit.INSTANCE);
	}

	/**
	 * Ignores any selection whose code equals the saved currency, so reporting an unchanged
	 * selection does nothing. On a real change the currency is saved as user-set, the prediction
	 * cache is cleared and saved items are reloaded. The host activity must implement
	 * MixpanelProvider because of the cast used for tracking.
	 */
	@Override
	public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
		if (parent == currencySpinner) {
			final SupportedCurrency supportedCurrency = (SupportedCurrency) parent.getAdapter().getItem(position);
			if (!settings.getCurrency().getCurrencyCode().equals(supportedCurrency.code())) {
				final HopperCurrency hopperCurrency = new HopperCurrency(supportedCurrency.code());
				settings.setCurrency(hopperCurrency, CurrencyPreferenceKind.SET_BY_USER);
				tripAndForecastCacheLazy.getValue().clear();
				SavedItem.reloadCurrencySavedItems();
				AirMixpanelEvent.CHANGED_CURRENCY.toObservable()
				.map(event -> event.put("currency_name", supportedCurrency.displayName()))
				.subscribe(((MixpanelProvider)getActivity()).getTrackingSubscriber());
			}
		}
	}

	@Override
	public void onNothingSelected(AdapterView<?> parent) {
	}

	/**
	 * Does nothing when the fragment is detached or no clipboard service is returned; otherwise a
	 * toast confirms the copy.
	 */
	private void copyToClipboard(CharSequence label, CharSequence text) {
		if (this.getActivity() != null) {
			ClipboardManager clipboard = (ClipboardManager) this.getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
			if (clipboard != null) {
				ClipData clip = ClipData.newPlainText(label, text);
				clipboard.setPrimaryClip(clip);
				Toast.makeText(getActivity(), R.string.message_copied_text_to_clipboard, Toast.LENGTH_SHORT).show();
			}
		}
	}

	private void editProfile(User user) {
		withActivity(activity -> activity.startActivity(EditProfileActivity.intent(activity, user)));
	}

	private void pastTrips(HopperAppCompatActivity activity) {
		// ftc_active records whether any itinerary had travel credit at the time of the tap.
		activity.track(AirMixpanelEvent.TAPPED_PAST_TRIPS.contextualize()
			.put("ftc_active", FTCAvailable)
		);
		activity.startActivity(new Intent(activity, PastBookingsActivity.class));
	}

	private void editTravelers() {
		// The chain gets the app state, fetches a fresh access token, fetches the passengers, logs
		// each person as JSON at debug level and emits the list of people.
		final Observable<List<Person>> peopleListObservable = AppState.instance()
			.flatMap(appState -> KoinJavaComponent.get(CredentialStoreV2.class).fetchUpToDateAccessToken())
			.flatMap(accessToken -> NewarkService.getService().fetchPassengers(accessToken))
			.map(peopleList -> {
				for (Person person : peopleList.getPeople()) {
					Gson gson = HopperGson.getDefaultGson();
					logger.d("from NewarkService:\n" + gson.toJson(person));
				}
				return peopleList;
			})
			.map(PeopleList::getPeople);

		// The host activity must implement LoadIndicating. On success the shared UserSelection is
		// cleared before the passenger screen opens with the list wrapped by Parcels; any failure
		// shows a toast through showError.
		subscriptions.add(((LoadIndicator.LoadIndicating) getActivity()).getLoadIndicator().doIndicateLoading(peopleListObservable).flatMap(this::activityPair).subscribe(pair -> {
			UserSelection.getSharedInstance().clear();
			pair.right.startActivity(new Intent(pair.right, SelectPassengerActivity.class).putExtra(SelectPassengerActivity.PassengersKey, Parcels.wrap(pair.left)));
		}, e -> showError(e, R.string.error_loading_travelers)));
	}

	private void editPaymentMethods() {
		// doOnNext stores the fetched list in the saved PaymentMethods item. The list itself is
		// not passed to the next screen, since the flatMap replaces it with the activity.
		Observable<?> paymentsListObs = AppState.instance()
			.flatMap(appState -> KoinJavaComponent.get(CredentialStoreV2.class).fetchUpToDateAccessToken())
				.flatMap(accessToken -> NewarkService.getService().fetchPayments(accessToken))
				.doOnNext(SavedItem.PaymentMethods.getValue()::provide)
			.map(PaymentsList::getPayments);

		subscriptions.add(((LoadIndicator.LoadIndicating) getActivity()).getLoadIndicator().doIndicateLoading(paymentsListObs)
			.flatMap(x -> activity())
			.subscribe(
				activity -> activity.startActivity(ShowPaymentMethodsActivity.intent(activity)),
				e -> showError(e, R.string.error_loading_payment_methods)
			));
	}

	/**
	 * Tracks the error and posts the toast with runOnUiThread, because an Rx error can arrive on
	 * any thread.
	 */
	private void showError(Throwable throwable, @StringRes final int errorMessage) {
		withActivity(activity -> {
			MixpanelUtils.basicErrorTrack(throwable, activity);
			activity.runOnUiThread(() -> Toast.makeText(activity, errorMessage, Toast.LENGTH_SHORT).show());
		});
	}

	private void launchLogin(final Activity activity) {
		InitialLinkLoaderFragment loginFrag = LoginLoaderFragment.newInstance(true);
		// Replaces the activity's whole content container with the login fragment, tagged
		// LoginRemoteUI.
		getActivity().getSupportFragmentManager()
			.beginTransaction()
			.replace(android.R.id.content, loginFrag, "LoginRemoteUI")
			.commit();
	}

	private void loadForMode(final boolean isLoggedIn) {
		// The check is needed because a runnable posted with runOnUiThread can still run after
		// onDestroyView has nulled the views. When logged in, the travelers, payment, profile,
		// logout and past-trips rows are shown and login is hidden; the user id row is always
		// hidden.
		if (null != rootView) {
			travelersView.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
			paymentView.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
			personalInfoView.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
			loginView.setVisibility(isLoggedIn ? View.GONE : View.VISIBLE);
			logoutView.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);
			userIdContainerView.setVisibility(View.GONE);
			pastTrips.setVisibility(isLoggedIn ? View.VISIBLE : View.GONE);

		}
	}

	private void globalHelpCenter(HopperAppCompatActivity activity) {
		// Tracks the tap with screen set to settings, then opens the help center from its Settings
		// entry point.
		activity.track(AirMixpanelEvent.TAPPED_GET_HELP.contextualize()
				.put("screen", "settings")
		);
		HelpCenterCoordinatorImpl.Companion.start(activity, HelpCenterCoordinatorImpl.EntryPoint.Settings);
	}

}
