/*
 * Shows a screen where the user types a verification code and sends it to EllisIslandService. The
 * VerificationAction picks between the registration endpoint and the user/device endpoint. The
 * chained setters configure the fragment after newInstance(), and the same five fields are saved
 * to and restored from the instance-state Bundle so they survive recreation. Tapping the submit
 * button calls submit(), and RedeemCodeCallback reads the server's status. Invalid or expired
 * codes go back through handleError as a Snackbar, and any other result goes to the delegate.
 */
package com.eldevan.mountainview.auth.flow;

import android.os.Bundle;
import android.support.annotation.Nullable;
import android.support.design.widget.Snackbar;
import android.text.Html;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.eldevan.mountainview.apis.IgnoredContent;
import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.apis.ApiError;
import com.eldevan.mountainview.apis.EllisIslandService;
import com.eldevan.mountainview.auth.AuthenticationFlowDelegate;
import com.eldevan.mountainview.auth.AuthenticationFlowFragment;
import com.eldevan.mountainview.auth.api.AuthenticationTokens;
import com.eldevan.mountainview.auth.api.LoginFlowErrorHandlingCallback;
import com.eldevan.mountainview.auth.api.LoginResult;
import com.eldevan.mountainview.auth.api.Registration;
import com.eldevan.mountainview.auth.api.SubmitButtonOnClickListener;
import com.eldevan.mountainview.auth.api.Submittable;
import com.eldevan.mountainview.utils.IgnoredContentCallback;
import com.eldevan.mountainview.utils.mixpanel.AppAlertTrackable;
import com.eldevan.mountainview.utils.mixpanel.MixpanelEvent;
import com.eldevan.mountainview.utils.mixpanel.MixpanelProvider;
import com.eldevan.mountainview.utils.mixpanel.MixpanelUtils;
import com.eldevan.mountainview.views.Behaviors;

import org.parceler.Parcels;

import retrofit.RetrofitError;
import retrofit.client.Response;

public class LoginEnterCodeFragment extends AuthenticationFlowFragment<AuthenticationFlowDelegate> implements Submittable {

	/**
	 * Bundle keys shared by onSaveInstanceState and onCreate; a value saved under one key is only
	 * found again under the same key.
	 */
	private static final String Registration = "Registration";
	private static final String Action = "Action";
	private static final String UserId = "UserId";
	private static final String PhoneNumber = "PhoneNumber";
	private static final String EmailAddress = "EmailAddress";

	public static LoginEnterCodeFragment newInstance() {
		return new LoginEnterCodeFragment();
	}

	protected Registration registration;
	protected VerificationAction action;
	protected String userId;
	protected String phoneNumber;
	protected String emailAddress;

	/**
	 * Each setter returns this so calls chain after newInstance(); submit() and the resend handler
	 * read these fields, so they must be set before the user can act.
	 */
	public LoginEnterCodeFragment forAction(VerificationAction action) {
		this.action = action;
		return this;
	}

	public LoginEnterCodeFragment withRegistration(Registration registration) {
		this.registration = registration;
		return this;
	}

	public LoginEnterCodeFragment withUserId(String userId) {
		this.userId = userId;
		return this;
	}

	public LoginEnterCodeFragment withPhoneNumber(String phoneNumber) {
		this.phoneNumber = phoneNumber;
		return this;
	}

	public LoginEnterCodeFragment withEmailAddress(String emailAddress) {
		this.emailAddress = emailAddress;
		return this;
	}

	@Override
	public void onSaveInstanceState(Bundle outState) {
		super.onSaveInstanceState(outState);
		// Registration goes through Parceler while the enum action is stored as a Serializable.
		outState.putParcelable(Registration, Parcels.wrap(registration));
		outState.putSerializable(Action, action);
		outState.putString(UserId, userId);
		outState.putString(PhoneNumber, phoneNumber);
		outState.putString(EmailAddress, emailAddress);
	}

	@Override
	public void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		// Only a recreated fragment has saved state; on first creation the values from the chained
		// setters are kept as they are.
		if (savedInstanceState != null) {
			registration = Parcels.unwrap(savedInstanceState.getParcelable(Registration));
			action = (VerificationAction) savedInstanceState.getSerializable(Action);
			userId = savedInstanceState.getString(UserId);
			phoneNumber = savedInstanceState.getString(PhoneNumber);
			emailAddress = savedInstanceState.getString(EmailAddress);
		}
	}

	@Override
	public void onViewCreated(View view, @Nullable Bundle savedInstanceState) {
		super.onViewCreated(view, savedInstanceState);

		//noinspection deprecation
		((TextView) view.findViewById(R.id.bottomText)).setText(Html.fromHtml(getString(R.string.resend_code)));

		// The same watcher instance is attached to the code field and handed to slideUp, so the
		// submit button reacts to what is typed.
		ValidationCodeTextWatcher codeTextWatcher = new ValidationCodeTextWatcher();

		((EditText) view.findViewById(R.id.verificationCodeField)).addTextChangedListener(codeTextWatcher);
		Behaviors.slideUp(view.findViewById(R.id.ctaButton), codeTextWatcher.validObservable);
		view.findViewById(R.id.ctaButton).setOnClickListener(new SubmitButtonOnClickListener(this));

		view.findViewById(R.id.bottomText).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				MixpanelUtils.basicTrack(MixpanelEvent.RESEND_VERIFY_LOGIN, (MixpanelProvider) getActivity());
				// Resending follows the action: registrations resend by registration id, other
				// actions send to the phone when one is set and fall back to email, and every
				// response is ignored.
				if(action == VerificationAction.VERIFY_REGISTRATION) {
					EllisIslandService.getService().resendCode(registration.id, new IgnoredContentCallback<IgnoredContent>());
				} else {
					if(phoneNumber != null) {
						EllisIslandService.getService().sendVerificationSms(phoneNumber, new IgnoredContentCallback<JsonObject>());
					} else {
						EllisIslandService.getService().sendVerificationEmail(emailAddress, new IgnoredContentCallback<JsonObject>());
					}
				}
			}
		});

		setInitialInputField(view.findViewById(R.id.verificationCodeField));
	}

	@Override
	protected int getLayoutResourceId() {
		return R.layout.fragment_auth_enter_code;
	}

	@Override
	public void submit() {
		// Reads the code as typed at the moment of submission, with no trimming or validation
		// here.
		String enteredCode = ((TextView) view.findViewById(R.id.verificationCodeField)).getText().toString();

		// Registration verification posts the registration id, while other actions redeem against
		// userId plus this device's id; the callback gets the same id and action so its success
		// handler can route the result.
		if (action == VerificationAction.VERIFY_REGISTRATION) {
			EllisIslandService.getService().verifyCode(registration.id, enteredCode, new RedeemCodeCallback(this, registration.id, action));
		} else {
			EllisIslandService.getService().redeemCode(userId, enteredCode,
					MountainViewApplication.getSettingsProvider().getSettings().getDeviceId(), new RedeemCodeCallback(this, userId, action));
		}
	}

	@Override
	public void handleError(Exception exception) {
		// message stays null unless one of the two branches finds text, and a null message shows
		// nothing.
		String message = null;
		if (exception instanceof RetrofitError) {
			RetrofitError retrofitError = (RetrofitError) exception;
			ApiError apiError = (ApiError) retrofitError.getBodyAs(ApiError.class);
			// Only the first server error is shown, so errors ["Code wrong", "Try again"] display
			// "Code wrong".
			if (apiError != null && apiError.getErrors() != null && !apiError.getErrors().isEmpty()) {
				message = apiError.getErrors().get(0);
			}

		} else if (exception instanceof EnterVerificationCodeError) {
			message = exception.getMessage();
		}

		// The callback can arrive after the view is gone, so the Snackbar is shown only while a
		// view with a context exists.
		if (null != message && null != view && null != view.getContext()) {
			Snackbar.make(view, message, Snackbar.LENGTH_SHORT).show();
		}
	}

	/**
	 * Carries the id and action from submit() into the response so success can choose the delegate
	 * call.
	 */
	public static final class RedeemCodeCallback extends LoginFlowErrorHandlingCallback<LoginResult> {
		String userId;
		VerificationAction action;

		public RedeemCodeCallback(AuthenticationFlowFragment<AuthenticationFlowDelegate> loginFlowFragment, String userId, VerificationAction reason) {
			super(loginFlowFragment, "LoginVerificationError");
			this.userId = userId;
			this.action = reason;
		}

		@Override
		public void success(LoginResult loginResult, Response response) {
			// These statuses arrive as successful responses; each records an alert event, shows
			// its message and returns before any delegate call.
			switch (loginResult.getStatus()) {
			case "verification_code_invalid":
				MixpanelUtils.basicTrack(MixpanelEvent.MODAL_ALERT.contextualize().appendTrackingArgs(new AppAlertTrackable("LoginVerificationError", "CodeWrong")), (MixpanelProvider) getFragment().getActivity());
				getFragment().handleError(new EnterVerificationCodeError(getFragment().getString(R.string.code_invalid)));
				return;
			case "verification_code_expired":
				MixpanelUtils.basicTrack(MixpanelEvent.MODAL_ALERT.contextualize().appendTrackingArgs(new AppAlertTrackable("LoginVerificationError", "CodeExpired")), (MixpanelProvider) getFragment().getActivity());
				getFragment().handleError(new EnterVerificationCodeError(getFragment().getString(R.string.code_expired)));
				return;
			}

			// A token result finishes login, and in the forgot-password case the userId is also
			// passed on; any other result is treated as a Registration.
			if (loginResult instanceof AuthenticationTokens) {
				AuthenticationTokens.Credentials creds = ((AuthenticationTokens) loginResult).getCredentials();

				if (action == VerificationAction.FORGOT_PASSWORD) {
					getFragment().getDelegate().finishedForgotPasswordWithAuthenticationTokenAndUser((AuthenticationTokens) loginResult, userId);
				} else {
					getFragment().getDelegate().finished((AuthenticationTokens) loginResult);
				}
			} else {
				//noinspection ConstantConditions
				getFragment().getDelegate().finished((Registration) loginResult);
			}
		}
	}

	/**
	 * Marks errors whose message is meant for display as is.
	 */
	static class EnterVerificationCodeError extends Exception {
		EnterVerificationCodeError(String message) {
			super(message);
		}
	}

	/**
	 * Chooses the verify or redeem endpoint, the resend route and how a token result is delivered.
	 */
	public enum VerificationAction {
		VERIFY_REGISTRATION,
		FORGOT_PASSWORD,
		VERIFY_DEVICE
	}
}
