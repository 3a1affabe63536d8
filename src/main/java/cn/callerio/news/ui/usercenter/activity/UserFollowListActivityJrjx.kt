/*
 * Shows a paged list of the accounts a given user follows and lets the viewer follow or unfollow
 * each entry. onCreate sets the layout, wires the title bar and listeners, then requests the first
 * page as a refresh. Later pages come from the adapter's load-more callback, and both paths share
 * the lastId and page cursors. A follow toggle calls the API and on success posts a
 * UserFollowEvent. The subscription in onRegisterEvent receives that event and redraws the
 * matching rows, so a toggle changes the row only through the event.
 */
package cn.callerio.news.ui.usercenter.activity

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import cn.callerio.news.R
import cn.callerio.news.basic.base.BaseActivity
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.widget.TitleBar
import cn.callerio.news.databinding.ActivityUserFollowListBinding
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.UserFollowListModel
import cn.callerio.news.model.event.UserFollowEvent
import cn.callerio.news.network.NetworkErrors
import cn.callerio.news.network.api.ApiCallback
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.service.nav.NavigationHelper
import cn.callerio.news.service.point.sensors.SensorTracker
import cn.callerio.news.service.point.sensors.bean.content.SensorUserFollowParam
import cn.callerio.news.ui.usercenter.adapter.UserFollowListAdapter
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.UserUtil
import io.reactivex.internal.observers.BlockingBaseObserver

/**
 * * 关注的人列表
 */
class UserFollowListActivityJrjx : BaseActivity() {

    /**
     * Paging cursors start at lastId "0" and page 1. Each non-empty response increments page and
     * sets lastId to the last item's id, so the next request continues after it. Neither is reset,
     * so a retry from the no-network view sends the current cursors.
     */
    private var lastId = "0"
    private var page = 1
    /**
     * A missing extra becomes an empty string; an empty userName leaves the title bar's own title
     * unchanged.
     */
    private val userId: String by lazy { intent.getStringExtra("user_id") ?: "" }
    private val userName: String by lazy { intent.getStringExtra("user_name") ?: "" }

    private val adapter by lazy { UserFollowListAdapter() }
    private val binding by lazy { ActivityUserFollowListBinding.inflate(layoutInflater) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(binding.root)
        initView()
        initListeners()
        // The first load is a refresh, so its result replaces the adapter data and drives the
        // status view.
        loadPage(userId, true)
    }

    override fun onRegisterEvent() {
        // The subscription is tied to this activity's lifecycle and also receives events posted by
        // this screen's own toggleFollow.
        EventBus.get().subscribe(this.lifecycle, UserFollowEvent::class.java) {
            updateFollowState(it)
        }
    }

    private fun initView() {
        binding.root.findViewById<TitleBar>(R.id.titlebar_container).apply {
            if (userName.isNotEmpty()) {
                setTitle("$userName" + "的关注")
            }
            setBackListener {
                onBackPressed()
            }
        }
        binding.recyclerView.adapter = adapter
    }

    private fun updateFollowState(event: UserFollowEvent) {
        // Every row whose userId matches is updated, and indexOf gives its position for a
        // single-row redraw.
        adapter.data.filter {
            it.userId == event.userId
        }.forEach { it.setFollow(event.isFollow); adapter.notifyItemChanged(adapter.data.indexOf(it)) }
    }

    private fun initListeners() {
        binding.statusView.setOnNoNetworkClickListener {
            loadPage(userId, true)
        }
        adapter.loadMoreModule.setOnLoadMoreListener {
            loadPage(userId, false)
        }
        adapter.setOnItemChildClickListener { _, view, position ->
            val model = adapter.getItem(position)
            when (view.id) {
                // Following requires a logged-in user; toggleFollow runs only through the
                // checkIsLogin callback.
                R.id.tv_follow -> UserUtil.checkIsLogin {
                    toggleFollow(model)
                }
                else -> {
                    // Rows with sourceType 1 and a non-empty homePage open that URL; all others
                    // open the user's home screen.
                    if (model.sourceType == 1 && !TextUtils.isEmpty(model.homePage)) {
                        NavigationHelper.openUrl(activity, model.homePage)
                        return@setOnItemChildClickListener
                    }
                    UserHomeActivityJrjx.start(
                        this,
                        model.userId,
                        model.sourceType
                    )
                }
            }
        }
    }

    private fun toggleFollow(model: UserFollowListModel) {
        // isFollow is the target state and is sent as 1 to follow or 2 to unfollow. For example,
        // an already followed row gives isFollow false and sends 2.
        val isFollow = !model.isFollowed
        val userId = model.userId

        ApiClient.getInstance()
            .followUser(
                userId,
                if (isFollow) 1 else 2,
                model.sourceType
            )
            .doOnSubscribe {
                // The request's disposable is kept with the activity's other request disposables.
                compositeDisposable.add(it)
            }
            .doOnSubscribe {
                showLoading()
            }
            .doFinally {
                hideLoading()
            }
            .subscribe(object : ApiCallback<BaseResponseModel<String>>() {
                override fun onSuccess(result: BaseResponseModel<String>) {
                    // The model is not changed here; the posted event carries the new state to
                    // updateFollowState.
                    EventBus.get().post(UserFollowEvent(userId, isFollow, true))
                    //上报神策
                    SensorTracker.track(
                        SensorUserFollowParam(
                            model.userId, model.name,
                            if (isFollow) "关注" else "取消关注",
                            "user_attention_list",
                            ""
                        )
                    )
                }

                override fun onFailure(errorCode: Int, message: String, isShowToast: Boolean) {
                    ToastUtils.showToast(message)
                }
            })
    }


    private fun loadPage(userId: String, isRefresh: Boolean) {
        //自己的关注列表传 2，他人的传 1
        val url = if (UserUtil.isSelf(userId)) 2 else 1
        ApiClient.getInstance().getFollowList(userId, url, lastId, page)
            .doOnSubscribe {
                compositeDisposable.add(it)
            }
            .doFinally {
                // Only a refresh clears the loading view. Because doFinally runs after onNext or
                // onError, the isShowingLoading check keeps an empty or no-network state set there
                // from being replaced.
                if (isRefresh && binding.statusView.isShowingLoading()) {
                    binding.statusView.showContent()
                }
                // This ends the load-more spinner if onNext did not already end or complete it.
                if (adapter.loadMoreModule.isLoading) {
                    adapter.loadMoreModule.loadMoreComplete()
                }
            }
            .subscribe(object : BlockingBaseObserver<BaseResponseModel<List<UserFollowListModel>>>() {
                override fun onNext(responseModel: BaseResponseModel<List<UserFollowListModel>>) {

                    val list = responseModel.items

                    if (isRefresh) {
                        if (list.isNotEmpty()) {
                            page++
                            adapter.setNewInstance(list.toMutableList())
                            // The last item's id becomes the cursor for the following page.
                            lastId = list[list.size - 1].id
                        } else {
                            binding.statusView.showEmpty()
                        }
                    } else {
                        if (list.isNotEmpty()) {
                            page++
                            adapter.addData(list)
                            lastId = list[list.size - 1].id
                        } else {
                            // An empty page during load-more marks the list as finished, so no
                            // further load-more requests fire.
                            adapter.loadMoreModule.loadMoreEnd()
                        }
                    }

                }

                override fun onError(e: Throwable) {
                    // On refresh, a network error shows the no-network view, whose click retries
                    // as a refresh; any other error shows the empty view.
                    if (isRefresh) {
                        if (NetworkErrors.isNetworkError(e)) {
                            binding.statusView.showNoNetwork()
                        } else {
                            binding.statusView.showEmpty()
                        }
                    }
                    if (adapter.loadMoreModule.isLoading) {
                        // A failed load-more is marked as failed, so the adapter can offer a
                        // retry.
                        adapter.loadMoreModule.loadMoreFail()
                    }
                }
            })
    }

    companion object {

        @JvmStatic
        fun start(context: Context, userId: String, userName: String) {
            // The extras put here are the ones read lazily by userId and userName.
            val intent = Intent(context, UserFollowListActivityJrjx::class.java)
            intent.putExtra("user_id", userId)
            intent.putExtra("user_name", userName)
            context.startActivity(intent)
        }
    }
}
