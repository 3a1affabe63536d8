/*
 * Stand-in for the ByteDance content (short-video) SDK (not available): it counts as started and
 * makes a grid of videos with no content. Its callbacks fire in the SDK's order: request start,
 * success and refresh finish when the grid shows, then client show; a tapped card plays (item
 * click, video play) and completes a moment later.
 */
package com.bytedance.sdk.dp

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView

object DPSdk {

    /**
     * Always true in this stub, with no init step; the real SDK answers whether its start has
     * succeeded.
     */
    fun isStartSuccess(): Boolean = true

    fun factory(): Factory = Factory

    object Factory {
        fun createGrid(params: DPWidgetGridParams): IDPWidget = GridWidget(params)
    }
}

enum class DPPageState { ON_RESUME, ON_PAUSE }

/** The grid's settings: its card style and ad listener change nothing here (one style, no ads). */
class DPWidgetGridParams private constructor() {
    internal var listener: IDPGridListener? = null

    fun cardStyle(style: Int) = this

    fun adListener(listener: IDPAdListener) = this

    fun listener(listener: IDPGridListener) = apply { this.listener = listener }

    companion object {
        @JvmStatic
        fun obtain() = DPWidgetGridParams()
    }
}

abstract class IDPAdListener {
    open fun onDPAdShow(map: Map<String, Any>?) {}
}

abstract class IDPGridListener {
    open fun onDPRequestStart(map: Map<String, Any>?) {}
    open fun onDPRequestSuccess(list: List<Map<String, Any>>?) {}
    open fun onDPRequestFail(code: Int, msg: String, map: Map<String, Any>?) {}
    open fun onDPRefreshFinish() {}
    open fun onDPClientShow(map: Map<String, Any>?) {}
    open fun onDPPageStateChanged(pageState: DPPageState?) {}
    open fun onDPGridItemClick(map: Map<String, Any>?) {}
    open fun onDPClickAuthorName(map: Map<String, Any>?) {}
    open fun onDPClickAvatar(map: Map<String, Any>?) {}
    open fun onDPClickComment(map: Map<String, Any>?) {}
    open fun onDPClickLike(isLike: Boolean, map: Map<String, Any>?) {}
    open fun onDPClickShare(map: Map<String, Any>?) {}
    open fun onDPVideoPlay(map: Map<String, Any>?) {}
    open fun onDPVideoPause(map: Map<String, Any>?) {}
    open fun onDPVideoContinue(map: Map<String, Any>?) {}
    open fun onDPVideoCompletion(map: Map<String, Any>?) {}
    open fun onDPVideoOver(map: Map<String, Any>?) {}
    open fun onDPReportResult(isSucceed: Boolean, map: Map<String, Any>?) {}
}

interface IDPWidget {
    val fragment: Fragment

    fun destroy()
}

private class GridWidget(private val params: DPWidgetGridParams) : IDPWidget {
    override val fragment: Fragment = GridFragment().also { it.params = params }

    /**
     * Only unhooks the settings from the fragment, so callbacks still queued on the main thread,
     * such as a pending video completion, then find no listener and are dropped.
     */
    override fun destroy() {
        (fragment as GridFragment).params = null
    }
}

/** The grid: 8 cards; the grid's id is the SDK's resource ttdp_grid_recycler_view. */
class GridFragment : Fragment() {
    internal var params: DPWidgetGridParams? = null
    private val main = Handler(Looper.getMainLooper())

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val context = inflater.context
        val videos = (1..8).map { mapOf<String, Any>("group_id" to "video$it", "title" to "短视频 $it") }
        params?.listener?.onDPRequestStart(null)
        return RecyclerView(context).apply {
            id = context.resources.getIdentifier("ttdp_grid_recycler_view", "id", context.packageName)
            layoutManager = GridLayoutManager(context, 2)
            adapter = object : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
                override fun getItemCount() = videos.size

                override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
                    object : RecyclerView.ViewHolder(TextView(parent.context).apply { setPadding(24, 96, 24, 96) }) {}

                override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
                    (holder.itemView as TextView).text = videos[position]["title"] as String
                    holder.itemView.setOnClickListener { play(videos[position]) }
                }
            }
            main.post {
                params?.listener?.onDPRequestSuccess(videos)
                params?.listener?.onDPRefreshFinish()
                params?.listener?.onDPClientShow(null)
            }
        }
    }

    private fun play(video: Map<String, Any>) {
        val listener = params?.listener ?: return
        listener.onDPGridItemClick(video)
        listener.onDPVideoPlay(video)
        main.postDelayed({ params?.listener?.onDPVideoCompletion(video) }, 1000)
    }
}
