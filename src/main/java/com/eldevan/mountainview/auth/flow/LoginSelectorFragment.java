/*
 * Shows the screen where a user picks Facebook, Google Plus or email to log in or sign up, with
 * the mode held in isForLogin. Each button passes the choice and the mode to the
 * LoginSelectorDelegate. The two social options return an observable of the result, which drives a
 * full-screen overlay while the attempt runs. In login mode the bottom text is a help link leading
 * to forgot password; in sign-up mode it carries terms and privacy links that open
 * LegaleseActivity. The mode is set through forLogin before the view is built and survives
 * recreation through the saved instance state.
 */
package com.eldevan.mountainview.auth.flow;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.Html;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.method.LinkMovementMethod;
import android.view.View;
import android.widget.TextView;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.LegaleseActivity;
import com.eldevan.mountainview.auth.AuthenticationFlowDelegate;
import com.eldevan.mountainview.auth.FlowFragment;
import com.eldevan.mountainview.views.Behaviors;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;

public class LoginSelectorFragment extends FlowFragment<LoginSelectorFragment.LoginSelectorDelegate> {

    /**
     * Bundle key under which isForLogin is saved in onSaveInstanceState and read back in onCreate.
     */
    private static final String IsForLogin = "IsForLogin";



    public static LoginSelectorFragment newInstance() {
        return new LoginSelectorFragment();
    }

    /**
     * True for the login variant and false for sign-up; it stays false when forLogin is never
     * called.
     */
    protected boolean isForLogin;

    /**
     * Returns this so it can be chained after newInstance; it must run before onViewCreated,
     * because that is where the flag shapes the layout.
     */
    public LoginSelectorFragment forLogin(boolean isForLogin){
       this.isForLogin = isForLogin;
       return this;
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean(IsForLogin, isForLogin);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Only a recreated fragment gets a bundle; on first creation the value set through
        // forLogin is kept.
        if(savedInstanceState != null){
            isForLogin = savedInstanceState.getBoolean(IsForLogin);
        }
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if(isForLogin){
            ((TextView)view.findViewById(R.id.title)).setText(R.string.login);
        }
        // Both social buttons hand the delegate's result observable to pauseForSocialLogin, so the
        // overlay covers the screen until the result arrives.
        view.findViewById(R.id.facebookButton).setOnClickListener(v -> {
            pauseForSocialLogin(getDelegate().performFacebookAuthentication(isForLogin));
        });
        view.findViewById(R.id.gPlusButton).setOnClickListener(v -> {
            pauseForSocialLogin(getDelegate().performGPlusAuthentication(isForLogin));
        });
        view.findViewById(R.id.emailButton).setOnClickListener(v -> {
            getDelegate().performEmailAuthentication(isForLogin);
        });
        // Switching cover is offered only during sign-up, so the button is removed in login mode.
        if(isForLogin){
            view.findViewById(R.id.switchCoverButton).setVisibility(View.GONE);
        }
        else {
            view.findViewById(R.id.switchCoverButton).setOnClickListener(v -> {
                getDelegate().switchCover();
            });
        }
        ((TextView)view.findViewById(R.id.bottomText)).setText(isForLogin ? Html.fromHtml(getString(R.string.need_help_logging_in)) : getTosAndPrivacyLinks(getActivity()), TextView.BufferType.SPANNABLE);
        ((TextView)view.findViewById(R.id.bottomText)).setMovementMethod(LinkMovementMethod.getInstance());
        // The link movement method set above lets the ClickableSpans in the sign-up text react to
        // taps; this plain click listener acts only in login mode, where the whole text leads to
        // forgot password.
        view.findViewById(R.id.bottomText).setOnClickListener(v -> {
            if(isForLogin){
                getDelegate().moveToForgotPassword();
            }
        });
        // Login mode gives the help text a button background, while sign-up hides the up arrow.
        if(isForLogin){
            view.findViewById(R.id.bottomText).setBackgroundResource(R.drawable.transparent_button_background);
        }
        else {
            view.findViewById(R.id.navBarUp).setVisibility(View.GONE);
        }

    }

    /**
     * Emits true at once and then false for each item the login observable emits. It observes on
     * the main thread so the overlay is only touched there, and it binds the stream to the overlay
     * through Behaviors.visibleOrGone.
     */
    private void pauseForSocialLogin(Observable<Boolean> loginObservable){
        View overlay = view.findViewById(R.id.top_overlay);
        Observable<Boolean> showOverlay = loginObservable
                .observeOn(AndroidSchedulers.mainThread())
                .map(c -> false)
                .startWith(true);

        Behaviors.visibleOrGone(overlay, showOverlay);
    }

    @Override
    protected int getLayoutResourceId() {
        return R.layout.fragment_auth_selector;
    }

    @Override
    public void handleError(Exception error) {

    }



    /**
     * Joins the intro, terms, connector and privacy strings and marks the terms and privacy parts
     * as links, with offsets taken from the string lengths. For example, with lengths 10, 16, 5
     * and 14, the terms span covers 10 to 26, and the privacy span starts at 10 + 16 + 5 = 31 and
     * ends at 45.
     */
    private static SpannableString getTosAndPrivacyLinks(Activity context) {
        String stringBeginning = context.getString(R.string.termsAndPrivacyStart);
        String tosString = context.getString(R.string.terms_of_service);
        String connectorString = context.getString(R.string.connector);
        String privacyString = context.getString(R.string.privacy_policy);

        SpannableString spannable = SpannableString.valueOf(new StringBuilder(stringBeginning)
                .append(tosString)
                .append(connectorString)
                .append(privacyString));

        int tosStart = stringBeginning.length();
        int privacyStart = tosStart + tosString.length() + connectorString.length();

        ClickableSpan tosSpan = new ClickableSpan(context, LegaleseActivity.LegalType.TERMS_AND_CONDITIONS);
        ClickableSpan privacySpan = new ClickableSpan(context, LegaleseActivity.LegalType.PRIVACY_POLICY);

        // SPAN_EXCLUSIVE_EXCLUSIVE keeps text inserted at either edge of a span out of the link.
        spannable.setSpan(tosSpan, tosStart, tosStart + tosString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        spannable.setSpan(privacySpan, privacyStart, privacyStart + privacyString.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
        return spannable;
    }

    /**
     * Link span that starts LegaleseActivity with its legal type as an extra; it keeps the default
     * link styling from super.updateDrawState but overrides the text color to white.
     */
    private static class ClickableSpan extends android.text.style.ClickableSpan {
        Activity activity;
        LegaleseActivity.LegalType type;
        public ClickableSpan(Activity activity, LegaleseActivity.LegalType type) {
            this.activity = activity;
            this.type = type;
        }

        @Override
        public void onClick(View widget) {
            Intent i = new Intent(activity, LegaleseActivity.class);
            i.putExtra(LegaleseActivity.EXTRA_LEGALESE_TYPE, type);
            activity.startActivity(i);
        }

        @Override
        public void updateDrawState(TextPaint ds) {
            super.updateDrawState(ds);
            ds.setColor(activity.getResources().getColor(R.color.white));
        }
    }

    /**
     * Callbacks the hosting flow supplies; each emission from the social methods' observables
     * hides the overlay again.
     */
    public interface LoginSelectorDelegate extends AuthenticationFlowDelegate{
        Observable<Boolean> performFacebookAuthentication(Boolean isForLogin);
        Observable<Boolean> performGPlusAuthentication(Boolean isForLogin);
        void performEmailAuthentication(Boolean isForLogin);
        void switchCover();
        Activity getActivity();
    }
}
