package cn.callerio.news.basic.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ProgressBar
import android.widget.TextView

/**
 * Shows its content, or instead a loading, error or empty state; tapping the error or empty state
 * calls the default click listener (e.g. to load again); so does no network, unless it has its own. Starts in the loading state.
 */
class StatusView(context: Context, attrs: AttributeSet?) : FrameLayout(context, attrs) {

    private enum class State { LOADING, CONTENT, ERROR, EMPTY, NO_NETWORK }

    private val loadingView = ProgressBar(context)
    private val messageView = TextView(context).apply { gravity = Gravity.CENTER }
    private var state = State.LOADING
    private var defaultClickListener: OnClickListener? = null
    private var noNetworkClickListener: OnClickListener? = null

    init {
        addView(loadingView, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.CENTER))
        addView(messageView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        messageView.setOnClickListener {
            (if (state == State.NO_NETWORK) noNetworkClickListener ?: defaultClickListener else defaultClickListener)?.onClick(it)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        show(state, null)
    }

    fun setOnDefaultClickListener(listener: OnClickListener) {
        defaultClickListener = listener
    }

    /** Listens to taps on the no-network state (else the default listener hears them). */
    fun setOnNoNetworkClickListener(listener: OnClickListener) {
        noNetworkClickListener = listener
    }

    fun isShowingLoading(): Boolean = state == State.LOADING

    fun isShowingContent(): Boolean = state == State.CONTENT

    fun showLoading() = show(State.LOADING, null)

    fun showContent() = show(State.CONTENT, null)

    fun showError() = show(State.ERROR, "加载失败，点击重试")

    @JvmOverloads
    fun showEmpty(text: String = "暂无内容") = show(State.EMPTY, text)

    fun showNoNetwork() = show(State.NO_NETWORK, "网络不可用，点击重试")

    private fun show(state: State, message: String?) {
        this.state = state
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            child.visibility = when (child) {
                loadingView -> if (state == State.LOADING) View.VISIBLE else View.GONE
                messageView -> if (message != null) View.VISIBLE else View.GONE
                else -> if (state == State.CONTENT) View.VISIBLE else View.GONE
            }
        }
        messageView.text = message
    }
}
