/*
 * Shows the app the ad module offers now as a single text line naming it and the coin reward;
 * other screens open it through the companion's start helper.
 */
package cn.callerio.news.mob.module.promote

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.mob.module.promote.manager.PromoteMediaValueManager

/** The promoted app's page: its name and the coins for trying it (closes when none is offered). */
class PromoteMediaValueActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no app on offer, the page finishes before any content is set, so nothing is shown.
        val info = PromoteMediaValueManager.loadAvailableMediaAppInfo() ?: return finish()
        setContentView(TextView(this).apply {
            text = "试玩「${info.name}」，领取金币"
            setPadding(48, 48, 48, 48)
        })
    }

    companion object {
        @JvmStatic
        fun startPromoteMediaValueActivity(context: Context) {
            context.startActivity(Intent(context, PromoteMediaValueActivity::class.java))
        }
    }
}
