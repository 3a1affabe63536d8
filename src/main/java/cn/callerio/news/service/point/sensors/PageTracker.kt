package cn.callerio.news.service.point.sensors

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import cn.callerio.news.basic.utils.log.LogUtils

/**
 * Analytics: a page view each time the page comes to the front.
 */
object PageTracker {

    @JvmStatic
    fun trackPage(lifecycle: Lifecycle, pageName: String, title: String) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) LogUtils.info("PageTracker", "page $pageName $title")
        })
    }
}
