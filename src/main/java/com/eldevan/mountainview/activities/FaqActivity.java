/*
 * Shows an FAQ screen by hosting a single FaqFragment built from the launching intent's extras,
 * under a toolbar with a back button. It also hands its own LoadIndicator to any code that looks
 * for a LoadIndicating host.
 */
package com.eldevan.mountainview.activities;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.fragments.FaqFragment;
import com.eldevan.mountainview.fragments.loader.cache.LoadIndicator;
import com.eldevan.mountainview.utils.Option;

public class FaqActivity extends HopperAppCompatActivity implements LoadIndicator.LoadIndicating {
    private static final String FaqFragmentId = "faq_fragment";
    private final LoadIndicator loadIndicator = new LoadIndicator("FaqActivity");

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_faq);

        FaqFragment fragment = FaqFragment.fragmentFor(Option.of(getIntent().getExtras()));
        // The fragment is added only on a fresh start, or when no fragment with this tag survived
        // restoration, so a recreated activity does not stack a second copy on the restored one.
        if (savedInstanceState == null || getSupportFragmentManager().findFragmentByTag(FaqFragmentId) == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContent, fragment, FaqFragmentId).commit();
        }

        setupToolbar(ToolbarNavButton.Back);
    }

    @Override
    public LoadIndicator getLoadIndicator() {
        return loadIndicator;
    }

    /**
     * The intent carries no extras, so the fragment is built from whatever extras the launcher
     * adds later.
     */
    public static Intent intent(Context context) {
        return new Intent(context, FaqActivity.class);
    }
}
