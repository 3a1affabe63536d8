/*
 * Maps the ad placement configuration JSON from the backend onto one immutable object. Each
 * constructor property pairs a JSON key, named in its @SerializedName, with a Kotlin field. Every
 * parameter has a default, so Kotlin also emits a no-argument constructor on the JVM, and Gson can
 * build the object through it. Keys absent from the JSON therefore keep these defaults, such as
 * "539" for the splash slot or 100 for the reward-video-close interstitial weight, instead of
 * becoming null or zero. Implementing Serializable lets the whole bean travel through Java
 * serialization.
 */
package cn.callerio.news.mob.config.bean

import cn.callerio.news.mob.cache.bean.SpecialMediaConfig
import cn.callerio.news.mob.click.bean.ModuleMediaClickRewardInfo
import cn.callerio.news.mob.constants.bean.VideoMediaReserve
import cn.callerio.news.mob.module.promote.bean.PromoteMediaValueConfig
import cn.callerio.news.model.YouthMediaConfig

import com.google.gson.annotations.SerializedName

import java.io.Serializable

/**
 * @desc 媒体广告配置类
 * 跟后端配置一一映射
 */
class ModuleMediaConfig(

    /**
     * 启动页广告id
     */
    @SerializedName("splash_position_id")
    val splashPositionId: String? = "539",

    /**
     * 启动页切换图片 feed流广告
     */
    @SerializedName("splash_list_flow_position_id")
    val splashListFlowPositionId: String? = null,

    @SerializedName("splash_request_timeout")
    val splashRequestTimeout: Long? = null,

    /**
     * 文章详情页Feed广告的插入索引
     */
    @SerializedName("article_feed_insert_index")
    val articleFeedInsertIndex: Int? = null,

    /**
     * 文章详情页广告插入间隔
     */
    @SerializedName("article_feed_insert_interval")
    val articleFeedInsertInterval: Int? = null,

    /**
     * 新闻详情页feed广告ID
     */
    @SerializedName("article_feed_insert_position_id")
    val articleFeedInsertPositionId: String? = null,

    /**
     * feed滑动加速广告 每次加速多少像素点
     */
    @SerializedName("article_feed_bind_scroll_speed")
    val articleFeedBindScrollSpeed: Int? = 80,

    /**
     * 文章详情中部广告插入的索引
     */
    @SerializedName("article_detail_insert_index")
    val articleDetailInsertIndex: Int? = null,

    /**
     * 文章详情中部广告插入的间隔
     */
    @SerializedName("article_detail_insert_interval")
    val articleDetailInsertInterval: Int? = null,

    /**
     * 文章详情中部广告ID
     */
    @SerializedName("article_detail_position_id")
    val articleDetailPositionId: String? = null,

    /**
     * 文章详情页特殊广告ID
     */
    @SerializedName("article_detail_special_position_id")
    val articleDetailSpecialPositionId: String? = null,

    /**
     * 视频Feed首个广告插入是索引
     */
    @SerializedName("video_feed_insert_index")
    val videoFeedInsertIndex: Int? = null,

    /**
     * 视频Feed广告插入间隔
     */
    @SerializedName("video_feed_insert_interval")
    val videoFeedInsertInterval: Int? = null,

    @SerializedName("video_feed_insert_position_id")
    val videoFeedInsertPositionId: String? = null,

    /**
     * 视频Feed广告保留时间
     */
    @SerializedName("video_feed_media_retention_time")
    val videoFeedMediaRetentionTime: Int? = null,

    /**
     * 视频Feed的Banner广告插入索引
     */
    @SerializedName("video_feed_banner_insert_index")
    val videoFeedBannerInsertIndex: Int? = null,

    /**
     * 视频Feed的Banner广告插入间隔
     */
    @SerializedName("video_feed_banner_insert_interval")
    val videoFeedBannerInsertInterval: Int? = null,

    /**
     * 视频Feed的Banner广告保存的最小视频时间
     */
    @SerializedName("video_feed_banner_video_duration")
    val videoFeedBannerVideoDuration: Long? = null,

    /**
     * 视频Feed的Banner广告保存时间
     */
    @SerializedName("video_feed_banner_video_time")
    val videoFeedBannerVideoTime: Long? = null,

    /**
     * 视频详情页的广告索引(底部广告)
     */
    @SerializedName("video_detail_insert_index")
    val videoDetailInsertIndex: Int? = null,

    /**
     * 视频详情页的广告间隔(底部广告)
     */
    @SerializedName("video_detail_insert_interval")
    val videoDetailInsertInterval: Int? = null,

    /**
     * 视频详情页的广告ID(底部广告)
     */
    @SerializedName("video_detail_position_id")
    val videoDetailPositionId: String? = null,

    /**
     * 小视频feed流的广告插入索引
     */
    @SerializedName("little_video_feed_insert_index")
    val littleVideoFeedInsertIndex: Int? = null,

    /**
     * 小视频feed流的广告插入间隔
     */
    @SerializedName("little_video_feed_insert_interval")
    val littleVideoFeedInsertInterval: Int? = null,

    /**
     * 小视频feed流的广告ID
     */
    @SerializedName("little_video_feed_insert_position_id")
    val littleVideoFeedInsertPositionId: String? = null,

    /**
     * 评论插屏广告ID
     */
    @SerializedName("comment_position_id")
    val commentPositionId: String? = null,

    /**
     * 任务中心激励视频ID
     */
    @SerializedName("task_center_reward_position_id")
    val taskCenterRewardPositionId: String? = null,

    /**
     * 小视频激励视频广告
     */
    @SerializedName("small_video_reward_position_id")
    val smallVideoRewardPositionId: String? = null,

    /**
     * 文章详情页预加载广告列表
     */
    @SerializedName("article_feed_preload_list")
    val articleFeedPreloadList: ArrayList<ModuleMediaPreload> = arrayListOf(),

    /**
     * 文章详情中部预加载广告列表
     */
    @SerializedName("article_detail_preload_list")
    val articleDetailPreloadList: ArrayList<ModuleMediaPreload> = arrayListOf(),

    /**
     * 文章详情页特殊广告预加载列表
     */
    @SerializedName("article_detail_special_preload_list")
    val articleDetailSpecialPreloadList: ArrayList<ModuleMediaPreload> = arrayListOf(),

    /**
     * 任务中心激励视频预加载列表
     */
    @SerializedName("task_center_reward_preload_list")
    val taskCenterRewardPreloadList: ArrayList<ModuleMediaPreload> = arrayListOf(),

    /**
     * 小视频激励视频预加载
     */
    @SerializedName("small_video_reward_preload_list")
    val smallVideoRewardPreloadList: ArrayList<ModuleMediaPreload> = arrayListOf(),

    /**
     * draw feed混插广告预加载列表
     */
    @SerializedName("article_draw_feed_mixin_preload_list")
    val articleDrawFeedPreloadList: ArrayList<ModuleMediaPreload> = arrayListOf(),

    /**
     * 浏览广告激励预加载列表
     */
    @SerializedName("browse_media_reward_preload_list")
    val browseMediaRewardPreloadList: ArrayList<ModuleMediaPreload> = arrayListOf(),

    /**
     * 退出挽留广告预加载
     */
    @SerializedName("quit_intercept_preload_list")
    val quitInterceptPreloadList: ArrayList<ModuleMediaPreload> = arrayListOf(),

    /**
     * 关闭激励视频loading弹窗的时间
     */
    @SerializedName("reward_loading_dialog_close_time")
    val rewardLoadingDialogCloseTime: Int? = null,

    /**
     * 特殊广告的插入权重
     */
    @SerializedName("special_media_insert_weight")
    val specialMediaInsertWeight: Int? = null,

    /**
     * 发送用户特征数据
     */
    @SerializedName("send_user_characteristic_value")
    val sendUserCharacteristicValue: Boolean? = null,

    /**
     * 点击广告下载额外奖励的配置
     */
    @SerializedName("module_media_click_reward_config")
    val moduleMediaClickRewardConfig: ModuleMediaClickRewardInfo? = null,

    /**
     * 广告信息 对比数据
     */
    @SerializedName("contrast_data")
    val mediaContrastData: String? = null,

    /**
     * 填充类型广告相关配置
     */
    @SerializedName("video_media_reserve")
    val videoMediaReserve: VideoMediaReserve? = null,

    /**
     * 信息流插入点 预留广告配置
     */
    @SerializedName("list_flow_media_reserve")
    val listFlowMediaReserve: VideoMediaReserve? = null,

    /**
     * 语音广告配置
     */
    @SerializedName("voice_media_config")
    val voiceMediaConfig: SpecialMediaConfig? = null,

    /**
     * 原生看看广告配置
     */
    @SerializedName("browse_media_config")
    val browseMediaConfig: SpecialMediaConfig? = null,

    /**
     * 原生市场广告特殊配置
     */
    @SerializedName("market_media_config")
    val marketMediaConfig: SpecialMediaConfig? = null,

    /**
     * 自有看看广告位特殊配置
     */
    @SerializedName("own_kankan_config")
    val nativeBrownConfig: SpecialMediaConfig? = null,

    /**
     * 媒体订单返现金额
     */
    @SerializedName("media_order_cash_back_amount")
    val mediaOrderCashBackAmount: Int? = null,

    /**
     * 推广广告分级价值
     */
    @SerializedName("promote_media_value_config")
    val promoteMediaValueConfig: PromoteMediaValueConfig? = null,

    /**
     * 假装关闭的配置
     */
    @SerializedName("fake_close_config")
    val fakeCloseConfig: ModuleMediaFakeCloseConfig? = null,

    /**
     * 信息流监听配置广告id
     */
    @SerializedName("dialog_attach_list_flow_position_id")
    val dialogAttachListFlowPositionId: String? = null,

    /**
     * 信息流视频板块混插广告id
     */
    @SerializedName("draw_feed_mixin_position_id")
    val drawFeedMixinPositionId: String? = "",

    /**
     * 是否启用信息流监听广告
     */
    @SerializedName("dialog_attach_list_flow")
    val dialogAttachListFlow: Int? = 1,

    /**
     * 登陆后展示信息流
     */
    @SerializedName("login_show_list_flow")
    val loginShowListFlow: Int? = 1,

    /**
     * 首次启动加载的插屏广告
     */
    @SerializedName("first_launch_interstitial")
    val firstLaunchInterstitial: YouthMediaConfig? = null,

    @SerializedName("newcomer_extra_reward_video_position_id")
    val newcomerExtraRewardVideoPid: String? = "",

    @SerializedName("newcomer_extra_interstitial_position_id")
    val newcomerExtraInterstitialPid: String? = null,

    @SerializedName("drama_unlock_mix_position_id")
    val dramaUnlockMixPositionId: String? = null,

    @SerializedName("drama_unlock_list_flow_position_id")
    val dramaUnlockBottomListFlowPositionId: String? = null,

    @SerializedName("drama_unlock_interstitial_position_id")
    val dramaUnlockInterstitialPositionId: String? = null,

    @SerializedName("drama_recommend_start_index")
    val dramaRecommendStartIndex: Int? = 1,

    @SerializedName("drama_recommend_insert_size")
    val dramaRecommendInsertSize: Int? = 1,

    @SerializedName("drama_recommend_interstitial_position_id")
    val dramaRecommendInterstitialPositionId: String? = null,

    @SerializedName("clear_version_list_flow_pid")
    val clearVersionListFlowPid: String? = null,

    @SerializedName("clear_version_splash_pid")
    val clearVersionSplashPid: String? = null,

    @SerializedName("clear_version_interstitial_pid")
    val clearVersionInterstitialPid: String? = null,

    @SerializedName("clear_version_reward_video_pid")
    val clearVersionRewardVideoPid: String? = null,

    @SerializedName("business_feed_card_switch")
    val businessFeedCardSwitch: Boolean? = false,

    @SerializedName("app_start_random_interstitial_pid")
    val appStartRandomInterstitialPid: String? = null,

    @SerializedName("app_start_first_show_time")
    val appStartFirstShowTime: Int? = 10,

    @SerializedName("app_start_after_show_time_interval")
    val appStartAfterShowTimeInterval: Int? = 60,

    @SerializedName("app_start_interstitial_show_max_times")
    val appStartInterstitialShowMaxTimes: Int? = 3,

    @SerializedName("switch_tab_show_interstitial_rule_list")
    val switchTabShowInterstitialRuleList: List<Int>? = mutableListOf(3, 3, 5, 5, 5, 10),

    @SerializedName("series_play_reward_video_config")
    val seriesPlayRewardVideoConfig: ModuleSeriesPlayRewardVideoConfig? = null,

    @SerializedName("promote_cvr_config")
    val promoteCvrConfig: ArrayList<PromoteCvrConfig>? = null,

    @SerializedName("promote_cvr_life_cache_time")
    val promoteCvrLifeCacheTime: Int? = 900,

    @SerializedName("promotion_ctr_switch")
    val promotionCtrSwitch: Boolean? = true,

    // 激励视频关闭弹插屏的权重
    @SerializedName("reward_video_close_show_interstitial_weight")
    val rewardVideoCloseShowInterstitialWeight: Int = 100,


    // 阅读任务ADN价格
    @SerializedName("dt_read_task_adn_price")
    val dtReadTaskAdnPrice: Int? = 1400,

    @SerializedName("media_service_host")
    val mediaServiceHost: String? = "https://media.service.example/",

    @SerializedName("report_service_host")
    val reportServiceHost: String? = "http://report.service.example/",

    /**
     * 短剧feed广告插入索引
     */
    @SerializedName("drama_feed_insert_index")
    val dramaFeedInsertIndex: Int? = null,

    /**
     * 短剧feed广告插入间隔
     */
    @SerializedName("drama_feed_insert_interval")
    val dramaFeedInsertInterval: Int? = null,

    /**
     * 短剧feed广告插入位置ID
     */
    @SerializedName("drama_feed_insert_position_id")
    val dramaFeedInsertPositionId: String? = null,

    /**
     * 短剧本地feed广告-激励视频场景
     */
    @SerializedName("drama_feed_reward_video_action")
    val dramaFeedRewardVideoAction: String? = null,

    ) : Serializable {

    // 只输出部分字段
    override fun toString(): String {
        // Joins the fields from splashPositionId through mediaOrderCashBackAmount in declaration
        // order, with "name=value" pieces separated by ", ". Nullable fields print as "null".
        // Lists and nested config objects are rendered by their own toString. Two preload lists,
        // articleDrawFeedPreloadList and quitInterceptPreloadList, are left out. Every property
        // declared after mediaOrderCashBackAmount is also left out, including the promote,
        // fake-close, drama, clear-version, app-start and service-host fields. A new property
        // shows up in this text only if a matching piece is added here.
        return "ModuleMediaConfig(splashPositionId=$splashPositionId" +
                ", splashListFlowPositionId=$splashListFlowPositionId" +
                ", splashRequestTimeout=$splashRequestTimeout" +
                ", articleFeedInsertIndex=$articleFeedInsertIndex" +
                ", articleFeedInsertInterval=$articleFeedInsertInterval" +
                ", articleFeedInsertPositionId=$articleFeedInsertPositionId" +
                ", articleFeedBindScrollSpeed=$articleFeedBindScrollSpeed" +
                ", articleDetailInsertIndex=$articleDetailInsertIndex" +
                ", articleDetailInsertInterval=$articleDetailInsertInterval" +
                ", articleDetailPositionId=$articleDetailPositionId" +
                ", articleDetailSpecialPositionId=$articleDetailSpecialPositionId" +
                ", videoFeedInsertIndex=$videoFeedInsertIndex" +
                ", videoFeedInsertInterval=$videoFeedInsertInterval" +
                ", videoFeedInsertPositionId=$videoFeedInsertPositionId" +
                ", videoFeedMediaRetentionTime=$videoFeedMediaRetentionTime" +
                ", videoFeedBannerInsertIndex=$videoFeedBannerInsertIndex" +
                ", videoFeedBannerInsertInterval=$videoFeedBannerInsertInterval" +
                ", videoFeedBannerVideoDuration=$videoFeedBannerVideoDuration" +
                ", videoFeedBannerVideoTime=$videoFeedBannerVideoTime" +
                ", videoDetailInsertIndex=$videoDetailInsertIndex" +
                ", videoDetailInsertInterval=$videoDetailInsertInterval" +
                ", videoDetailPositionId=$videoDetailPositionId" +
                ", littleVideoFeedInsertIndex=$littleVideoFeedInsertIndex" +
                ", littleVideoFeedInsertInterval=$littleVideoFeedInsertInterval" +
                ", littleVideoFeedInsertPositionId=$littleVideoFeedInsertPositionId" +
                ", commentPositionId=$commentPositionId" +
                ", taskCenterRewardPositionId=$taskCenterRewardPositionId" +
                ", smallVideoRewardPositionId=$smallVideoRewardPositionId" +
                ", articleFeedPreloadList=$articleFeedPreloadList" +
                ", articleDetailPreloadList=$articleDetailPreloadList" +
                ", articleDetailSpecialPreloadList=$articleDetailSpecialPreloadList" +
                ", taskCenterRewardPreloadList=$taskCenterRewardPreloadList" +
                ", smallVideoRewardPreloadList=$smallVideoRewardPreloadList" +
                ", browseMediaRewardPreloadList=$browseMediaRewardPreloadList" +
                ", rewardLoadingDialogCloseTime=$rewardLoadingDialogCloseTime" +
                ", specialMediaInsertWeight=$specialMediaInsertWeight" +
                ", sendUserCharacteristicValue=$sendUserCharacteristicValue" +
                ", moduleMediaClickRewardConfig=$moduleMediaClickRewardConfig" +
                ", mediaContrastData=$mediaContrastData" +
                ", videoMediaReserve=$videoMediaReserve" +
                ", listFlowMediaReserve=$listFlowMediaReserve" +
                ", voiceMediaConfig=$voiceMediaConfig" +
                ", browseMediaConfig=$browseMediaConfig" +
                ", marketMediaConfig=$marketMediaConfig" +
                ", mediaOrderCashBackAmount=$mediaOrderCashBackAmount" +
                ")"
    }
}
