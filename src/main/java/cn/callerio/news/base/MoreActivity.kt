/*
 * Opens a page given only its fragment class. start puts the class name and an optional argument
 * bundle in the intent. onCreate builds that fragment through the fragment factory and adds it to
 * a container created in code. The no-argument start opens the task-center page without arguments.
 */
package cn.callerio.news.base

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.fragment.app.Fragment
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.ui.taskcenter.fragment.TaskCenterFragment

/**
 * Shows the fragment class it is started with, given the arguments it is started with.
 */
class MoreActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(FrameLayout(this).apply { id = R.id.fragment_container })
        // Adds the fragment only on a first creation: after recreation the fragment manager
        // restores it itself, and adding it again would stack a second copy.
        if (savedInstanceState == null) {
            // Throws when the intent carries no class name.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(classLoader, intent.getStringExtra(FRAGMENT)!!)
            fragment.arguments = intent.getBundleExtra(ARGS)
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
        }
    }

    companion object {
        private const val FRAGMENT = "fragment"
        private const val ARGS = "args"

        /** The more page: more tasks (the task center). */
        @JvmStatic
        fun start(activity: Activity?) = start(activity, TaskCenterFragment::class.java, null)

        @JvmStatic
        fun start(activity: Activity?, fragment: Class<out Fragment>, args: Bundle?) {
            // A null activity makes the call do nothing.
            activity ?: return
            activity.startActivity(Intent(activity, MoreActivity::class.java)
                .putExtra(FRAGMENT, fragment.name)
                .putExtra(ARGS, args))
        }
    }
}
