// Stand-in for OssLicensesMenuActivity of play-services-oss-licenses (com.google.android.gms.oss.licenses), not the
// library itself: a plain screen saying where the licences are listed. The "title" extra, when given, is its title.
package com.google.android.gms.oss.licenses;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

public class OssLicensesMenuActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        String title = getIntent().getStringExtra("title");
        if (title != null) {
            setTitle(title);
        }
        TextView text = new TextView(this);
        int padding = Math.round(16 * getResources().getDisplayMetrics().density);
        text.setPadding(padding, padding, padding, padding);
        text.setText("The open source licences are listed in the app's README.");
        setContentView(text);
    }
}
