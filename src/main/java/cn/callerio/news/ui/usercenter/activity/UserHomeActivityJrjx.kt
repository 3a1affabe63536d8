/*
 * Shows one user's profile and articles. load fetches the user's home page after page, shows the
 * author, and replaces or appends articles; it advances page only on success, and refresh resets
 * page to 1. The follow button calls the server and posts a UserFollowEvent. The subscriber in
 * onRegisterEvent is what updates author and redraws the header, both here and on any other screen
 * that listens.
 */
package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.image.ImageLoader
import cn.callerio.news.databinding.ActivityUserHomeBinding
import cn.callerio.news.model.Article
import cn.callerio.news.model.UserHome
import cn.callerio.news.model.event.UserFollowEvent
import cn.callerio.news.network.NetworkErrors
import cn.callerio.news.network.api.ApiCallback
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityJrjx
import cn.callerio.news.ui.usercenter.adapter.UserHomeFeedAdapter
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.view.adapter.ArticleActionListener

/**
 * A user's home page: who they are, a follow button, and their articles page by page; an article
 * opens the article page.
 */
class UserHomeActivityJrjx : BaseActivity() {

    private val binding by lazy { ActivityUserHomeBinding.inflate(layoutInflater) }
    private val userId by lazy { intent.getStringExtra(USER_ID).orEmpty() }
    private val adapter by lazy { UserHomeFeedAdapter(this, 7, "") }
    private var author: UserHome.Author? = null
    /**
     * The next page to ask for. It starts at 1, and only a successful load moves it on.
     */
    private var page = 1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        binding.root.findViewById<View>(cn.callerio.news.R.id.iv_back).setOnClickListener { finish() }
        binding.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.recyclerView.adapter = adapter
        adapter.setOnArticleClickListener(object : ArticleActionListener {
            override fun delete(view: View, position: Int, article: Article, groupId: Int, commentId: Int, nickName: String, content: String) {
            }

            override fun onArticleClick(view: View, article: Article, position: Int) {
                ContentCommonActivityJrjx.start(this@UserHomeActivityJrjx, article)
            }
        })
        adapter.loadMoreModule.setOnLoadMoreListener { load() }
        // Resetting page before load makes the answer replace the list rather than append to it.
        adapter.setRefreshListener { page = 1; load() }
        // A failed load leaves page as it was, so a retry asks for the same page again.
        binding.statusView.setOnDefaultClickListener { load() }
        binding.tvFollow.setOnClickListener { UserUtil.checkIsLogin { toggleFollow() } }
        load()
    }

    override fun onRegisterEvent() {
        EventBus.getInstance().subscribe(lifecycle, UserFollowEvent::class.java) {
            // Events about other users are ignored, and nothing happens while author is still
            // null.
            author?.takeIf { a -> a.uid == it.userId }?.let { a ->
                a.is_follow = it.isFollow
                showAuthor(a)
            }
        }
    }

    private fun load() {
        compositeDisposable.add(ApiClient.getInstance().getUserHome(userId, page).subscribe({
            val home = it.items
            // A response without a user keeps the author shown before.
            home.user?.let { user -> showAuthor(user) }
            val articles = home.list.orEmpty()
            if (page == 1) {
                if (articles.isEmpty()) binding.statusView.showEmpty() else binding.statusView.showContent()
                adapter.setList(articles)
            } else {
                adapter.addData(articles)
            }
            // page advances even past an empty page. Page 1 with 10 articles sets the list and
            // moves to 2; an empty page 2 appends nothing, ends load-more and moves to 3.
            if (articles.isEmpty()) adapter.loadMoreModule.loadMoreEnd() else adapter.loadMoreModule.loadMoreComplete()
            page++
        }, {
            // If the first page fails, the status view shows no network or an error. If a later
            // page fails, only load-more is marked failed, so the list stays.
            if (page == 1) {
                if (NetworkErrors.isNetworkError(it)) binding.statusView.showNoNetwork() else binding.statusView.showError()
            } else {
                adapter.loadMoreModule.loadMoreFail()
            }
        }))
    }

    private fun showAuthor(user: UserHome.Author) {
        author = user
        ImageLoader.getDefault().loadCircle(binding.ivAvatar, user.avatar, false)
        binding.tvName.text = user.nickname
        binding.tvDesc.text = user.desc
        binding.tvFollowInfo.text = "关注 ${user.follow_num} · 粉丝 ${user.fans_num}"
        binding.tvFollow.text = if (user.is_follow) "已关注" else "关注"
        binding.tvFollow.visibility = if (UserUtil.isSelf(user.uid)) View.GONE else View.VISIBLE
    }

    private fun toggleFollow() {
        val user = author ?: return
        // The new state is the opposite of the one shown. The server gets 1 to follow and 2 to
        // unfollow, with the source type given to start (0 when missing).
        val follow = !user.is_follow
        ApiClient.getInstance().followUser(user.uid, if (follow) 1 else 2, intent.getIntExtra(SOURCE_TYPE, 0))
            .doOnSubscribe { compositeDisposable.add(it) }
            .subscribe(object : ApiCallback<cn.callerio.news.model.BaseResponseModel<String>>() {
                override fun onSuccess(model: cn.callerio.news.model.BaseResponseModel<String>) {
                    // Only the count changes here. is_follow and the button follow from the posted
                    // event, whose handler redraws the header with this count.
                    user.fans_num += if (follow) 1 else -1
                    EventBus.getInstance().post(UserFollowEvent(user.uid, follow, true))
                }

                override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {
                    ToastUtils.showToast(message)
                }
            })
    }

    companion object {
        private const val USER_ID = "user_id"
        private const val SOURCE_TYPE = "source_type"

        @JvmStatic
        fun start(context: Context, userId: String, sourceType: Int) {
            context.startActivity(Intent(context, UserHomeActivityJrjx::class.java)
                .putExtra(USER_ID, userId).putExtra(SOURCE_TYPE, sourceType))
        }
    }
}
