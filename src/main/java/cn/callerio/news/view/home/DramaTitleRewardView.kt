package cn.callerio.news.view.home

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import cn.callerio.news.MyApp
import cn.callerio.news.ui.splash.helper.LoginStateHelper

/** The Home title's reward badge: the signed-in user's coins (fetched again on refresh). */
class DramaTitleRewardView(context: Context, attrs: AttributeSet?) : AppCompatTextView(context, attrs) {

    /** force: the user's coins are fetched again, else the known ones are shown. */
    fun refresh(force: Boolean) {
        if (force && MyApp.isLogin()) {
            LoginStateHelper.refreshUser { show() }
        } else {
            show()
        }
    }

    private fun show() {
        text = if (MyApp.isLogin()) "${MyApp.getUser().score}金币" else "领金币"
    }

    fun reset() {
        text = "领金币"
    }

    fun release() {
        text = null
    }
}
