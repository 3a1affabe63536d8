/*
 * Builds each page as a vertical column: a fixed-height title bar on top, and below it the view
 * the subclass returns from createView. The title bar exists only once onCreateView has run, so
 * getTitleBar and setTitle must come after it. Requests added to compositeDisposable are cleared
 * whenever the view goes, and mAct holds the host activity only while attached.
 */
package cn.callerio.news.base

import android.app.Activity
import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import cn.callerio.news.R
import cn.callerio.news.basic.widget.TitleBar
import io.reactivex.disposables.CompositeDisposable

/**
 * A page with the app's title bar above the view that createView makes.
 */
abstract class TitleBarFragment : Fragment() {

    @JvmField
    protected var mAct: Activity? = null
    private lateinit var titleBar: TitleBar

    abstract fun createView(context: Context, inflater: LayoutInflater, container: ViewGroup?, data: Bundle?): View

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Null when the host context is not an activity.
        mAct = context as? Activity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = requireContext()
        titleBar = TitleBar(context, null).apply { id = R.id.titlebar_container }
        return LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            // 48 dp in pixels: at density 3 this is 144 px.
            addView(titleBar, LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, (48 * resources.displayMetrics.density).toInt()))
            // Height 0 with weight 1 gives the content all the height left under the title bar;
            // createView gets this column as container and the fragment's arguments as data.
            addView(createView(context, inflater, this, arguments), LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, 0, 1f))
        }
    }

    fun getTitleBar(): TitleBar = titleBar

    /** The page's requests, disposed with its view. */
    val compositeDisposable = CompositeDisposable()

    fun setTitle(title: String?) = titleBar.setTitle(title.orEmpty())

    fun setTitle(titleId: Int) = titleBar.setTitle(titleId)

    override fun onDestroyView() {
        compositeDisposable.clear()
        super.onDestroyView()
    }

    override fun onDetach() {
        mAct = null
        super.onDetach()
    }
}
