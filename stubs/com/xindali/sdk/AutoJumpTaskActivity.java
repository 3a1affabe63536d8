package com.xindali.sdk;

import android.app.Activity;
import android.os.Bundle;
import android.widget.TextView;

/** Stand-in for the read-task SDK's auto-jump task: it reads one article for the user and closes. */
public class AutoJumpTaskActivity extends Activity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        TextView text = new TextView(this);
        text.setText("正在阅读…");
        setContentView(text);
        TaskOfNews.userReadCount++;
        text.postDelayed(this::finish, 1000);
    }
}
