/*
 * Shows a piece of legal or fare text chosen by a LegalType that comes from an intent extra or,
 * failing that, from the authority of the intent's data Uri. onCreate packs the type and any
 * passed text into arguments, swapping in a price quote's fare rules markup for FARE_RULES, and
 * hosts a loader fragment. That loader fetches terms or privacy text from NewarkService, or reuses
 * the passed text for the other types, trims it to the body, and hands the result to
 * LegaleseFragment. LegaleseFragment renders the text as HTML with tappable links.
 */
package com.eldevan.mountainview.activities;

import com.eldevan.mountainview.core.TransitionStyle;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.apis.NewarkService;
import com.eldevan.mountainview.booking.pricequote.api.PriceQuote;
import com.eldevan.mountainview.core.HopperCoreActivity;
import com.eldevan.mountainview.fragments.loader.LoaderSadBunnyFragment;

import org.parceler.Parcels;

import rx.Observable;

/**
 * Shows terms, privacy policy, fare rules or bag fee text under a toolbar titled for the chosen LegalType.
 */
public class LegaleseActivity extends HopperAppCompatActivity {

    /**
     * These keys are shared between the launch intent and the fragment argument bundles.
     */
    public static String EXTRA_LEGALESE_TYPE = "com.eldevan.mountainview.activities.LegaleseActivity.LEGALESE_TYPE";
    public static String EXTRA_LEGALESE_TEXT = "com.eldevan.mountainview.activities.LegaleseActivity.LEGALESE_TEXT";
    public static String EXTRA_LEGALESE_PRICE_QUOTE = "com.eldevan.mountainview.activities.LegaleseActivity.LEGALESE_PRICE_QUOTE";

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        final Intent intent = getIntent();
        // The extra wins; without it the type comes from the data Uri's authority.
        final LegalType legaleseType = (LegalType) intent.getSerializableExtra(EXTRA_LEGALESE_TYPE);
        final LegalType destinationType;
        if (legaleseType == null) {
            final Uri data = intent.getData();
            // valueOf needs the authority to spell a constant exactly, for example a Uri whose
            // authority is PRIVACY_POLICY, and throws IllegalArgumentException for any other
            // value.
            destinationType = data != null ? LegalType.valueOf(data.getAuthority()) : null;
        } else {
            destinationType = legaleseType;
        }

        Bundle args = new Bundle(3);
        args.putSerializable(EXTRA_LEGALESE_TYPE, destinationType);
        // The caller's text is copied first, so every case except fare rules with a quote passes
        // it through unchanged.
        args.putString(EXTRA_LEGALESE_TEXT, intent.getStringExtra(EXTRA_LEGALESE_TEXT));
        if (destinationType == LegalType.FARE_RULES && intent.hasExtra(EXTRA_LEGALESE_PRICE_QUOTE)) {
            // For FARE_RULES only, a price quote replaces that text with its fare rules markup.
            PriceQuote priceQuote = Parcels.unwrap(intent.getParcelableExtra(EXTRA_LEGALESE_PRICE_QUOTE));
            args.putString(EXTRA_LEGALESE_TEXT, priceQuote.getFareRules().getMarkup());
        }
        LegaleseActivityFragment fragment = new LegaleseActivityFragment();
        fragment.setArguments(args);

        setContentView(R.layout.fragment_generic_root_toolbar);
        FragmentManager fragmentManager = getSupportFragmentManager();
        FragmentTransaction fragmentTransaction = fragmentManager.beginTransaction();
        // The layout is set before this transaction so the genericFragmentContent container exists
        // when the fragment is added.
        fragmentTransaction.replace(R.id.genericFragmentContent, fragment).commit();
        // The toolbar button and the title both come from the resolved LegalType.
        setupToolbar(destinationType.toolBarNavButton);
        setSupportActionBarTitle(destinationType.title);
    }

    @Override
    protected TransitionStyle getTransitionStyle() {
        return TransitionStyle.Push;
    }

    public static Intent intent(final Context context, final LegalType legaleseType) {
        return new Intent(context, LegaleseActivity.class).putExtra(EXTRA_LEGALESE_TYPE, legaleseType);
    }

    public static class LegaleseFragment extends Fragment {

        @Override
        public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
            // Saved state takes precedence over the arguments given by create.
            String text = null;
            if (savedInstanceState != null) {
                text = savedInstanceState.getString(EXTRA_LEGALESE_TEXT);
            }
            if (text == null && getArguments() != null) {
                text = getArguments().getString(EXTRA_LEGALESE_TEXT);
            }
            View view = inflater.inflate(R.layout.generic_scrolling_text_view, container, false);
            TextView textView = (TextView) view.findViewById(R.id.genericTextView);
            textView.setText(Html.fromHtml(text));
            // LinkMovementMethod makes the links in the HTML tappable inside the TextView.
            textView.setMovementMethod(LinkMovementMethod.getInstance());
            textView.setLinksClickable(true);
            return view;
        }

        /**
         * Factory that LegaleseActivityFragment uses once its content has loaded.
         */
        public static LegaleseFragment create(LegalType legalType, String html) {
            Bundle arguments = new Bundle(2);
            arguments.putSerializable(EXTRA_LEGALESE_TYPE, legalType);
            arguments.putString(EXTRA_LEGALESE_TEXT, html);
            LegaleseFragment fragment = new LegaleseFragment();
            fragment.setArguments(arguments);
            return fragment;
        }
    }

    public static class LegaleseActivityFragment extends LoaderSadBunnyFragment<String> {

        /**
         * Set in getContent and read in makeSuccessFragment, so content must be requested before
         * the success fragment is built.
         */
        private LegalType legalType;

        @Override
        protected Observable<String> getContent(Bundle args) {
            legalType = (LegalType) args.getSerializable(EXTRA_LEGALESE_TYPE);
            Observable<String> legaleseWebService;
            // Terms and privacy are fetched from the service; bag fees and fare rules use the text
            // already in the arguments.
            switch (legalType) {
                case TERMS_AND_CONDITIONS:
                    legaleseWebService = NewarkService.termsAndConditions();
                    break;
                case PRIVACY_POLICY:
                    legaleseWebService = NewarkService.privacyPolicy();
                    break;
                default:
                    // first() keeps the passed text a single emission.
                    legaleseWebService = Observable.just(args.getString(EXTRA_LEGALESE_TEXT)).first();
            }
            // Keeps the text from "<body>" up to, but not including, "</body>", so
            // "<html><body>Hi</body></html>" becomes "<body>Hi"; text with no "<body>" passes
            // through whole.
            return legaleseWebService.map((html) -> {
                int index = html.indexOf("<body>");
                return index > -1 ? html.substring(index, html.indexOf("</body>")) : html;
            });
        }

        @Override
        protected Fragment makeSuccessFragment(String result) {
            return LegaleseFragment.create(legalType, result);
        }
    }

    /**
     * The constant names double as the accepted Uri authorities; each constant carries the string
     * resource for the toolbar title and the toolbar navigation button.
     */
    public enum LegalType {
        TERMS_AND_CONDITIONS(R.string.terms_and_conditions, HopperCoreActivity.ToolbarNavButton.Back),
        PRIVACY_POLICY(R.string.privacy_policy, HopperCoreActivity.ToolbarNavButton.Back),
        BAG_FEES(R.string.baggage_fee_link, HopperCoreActivity.ToolbarNavButton.Back),
        FARE_RULES(R.string.title_fare_details, HopperCoreActivity.ToolbarNavButton.Back);

        int title;
        HopperCoreActivity.ToolbarNavButton toolBarNavButton;

        LegalType(int title, HopperCoreActivity.ToolbarNavButton toolBarNavButton) {
            this.title = title;
            this.toolBarNavButton = toolBarNavButton;
        }
    }

}
