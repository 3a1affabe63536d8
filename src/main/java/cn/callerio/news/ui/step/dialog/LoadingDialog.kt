package cn.callerio.news.ui.step.dialog

import android.app.Activity
import android.app.Dialog
import android.widget.ProgressBar

/**
 * A spinner over the screen while a request runs.
 */
class LoadingDialog(activity: Activity) : Dialog(activity) {
    init {
        setContentView(ProgressBar(activity))
        setCancelable(false)
    }
}
