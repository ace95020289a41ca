/*
 * Builds the about screen. It shows a fixed build version string and the device id read from the
 * settings provider, and tints the email icon. It also wires two links: one sends a send-to intent
 * carrying the feedback URI, and the other opens the about website through BrowserUtils.
 */
package com.eldevan.mountainview.activities;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.eldevan.mountainview.MountainViewApplication;
import com.eldevan.mountainview.R;
import com.eldevan.mountainview.utils.BrowserUtils;

public class AboutActivity extends HopperAppCompatActivity {

  @Override
  public void onCreate(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    setContentView(R.layout.activity_about_hopper);
    ((TextView) findViewById(R.id.build_version)).setText(String.format("%s (%s)", "2.0.281", "release"));
    ((TextView) findViewById(R.id.device_id)).setText(MountainViewApplication.getSettingsProvider().getSettings().getDeviceId());

    final ImageView icon = (ImageView) findViewById(R.id.email_icon);
    // getColor resolves the color resource to an ARGB int, which the color filter applies over the
    // icon's pixels.
    icon.setColorFilter(getResources().getColor(R.color.onboard_button));

    findViewById(R.id.email_link).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        Intent intent = new Intent(Intent.ACTION_SENDTO);
        // ACTION_SENDTO is matched by the scheme of this data URI, so the resource value decides
        // which apps can accept the intent.
        Uri uri = Uri.parse(getString(R.string.feedback_email_uri));
        intent.setData(uri);
        startActivity(intent);
      }
    });

    findViewById(R.id.about_link).setOnClickListener(new View.OnClickListener() {
      @Override
      public void onClick(View v) {
        BrowserUtils.openUrlInBrowser(getString(R.string.about_website_url), AboutActivity.this);
      }
    });
  }
}
