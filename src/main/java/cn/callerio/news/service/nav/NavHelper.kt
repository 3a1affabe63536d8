/*
 * Drives two reward flows and a highlight guide. requestAward loads a mixed ad through one shared
 * MobMixedMediaLoaderHelper. Only when the ad completes with extra data does it send a reward
 * request, whose result is toasted and followed 1.5 s later by a UserGetRewardEvent. The
 * task-center flow registers once with the TaskOfNews instance, remembers this in taskRegistered,
 * then queries read or day-task info to decide between launching a task activity and showing a
 * toast. showGuideOnMinePage briefly highlights a tagged view on HomeActivity, and openArticle
 * passes fetched data to GameEventBridge.
 */
package cn.callerio.news.service.nav

import android.app.Activity
import android.content.Intent
import android.view.View

import cn.callerio.news.MyApp
import cn.callerio.news.basic.event.EventBus
import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.basic.utils.DelayedTask
import cn.callerio.news.basic.utils.JsonUtils2
import cn.callerio.news.basic.utils.log.LogUtils
import cn.callerio.news.common.GameEventBridge
import cn.callerio.news.convert.TaskScoreParser
import cn.callerio.news.extensions.asStringOrEmpty
import cn.callerio.news.extensions.dpToPx
import cn.callerio.news.extensions.isNotEmptyText
import cn.callerio.news.extensions.toJsonString
import cn.callerio.news.mob.common.bean.YouthMediaExtra
import cn.callerio.news.mob.loader.MobMixedMediaLoaderHelper
import cn.callerio.news.model.event.UserGetRewardEvent
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.network.ApiTransformer as RxSchedulers
import cn.callerio.news.network.api.ApiService
import cn.callerio.news.network.callback.ErrorResult
import cn.callerio.news.network.callback.ResponseCallback
import cn.callerio.news.network.callback.request
import cn.callerio.news.ui.home_article.HomeActivity
import cn.callerio.news.utils.DeviceInfoUtils
import cn.callerio.news.utils.JsonUtils
import cn.callerio.news.utils.ToastUtils
import cn.callerio.news.utils.ToastUtils as YouthToastUtils
import cn.callerio.news.utils.UserUtil
import cn.callerio.news.view.guide.GuideBuilder
import cn.callerio.news.view.guide.GuideView
import cn.callerio.news.view.guide.highlight.HighLight
import cn.callerio.news.view.guide.highlight.HighLightManager

import com.xindali.sdk.AutoJumpTaskActivity
import com.xindali.sdk.TaskOfNews
import com.xindali.sdk.XinDaLiMainActivity

object NavHelper {

    /**
     * Shared by both register methods. It becomes true on a successful registration and false on a
     * failure, so a later call tries to register again.
     */
    private var taskRegistered = false
    /**
     * Holds at most one ad loader; each loadMixedMedia replaces it and clear drops it.
     */
    private var mediaLoaderHelper: MobMixedMediaLoaderHelper? = null
    private val taskOfNews = TaskOfNews()

    /**
     * 领取
     */
    fun requestAward(activity: Activity, itemModel: NavInfo) {

        // The reward request is only sent from this callback, so nothing is claimed until the ad
        // reports completion.
        loadMixedMedia(activity, itemModel, AwardVerifyCallback { youthMediaExtra ->
            sendRewardAction(itemModel, youthMediaExtra)
        })
    }

    /**
     * 请求奖励
     */
    private fun sendRewardAction(
        itemModel: NavInfo,
        youthMediaExtra: YouthMediaExtra
    ) {
        // If param does not parse, args is null and both action values end up empty or null.
        // Example: {"reward_action":"a","send_reward_action":"b"} gives reward_action "a" and a
        // serialized map holding "b" under the key reward_action.
        val args = JsonUtils2.fromJson(itemModel.param, MutableMap::class.java)
        val reward_action = asStringOrEmpty(args?.get("reward_action"))
        val send_reward_action = mapOf("reward_action" to args?.get("send_reward_action")).toJsonString()
        val token = youthMediaExtra.toJsonString()
        val request = ApiService.instance.requestRewardAction(reward_action, send_reward_action, mediaExtra = token)
        request.request(onSuccess = ResponseCallback<YouthResponse> { youthResponse ->
            onRewardGranted(youthResponse)
        })
    }

    private fun onRewardGranted(youthResponse: YouthResponse) {
        // The cast expects items to be an HttpDialogRewardInfo; any other type throws here.
        val httpDialogRewardInfo = youthResponse.items as HttpDialogRewardInfo
        ToastUtils.showAccountRewardScoreToast(httpDialogRewardInfo.score)
        DelayedTask.post({
            postUserRewardEvent()
        }, 1500L)
    }

    private fun postUserRewardEvent() {
        EventBus.getDefault().post(UserGetRewardEvent())
    }

    /**
     * 加载广告
     */
    fun loadMixedMedia(activity: Activity, itemModel: NavInfo, awardVerifyCallback: AwardVerifyCallback?) {
        val mediaConfig = itemModel.youthMediaConfig
        // A missing or blank position id falls back to "447", and a missing or blank scene id
        // falls back to an empty string.
        val positionId = mediaConfig?.media_mixed_position_id?.takeIf { it.isNotEmptyText() }
            ?: "447"
        val mediaScene = mediaConfig?.media_scene_id?.takeIf { it.isNotEmptyText() }
            ?: ""
        // The previous loader's request is cancelled before a new one replaces it, so only the
        // newest request stays active.
        mediaLoaderHelper?.handleCancelMediaRequest()
        mediaLoaderHelper = MobMixedMediaLoaderHelper()
        mediaLoaderHelper?.requestMixedMedia(activity,
            mediaScene,
            positionId,
            true,
            false,
            null,
            { code, message ->
                LogUtils.e("NavHelper", positionId)
                // On failure the flow only logs and toasts; awardVerifyCallback is not invoked.
                YouthToastUtils.showToast("本次广告请求失败，请您稍后再试！\nPositionId=$positionId")
            }
        ) { completed, backFlag, myExtra ->
            if (completed && myExtra != null) {
                awardVerifyCallback?.invoke(myExtra)
            }
        }
    }

    /**
     * 我的页面高亮引导
     */
    fun showGuideOnMinePage(activity: Activity?, param: String?) {
        // The smart cast after this check lets activity be used as a non-null HomeActivity below.
        if (activity !is HomeActivity) {
            LogUtils.debug("NavHelperExt", "tryShowGuildFromMinePage: 当前activity不是HomeActivity (${activity?.javaClass})")
            return
        }

        val args = JsonUtils2.fromJson(param, MutableMap::class.java)
        if (args == null) {
            LogUtils.debug("NavHelperExt", "tryShowGuildFromMinePage: 解析param失败 ($param)")
            return
        }
        val highlightItemType = args["highlight_item_type"]
        val highlightIconName = args["highlight_icon_name"]
        // The tag is built from two param values. For example, "task" and "sign" give
        // "highlightViewTag(task-sign)", and a missing key shows up as "null" in the text.
        val viewTag = "highlightViewTag($highlightItemType-$highlightIconName)"
        val highlightView = activity.window.decorView.findViewWithTag<View?>(viewTag)
        if (highlightView == null) {
            LogUtils.debug("NavHelperExt", "tryShowGuildFromMinePage: 当前highlightView为null($highlightItemType)")
            return
        }

        // 2 dp, converted to pixels, is passed to the circular highlight.
        val height = dpToPx(2)
        val highlight = HighLightManager.create().addHighLight(highlightView, HighLight.Shape.CIRCLE, height)
        val guide: GuideView = GuideBuilder.from(activity)
            .setAlwaysShow(false)
            .setAutoDismiss(true)
            .setCancelable(false)
            .addPage(highlight).show()

        // After 3 s the guide is closed if it is still showing. The isShowing check in
        // dismissGuide covers a guide that has already gone away.
        highlightView.postDelayed({
            dismissGuide(guide)
        }, 3000.toLong())
    }

    private fun dismissGuide(guide: GuideView) {
        if (guide.isShowing) guide.dismiss()
    }

    /** The main screen closes: a pending ad request is dropped. */
    fun clear() {
        mediaLoaderHelper?.handleCancelMediaRequest()
        // With the loader set to null, the next loadMixedMedia has nothing to cancel.
        mediaLoaderHelper = null
    }

    fun setTaskRegistered(taskRegistered: Boolean) {
        this.taskRegistered = taskRegistered
    }

    /**
     * When already registered it opens the task center at once. Otherwise it registers first and
     * opens only on success; a failure only logs. A null unionid is replaced by the device id.
     */
    fun registerTaskAndOpen(activity: Activity, appid: String, appSecret: String, type: String) {
        LogUtils.debug("TaskOfNews", "Task info: appid = $appid")
        if (taskRegistered) {
            openTaskCenter(activity, type)
            return
        }
        val userId = UserUtil.getUser().uid
        val unionid = MyApp.getUser().unionid
        taskOfNews.RegisterApp(appid, appSecret, userId, unionid ?: DeviceInfoUtils.getId(), object : TaskOfNews.OnTaskInfoReceived {
            override fun onSuccess(result: String) {
                setTaskRegistered(true)
                LogUtils.debug("TaskOfNews", "Task info: $result")
                openTaskCenter(activity, type)
            }

            override fun onFailure(throwable: Throwable) {
                setTaskRegistered(false)
                LogUtils.e("TaskOfNews", "Error: ${throwable.message}")
            }
        })
    }

    /**
     * Performs the same registration as registerTaskAndOpen but reports back through callbacks.
     * When already registered, onSuccess runs at once without calling TaskOfNews.
     */
    fun registerTask(appid: String?, appSecret: String?, onSuccess: () -> Unit, onError: () -> Unit) {
        if (!taskRegistered) {
            val userId = UserUtil.getUser().uid
            val unionid = MyApp.getUser().unionid
            taskOfNews.RegisterApp(appid, appSecret, userId, unionid ?: DeviceInfoUtils.getId(), object : TaskOfNews.OnTaskInfoReceived {
                override fun onSuccess(result: String) {
                    setTaskRegistered(true)
                    LogUtils.debug("TaskOfNews", "Task info: $result")
                    onSuccess.invoke()
                }

                override fun onFailure(throwable: Throwable) {
                    setTaskRegistered(false)
                    LogUtils.e("TaskOfNews", "Error: ${throwable.message}")
                    onError.invoke()
                }
            })
        } else {
            onSuccess.invoke()
        }
    }

    private fun openTaskCenter(activity: Activity, type: String?) {
        // Type "1" checks read info; any other value, including null, checks day-task info.
        if (type == "1") {
            taskOfNews.getUserReadInfo(object : TaskOfNews.OnTaskInfoReceived {
                override fun onSuccess(result: String) {
                    LogUtils.debug("TaskOfNews", "result info: $result")
                    val params = JsonUtils.getResponseParams(result)
                    // Missing counts default to "0", so with both absent the check 0 < 0 fails and
                    // the toast is shown.
                    val dayTime = TaskScoreParser.parseScore(params["dayCanReadCount"] ?: "0")
                    val userReadCount = TaskScoreParser.parseScore(params["userReadCount"] ?: "0")
                    // Opens only while the user's count is below the daily limit: 3 of 5 opens the
                    // activity, while 5 of 5 shows the toast.
                    if (userReadCount < dayTime) {
                        activity.startActivity(Intent(activity, AutoJumpTaskActivity::class.java))
                    } else {
                        ToastUtils.toast("任务库存不足，请稍后再试")
                    }
                }

                override fun onFailure(throwable: Throwable) {
                    LogUtils.e("TaskOfNews", "Error: ${throwable.message}")
                    ToastUtils.toast("任务打开失败，请稍后再试")
                }
            })
        } else {
            taskOfNews.getDayTaskInfo(object : TaskOfNews.OnTaskInfoReceived {
                override fun onSuccess(result: String) {
                    LogUtils.debug("TaskOfNews", "result info: $result")
                    val params = JsonUtils.getResponseParams(result)
                    // These defaults differ from the read branch: count limit 5, user count 1, and
                    // completion flag true. With every field missing, 1 >= 5 is false, so the
                    // activity opens.
                    val dayTime = TaskScoreParser.parseScore(params["dayCanReadCount"] ?: "5")
                    val userReadCount = TaskScoreParser.parseScore(params["userReadCount"] ?: "1")
                    val nextTimeInteval = TaskScoreParser.parseScore(
                        params["nextTimeInterval"] ?: "0"
                    )
                    val isCompleteDayTask = TaskScoreParser.parseFlag(
                        params["isCompleteDayTask"] ?: "true"
                    )
                    // Blocks only when the day task is complete and the count has reached the
                    // limit. An incomplete task opens the activity even at 5 of 5.
                    if (isCompleteDayTask && userReadCount >= dayTime) {
                        ToastUtils.toast("任务库存不足，请稍后再试")
                    } else {
                        activity.startActivity(Intent(activity, XinDaLiMainActivity::class.java))
                    }
                }

                override fun onFailure(throwable: Throwable) {
                    LogUtils.e("TaskOfNews", "Error: ${throwable.message}")
                    ToastUtils.toast("任务打开失败，请稍后再试")
                }
            })
        }
    }

    /**
     * 打开文章
     */
    fun openArticle(activity: Activity, text: String?) {
        // Requests task info on the schedulers from applySchedulers. A success hands items to
        // GameEventBridge, and any error shows a toast instead.
        val apiService =
            ApiService.instance.kkzTaskInfo().compose(RxSchedulers.applySchedulers())
        apiService.request(onSuccess = ResponseCallback<YouthResponse> { youthResponse ->
            openArticleFromResponse(activity, youthResponse)
        }, onError = this::showArticlePreparingToast)
    }

    private fun openArticleFromResponse(activity: Activity, youthResponse: YouthResponse) {
        // The cast expects items to be a String.
        GameEventBridge.openArticle(activity, youthResponse.items as String)
    }

    private fun showArticlePreparingToast(errorResult: ErrorResult) {
        ToastUtils.toast("文章准备中，请稍后重试")
    }

}
