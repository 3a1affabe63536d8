/*
 * Shows TaskOfNews' read counts; its button adds one read at once, with no article, and closes.
 */
package com.xindali.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

/** Stand-in for the read-task SDK's task list: today's reads; reading one counts it and closes. */
public class XinDaLiMainActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout page = new LinearLayout(this);
        page.setOrientation(LinearLayout.VERTICAL);
        TextView counts = new TextView(this);
        counts.setText("今日阅读 " + TaskOfNews.userReadCount + "/" + TaskOfNews.DAY_CAN_READ_COUNT);
        Button read = new Button(this);
        read.setText("阅读一篇");
        read.setOnClickListener(v -> {
            TaskOfNews.userReadCount++;
            finish();
        });
        page.addView(counts);
        page.addView(read);
        setContentView(page);
    }
}
