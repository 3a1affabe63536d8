/*
 * Builds the Mine tab: the header binding sits above the RecyclerView in the content column, and
 * the RecyclerView's UserCenterAdapter gets the server's blocks. Header taps open screens; the
 * profile and withdraw-history taps go through UserUtil.checkIsLogin first. refresh runs each time
 * the tab is resumed, or shown again while resumed. It redraws the header from MyApp's cached
 * user, asks LoginStateHelper to reload that user and fetches the blocks. An InitUserDataEvent
 * redraws the header again.
 */
package cn.callerio.news.ui.usercenter.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.callerio.news.MyApp
import cn.callerio.news.R
import cn.callerio.news.base.MoreActivity
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.databinding.UserCenterHeaderBinding
import cn.callerio.news.model.event.InitUserDataEvent
import cn.callerio.news.model.event.UserGetRewardEvent
import cn.callerio.news.network.api.ApiClient
import cn.callerio.news.ui.newtask.fragment.WithdrawHistoryFragment
import cn.callerio.news.ui.splash.helper.LoginStateHelper
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity
import cn.callerio.news.ui.usercenter.activity.UserInfoActivityJrjx
import cn.callerio.news.ui.usercenter.activity.UserManagerActivityJrjx
import cn.callerio.news.ui.usercenter.adapter.UserCenterAdapter
import cn.callerio.news.utils.UserUtil

/**
 * The Mine tab: the header with the user (or WeChat sign-in) and their coins, its entries
 * (profile, feedback, account, withdraw history), and the server's blocks (the activity center).
 */
class UserCenterFragment : Fragment() {

    private lateinit var header: UserCenterHeaderBinding
    private val adapter = UserCenterAdapter()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val root = inflater.inflate(R.layout.fragment_user_center, container, false)
        // Inflated with the column as parent but not attached, so the header gets LinearLayout
        // params; addView at index 0 then puts it above what the layout already holds.
        header = UserCenterHeaderBinding.inflate(inflater, root.findViewById<LinearLayout>(R.id.user_center_content), false)
        root.findViewById<LinearLayout>(R.id.user_center_content).addView(header.root, 0)
        root.findViewById<RecyclerView>(R.id.recycler_view).adapter = adapter
        return root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        header.userHeadWxLogin.setOnClickListener { LoginByWechatActivity.start(activity, null, "my_page", "") }
        header.llUserCenterHeaderSetting.setOnClickListener { UserManagerActivityJrjx.start(activity) }
        header.settingLayout.setOnClickListener { UserManagerActivityJrjx.start(activity) }
        // checkIsLogin gates the profile and withdraw history; the other entries open without a
        // sign-in check.
        header.userProfile.setOnClickListener { UserUtil.checkIsLogin { UserInfoActivityJrjx.launch(requireContext()) } }
        header.feedbackLayout.setOnClickListener { MoreActivity.start(activity, FeedbackFragment::class.java, null) }
        // One listener is shared by the withdraw row and the mini-account row, so both open the
        // same history page.
        val withdrawHistory = View.OnClickListener {
            UserUtil.checkIsLogin { MoreActivity.start(activity, WithdrawHistoryFragment::class.java, null) }
        }
        header.rlWithdraw.setOnClickListener(withdrawHistory)
        header.miniAccountLayout.setOnClickListener(withdrawHistory)
        // Tied to the view's lifecycle, since the handlers write into header, which belongs to the
        // view.
        EventBus.getInstance().subscribe(viewLifecycleOwner.lifecycle, InitUserDataEvent::class.java) { showUser() }
        // A reward changes the user's coins, so the user is fetched again; the header itself is
        // redrawn only when InitUserDataEvent arrives.
        EventBus.getInstance().subscribe(viewLifecycleOwner.lifecycle, UserGetRewardEvent::class.java) { LoginStateHelper.refresh() }
    }

    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        // Showing a hidden fragment brings no new onResume, so showing it again while resumed
        // refreshes here; hiding does nothing.
        if (!hidden && isResumed) refresh()
    }

    /** Shows the user as known, then fetches the user and the blocks again. */
    private fun refresh() {
        // The cached user shows at once, before the reload and the request below finish.
        showUser()
        LoginStateHelper.refresh()
        // The answer can arrive after the view is gone; the view check keeps setItems off a dead
        // screen. A null items list clears the blocks; a failed request leaves the old ones in
        // place.
        ApiClient.getApi().getUserCenter().subscribe({ if (view != null) adapter.setItems(it.items.orEmpty()) }, { it.printStackTrace() })
    }

    private fun showUser() {
        // login picks which half of the header is visible; the name and uid are written either
        // way, and coins show as -- when signed out.
        val login = MyApp.isLogin()
        val user = MyApp.getUser()
        header.userHeadWxLogin.visibility = if (login) View.GONE else View.VISIBLE
        header.userHeadLoginLay.visibility = if (login) View.VISIBLE else View.GONE
        header.tvUserName.text = user.nickname
        header.tvUid.text = getString(R.string.user_uid, user.uid.orEmpty())
        header.redMoneyText.text = if (login) user.score.toString() else "--"
    }

    companion object {
        @JvmStatic
        fun newInstance(): UserCenterFragment = UserCenterFragment()
    }
}
