/*
 * Hosts two debug panes in one layout: the info pane gets its title as an argument, and both panes
 * are added once, when the activity starts fresh.
 */
package cn.callerio.news.ui.debug

import android.os.Bundle
import androidx.core.os.bundleOf
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity

/**
 * The debug screens: the app and device info above, the debug actions below.
 */
class DebugActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_debug)
        // After a recreation the fragment manager restores both panes itself, and adding them
        // again would stack duplicates.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(R.id.debug_app_info, DebugAppInfoFragment().apply { arguments = bundleOf("title" to this@DebugActivity.getString(R.string.debug_app_info)) })
                .add(R.id.debug_other, DebugOtherFragment())
                .commit()
        }
    }
}
