package cn.callerio.news.network.api

import cn.callerio.news.basic.network.bean.YouthResponse
import cn.callerio.news.model.AppConfigInfo
import cn.callerio.news.model.ChannelItem
import cn.callerio.news.model.HomeTask
import cn.callerio.news.model.NewTaskResult
import cn.callerio.news.model.Version
import cn.callerio.news.model.event.MessageStatusEvent
import cn.callerio.news.model.mytab.UserCenterItemInfo
import cn.callerio.news.model.taskcenter.TaskCenterItemInfo
import cn.callerio.news.model.Article
import cn.callerio.news.model.Area
import cn.callerio.news.model.BaseResponseModel
import cn.callerio.news.model.FeedBackMessage
import cn.callerio.news.model.Record
import cn.callerio.news.model.SearchUser
import cn.callerio.news.model.home.HotRankItem
import cn.callerio.news.model.home.HotSearchList
import cn.callerio.news.model.NavDialogInfo
import cn.callerio.news.model.RESTResult
import cn.callerio.news.model.SimpleTaskData
import cn.callerio.news.mob.config.bean.ModuleMediaConfig
import cn.callerio.news.model.UserFollowListModel
import cn.callerio.news.model.UserHome
import cn.callerio.news.model.UserInfo
import cn.callerio.news.model.http.HttpDialogRewardInfo
import cn.callerio.news.model.step.StepConfig
import cn.callerio.news.model.step.StepRnk
import cn.callerio.news.model.step.WithdrawList
import cn.callerio.news.ui.sentence.model.GoldenSentences
import cn.callerio.news.ui.sentence.model.SentenceImageItem
import io.reactivex.Observable
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.ResponseBody
import retrofit2.http.Field
import retrofit2.http.FormUrlEncoded
import retrofit2.http.GET
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query
import retrofit2.http.Url

/**
 * The server's paths. Every request also carries the signed-in user's uid and token (ApiClient).
 */
interface ApiService {

    companion object {
        val instance: ApiService get() = ApiClient.getInstance()
    }

    @GET("v1/app/config")
    fun getAppConfig(): Observable<BaseResponseModel<AppConfigInfo>>

    @GET("v1/user/info")
    fun getUserInfo(): Observable<BaseResponseModel<UserInfo>>

    @GET("v1/user/type")
    fun fetchUserType(): Observable<BaseResponseModel<Map<String, String>>>

    @POST("v1/user/red_packet")
    fun getRedPacket(): Observable<BaseResponseModel<NavDialogInfo>>

    @FormUrlEncoded
    @POST("v1/sms/code")
    fun getSmsCode(@Field("phone") phone: String, @Field("type") type: String, @Field("channel") channel: String,
                   @Field("is_bind") isBind: String?): Observable<BaseResponseModel<Any>>

    @FormUrlEncoded
    @POST("v1/user/bind_mobile")
    fun bindMobile(@Field("phone") phone: String, @Field("code") code: String): Observable<BaseResponseModel<UserInfo>>

    @FormUrlEncoded
    @POST("v1/user/password")
    fun setPassword(@Field("phone") phone: String, @Field("password") password: String, @Field("code") code: String,
                    @Field("old_password") oldPassword: String, @Field("ticket") ticket: String): Observable<BaseResponseModel<UserInfo>>

    @FormUrlEncoded
    @POST("v1/user/update")
    fun updateUserInfo(@Field("avatar") avatar: String?, @Field("desc") desc: String?, @Field("gender_new") gender: Int?,
                       @Field("birthday") birthday: String?, @Field("area") area: String?): Observable<BaseResponseModel<UserInfo>>

    @FormUrlEncoded
    @POST("v1/user/wx_login")
    fun wxLogin(@Field("code") code: String): Observable<BaseResponseModel<UserInfo>>

    @GET("v1/sentence/golden")
    fun goldenSentences(): Observable<BaseResponseModel<GoldenSentences>>

    @GET("v1/sentence/images")
    fun sentenceImages(@Query("cat_id") catId: String, @Query("page") page: Int): Observable<BaseResponseModel<List<SentenceImageItem>>>

    @GET("v1/step/config")
    fun stepConfig(): Observable<BaseResponseModel<StepConfig>>

    @GET("v1/step/rank")
    fun stepRank(): Observable<BaseResponseModel<StepRnk>>

    @GET("v1/step/withdraw_list")
    fun withdrawList(): Observable<BaseResponseModel<WithdrawList>>

    @FormUrlEncoded
    @POST("v1/step/reward")
    fun receiveReward(@Field("type") type: String, @Field("action") action: String?, @Field("coin_index") cointIndex: String?,
                      @Field("extra") extra: String?): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    @FormUrlEncoded
    @POST("v1/step/reward_double")
    fun receiveDoubleReward(@Field("type") type: String, @Field("extra") extra: String?): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    @FormUrlEncoded
    @POST("v1/user/follow")
    fun followUser(@Field("user_id") userId: String, @Field("action") action: Int, @Field("source_type") sourceType: Int): Observable<BaseResponseModel<String>>

    @GET("v1/user/follow_list")
    fun getFollowList(@Query("user_id") userId: String, @Query("type") type: Int, @Query("last_id") lastId: String,
                      @Query("page") page: Int): Observable<BaseResponseModel<List<UserFollowListModel>>>

    @GET("v1/user/home")
    fun getUserHome(@Query("user_id") userId: String, @Query("page") page: Int): Observable<BaseResponseModel<UserHome>>

    /** The article with its text; the server adds it to the signed-in user's reading history. */
    @GET("v1/article/detail")
    fun articleDetail(@Query("id") id: String): Observable<BaseResponseModel<Article>>

    @FormUrlEncoded
    @POST("v1/article/click")
    fun reportArticleClick(@Field("id") id: String): Observable<BaseResponseModel<Any>>

    @GET("v1/article/history")
    fun readHistory(@Query("page") page: Int): Observable<BaseResponseModel<List<Article>>>

    @POST("v1/article/history/clear")
    fun clearReadHistory(): Observable<BaseResponseModel<Any>>

    /** Page page of the feedback chat: 1 the latest messages, 2 those before them. */
    @GET("v1/feedback/list")
    fun getFeedbackList(@Query("page") page: Int): Observable<BaseResponseModel<ArrayList<FeedBackMessage>>>

    /** Sends a feedback message: type 1 the content text, 2 the picture file; score: coins earned. */
    @Multipart
    @POST("v1/feedback/send")
    fun sendFeedback(@Part file: MultipartBody.Part?, @Part("type") type: RequestBody, @Part("content") content: RequestBody?): Observable<BaseResponseModel<ArrayList<FeedBackMessage>>>

    @GET("v1/withdraw/records")
    fun getWithdrawRecordList(@Query("cursor") cursor: String): Observable<BaseResponseModel<Record>>

    @GET("v1/search/hot")
    fun hotSearch(): Observable<BaseResponseModel<HotSearchList>>

    @GET("v1/search/users")
    fun searchUsers(@Query("key") key: String): Observable<BaseResponseModel<List<SearchUser>>>

    /** Articles whose title holds key, page page; type 1 a typed search, 2 a hot word's. */
    @GET("v1/search/articles")
    fun searchArticles(@Query("key") key: String, @Query("type") type: Int, @Query("page") page: Int): Observable<BaseResponseModel<List<Article>>>

    @FormUrlEncoded
    @POST("v1/article/dislike")
    fun dislikeArticle(@Field("id") id: String, @Field("reason") reason: Int): Observable<BaseResponseModel<Any>>

    /** A rank: type 1 hot, 2 most read, 3 newest. */
    @GET("v1/rank/list")
    fun hotRank(@Query("type") type: Int): Observable<BaseResponseModel<List<HotRankItem>>>

    @GET
    fun getAreaList(@Url url: String): Observable<BaseResponseModel<List<Area>>>

    /** Reports time away from a web game's ad source (its answer is not read). */
    @GET("v1/ad/fetch")
    fun fetchAd(@Query("source_id") sourceId: String?, @Query("channel") channel: String?): Observable<ResponseBody>

    /** Debug: makes the signed-in user a new user again. */
    @POST("v1/user/reset_new_user")
    fun resetNewUser(): Observable<RESTResult>

    /** The ad settings. */
    @GET("v1/media/config")
    fun getMediaConfig(): Observable<BaseResponseModel<ModuleMediaConfig>>

    @GET("v1/simple_task/config")
    fun simpleTaskConfig(): Observable<BaseResponseModel<SimpleTaskData>>

    /** A step's ad was watched; a round's last step earns its coins (score). */
    @POST("v1/simple_task/ad_count")
    fun simpleTaskAdCount(): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /** The user stayed on a clicked feed ad. */
    @POST("v1/simple_task/click_reward")
    fun simpleTaskClickReward(): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /** A task's reward (once a day for each action). */
    @FormUrlEncoded
    @POST("v1/reward/task")
    fun taskReward(@Field("reward_action") rewardAction: String): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /** A lottery task's reward. */
    @FormUrlEncoded
    @POST("v1/reward/lottery_task")
    fun lotteryTaskReward(@Field("reward_action") rewardAction: String): Observable<BaseResponseModel<HttpDialogRewardInfo>>

    /** Debug: clears the timed red packet's records, today's (0) or all (1). */
    @FormUrlEncoded
    @POST("v1/clock/clear")
    fun clearClockPacket(@Field("type") type: Int): Observable<BaseResponseModel<Any>>

    /** The user's task settings (which task center). */
    @GET("v1/task/new_config")
    fun getNewTaskConfig(): Observable<BaseResponseModel<NewTaskResult>>

    /** The newest app version, when it is newer than this one. */
    @GET("v1/app/update")
    fun update(): Observable<BaseResponseModel<Version>>

    /** The Home feed's channels. */
    @GET("v1/channel/list")
    fun getChannels(): Observable<BaseResponseModel<ArrayList<ChannelItem>>>

    /** A channel's articles, page by page (from 1). */
    @GET("v1/article/list")
    fun getChannelArticles(@Query("catid") catid: Int, @Query("page") page: Int): Observable<BaseResponseModel<ArrayList<Article>>>

    /** The signed-in user's unread counts. */
    @GET("v1/message/unread")
    fun getUnreadMessages(): Observable<BaseResponseModel<MessageStatusEvent.MessageReadBean>>

    /** The Mine tab's blocks. */
    @GET("v1/user/center")
    fun getUserCenter(): Observable<BaseResponseModel<ArrayList<UserCenterItemInfo>>>

    /** The Home feed's reading task for the signed-in user. */
    @GET("v1/home/task")
    fun getHomeTask(): Observable<BaseResponseModel<HomeTask>>

    /** A reward action (reward_action) after the ad in mediaExtra; send_reward_action: its JSON. */
    @FormUrlEncoded
    @POST("v1/reward/action")
    fun requestRewardAction(@Field("reward_action") rewardAction: String, @Field("send_reward_action") sendRewardAction: String,
                            @Field("media_extra") mediaExtra: String): Observable<YouthResponse>

    /** The read task's article (its id). */
    @GET("v1/task/article")
    fun kkzTaskInfo(): Observable<YouthResponse>

    /** This install is active (first: its first start). */
    @FormUrlEncoded
    @POST("v1/app/active")
    fun appActive(@Field("first") first: Int): Observable<BaseResponseModel<Any>>

    /** The task center's sections for the user. */
    @GET("v1/task/center")
    fun getTaskCenter(): Observable<BaseResponseModel<ArrayList<TaskCenterItemInfo>>>

    /** The new task center's daily tasks (one section with the tasks' steps). */
    @GET("v1/task/center_new")
    fun getNewTaskCenter(): Observable<BaseResponseModel<TaskCenterItemInfo>>

    /** The read task (type 1 the main one): its steps (withdrawals) and the seconds to the next. */
    @GET("v1/task/read_config")
    fun getReadTaskConfig(@Query("type") type: Int): Observable<BaseResponseModel<TaskCenterItemInfo>>

    /** Seconds read for the read task. */
    @FormUrlEncoded
    @POST("v1/task/read_time")
    fun reportReadTime(@Field("seconds") seconds: Long, @Field("type") type: Int): Observable<BaseResponseModel<Any>>
}
