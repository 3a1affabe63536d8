package cn.callerio.news.ui.homearticle

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.ui.home_article.fragment.HomeHotRankFragment
import cn.callerio.news.ui.homearticle.helper.HotRankFromType

/**
 * The hot ranks on a screen of their own (the rank tab's page).
 */
class HotRankActivityJrjx : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, HomeHotRankFragment.newInstance()).commit()
        }
    }

    companion object {
        /** Opens the ranks from a place (from) at a tab (index). */
        @JvmStatic
        fun launch(context: Context, from: HotRankFromType, index: Int) {
            context.startActivity(Intent(context, HotRankActivityJrjx::class.java).putExtra("from", from.name).putExtra("index", index))
        }
    }
}
