/*
 * Turns an inflated layout's root view into its typed data-binding object. It picks the binding
 * class by the layout resource id and checks the view's tag string. The layout id first goes
 * through layoutIdLookup to a small local index. getDataBinder switches on that index, confirms
 * that the root view's tag equals the one expected string for that layout, and constructs the
 * matching binding class. InnerLayoutIdLookup works the reverse way, from tag string to layout id,
 * for getLayoutId, and InnerBrLookup turns binding-variable ids back into names. Each of the 38
 * layouts appears in three places (layoutIdLookup, a switch case and InnerLayoutIdLookup), and all
 * three must agree for the layout to bind.
 */
package cn.callerio.news;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import cn.callerio.news.databinding.ActivityBindPhoneBindingImpl;
import cn.callerio.news.databinding.ActivityLoginByWechatBindingImpl;
import cn.callerio.news.databinding.ActivityMyReadedBindingImpl;
import cn.callerio.news.databinding.ActivityPrivacyGatherSettingBindingImpl;
import cn.callerio.news.databinding.ActivitySearchBindingImpl;
import cn.callerio.news.databinding.ActivitySentenceBindingImpl;
import cn.callerio.news.databinding.ActivitySentenceShareBindingImpl;
import cn.callerio.news.databinding.ActivityStepExchangeBindingImpl;
import cn.callerio.news.databinding.ActivityUserFollowListBindingImpl;
import cn.callerio.news.databinding.ActivityUserHomeBindingImpl;
import cn.callerio.news.databinding.ActivityUserManagerBindingImpl;
import cn.callerio.news.databinding.ArticleInfoItemBindingImpl;
import cn.callerio.news.databinding.DialogRewardStepExchangeBindingImpl;
import cn.callerio.news.databinding.DialogSentenceImageBindingImpl;
import cn.callerio.news.databinding.DialogWithdrawResultBindingImpl;
import cn.callerio.news.databinding.FragmentDebugAppInfoBindingImpl;
import cn.callerio.news.databinding.FragmentFeedbackBindingImpl;
import cn.callerio.news.databinding.FragmentHomeShortVideoStaggeredGridBindingImpl;
import cn.callerio.news.databinding.FragmentHomeTabNewBindingImpl;
import cn.callerio.news.databinding.FragmentHotRankChildBindingImpl;
import cn.callerio.news.databinding.FragmentMainBindingImpl;
import cn.callerio.news.databinding.FragmentRedPacketUserBindingImpl;
import cn.callerio.news.databinding.FragmentSearchArticleBindingImpl;
import cn.callerio.news.databinding.FragmentSearchCompositeBindingImpl;
import cn.callerio.news.databinding.FragmentSearchResultBindingImpl;
import cn.callerio.news.databinding.FragmentSimpleWebviewBindingImpl;
import cn.callerio.news.databinding.FragmentUserinfoBindingImpl;
import cn.callerio.news.databinding.FragmentWithdrawRecordHistoryBindingImpl;
import cn.callerio.news.databinding.HomeChannelHotRankBindingImpl;
import cn.callerio.news.databinding.InUserActiveCenterBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskChildVideoBindingImpl;
import cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBindingImpl;
import cn.callerio.news.databinding.ItemWithdrawRecordHistoryBindingImpl;
import cn.callerio.news.databinding.MobActivitySimpleSplashMaterialBindingImpl;
import cn.callerio.news.databinding.MobArticleFeedItemBindingImpl;
import cn.callerio.news.databinding.UserCenterHeaderBindingImpl;
import cn.callerio.news.databinding.ViewFloatReadWithdrawWindowBindingImpl;
import cn.callerio.news.databinding.WebTitleBarCloseBindingImpl;

/**
 * Holds only static tables and no instance fields, so every instance answers every call the same
 * way.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Keyed by R.layout resource id and valued by the local index used as a case label in
   * getDataBinder. SparseIntArray.get returns 0 for a missing key, so 0 is never stored and serves
   * as the answer for a layout this mapper does not handle. The 385 passed in is only an initial
   * capacity; 38 entries are put below.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(385);

  // The layouts whose bindings the app holds, with the indices of the full app's table.
  static {
    // Each local index must be positive and equal to the case label that builds this layout's
    // binding. For example, activity_bind_phone maps to 1, and case 1 checks for its tag. The
    // indices only need to be distinct, not consecutive.
    layoutIdLookup.put(R.layout.activity_bind_phone, 1);
    layoutIdLookup.put(R.layout.activity_login_by_wechat, 11);
    layoutIdLookup.put(R.layout.activity_my_readed, 18);
    layoutIdLookup.put(R.layout.activity_privacy_gather_setting, 19);
    layoutIdLookup.put(R.layout.activity_search, 21);
    layoutIdLookup.put(R.layout.activity_sentence, 22);
    layoutIdLookup.put(R.layout.activity_sentence_share, 24);
    layoutIdLookup.put(R.layout.activity_step_exchange, 27);
    layoutIdLookup.put(R.layout.activity_user_follow_list, 28);
    layoutIdLookup.put(R.layout.activity_user_home, 29);
    layoutIdLookup.put(R.layout.activity_user_manager, 30);
    layoutIdLookup.put(R.layout.article_info_item, 40);
    layoutIdLookup.put(R.layout.dialog_reward_step_exchange, 142);
    layoutIdLookup.put(R.layout.dialog_sentence_image, 149);
    layoutIdLookup.put(R.layout.dialog_withdraw_result, 183);
    layoutIdLookup.put(R.layout.fragment_debug_app_info, 194);
    layoutIdLookup.put(R.layout.fragment_feedback, 210);
    layoutIdLookup.put(R.layout.fragment_home_short_video_staggered_grid, 211);
    layoutIdLookup.put(R.layout.fragment_home_tab_new, 213);
    layoutIdLookup.put(R.layout.fragment_hot_rank_child, 214);
    layoutIdLookup.put(R.layout.fragment_main, 217);
    layoutIdLookup.put(R.layout.fragment_red_packet_user, 222);
    layoutIdLookup.put(R.layout.fragment_search_article, 224);
    layoutIdLookup.put(R.layout.fragment_search_composite, 225);
    layoutIdLookup.put(R.layout.fragment_search_result, 227);
    layoutIdLookup.put(R.layout.fragment_simple_webview, 236);
    layoutIdLookup.put(R.layout.fragment_userinfo, 243);
    layoutIdLookup.put(R.layout.fragment_withdraw_record_history, 248);
    layoutIdLookup.put(R.layout.home_channel_hot_rank, 258);
    layoutIdLookup.put(R.layout.in_user_active_center, 262);
    layoutIdLookup.put(R.layout.item_taskcenter_list_task_child_video, 296);
    layoutIdLookup.put(R.layout.item_taskcenter_list_task_item_new, 298);
    layoutIdLookup.put(R.layout.item_withdraw_record_history, 302);
    layoutIdLookup.put(R.layout.mob_activity_simple_splash_material, 338);
    layoutIdLookup.put(R.layout.mob_article_feed_item, 341);
    layoutIdLookup.put(R.layout.user_center_header, 368);
    layoutIdLookup.put(R.layout.view_float_read_withdraw_window, 371);
    layoutIdLookup.put(R.layout.web_title_bar_close, 382);
  }

  /**
   * Binds a single-root layout. It returns null when layoutId is not in layoutIdLookup. It throws
   * when the layout is known but the view's tag is null or differs from the expected string, so a
   * caller never gets a binding of the wrong class for a view.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // An unknown id yields 0 here rather than an exception, and the next check turns that 0 into a
    // null return.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    // Only positive indices belong to this mapper, because no value below 1 is ever put into
    // layoutIdLookup.
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known, so a view without a tag still gets a plain
      // null for layouts this mapper does not handle.
      final Object tag = view.getTag();
      // A known layout whose root view has no tag is treated as a hard error, not as a miss, and
      // fails before any case is tried.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case follows one pattern: compare the tag with exactly one string of the form
      // layout/<name>_0, then either construct the binding from bindingComponent and view or throw
      // IllegalArgumentException naming the layout and the tag received. For example,
      // R.layout.fragment_main gives index 217; a tag of "layout/fragment_main_0" yields a
      // FragmentMainBindingImpl, and any other tag throws. These strings must match the keys in
      // InnerLayoutIdLookup.
      switch(localizedLayoutId) {
        case 1: {
          // equals is called on the string literal, so a tag that is not a String simply fails the
          // comparison and leads to the throw, rather than causing a cast error.
          if ("layout/activity_bind_phone_0".equals(tag)) {
            return new ActivityBindPhoneBindingImpl(bindingComponent, view);
          }
          // Reached only when the tag is present but mismatched, because a null tag already threw
          // before the switch.
          throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
        }
        // Same pattern as case 1. Index 11 comes from the activity_login_by_wechat entry in
        // layoutIdLookup, so changing one of the two numbers without the other makes this layout
        // fall through to null.
        case 11: {
          if ("layout/activity_login_by_wechat_0".equals(tag)) {
            return new ActivityLoginByWechatBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_login_by_wechat is invalid. Received: " + tag);
        }
        case 18: {
          if ("layout/activity_my_readed_0".equals(tag)) {
            return new ActivityMyReadedBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_my_readed is invalid. Received: " + tag);
        }
        case 19: {
          if ("layout/activity_privacy_gather_setting_0".equals(tag)) {
            return new ActivityPrivacyGatherSettingBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_privacy_gather_setting is invalid. Received: " + tag);
        }
        case 21: {
          if ("layout/activity_search_0".equals(tag)) {
            return new ActivitySearchBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
        }
        case 22: {
          if ("layout/activity_sentence_0".equals(tag)) {
            return new ActivitySentenceBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sentence is invalid. Received: " + tag);
        }
        case 24: {
          if ("layout/activity_sentence_share_0".equals(tag)) {
            return new ActivitySentenceShareBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_sentence_share is invalid. Received: " + tag);
        }
        case 27: {
          if ("layout/activity_step_exchange_0".equals(tag)) {
            return new ActivityStepExchangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_step_exchange is invalid. Received: " + tag);
        }
        case 28: {
          if ("layout/activity_user_follow_list_0".equals(tag)) {
            return new ActivityUserFollowListBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_follow_list is invalid. Received: " + tag);
        }
        case 29: {
          if ("layout/activity_user_home_0".equals(tag)) {
            return new ActivityUserHomeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_home is invalid. Received: " + tag);
        }
        case 30: {
          if ("layout/activity_user_manager_0".equals(tag)) {
            return new ActivityUserManagerBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for activity_user_manager is invalid. Received: " + tag);
        }
        case 40: {
          if ("layout/article_info_item_0".equals(tag)) {
            return new ArticleInfoItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for article_info_item is invalid. Received: " + tag);
        }
        // The case labels jump (for example from 40 to 142) because each label is copied from
        // layoutIdLookup, not derived from its position in this switch.
        case 142: {
          if ("layout/dialog_reward_step_exchange_0".equals(tag)) {
            return new DialogRewardStepExchangeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_reward_step_exchange is invalid. Received: " + tag);
        }
        case 149: {
          if ("layout/dialog_sentence_image_0".equals(tag)) {
            return new DialogSentenceImageBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_sentence_image is invalid. Received: " + tag);
        }
        case 183: {
          if ("layout/dialog_withdraw_result_0".equals(tag)) {
            return new DialogWithdrawResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for dialog_withdraw_result is invalid. Received: " + tag);
        }
        case 194: {
          if ("layout/fragment_debug_app_info_0".equals(tag)) {
            return new FragmentDebugAppInfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_debug_app_info is invalid. Received: " + tag);
        }
        case 210: {
          if ("layout/fragment_feedback_0".equals(tag)) {
            return new FragmentFeedbackBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_feedback is invalid. Received: " + tag);
        }
        case 211: {
          if ("layout/fragment_home_short_video_staggered_grid_0".equals(tag)) {
            return new FragmentHomeShortVideoStaggeredGridBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_short_video_staggered_grid is invalid. Received: " + tag);
        }
        case 213: {
          if ("layout/fragment_home_tab_new_0".equals(tag)) {
            return new FragmentHomeTabNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_home_tab_new is invalid. Received: " + tag);
        }
        case 214: {
          if ("layout/fragment_hot_rank_child_0".equals(tag)) {
            return new FragmentHotRankChildBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_hot_rank_child is invalid. Received: " + tag);
        }
        case 217: {
          if ("layout/fragment_main_0".equals(tag)) {
            return new FragmentMainBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_main is invalid. Received: " + tag);
        }
        case 222: {
          if ("layout/fragment_red_packet_user_0".equals(tag)) {
            return new FragmentRedPacketUserBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_red_packet_user is invalid. Received: " + tag);
        }
        case 224: {
          if ("layout/fragment_search_article_0".equals(tag)) {
            return new FragmentSearchArticleBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_article is invalid. Received: " + tag);
        }
        case 225: {
          if ("layout/fragment_search_composite_0".equals(tag)) {
            return new FragmentSearchCompositeBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_composite is invalid. Received: " + tag);
        }
        case 227: {
          if ("layout/fragment_search_result_0".equals(tag)) {
            return new FragmentSearchResultBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_search_result is invalid. Received: " + tag);
        }
        case 236: {
          if ("layout/fragment_simple_webview_0".equals(tag)) {
            return new FragmentSimpleWebviewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_simple_webview is invalid. Received: " + tag);
        }
        case 243: {
          if ("layout/fragment_userinfo_0".equals(tag)) {
            return new FragmentUserinfoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_userinfo is invalid. Received: " + tag);
        }
        case 248: {
          if ("layout/fragment_withdraw_record_history_0".equals(tag)) {
            return new FragmentWithdrawRecordHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for fragment_withdraw_record_history is invalid. Received: " + tag);
        }
        case 258: {
          if ("layout/home_channel_hot_rank_0".equals(tag)) {
            return new HomeChannelHotRankBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for home_channel_hot_rank is invalid. Received: " + tag);
        }
        case 262: {
          if ("layout/in_user_active_center_0".equals(tag)) {
            return new InUserActiveCenterBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for in_user_active_center is invalid. Received: " + tag);
        }
        case 296: {
          if ("layout/item_taskcenter_list_task_child_video_0".equals(tag)) {
            return new ItemTaskcenterListTaskChildVideoBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child_video is invalid. Received: " + tag);
        }
        case 298: {
          if ("layout/item_taskcenter_list_task_item_new_0".equals(tag)) {
            return new ItemTaskcenterListTaskItemNewBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_taskcenter_list_task_item_new is invalid. Received: " + tag);
        }
        case 302: {
          if ("layout/item_withdraw_record_history_0".equals(tag)) {
            return new ItemWithdrawRecordHistoryBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for item_withdraw_record_history is invalid. Received: " + tag);
        }
        case 338: {
          if ("layout/mob_activity_simple_splash_material_0".equals(tag)) {
            return new MobActivitySimpleSplashMaterialBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mob_activity_simple_splash_material is invalid. Received: " + tag);
        }
        case 341: {
          if ("layout/mob_article_feed_item_0".equals(tag)) {
            return new MobArticleFeedItemBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for mob_article_feed_item is invalid. Received: " + tag);
        }
        case 368: {
          if ("layout/user_center_header_0".equals(tag)) {
            return new UserCenterHeaderBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for user_center_header is invalid. Received: " + tag);
        }
        case 371: {
          if ("layout/view_float_read_withdraw_window_0".equals(tag)) {
            return new ViewFloatReadWithdrawWindowBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for view_float_read_withdraw_window is invalid. Received: " + tag);
        }
        // Final case, for the last entry in layoutIdLookup. A layout added to that table also
        // needs its own case placed among these.
        case 382: {
          if ("layout/web_title_bar_close_0".equals(tag)) {
            return new WebTitleBarCloseBindingImpl(bindingComponent, view);
          }
          throw new IllegalArgumentException("The tag for web_title_bar_close is invalid. Received: " + tag);
        }
      }
    }
    // Reached when layoutId is absent from layoutIdLookup. A positive index with no matching case
    // would also end up here, so each index put into layoutIdLookup needs a case of its own.
    return null;
  }

  /**
   * Multi-root overload. It returns null for every input, so none of this mapper's layouts are
   * bound from an array of root views.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    return null;
  }

  /**
   * Reverse lookup from a root view's tag string to its R.layout id. A null or unknown tag gives
   * 0. For example, "layout/activity_search_0" returns R.layout.activity_search, while
   * "layout/activity_search_1" is not a key and returns 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // No null key is ever stored in the map, so this early return gives the same 0 that the lookup
    // would; it just skips the map access.
    if (tag == null) {
      return 0;
    }
    // The first use of InnerLayoutIdLookup runs its static initializer, so the 38-entry map is
    // built only when a tag lookup is first needed, not when this class loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Auto-unboxing a null Integer would throw NullPointerException, so the miss is checked before
    // converting to int.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Maps a binding-variable id back to its name. Only id 0 is known and gives "_all"; any other id
   * gets null from SparseArray.get, and that null is returned as is.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list and a new base-adapters mapper on every call; nothing is cached between
   * calls.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Capacity 1 matches the single dependency added below.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Nested holder class. Under Java class-initialization rules its static block runs on first
   * access to sKeys, which keeps this table out of the outer class's own static initialization.
   */
  private static class InnerBrLookup {
    /**
     * Keyed by binding-variable id and valued by the variable's name. The single entry below fills
     * its initial capacity of 1.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(1);

    static {
      // Id 0 is the only id named here, so convertBrIdToString returns a non-null value for 0
      // alone.
      sKeys.put(0, "_all");
    }
  }

  /**
   * Uses the same lazy-holder pattern as InnerBrLookup and is read only by getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keyed by tag string and valued by R.layout id. Each key must equal the string tested in the
     * matching case of getDataBinder, or getLayoutId and getDataBinder will disagree about that
     * layout. The 385 is only the starting capacity.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(385);

    static {
      // Keys end in _0 exactly as in the switch. This entry lets
      // getLayoutId("layout/activity_bind_phone_0") return R.layout.activity_bind_phone, which
      // layoutIdLookup then turns into index 1 for getDataBinder.
      sKeys.put("layout/activity_bind_phone_0", R.layout.activity_bind_phone);
      sKeys.put("layout/activity_login_by_wechat_0", R.layout.activity_login_by_wechat);
      sKeys.put("layout/activity_my_readed_0", R.layout.activity_my_readed);
      sKeys.put("layout/activity_privacy_gather_setting_0", R.layout.activity_privacy_gather_setting);
      sKeys.put("layout/activity_search_0", R.layout.activity_search);
      sKeys.put("layout/activity_sentence_0", R.layout.activity_sentence);
      sKeys.put("layout/activity_sentence_share_0", R.layout.activity_sentence_share);
      sKeys.put("layout/activity_step_exchange_0", R.layout.activity_step_exchange);
      sKeys.put("layout/activity_user_follow_list_0", R.layout.activity_user_follow_list);
      sKeys.put("layout/activity_user_home_0", R.layout.activity_user_home);
      sKeys.put("layout/activity_user_manager_0", R.layout.activity_user_manager);
      sKeys.put("layout/article_info_item_0", R.layout.article_info_item);
      sKeys.put("layout/dialog_reward_step_exchange_0", R.layout.dialog_reward_step_exchange);
      sKeys.put("layout/dialog_sentence_image_0", R.layout.dialog_sentence_image);
      sKeys.put("layout/dialog_withdraw_result_0", R.layout.dialog_withdraw_result);
      sKeys.put("layout/fragment_debug_app_info_0", R.layout.fragment_debug_app_info);
      sKeys.put("layout/fragment_feedback_0", R.layout.fragment_feedback);
      sKeys.put("layout/fragment_home_short_video_staggered_grid_0", R.layout.fragment_home_short_video_staggered_grid);
      sKeys.put("layout/fragment_home_tab_new_0", R.layout.fragment_home_tab_new);
      sKeys.put("layout/fragment_hot_rank_child_0", R.layout.fragment_hot_rank_child);
      sKeys.put("layout/fragment_main_0", R.layout.fragment_main);
      sKeys.put("layout/fragment_red_packet_user_0", R.layout.fragment_red_packet_user);
      sKeys.put("layout/fragment_search_article_0", R.layout.fragment_search_article);
      sKeys.put("layout/fragment_search_composite_0", R.layout.fragment_search_composite);
      sKeys.put("layout/fragment_search_result_0", R.layout.fragment_search_result);
      sKeys.put("layout/fragment_simple_webview_0", R.layout.fragment_simple_webview);
      sKeys.put("layout/fragment_userinfo_0", R.layout.fragment_userinfo);
      sKeys.put("layout/fragment_withdraw_record_history_0", R.layout.fragment_withdraw_record_history);
      sKeys.put("layout/home_channel_hot_rank_0", R.layout.home_channel_hot_rank);
      sKeys.put("layout/in_user_active_center_0", R.layout.in_user_active_center);
      sKeys.put("layout/item_taskcenter_list_task_child_video_0", R.layout.item_taskcenter_list_task_child_video);
      sKeys.put("layout/item_taskcenter_list_task_item_new_0", R.layout.item_taskcenter_list_task_item_new);
      sKeys.put("layout/item_withdraw_record_history_0", R.layout.item_withdraw_record_history);
      sKeys.put("layout/mob_activity_simple_splash_material_0", R.layout.mob_activity_simple_splash_material);
      sKeys.put("layout/mob_article_feed_item_0", R.layout.mob_article_feed_item);
      sKeys.put("layout/user_center_header_0", R.layout.user_center_header);
      sKeys.put("layout/view_float_read_withdraw_window_0", R.layout.view_float_read_withdraw_window);
      // Last of the 38 entries. It pairs with case 382 and with the last put in layoutIdLookup,
      // keeping all three tables the same length.
      sKeys.put("layout/web_title_bar_close_0", R.layout.web_title_bar_close);
    }
  }
}
