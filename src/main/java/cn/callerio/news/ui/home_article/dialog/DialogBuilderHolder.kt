package cn.callerio.news.ui.home_article.dialog

import android.app.Activity
import cn.callerio.news.basic.utils.HandlerUtils

/** Dialogs queued over a screen: each that may show shows after the one before it closed. */
class DialogBuilderHolder {

    /** A dialog of the queue. */
    interface QueueDialog {
        fun canShow(): Boolean

        /** Shows the dialog (on the main thread); onDismiss runs when it closed. */
        fun show(activity: Activity, onDismiss: () -> Unit)
    }

    class DialogBuilder {
        private var activity: Activity? = null
        private val dialogs = ArrayList<QueueDialog>()

        fun with(activity: Activity?): DialogBuilder = apply { this.activity = activity }

        fun add(dialog: QueueDialog): DialogBuilder = apply { dialogs.add(dialog) }

        /** Starts the queue (from any thread). */
        fun show() = HandlerUtils.post { showNext() }

        private fun showNext() {
            val activity = activity ?: return
            if (activity.isFinishing) return
            val next = dialogs.removeFirstOrNull() ?: return
            if (next.canShow()) next.show(activity) { showNext() } else showNext()
        }
    }
}
