package cn.callerio.news.ui.splash.helper

import cn.callerio.news.MyApp
import cn.callerio.news.model.Article
import cn.callerio.news.third.jpush.bean.PushBean
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityJrjx
import com.blankj.utilcode.util.ActivityUtils

/**
 * Opens what a tapped push message points at: its article, over the screen on top (or as a new
 * task when the app shows none).
 */
class PushBeanHandler private constructor() {

    fun handle(pushBean: PushBean?) {
        val id = pushBean?.article_id
        if (id.isNullOrEmpty()) return
        ContentCommonActivityJrjx.start(ActivityUtils.getTopActivity() ?: MyApp.getAppContext(), Article().apply { this.id = id })
    }

    companion object {
        private val instance = PushBeanHandler()

        @JvmStatic
        fun getInstance() = instance
    }
}
