/*
 * Hosts the home tab, which pairs a ViewPager2 of channel feeds with a MagicIndicator tab strip
 * and adds a search bar, a login banner, read-duration and hot-share widgets, a share-guide banner
 * and a timed promotion card. onViewCreated binds the views, and onActivityCreated then calls
 * loadChannels, which builds both adapters from the stored channel list and selects the channel
 * with id 0. pageChangeCallback forwards swipe events to the indicator and sends numbered actions
 * to the shown page through HomeFeedPagerAdapter.dispatchAction. EventBus events, HomeScrollHelper
 * scroll callbacks and lifecycle methods all decide which overlay views are visible. The promotion
 * card runs a check that posts itself again, starting in onResume and stopping in onPause.
 */
package cn.callerio.news.ui.home_article.fragment;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.PropertyValuesHolder;
import android.graphics.Color;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleEventObserver;
import androidx.lifecycle.LifecycleOwner;
import androidx.viewpager2.widget.ViewPager2;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.core.AppLaunchTracker;
import cn.callerio.news.thread.ThreadHelper;
import cn.callerio.news.base.MoreActivity;
import cn.callerio.news.basic.event.EventBus;
import cn.callerio.news.basic.event.HomeRefreshEvent;
import cn.callerio.news.basic.event.HomeResumeEvent;
import cn.callerio.news.basic.image.ImageLoader;
import cn.callerio.news.basic.utils.AnimationUtils2;
import cn.callerio.news.basic.utils.HandlerUtils;
import cn.callerio.news.basic.utils.ReflectUtils;
import cn.callerio.news.basic.utils.ResUtils;
import cn.callerio.news.basic.utils.log.LogUtils;
import cn.callerio.news.basic.widget.CircleImageView;
import cn.callerio.news.basic.widget.magicindicator.MagicIndicator;
import cn.callerio.news.basic.widget.magicindicator.buildins.commonnavigator.CommonNavigator;
import cn.callerio.news.mob.config.ModuleMediaConfigHelper;
import cn.callerio.news.mob.module.promote.PromoteMediaValueActivity;
import cn.callerio.news.mob.module.promote.bean.PromoteMediaValueConfig;
import cn.callerio.news.mob.module.promote.manager.PromoteMediaValueManager;
import cn.callerio.news.model.Article;
import cn.callerio.news.model.BaseResponseModel;
import cn.callerio.news.model.ChannelItem;
import cn.callerio.news.model.HomeTask;
import cn.callerio.news.model.NavDialogInfo;
import cn.callerio.news.model.ZqModel;
import cn.callerio.news.model.event.AppForegroundEvent;
import cn.callerio.news.model.event.ArticleReadTimeEvent;
import cn.callerio.news.model.event.ChannelClickEvent;
import cn.callerio.news.model.event.HomeLoginDialogEvent;
import cn.callerio.news.model.event.HomeReadShowEvent;
import cn.callerio.news.model.event.HomeStyleChangeEvent;
import cn.callerio.news.model.event.ListLoadCompleteEvent;
import cn.callerio.news.model.event.NotifyChannelEvent;
import cn.callerio.news.model.event.SmallRedpackageEvent;
import cn.callerio.news.model.share.ShareCallBack;
import cn.callerio.news.service.point.sensors.bean.base.SensorPopWindowParam;
import cn.callerio.news.service.point.sensors.bean.content.SensorClickChannelParam;
import cn.callerio.news.service.point.sensors.SensorTracker;
import cn.callerio.news.service.share.ShareInfo;
import cn.callerio.news.third.sdk.ThirdPartyHelper;
import cn.callerio.news.ui.channel.adapter.ChannelPagerAdapter;
import cn.callerio.news.mob.module.simple.SimpleMobActivityJrjx;
import cn.callerio.news.ui.home_article.HomeActivity;
import cn.callerio.news.ui.home_article.HomeBaseFragment;
import cn.callerio.news.ui.homearticle.HomeSearchActivityJrjx;
import cn.callerio.news.ui.homearticle.adapter.ArticleFeedAdapter;
import cn.callerio.news.ui.home_article.adapter.HomeFeedPagerAdapter;
import cn.callerio.news.ui.homearticle.articledetail.ContentCommonActivityJrjx;
import cn.callerio.news.ui.home_article.share.ShareTask;
import cn.callerio.news.ui.home_article.dialog.ChannelGuideDialog;
import cn.callerio.news.ui.home_article.dialog.DialogBuilderHolder;
import cn.callerio.news.ui.home_article.dialog.GuidePopup;
import cn.callerio.news.ui.home_article.dialog.SmallRedpacketDialog;
import cn.callerio.news.ui.homearticle.helper.HotSearchHelper;
import cn.callerio.news.ui.home_article.helper.HomeGuideHelper;
import cn.callerio.news.ui.home_article.helper.HomeRefreshHelper;
import cn.callerio.news.ui.reward.RewardManager;
import cn.callerio.news.ui.reward.impl.RewardAd;
import cn.callerio.news.ui.splash.config.AppConfigHolder;
import cn.callerio.news.ui.splash.config.SplashConfig;
import cn.callerio.news.ui.usercenter.activity.LoginByWechatActivity;
import cn.callerio.news.utils.ListUtils;
import cn.callerio.news.utils.NClick;
import cn.callerio.news.utils.SP2Util;
import cn.callerio.news.utils.ShareManager;
import cn.callerio.news.utils.StringUtils;
import cn.callerio.news.utils.sputils.YouthSpUtils;
import cn.callerio.news.view.AutoVerticalScrollTextView;
import cn.callerio.news.view.HomeDurationView;
import cn.callerio.news.view.dialog.ReadDialogHelper;
import cn.callerio.news.view.home.DramaTitleRewardView;
import cn.callerio.news.view.home.HomeBottomActiveView;
import cn.callerio.news.view.home.HomeHotShareView;
import cn.callerio.news.window.manager.WindowHelper;

import com.airbnb.lottie.LottieAnimationView;
import com.airbnb.lottie.LottieComposition;
import com.airbnb.lottie.LottieOnCompositionLoadedListener;
import com.airbnb.lottie.LottieCompositionFactory;
import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.blankj.utilcode.util.DebouncingUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.component.common.utils.YouthStatusBarUtils;
import com.youth.mob.basic.bean.other.MobMediaAppInfo;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;

/**
 * Implements ChannelCallback so the tab strip's channelAdapter can report taps back through
 * onChannelSelected. Most fields are bound in onViewCreated, and the handlers below assume that
 * method has already run.
 */
public class HomeFragment extends HomeBaseFragment implements ChannelPagerAdapter.ChannelCallback {

    private View searchLayout;
    private AutoVerticalScrollTextView hotSearchView;

    /**
     * Cancelled when the hot-word list is empty and when the fragment is hidden. onFragmentHide
     * also nulls it, so a later hide skips the cancel.
     */
    private CountDownTimer countDownTimer;

    /**
     * Starts as the default search text; updateHotSearchText overwrites it with the hot word at
     * hotSearchIndex.
     */
    private String searchHint = ResUtils.INSTANCE.getString(R.string.search_default_text);

    private ViewPager2 viewPager;
    private MagicIndicator magicIndicator;
    private ChannelPagerAdapter channelAdapter;
    private HomeFeedPagerAdapter feedPagerAdapter;
    /**
     * Registered in setChannels and unregistered in onDestroyView. It keeps the indicator in step
     * with swipes and tells the newly selected feed page about the change.
     */
    private final ViewPager2.OnPageChangeCallback pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
        }

        @Override
        public void onPageSelected(int position) {
            // currentPosition starts at 0, so a first selection of page 0 returns here without
            // tracking or dispatching. Repeats of the same position are ignored the same way.
            if (position == HomeFragment.this.currentPosition) {
                return;
            }
            currentPosition = position;
            magicIndicator.onPageSelected(position);
            if (channelAdapter != null) {
                // getChannel is called twice for the same position, once for the id and once for
                // the name. The id is sent as a string.
                SensorTracker.track(new SensorClickChannelParam("首页", position, String.valueOf(channelAdapter.getChannel(position).id), channelAdapter.getChannel(position).name));
            }
            // The bottom active view and the duration view are only refreshed for logged-in users.
            // The first argument tells the bottom view whether the new channel is the recommend
            // channel.
            if (MyApp.isLogin()) {
                bottomActiveView.update(feedPagerAdapter.getChannel(position).isRecommend(), false);
                updateDurationView();
            }
            if (TextUtils.isEmpty(MyApp.getUser().uid)) {
                HandlerUtils.runOnBackground(() -> ThreadHelper.execute(null));
            }
            LogUtils.debug("ArticleFeedFragment", "onPageSelected->position " + viewPager.getCurrentItem() + ";");
            // Sends action 6 to the page at the current item, which is the page just selected.
            feedPagerAdapter.dispatchAction(viewPager.getCurrentItem(), 6, null);
        }

        @Override
        public void onPageScrollStateChanged(int state) {
            magicIndicator.onPageScrollStateChanged(state);
        }
    };
    /**
     * Index into the hot-word list. Every use reduces it modulo the list size, so with 3 words a
     * value of 7 picks word 1.
     */
    private int hotSearchIndex;

    private DramaTitleRewardView dramaRewardView;
    private ImageView leftTitleIcon;
    /**
     * Last page handled by onPageSelected. Locals with the same name in updateDurationView and
     * onChannelSelected hide this field inside those methods.
     */
    private int currentPosition = 0;
    /**
     * Set by the first ListLoadCompleteEvent and never cleared. It makes the bottom guide schedule
     * only once, and it lets later onFragmentShow calls show the channel guide.
     */
    private boolean hasLoadedList = false;

    private HomeDurationView durationView;
    private HomeHotShareView hotShareView;
    /**
     * Updated from HomeScrollHelper's visibility callback. The duration and hot-share views are
     * only offered while this is false.
     */
    private boolean isTopVisible = true;

    private HomeBottomActiveView bottomActiveView;
    private ConstraintLayout promoteContainer;
    private CircleImageView promoteIcon;
    private AppCompatImageView promoteCoin;
    private AppCompatTextView promotePrompt;

    /**
     * Public field. WindowHelper attaches to it in showWindowAd after the container has been laid
     * out.
     */
    public View rightBottomContainer;

    /**
     * Created inside the background task started by showPopupDialogs, so it can still be null when
     * onResume runs; hence the null check there.
     */
    private GuidePopup popupDialog;

    /**
     * Passes no arguments bundle; everything the fragment shows comes from shared config, helpers
     * and events.
     */
    public static HomeFragment newInstance() {
        return new HomeFragment();
    }

    @Override
    protected String getTitle() {
        return ResUtils.INSTANCE.getString(R.string.main_tab_home);
    }

    @Override
    protected void refreshCurrentPage() {
        if (null == feedPagerAdapter || viewPager == null) {
            return;
        }
        feedPagerAdapter.dispatchAction(viewPager.getCurrentItem(), 1, null);
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        AppLaunchTracker.getInstance().onHomeCreated();
        // For a logged-out user whose stored flag is still true, opens the login page once and
        // clears the flag, so it does not open on later creations.
        if (!MyApp.isLogin() && YouthSpUtils.INSTANCE.isShowHomeLogin().getValue()) {
            ZqModel.getLoginModel().toWxLoginPage(mAct, null, "home_feed", "");
            YouthSpUtils.INSTANCE.isShowHomeLogin().setValue(false);
        }
    }

    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@org.jetbrains.annotations.NotNull LayoutInflater inflater, @org.jetbrains.annotations.Nullable ViewGroup container, @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fragment_home, container, false);
    }

    @Override
    public void initStatusBar() {
        YouthStatusBarUtils.setStatusBar(this, R.color.home_title_color, false, true);
    }

    @Override
    public void onViewCreated(@NonNull final View rootView, @Nullable Bundle savedInstanceState) {
        rightBottomContainer = rootView.findViewById(R.id.right_bottom_container);
        // Posting defers the attach until the container has been laid out.
        rightBottomContainer.post(this::showWindowAd);
        final Runnable showNewUserGuide = this::showNewUserGuide;
        // The new-user guide waits 10 seconds. The observer below removes that pending call at the
        // first ON_PAUSE and then unregisters itself, so leaving the screen within those 10
        // seconds cancels the guide for this view.
        rootView.postDelayed(showNewUserGuide, 10000);
        getLifecycle().addObserver(new LifecycleEventObserver() {
            @Override
            public void onStateChanged(@NonNull @org.jetbrains.annotations.NotNull LifecycleOwner source, @NonNull @org.jetbrains.annotations.NotNull Lifecycle.Event event) {
                if (event == Lifecycle.Event.ON_PAUSE) {
                    rootView.removeCallbacks(showNewUserGuide);
                    getLifecycle().removeObserver(this);
                }
            }
        });

        // super runs after the guide scheduling but before the view lookups. Every field assigned
        // below stays null until this method reaches it.
        super.onViewCreated(rootView, savedInstanceState);
        viewPager = rootView.findViewById(R.id.vp_pager);
        magicIndicator = rootView.findViewById(R.id.rl_tab_layout);
        searchLayout = rootView.findViewById(R.id.ll_search);
        hotSearchView = rootView.findViewById(R.id.tv_hot_search);
        dramaRewardView = rootView.findViewById(R.id.dramaTitleRewardView);
        leftTitleIcon = rootView.findViewById(R.id.iv_title_left);
        bottomActiveView = rootView.findViewById(R.id.bottom_active_view);
        durationView = rootView.findViewById(R.id.duration_view);
        hotShareView = rootView.findViewById(R.id.homeHotShareView);
        bottomLoginLayout = rootView.findViewById(R.id.home_bottom_login_lay);
        lottieView = rootView.findViewById(R.id.home_lottie_view);
        bottomReadLayout = rootView.findViewById(R.id.home_bottom_read_lay);
        bottomLoginLayout = rootView.findViewById(R.id.home_bottom_login_lay);
        bottomLoginChild = rootView.findViewById(R.id.home_bottom_login_child1);
        promoteContainer = rootView.findViewById(R.id.promoteMediaValueContainer);
        promoteIcon = rootView.findViewById(R.id.promoteMediaValueIcon);
        promoteCoin = rootView.findViewById(R.id.promoteMediaValueCoin);
        promotePrompt = rootView.findViewById(R.id.promoteMediaValuePrompt);

        leftTitleIcon.setOnClickListener(this::onTitleLeftClick);
        bottomLoginLayout.setOnClickListener(this::onLoginBannerClick);

        TextUtils.isEmpty(AppConfigHolder.getConfig().getLogin_guide_text());

        // Runs after viewPager is bound, since the reflection below reads it.
        setupPagerTouchSlop();
        updateHotSearchText();
        searchLayout.setVisibility(View.VISIBLE);
        searchLayout.setOnClickListener(this::onSearchClick);
        rootView.findViewById(R.id.ll_channel_all).setOnClickListener(this::onChannelAllClick);
        // Calls the style hook once with null. The sticky HomeStyleChangeEvent observer may call
        // it again later with a real event.
        onStyleChange(null);
        // HomeScrollHelper keeps this listener until onDestroyView calls clear. Its callbacks
        // touch views bound above.
        HomeScrollHelper.setScrollListener(new HomeScrollHelper.HomeScrollListener() {
            @Override
            public void onVisibilityChanged(boolean isVisible) {
                isTopVisible = isVisible;
                refreshHotShare();
            }

            @Override
            public void onScrollStateChanged(int newState) {
                // 0: scrolling has stopped
                if (newState == 0) {
                    durationView.onScrollIdle();
                    hotShareView.onScrollIdle();
                }
            }

            @Override
            public void onScrolled(int dy) {
                // A dy of 0 skips the scrolling state, but the value is still passed on to
                // bottomActiveView.
                if (Math.abs(dy) > 0) {
                    durationView.onScrolling();
                    hotShareView.onScrolling();
                }
                bottomActiveView.onScrolled(dy);
            }
        });
        // The observer is tied to the view lifecycle owner, so it stops with the view.
        // onHotSearchData ignores the list it receives.
        HotSearchHelper.getLiveData().observe(getViewLifecycleOwner(), this::onHotSearchData);
    }

    private void showWindowAd() {
        WindowHelper.getInstance().attach(this, rightBottomContainer);
    }

    private void showNewUserGuide() {
        HomeGuideHelper.INSTANCE.show(getActivity(), getSensorsPageName());
    }

    private void onTitleLeftClick(View view) {
        SimpleMobActivityJrjx.start(getActivity());
    }

    /**
     * Bound in onViewCreated. bottomReadLayout is the share-guide banner that showReadGuide fills,
     * and bottomLoginLayout is the sign-in banner that setLoginLayoutVisible toggles.
     */
    private View bottomReadLayout;
    private View bottomLoginLayout;
    private View bottomLoginChild;
    private LottieAnimationView lottieView;

    private void onLoginBannerClick(View v) {
        LoginByWechatActivity.start(getActivity(), null, "", "");
        SensorTracker.trackClick("home_page", "not_login_bottom_banner", "吸底登录");
    }

    private void onSearchClick(View v) {
        // Ignores rapid repeat taps.
        if (NClick.isFastClick(v)) return;
        SensorTracker.trackClick("home_page", "home_search_textbox", "搜索框");
        String hotSearchWord = "";
        if (!ListUtils.isEmpty(HotSearchHelper.getLiveData().getWords())) {
            // The search page opens with the current hot word; for example, index 4 with 3 words
            // gives word 1. An empty or missing list passes an empty string.
            int index = hotSearchIndex % HotSearchHelper.getLiveData().getWords().size();
            hotSearchWord = HotSearchHelper.getLiveData().getWords().get(index);
        }
        HomeSearchActivityJrjx.launch(mAct, hotSearchWord);
    }

    private void onChannelAllClick(View v) {
        if (NClick.isFastClick(v)) return;
        // Also returns early when DebouncingUtils.isValid(v) is false.
        if (!DebouncingUtils.isValid(v)) return;
        // Opening the channel editor clears the prompt_cat_manager preference.
        SP2Util.putBoolean("prompt_cat_manager", false);
        ChannelItem currentItem = null;
        if (channelAdapter != null) {
            // The editor gets the selected channel's name, or an empty string if channelAdapter
            // has not been built yet. channel_type is 0, the same type loadChannels reads.
            currentItem = channelAdapter.getChannel(viewPager.getCurrentItem());
        }
        Bundle bundle = new Bundle();
        String channelItemName = "";
        if (currentItem != null) {
            channelItemName = currentItem.name;
        }
        bundle.putString("currentChannelItemName", channelItemName);
        bundle.putInt("channel_type", 0);
        MoreActivity.start(mAct, ChannelEditFragment.class, bundle);
    }

    private void onHotSearchData(List<String> list) {
        onHotSearchRefresh();
    }

    /**
     * Kept in a field so onResume can remove this same instance before posting it again; a new
     * lambda on each call could not be removed.
     */
    private final Runnable loginHintRunnable = this::hideLoginLayout;

    private void hideLoginLayout() {
        setLoginLayoutVisible(false);
    }

    /**
     * Reaches ViewPager2's private mRecyclerView through reflection and sets its mTouchSlop to
     * four times the paging slop, so a sideways drag must travel further before the pager takes
     * it. Any reflection failure is swallowed and the default slop stays in place.
     */
    private void setupPagerTouchSlop() {
        try {
            // For example, a paging slop of 16 px becomes 64 px.
            int touchSlop = ViewConfiguration.get(mAct).getScaledPagingTouchSlop();
            // 使用任意子RecyclerView，ViewPager2内部只有一个RecyclerView
            ReflectUtils.on(viewPager).field("mRecyclerView").setField("mTouchSlop", touchSlop * 4);
        } catch (Exception ignored) {
        }
    }

    /**
     * Stores the hot word at hotSearchIndex in searchHint, or cancels countDownTimer when there
     * are no words. The view then shows searchHint, which stays the default search string when
     * there are no words.
     */
    private void updateHotSearchText() {
        List<String> hotWords = HotSearchHelper.getLiveData().getWords();
        if (!ListUtils.isEmpty(hotWords)) {
            int index = hotSearchIndex % hotWords.size();
            this.searchHint = hotWords.get(index);
        } else {
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
        }
        hotSearchView.setText(searchHint);
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Runs after onViewCreated, because setChannels needs viewPager and magicIndicator to be
        // bound.
        loadChannels();
        showPopupDialogs();
    }

    /**
     * True until the first onFragmentShow has run.
     */
    private boolean firstResume = true;

    @Override
    public void onFragmentShow() {
        super.onFragmentShow();
        initStatusBar();
        dramaRewardView.refresh(true);
        // Every show after the first clears the home-shown flag in SplashConfig.
        if (!firstResume) {
            SplashConfig.setHomeShown(false);
        }
        // A pending runnable runs once and is then dropped, even on the first show.
        if (pendingRunnable != null) {
            pendingRunnable.run();
            pendingRunnable = null;
        }
        // The first show stops here. Later shows also open the channel guide once a list has
        // loaded, and then the read dialog.
        if (firstResume) {
            firstResume = false;
            return;
        }
        boolean mHasLoadedOnce = hasLoadedList;
        if (mHasLoadedOnce) {
            ChannelGuideDialog.show(mAct, 1);
        }
        ReadDialogHelper.INSTANCE.show(mAct);
    }

    @Override
    public void onFragmentHide() {
        super.onFragmentHide();
        // Stops the timer while hidden and drops the reference.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (dramaRewardView != null) {
            dramaRewardView.release();
        }
        // viewPager must be bound here, so this relies on onViewCreated having run. The clear call
        // pairs with setScrollListener in onViewCreated.
        viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        HomeScrollHelper.clear();
    }

    private boolean isHomeVisible = false;

    @Override
    public void onResume() {
        super.onResume();
        // With auto-hide on, a logged-out user sees the banner and it hides 20 seconds later.
        // Removing the callback first keeps repeated resumes from queueing several hides. With
        // auto-hide off, the banner simply follows login state.
        if (AppConfigHolder.isLoginBannerAutoHide()) {
            if (!MyApp.isLogin()) {
                RewardManager.INSTANCE.refreshState();
                setLoginLayoutVisible(true);
                bottomLoginLayout.removeCallbacks(loginHintRunnable);
                bottomLoginLayout.postDelayed(loginHintRunnable, 20000);
            }
        } else {
            setLoginLayoutVisible(!MyApp.isLogin());
        }
        refreshHotShare();
        // While no login dialog is showing, this sets the banner from login state again. Because
        // it runs last, it takes effect over the branch above; the 20-second hide can still fire
        // later.
        if (!loginDialogShown) {
            setLoginLayoutVisible(!MyApp.isLogin());
        }
        // Simple mode hides the title icon and the drama reward view; otherwise both are shown
        // again.
        if (AppConfigHolder.isSimpleMode()) {
            leftTitleIcon.setVisibility(View.GONE);
            dramaRewardView.setVisibility(View.GONE);
        } else {
            leftTitleIcon.setVisibility(View.VISIBLE);
            dramaRewardView.setVisibility(View.VISIBLE);
        }
        searchLayout.setVisibility(View.VISIBLE);
        // Starts the promotion loop, which onPause stops through stopPromoteCheck.
        startPromoteCheck();
        if (popupDialog != null) {
            popupDialog.onHostResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        stopPromoteCheck();
    }

    private void refreshHotShare() {
        // Both views can appear only for a logged-in user, after the top area has scrolled away,
        // while RewardManager does not hide the duration view. In every other case both are
        // hidden.
        if (MyApp.isLogin() && !isTopVisible && !RewardManager.INSTANCE.isDurationHidden()) {
            hotShareView.setHomeTask(AppConfigHolder.getConfig().getHome_hot_share());
            HomeScrollHelper.loadHomeTask(new HomeScrollHelper.HomeTaskCallback<HomeTask>() {
                @Override
                public void onSuccess(HomeTask task) {
                    // The task loads asynchronously, so the hidden state is checked again here
                    // because it may have changed during the load.
                    if (RewardManager.INSTANCE.isDurationHidden()) {
                        durationView.setVisibility(View.GONE);
                        return;
                    }
                    durationView.setHomeTask(task);
                    updateDurationView();
                }

                @Override
                public void onError(Throwable e) {
                    // On failure, the duration view is still re-evaluated with whatever task it
                    // already holds.
                    updateDurationView();
                }
            });
        } else {
            durationView.setVisibility(View.GONE);
            hotShareView.setVisibility(View.GONE);
        }
    }

    private Runnable pendingRunnable;

    private void showPopupDialogs() {
        // Skips the dialogs when the activity is missing or already finishing.
        if (mAct == null || mAct.isFinishing()) {
            return;
        }
        // After 300 ms, builds the dialog queue on ThreadHelper in this order: small red packet,
        // GuidePopup, then channel guide. popupDialog is kept so onResume can pass resume on to
        // it.
        HandlerUtils.postDelayed(new Runnable() {
            @Override
            public void run() {
                ThreadHelper.execute(this::buildPopupDialogs);
            }

            private void buildPopupDialogs() {
                DialogBuilderHolder.DialogBuilder builder = new DialogBuilderHolder.DialogBuilder();
                popupDialog = new GuidePopup(mAct);
                builder.with(mAct)
                        .add(new SmallRedpacketDialog(mAct, false))
                        .add(popupDialog)
                        .add(new ChannelGuideDialog(1, mAct))
                        .show();
            }
        }, 300);
    }

    public void loadChannels() {
        // Reads the stored channel data of type 0 and parses it with the flag set to true.
        List<ChannelItem> channelList = SplashConfig.parseChannels(SplashConfig.getChannelData(0), true);
        setChannels(channelList);
    }

    public void setChannels(List<ChannelItem> channelList) {
        // Both adapters are built from the same list, so their positions match. The cast below
        // requires the list to be an ArrayList.
        feedPagerAdapter = new HomeFeedPagerAdapter(this, channelList);
        viewPager.setAdapter(feedPagerAdapter);
        viewPager.registerOnPageChangeCallback(pageChangeCallback);
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        commonNavigator.setSkimOver(true);
        commonNavigator.setLeftPadding(SizeUtils.dp2px(5.0F));
        commonNavigator.setRightPadding(SizeUtils.dp2px(12.0F));
        channelAdapter = new ChannelPagerAdapter((ArrayList<ChannelItem>) channelList, this);
        channelAdapter.setShowIndicator(true);
        channelAdapter.setShowBadge(false);
        commonNavigator.setAdapter(channelAdapter);
        magicIndicator.setNavigator(commonNavigator);
        // Opens on the channel with id 0 and skips the page animation.
        int targetPosition = findHomeChannelIndex(channelList);
        viewPager.setCurrentItem(targetPosition, false);
    }

    /**
     * Returns the first position whose id is 0, or 0 when nothing matches or the list is empty.
     * For example, ids [5, 0, 7] give 1.
     */
    private int findHomeChannelIndex(List<ChannelItem> channelList) {
        for (int i = 0; i < channelList.size(); i++) {
            if (channelList.get(i).id == 0) {
                return i;
            }
        }
        return 0;
    }

    private void updateDurationView() {
        // Shown only when the top is scrolled away, config enables the view, and the current
        // channel is the recommend channel. findChannel may return null, and that also hides the
        // view.
        if (!isTopVisible && AppConfigHolder.getConfig().getShow_read_duration_view()) {
            int currentPosition = viewPager.getCurrentItem();
            ChannelItem channelItem = feedPagerAdapter.findChannel(currentPosition);
            durationView.setShow(channelItem != null && channelItem.isRecommend());
        } else {
            durationView.setShow(false);
        }
    }

    @Override
    public void onTabChanged(HomeActivity.TabPosition current, HomeActivity.TabPosition previous) {
        // Tapping the home tab while it is already current sends action 3 to the current page. A
        // real tab switch is reported to HomeRefreshHelper instead.
        if (current == previous && feedPagerAdapter != null) {
            feedPagerAdapter.dispatchAction(viewPager.getCurrentItem(), 3, null);
        } else {
            HomeRefreshHelper.notifyTabChanged();
        }
    }

    @Override
    public void onChannelSelected(int position, ChannelItem item) {
        if (viewPager == null) {
            return;
        }
        int currentPosition = viewPager.getCurrentItem();
        // Tapping the already selected tab sends action 3 to its page. Otherwise the pager moves,
        // and it animates only for a jump of exactly two pages: 1 to 3 animates, while 1 to 2 or 1
        // to 5 does not.
        if (currentPosition == position) {
            feedPagerAdapter.dispatchAction(currentPosition, 3, null);
        } else {
            viewPager.setCurrentItem(position, Math.abs(currentPosition - position) == 2);
        }
    }

    public RewardAd getRewardImpl() {
        // Returns the reward provider only while a reward is running, and null at any other time.
        if (RewardManager.INSTANCE.isRewardRunning()) {
            return RewardAd.RewardAdProvider.getInstance();
        }
        return null;
    }

    @Override
    protected void onRegisterEvent() {
        // Every observer is bound to the fragment lifecycle. Only HomeStyleChangeEvent is sticky,
        // so a style event posted before registration is still delivered.
        EventBus eventBus = EventBus.getInstance();
        eventBus.observe(getLifecycle(), HomeRefreshEvent.class, this::onHomeRefresh);
        eventBus.observe(getLifecycle(), HomeResumeEvent.class, this::onHomeResume);
        eventBus.observe(getLifecycle(), ChannelClickEvent.class, this::onChannelClick);
        eventBus.observe(getLifecycle(), NotifyChannelEvent.class, this::onChannelNotify);
        eventBus.observe(getLifecycle(), HomeLoginDialogEvent.class, this::onLoginDialogEvent);
        eventBus.observe(getLifecycle(), SmallRedpackageEvent.class, this::onSmallRedpacket);
        eventBus.observe(getLifecycle(), ListLoadCompleteEvent.class, this::onListLoadComplete);
        eventBus.observe(getLifecycle(), AppForegroundEvent.class, this::onAppForeground);
        eventBus.observe(getLifecycle(), ArticleReadTimeEvent.class, this::onArticleReadTime);
        eventBus.observeSticky(getLifecycle(), HomeStyleChangeEvent.class, this::onStyleChange);
        eventBus.observe(getLifecycle(), HomeReadShowEvent.class, this::showReadGuide);
    }

    /**
     * Fills and shows the bottom share banner for the event's article. The listeners are set again
     * on each event and replace the earlier ones.
     */
    private void showReadGuide(HomeReadShowEvent event) {
        final Article item = event.getMItem();
        bottomReadLayout.setVisibility(View.VISIBLE);
        new SensorPopWindowParam(0,
                "task_bottom_guide_share_content_pop",
                "引导分享文章底部弹窗",
                "",
                "",
                "",
                "").track();
        ((TextView) bottomReadLayout.findViewById(R.id.home_read_head_title)).setText(StringUtils.fromHtmlSafe(item.tip));
        ((TextView) bottomReadLayout.findViewById(R.id.home_read_text)).setText(item.title);
        bottomReadLayout.findViewById(R.id.home_read_close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SensorTracker.trackClick("task_bottom_guide_share_content_pop", "task_buttom_guide_share_close", "关闭分享引导");
                // Closing the banner records today in HOME_READ_CLOSE_DATE and hides it.
                YouthSpUtils.INSTANCE.getHOME_READ_CLOSE_DATE().markToday();
                bottomReadLayout.setVisibility(View.GONE);
            }
        });
        ImageLoader.getInstance().loadWithPlaceholder(bottomReadLayout.findViewById(R.id.home_read_icon), item.getThumbUrl(), ArticleFeedAdapter.IMAGE_PLACEHOLDER, false);
        bottomReadLayout.setOnClickListener(v -> openArticleDetail(item, v));

        TextView shareView = bottomReadLayout.findViewById(R.id.home_read_button);
        final int shareStyle;
        String shareStr;
        // A config style of 1 gives share style 2 with the share-to-friends label; any other value
        // gives style 1 with the Moments label.
        if (AppConfigHolder.getConfig().getHome_bottom_share_style() == 1) {
            shareStyle = 2;
            shareStr = "分享好友";
        } else {
            shareStyle = 1;
            shareStr = "分享朋友圈";
        }
        shareView.setText(shareStr);
        shareView.setOnClickListener(v -> shareToMoments(item, shareStyle, v));
    }

    private void openArticleDetail(Article item, View v) {
        // Opening the article also hides the banner.
        ContentCommonActivityJrjx.start(getActivity(), item);
        bottomReadLayout.setVisibility(View.GONE);
    }

    private void shareToMoments(Article item, int shareStyle, View v) {
        SensorTracker.trackClick("task_bottom_guide_share_content_pop", "task_buttom_guide_share_pyq", "分享到朋友圈");
        // Targets WeChat. The banner hides when the share reports success through onShareOk.
        ShareInfo shareInfo = new ShareInfo(item, "", 0, 4, "wx", new ShareCallBack() {
            @Override
            public void onShareOk(ShareInfo shareInfo, BaseResponseModel<NavDialogInfo> response) {
                bottomReadLayout.setVisibility(View.GONE);
            }
        });

        final ShareTask shareTask = ShareTask.newTask().withShareInfo(shareInfo);

        // Two callbacks go with the share: one hides the banner and runs the prepared ShareTask,
        // and the other calls shareOneKey with the same style and info.
        ShareManager.INSTANCE.getWeChat().share(getActivity(), shareStyle, shareInfo,
                () -> runShareTask(shareTask),
                () -> shareOneKey2(shareStyle, shareInfo)
        );
    }

    private void runShareTask(ShareTask shareTask) {
        bottomReadLayout.setVisibility(View.GONE);
        shareTask.run();
    }

    private void shareOneKey2(int shareStyle, ShareInfo shareInfo) {
        ShareManager.INSTANCE.getWeChat().shareOneKey(getActivity(), shareStyle, shareInfo, null);
    }

    /**
     * Follows the last HomeLoginDialogEvent, and onResume reads it before it changes the banner.
     */
    boolean loginDialogShown = false;

    private void onLoginDialogEvent(HomeLoginDialogEvent event) {
        // When the dialog closes, the Lottie animation plays and the banner shows again. When it
        // opens, getLoginAnimationUrl is called for its side effect and the banner is hidden.
        loginDialogShown = event.isShow;
        if (!event.isShow) {
            showLoginAnimation();
        } else {
            getLoginAnimationUrl();
            setLoginLayoutVisible(!event.isShow);
        }
    }

    private void setLoginLayoutVisible(boolean isShow) {
        // In simple mode, both the banner and its child stay hidden whatever isShow says.
        // Otherwise the child hides while a reward is running, and the banner follows isShow.
        if (!AppConfigHolder.isSimpleMode()) {
            boolean isRewardStateRun = RewardManager.INSTANCE.isRewardRunning();
            bottomLoginChild.setVisibility(isRewardStateRun ? View.GONE : View.VISIBLE);
            if (isShow) {
                bottomLoginLayout.setVisibility(View.VISIBLE);
            } else {
                bottomLoginLayout.setVisibility(View.GONE);
            }
        } else {
            bottomLoginLayout.setVisibility(View.GONE);
            bottomLoginChild.setVisibility(View.GONE);
        }
    }

    private void showLoginAnimation() {
        // The animation view only becomes visible in the listener, after its composition has
        // loaded. The banner appears 500 ms later either way. getView() must not be null, so this
        // has to run while the view exists.
        final String resUrl = getLoginAnimationUrl();

        lottieView.setAnimationFromUrl(resUrl);
        lottieView.addLottieOnCompositionLoadedListener(new LottieOnCompositionLoadedListener() {
            @Override
            public void onCompositionLoaded(@Nullable LottieComposition composition) {
                lottieView.setVisibility(View.VISIBLE);
                lottieView.playAnimation();
            }
        });
        final Runnable showLogin = new Runnable() {
            @Override
            public void run() {
                bottomLoginLayout.setVisibility(View.VISIBLE);
            }
        };
        getView().postDelayed(showLogin, 500);
    }

    /**
     * Static method. It passes ActivityUtils.getTopActivity() and a fixed animation address to
     * LottieCompositionFactory.fromUrl, then returns that address.
     */
    public static String getLoginAnimationUrl() {
        final String res = "http://res.app.example/app_icon/animation/home_login_ani.json";
        LottieCompositionFactory.fromUrl(ActivityUtils.getTopActivity(), res);
        return res;
    }

    private void onHomeRefresh(HomeRefreshEvent event) {
        // A home refresh shows the bottom guide, refreshes the drama reward and hot share, marks
        // home as shown and hides the login banner.
        bottomActiveView.showGuide(mAct);
        dramaRewardView.refresh(false);
        refreshHotShare();
        SplashConfig.setHomeShown(true);
        setLoginLayoutVisible(false);
    }

    private void onHomeResume(HomeResumeEvent event) {
        // Resets the overlays: hides duration and hot share, resets the bottom active view and the
        // drama reward, then shows the login banner to a signed-out user; simple mode still keeps
        // it hidden.
        durationView.setShow(false);
        hotShareView.setShow(false);
        bottomActiveView.update(false, false);
        dramaRewardView.reset();
        setLoginLayoutVisible(!MyApp.isLogin());
    }

    private void onChannelClick(ChannelClickEvent event) {
        // Jumps without animation to the clicked channel when channelAdapter knows it. An unknown
        // item gives an index below 0 and is ignored.
        if (channelAdapter != null && event.item != null) {
            int itemIndex = channelAdapter.indexOf(event.item);
            if (itemIndex >= 0) {
                viewPager.setCurrentItem(itemIndex, false);
            }
        }
    }

    private void onChannelNotify(NotifyChannelEvent event) {
        // Ignores events not meant for home, empty lists, and events that arrive before
        // setChannels has built channelAdapter.
        if (event == null || !event.isHomeChange() || channelAdapter == null) {
            return;
        }
        List<ChannelItem> notifyList = event.mItems;
        if (notifyList == null || notifyList.isEmpty()) {
            return;
        }
        int currentSelectedIndex = viewPager.getCurrentItem();
        ChannelItem currentItem = channelAdapter.getChannel(currentSelectedIndex);
        // Finds where the selected channel's id now sits, then swaps the list into both adapters.
        // For example, id 12 moving from index 3 to 5 reselects 5; if id 12 is gone, index 1 is
        // chosen.
        int newCheckIndex = CollectionsKt.indexOfFirst(notifyList, new Function1<ChannelItem, Boolean>() {
            @Override
            public Boolean invoke(ChannelItem item) {
                return item.id == currentItem.id;
            }
        });
        channelAdapter.setChannels(notifyList);
        feedPagerAdapter.setChannels(notifyList);
        viewPager.setCurrentItem(newCheckIndex >= 0 ? newCheckIndex : 1, false);
    }

    private void onSmallRedpacket(SmallRedpackageEvent event) {
        LogUtils.info(HomeFragment.class.getSimpleName(), "refreshSmallPacketState");
        // The small red packet dialog only appears for logged-out users.
        if (!MyApp.isLogin()) {
            SmallRedpacketDialog.show(mAct, event.isSmall);
        }
    }

    private void onListLoadComplete(ListLoadCompleteEvent event) {
        // Only the first list completion counts. The bottom guide shows one second later, posted
        // through hotSearchView.
        if (hasLoadedList) {
            return;
        }
        hasLoadedList = true;
        hotSearchView.postDelayed(this::showBottomActiveView, 1000);
    }

    private void showBottomActiveView() {
        bottomActiveView.showGuide(mAct);
    }

    private void onAppForeground(AppForegroundEvent event) {
        // Action 2 goes to the current page only when isVisible is true and the feed adapter
        // exists. The third-party foreground hook runs in every case.
        boolean isVisible = ActivityUtils.isActivityExistsInStack(HomeActivity.class);
        ThirdPartyHelper.getInstance().onAppForeground();
        if (isVisible && feedPagerAdapter != null) {
            feedPagerAdapter.dispatchAction(viewPager.getCurrentItem(), 2, null);
        }
    }

    private void onArticleReadTime(ArticleReadTimeEvent event) {
        refreshHotShare();
    }

    @Override
    protected boolean shouldShowTitleBar() {
        return true;
    }

    /**
     * @return 是否拦截处理
     */
    public boolean handleBackPress() {
        // Sends action 5 to the current page and always returns false, so the back press is never
        // consumed here.
        if (feedPagerAdapter != null && viewPager != null) {
            feedPagerAdapter.dispatchAction(viewPager.getCurrentItem(), 5, null);
        }
        return false;
    }


    /**
     * Loaded once by startPromoteCheck and then reused. checkPromoteMedia relies on it already
     * being set.
     */
    private PromoteMediaValueConfig promoteConfig;

    private void startPromoteCheck() {
        // Stops when the user is logged out, the config is missing or invalid, or the completed
        // count has reached the configured task count.
        if (!MyApp.isLogin()) {
            return;
        }
        if (promoteConfig == null) {
            promoteConfig = ModuleMediaConfigHelper.loadPromoteMediaValueConfig();
        }
        if (promoteConfig == null || !promoteConfig.checkParamsValidity()) {
            return;
        }

        int completedCount = PromoteMediaValueManager.INSTANCE.getPromoteMediaCompletedCount();
        if (completedCount >= promoteConfig.getPromoteTaskCount()) {
            return;
        }


        // The first check is posted only when the interval is at least 5 seconds, as the repeat
        // check below: 10 posts after 10000 ms, while 4 posts nothing.
        int delaySeconds = promoteConfig.getPromoteCheckInterval();
        if (delaySeconds >= 5) {
            promoteContainer.postDelayed(promoteCheckRunnable, delaySeconds * 1000L);
        }
    }

    private final Runnable promoteCheckRunnable = this::checkPromoteMedia;

    private void checkPromoteMedia() {
        // Shows the card when an app is available and hides it otherwise.
        MobMediaAppInfo mobMediaAppInfo = PromoteMediaValueManager.loadAvailableMediaAppInfo();
        if (mobMediaAppInfo != null) {
            showPromoteMedia(mobMediaAppInfo);
        } else {
            hidePromoteView();
        }
        // Posts itself again when the interval is at least 5 seconds, so the loop runs until
        // onPause removes the callback.
        int delaySeconds = promoteConfig.getPromoteCheckInterval();
        if (delaySeconds >= 5) {
            promoteContainer.postDelayed(promoteCheckRunnable, delaySeconds * 1000L);
        }
    }

    private void showPromoteMedia(MobMediaAppInfo mobMediaAppInfo) {
        int visibility = promoteContainer.getVisibility();
        // A card that is already visible only gets its content rebound, with no second slide-in or
        // retract.
        if (visibility == View.VISIBLE) {
            bindPromoteMedia(mobMediaAppInfo);
            return;
        }
        bindPromoteMedia(mobMediaAppInfo);
        promoteShowRunnable.run();
        promoteContainer.setOnClickListener(this::onPromoteClick);
        // The retract fires after getPromoteViewRetract seconds, or 20 seconds when config is
        // null; for example, 15 becomes 15000 ms.
        long delay = promoteConfig != null ? promoteConfig.getPromoteViewRetract() : 20L;
        promoteContainer.postDelayed(promoteRetractRunnable, delay * 1000L);
    }

    private void onPromoteClick(View view) {
        PromoteMediaValueActivity.startPromoteMediaValueActivity(requireContext());
    }

    /**
     * Over 500 ms, slides the card 90 dp to the left while fading the coin in, then bounces the
     * coin 8 dp over 450 ms. The card's visibility stays VISIBLE.
     */
    private final Runnable promoteRetractRunnable = new Runnable() {
        @Override
        public void run() {
            //进行收缩动画
            AnimatorSet animAll = new AnimatorSet();
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(promoteContainer, PropertyValuesHolder.ofFloat(View.TRANSLATION_X, 0, -ResUtils.INSTANCE.dpToPx(90)));
            ObjectAnimator objectAnimator2 = ObjectAnimator.ofPropertyValuesHolder(promoteCoin, PropertyValuesHolder.ofFloat(View.ALPHA, 0, 1));
            animAll.playTogether(objectAnimator1, objectAnimator2);
            animAll.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationEnd(Animator animation) {
                    super.onAnimationEnd(animation);
                    AnimationUtils2.bounce(promoteCoin, 0, ResUtils.INSTANCE.dpToPx(8), 0, 0, 450);
                }
            });
            animAll.setDuration(500);
            animAll.start();
        }
    };

    /**
     * Moves the card 166 dp to the left first, then animates it back to 0 while fading it in over
     * 800 ms. VISIBLE is set in onAnimationStart, once the start values are in place.
     */
    private final Runnable promoteShowRunnable = new Runnable() {
        @Override
        public void run() {
            //移出屏幕外
            promoteContainer.setTranslationX(-ResUtils.INSTANCE.dpToPx(166));
            //进行显示动画
            AnimatorSet animAll = new AnimatorSet();
            ObjectAnimator objectAnimator1 = ObjectAnimator.ofPropertyValuesHolder(promoteContainer, PropertyValuesHolder.ofFloat(View.ALPHA, 0, 1), PropertyValuesHolder.ofFloat(View.TRANSLATION_X, -ResUtils.INSTANCE.dpToPx(166), 0));
            animAll.playTogether(objectAnimator1);
            animAll.addListener(new AnimatorListenerAdapter() {
                @Override
                public void onAnimationStart(Animator animation) {
                    super.onAnimationStart(animation);
                    promoteContainer.setVisibility(View.VISIBLE);
                }
            });
            animAll.setDuration(800);
            animAll.start();
        }
    };
    /**
     * Colour used for the reward amount in the prompt.
     */
    private final int highlightColor = Color.parseColor("#FFFC5956");

    private void bindPromoteMedia(MobMediaAppInfo mobMediaAppInfo) {
        // An empty icon URL falls back to the default publisher icon.
        String iconUrl = mobMediaAppInfo.getIcon();
        if (!TextUtils.isEmpty(iconUrl)) {
            ImageLoader.getInstance().load(promoteIcon, iconUrl);
        } else {
            promoteIcon.setImageResource(R.drawable.mob_icon_default_publisher);
        }
        // The prompt shows the reward amount (1000 when config is null) in highlightColor,
        // followed by the fixed two-line coin text.
        int rewardAmount = promoteConfig != null ? promoteConfig.getPromoteRewardAmount() : 1000;
        SpanUtils.with(promotePrompt).append(rewardAmount + "").setForegroundColor(highlightColor).append("金币\n待入账").create();
    }

    private void hidePromoteView() {
        promoteContainer.setVisibility(View.GONE);
    }

    private void stopPromoteCheck() {
        // Removes only the check runnable; a retract that is already posted still runs.
        promoteContainer.removeCallbacks(promoteCheckRunnable);
    }

    /**
     * Empty hook, called with null from onViewCreated and by the sticky style event observer.
     */
    private void onStyleChange(HomeStyleChangeEvent event) {
    }

    /**
     * Empty hook, reached each time the hot-search live data changes.
     */
    private void onHotSearchRefresh() {
    }
}
