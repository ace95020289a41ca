package com.eldevan.mountainview.sharing;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import com.eldevan.mountainview.R;
import com.eldevan.mountainview.activities.HopperAppCompatActivity;

import org.parceler.Parcels;

/**
 * Modal sharing screen: hosts HopperSharingFragment for the SharingRouter handed over in the
 * intent, under the same key the fragment saves its router with.
 */
public class HopperSharingActivity extends HopperAppCompatActivity {

    /**
     * Request code the sharing fragment starts each channel's share intent with.
     */
    public static final int SHARE_COMPLETE = 1;

    private static final String SHARING_ROUTER = "HopperSharingActivity.SHARING_ROUTER";

    public static void showSharingModal(Activity activity, SharingRouter sharingRouter) {
        Intent intent = new Intent(activity, HopperSharingActivity.class);
        intent.putExtra(SHARING_ROUTER, Parcels.wrap(sharingRouter));
        activity.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharing_dialog);
        // After recreation the fragment restores its router from its own saved state.
        if (savedInstanceState == null) {
            HopperSharingFragment fragment = new HopperSharingFragment();
            fragment.setSharingRouter(Parcels.unwrap(getIntent().getParcelableExtra(SHARING_ROUTER)));
            getSupportFragmentManager().beginTransaction().add(R.id.fragmentContent, fragment).commit();
        }
    }
}
