/*
 * Turns a layout's internal ID and the tag on its root view into a new generated data-binding
 * object, for the block of layouts numbered 301 to 350. The private helper switches on the ID,
 * checks that the tag equals that layout's expected "layout/<name>_0" string, and only then builds
 * the binding from the given component and view. A tag that does not match throws
 * IllegalArgumentException naming the layout and the tag it received, while an ID outside the
 * block falls out of the switch and yields null. The class declares no fields, so calls share no
 * state and can come in any order.
 */
package cn.callerio.news;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.callerio.news.databinding.ItemTopicUpHeaderLayoutBindingImpl;
import cn.callerio.news.databinding.ItemWithdrawRecordHistoryBindingImpl;
import cn.callerio.news.databinding.ItemWqReadTaskLayoutBindingImpl;
import cn.callerio.news.databinding.LayoutCenterLoadingBindingImpl;
import cn.callerio.news.databinding.LayoutDailyWithdrawFloatViewBindingImpl;
import cn.callerio.news.databinding.LayoutHomeArticleReadGuideBindingImpl;
import cn.callerio.news.databinding.LayoutHomeBottomProgressViewBindingImpl;
import cn.callerio.news.databinding.LayoutHotRankHeaderBindingImpl;
import cn.callerio.news.databinding.LayoutRewardDyShopFloatBindingImpl;
import cn.callerio.news.databinding.LayoutRewardGuide2BindingImpl;
import cn.callerio.news.databinding.LayoutRewardHomeLeftBindingImpl;
import cn.callerio.news.databinding.LayoutRewardProgressViewBindingImpl;
import cn.callerio.news.databinding.LayoutRewardShortVideoBindingImpl;
import cn.callerio.news.databinding.LayoutRewardUpgradeBindingImpl;
import cn.callerio.news.databinding.LayoutRewardV2BindingImpl;
import cn.callerio.news.databinding.LayoutRewardViewBindingImpl;
import cn.callerio.news.databinding.LayoutRewardViewForEggBindingImpl;
import cn.callerio.news.databinding.LayoutRewardViewForNewTaskBindingImpl;
import cn.callerio.news.databinding.LayoutShortVideoBoxApiBindingImpl;
import cn.callerio.news.databinding.LayoutShortVideoBoxBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterDailyWithdrawGuideBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterExtractGuideBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterFloatBoxBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterFloatShakeBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterGridGuideBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterHeaderBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterHeaderCeilingBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterHeaderNewBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterHomePageReadGuideBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterRedpackGuideBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterSignBindingImpl;
import cn.callerio.news.databinding.LayoutTaskcenter7daySignBindingImpl;
import cn.callerio.news.databinding.LayoutWechatWithdrawWindowBindingImpl;
import cn.callerio.news.databinding.LoadingProgressLayoutBindingImpl;
import cn.callerio.news.databinding.LoadingProgressViewBindingImpl;
import cn.callerio.news.databinding.MobActivityDouyinShopBindingImpl;
import cn.callerio.news.databinding.MobActivityOnlineRetailersBindingImpl;
import cn.callerio.news.databinding.MobActivitySimpleSplashMaterialBindingImpl;
import cn.callerio.news.databinding.MobArticleDetailRecommendHeaderBindingImpl;
import cn.callerio.news.databinding.MobArticleDetailRecommendItemBindingImpl;
import cn.callerio.news.databinding.MobArticleFeedItemBindingImpl;
import cn.callerio.news.databinding.MobDetailCommentHeaderBindingImpl;
import cn.callerio.news.databinding.MobDetailCommentInsertBindingImpl;
import cn.callerio.news.databinding.MobHomeBottomListFlowBindingImpl;
import cn.callerio.news.databinding.MobMaterialSplashBindingImpl;
import cn.callerio.news.databinding.MobVideoDetailRecommendFooterBindingImpl;
import cn.callerio.news.databinding.MobVideoDetailRecommendHeaderBindingImpl;
import cn.callerio.news.databinding.MobVideoDetailRecommendItemBindingImpl;
import cn.callerio.news.databinding.MobVideoPlayAreaBindingImpl;
import cn.callerio.news.databinding.MobViewDialogListFlowBindingImpl;

/**
 * Extends the androidx DataBinderMapper base class; the helper below reads only its own arguments,
 * and each successful call returns a freshly constructed binding rather than a cached one.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  // Maps layout IDs 301 to 350 to their binding implementation, checking the layout tag first.
  private final ViewDataBinding createLayoutBinding6(DataBindingComponent component, View view,
      int internalId, Object tag) {
    // Dispatch is on internalId alone, and the tag is checked only inside the chosen case, so a
    // correct tag cannot rescue an unknown ID, and a known ID never falls back to another layout.
    switch(internalId) {
      // Every case has the same shape: an exact tag match returns a new binding, anything else
      // throws, so no case ever falls through into the next one.
      case  301: {
        // Calling equals on the string literal rather than on tag means a null tag does not throw
        // NullPointerException here; it just fails the match and reaches the throw below, whose
        // message then ends in "Received: null".
        if ("layout/item_topic_up_header_layout_0".equals(tag)) {
          return new ItemTopicUpHeaderLayoutBindingImpl(component, view);
        }
        // The message names the layout without its "layout/" prefix and "_0" suffix and appends
        // the raw tag, so a failure shows both the expected layout and what the view actually
        // carried.
        throw new IllegalArgumentException("The tag for item_topic_up_header_layout is invalid. Received: " + tag);
      }
      case  302: {
        // The comparison is exact and case-sensitive: a tag of
        // "layout/item_withdraw_record_history_1", or one with a trailing space, fails and throws.
        if ("layout/item_withdraw_record_history_0".equals(tag)) {
          return new ItemWithdrawRecordHistoryBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_withdraw_record_history is invalid. Received: " + tag);
      }
      case  303: {
        // The tag must belong to this same ID; a view tagged for a different layout, passed in
        // with ID 303, is rejected here instead of being bound to the wrong class.
        if ("layout/item_wq_read_task_layout_0".equals(tag)) {
          return new ItemWqReadTaskLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for item_wq_read_task_layout is invalid. Received: " + tag);
      }
      case  304: {
        // Tags are matched as whole strings, so a tag that merely starts with this expected value
        // still fails.
        if ("layout/layout_center_loading_0".equals(tag)) {
          return new LayoutCenterLoadingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_center_loading is invalid. Received: " + tag);
      }
      // Case 305 is one of the cases where the tag check passes on to a binding class that takes
      // an array of views.
      case  305: {
        if ("layout/layout_daily_withdraw_float_view_0".equals(tag)) {
          // This binding is built through its View[] constructor, so the single view is wrapped in
          // a one-element array; cases 313, 319, 323 and 324 do the same, while every other case
          // passes the view directly.
          return new LayoutDailyWithdrawFloatViewBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_daily_withdraw_float_view is invalid. Received: " + tag);
      }
      case  306: {
        if ("layout/layout_home_article_read_guide_0".equals(tag)) {
          // Both the component and the view are handed to the binding constructor unchanged; this
          // method does no null check on either.
          return new LayoutHomeArticleReadGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_article_read_guide is invalid. Received: " + tag);
      }
      case  307: {
        if ("layout/layout_home_bottom_progress_view_0".equals(tag)) {
          // Any exception from the binding constructor itself is not caught here and reaches the
          // caller as is.
          return new LayoutHomeBottomProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_home_bottom_progress_view is invalid. Received: " + tag);
      }
      case  308: {
        // Case 308 follows the same pattern as the cases around it: a direct view constructor,
        // called only after the tag matches exactly.
        if ("layout/layout_hot_rank_header_0".equals(tag)) {
          return new LayoutHotRankHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_hot_rank_header is invalid. Received: " + tag);
      }
      case  309: {
        // Only the exact expected tag string leads to this constructor; any other value, including
        // null, leads to the throw below.
        if ("layout/layout_reward_dy_shop_float_0".equals(tag)) {
          return new LayoutRewardDyShopFloatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_dy_shop_float is invalid. Received: " + tag);
      }
      case  310: {
        // Worked example: ID 310 with tag "layout/layout_reward_guide2_0" returns a new
        // LayoutRewardGuide2BindingImpl, but ID 310 with tag "layout/layout_reward_v2_0" throws,
        // because that tag only satisfies case 315.
        if ("layout/layout_reward_guide2_0".equals(tag)) {
          return new LayoutRewardGuide2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_guide2 is invalid. Received: " + tag);
      }
      case  311: {
        // Case 311 uses the same exact tag match as its neighbours.
        if ("layout/layout_reward_home_left_0".equals(tag)) {
          return new LayoutRewardHomeLeftBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_home_left is invalid. Received: " + tag);
      }
      case  312: {
        if ("layout/layout_reward_progress_view_0".equals(tag)) {
          // Case 312 builds its binding from the single view directly, not from an array.
          return new LayoutRewardProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_progress_view is invalid. Received: " + tag);
      }
      case  313: {
        if ("layout/layout_reward_short_video_0".equals(tag)) {
          // Array-wrapped like case 305; changing this binding's constructor to take a single view
          // would also require changing this call.
          return new LayoutRewardShortVideoBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_reward_short_video is invalid. Received: " + tag);
      }
      case  314: {
        if ("layout/layout_reward_upgrade_0".equals(tag)) {
          // Case 314 keeps to the one-view constructor form.
          return new LayoutRewardUpgradeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_upgrade is invalid. Received: " + tag);
      }
      case  315: {
        if ("layout/layout_reward_v2_0".equals(tag)) {
          // Case 315 accepts only its own "_0" tag; the tag for case 310 does not pass here.
          return new LayoutRewardV2BindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_v2 is invalid. Received: " + tag);
      }
      case  316: {
        if ("layout/layout_reward_view_0".equals(tag)) {
          // Cases 316, 317 and 318 have expected tags that all begin with the same text, but
          // because the match is on the whole string, each ID accepts only its own tag.
          return new LayoutRewardViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_view is invalid. Received: " + tag);
      }
      case  317: {
        if ("layout/layout_reward_view_for_egg_0".equals(tag)) {
          return new LayoutRewardViewForEggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_view_for_egg is invalid. Received: " + tag);
      }
      case  318: {
        if ("layout/layout_reward_view_for_new_task_0".equals(tag)) {
          // A view tagged "layout/layout_reward_view_0", passed in with ID 318, fails here even
          // though that tag is accepted by case 316.
          return new LayoutRewardViewForNewTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_reward_view_for_new_task is invalid. Received: " + tag);
      }
      case  319: {
        if ("layout/layout_short_video_box_0".equals(tag)) {
          // Case 319 wraps the view in an array, but the neighbouring case 320, whose expected tag
          // extends this one, passes the view directly; the two constructor forms are not
          // interchangeable.
          return new LayoutShortVideoBoxBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_short_video_box is invalid. Received: " + tag);
      }
      case  320: {
        if ("layout/layout_short_video_box_api_0".equals(tag)) {
          // The single-view form is used here, unlike case 319 just above.
          return new LayoutShortVideoBoxApiBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_short_video_box_api is invalid. Received: " + tag);
      }
      case  321: {
        if ("layout/layout_task_center_daily_withdraw_guide_0".equals(tag)) {
          // Each case constructs a new instance, so calling twice with the same view yields two
          // separate binding objects.
          return new LayoutTaskCenterDailyWithdrawGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_daily_withdraw_guide is invalid. Received: " + tag);
      }
      case  322: {
        if ("layout/layout_task_center_extract_guide_0".equals(tag)) {
          // Case 322 follows the standard pattern: exact tag match, then a one-view constructor.
          return new LayoutTaskCenterExtractGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_extract_guide is invalid. Received: " + tag);
      }
      case  323: {
        if ("layout/layout_task_center_float_box_0".equals(tag)) {
          // Array-wrapped, like case 305.
          return new LayoutTaskCenterFloatBoxBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_task_center_float_box is invalid. Received: " + tag);
      }
      case  324: {
        if ("layout/layout_task_center_float_shake_0".equals(tag)) {
          // Array-wrapped as well; cases 323 and 324 are the only adjacent pair that both use the
          // View[] constructor.
          return new LayoutTaskCenterFloatShakeBindingImpl(component, new View[]{view});
        }
        throw new IllegalArgumentException("The tag for layout_task_center_float_shake is invalid. Received: " + tag);
      }
      case  325: {
        if ("layout/layout_task_center_grid_guide_0".equals(tag)) {
          // Case 325 uses the single-view constructor after its tag check.
          return new LayoutTaskCenterGridGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_grid_guide is invalid. Received: " + tag);
      }
      case  326: {
        if ("layout/layout_task_center_header_0".equals(tag)) {
          // Cases 326, 327 and 328 have similar expected tags but are kept apart by exact
          // matching; the tag for case 326, passed in with ID 327, throws.
          return new LayoutTaskCenterHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_header is invalid. Received: " + tag);
      }
      case  327: {
        if ("layout/layout_task_center_header_ceiling_0".equals(tag)) {
          return new LayoutTaskCenterHeaderCeilingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_header_ceiling is invalid. Received: " + tag);
      }
      case  328: {
        if ("layout/layout_task_center_header_new_0".equals(tag)) {
          // Only the tag ending in "header_new_0" reaches this constructor.
          return new LayoutTaskCenterHeaderNewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_header_new is invalid. Received: " + tag);
      }
      case  329: {
        if ("layout/layout_task_center_home_page_read_guide_0".equals(tag)) {
          // Case 329 follows the same exact-match rule as every other case.
          return new LayoutTaskCenterHomePageReadGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_home_page_read_guide is invalid. Received: " + tag);
      }
      case  330: {
        if ("layout/layout_task_center_redpack_guide_0".equals(tag)) {
          // Case 330 builds a new binding from the single view.
          return new LayoutTaskCenterRedpackGuideBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_redpack_guide is invalid. Received: " + tag);
      }
      case  331: {
        if ("layout/layout_task_center_sign_0".equals(tag)) {
          // The tag for case 332 does not match here, even though both expected tags end in
          // "sign_0", because the strings differ before that ending.
          return new LayoutTaskCenterSignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_task_center_sign is invalid. Received: " + tag);
      }
      case  332: {
        if ("layout/layout_taskcenter_7day_sign_0".equals(tag)) {
          // The expected tag contains digits, but it is still compared as a literal string with no
          // parsing.
          return new LayoutTaskcenter7daySignBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_taskcenter_7day_sign is invalid. Received: " + tag);
      }
      case  333: {
        if ("layout/layout_wechat_withdraw_window_0".equals(tag)) {
          // Case 333 builds its binding from the single view.
          return new LayoutWechatWithdrawWindowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for layout_wechat_withdraw_window is invalid. Received: " + tag);
      }
      case  334: {
        if ("layout/loading_progress_layout_0".equals(tag)) {
          // Cases 334 and 335 have expected tags that differ only in their last word, and each
          // case accepts only its own.
          return new LoadingProgressLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_progress_layout is invalid. Received: " + tag);
      }
      case  335: {
        if ("layout/loading_progress_view_0".equals(tag)) {
          return new LoadingProgressViewBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for loading_progress_view is invalid. Received: " + tag);
      }
      case  336: {
        if ("layout/mob_activity_douyin_shop_0".equals(tag)) {
          // Case 336 starts a run of cases through case 350 that all build their binding from the
          // single view with no array wrapping.
          return new MobActivityDouyinShopBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_activity_douyin_shop is invalid. Received: " + tag);
      }
      case  337: {
        if ("layout/mob_activity_online_retailers_0".equals(tag)) {
          return new MobActivityOnlineRetailersBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_activity_online_retailers is invalid. Received: " + tag);
      }
      case  338: {
        if ("layout/mob_activity_simple_splash_material_0".equals(tag)) {
          // A mismatched tag here throws rather than returning null, so callers can tell a bad tag
          // apart from an ID outside this block.
          return new MobActivitySimpleSplashMaterialBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_activity_simple_splash_material is invalid. Received: " + tag);
      }
      case  339: {
        if ("layout/mob_article_detail_recommend_header_0".equals(tag)) {
          return new MobArticleDetailRecommendHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_article_detail_recommend_header is invalid. Received: " + tag);
      }
      case  340: {
        if ("layout/mob_article_detail_recommend_item_0".equals(tag)) {
          // Cases 339 and 340 share a tag stem but end in header and item respectively, and each
          // accepts only its own.
          return new MobArticleDetailRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_article_detail_recommend_item is invalid. Received: " + tag);
      }
      case  341: {
        if ("layout/mob_article_feed_item_0".equals(tag)) {
          return new MobArticleFeedItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_article_feed_item is invalid. Received: " + tag);
      }
      case  342: {
        if ("layout/mob_detail_comment_header_0".equals(tag)) {
          // Case 342 accepts only its own tag and rejects the tag for case 343.
          return new MobDetailCommentHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_detail_comment_header is invalid. Received: " + tag);
      }
      case  343: {
        if ("layout/mob_detail_comment_insert_0".equals(tag)) {
          return new MobDetailCommentInsertBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_detail_comment_insert is invalid. Received: " + tag);
      }
      case  344: {
        if ("layout/mob_home_bottom_list_flow_0".equals(tag)) {
          // Case 344 follows the same exact-match pattern as its neighbours.
          return new MobHomeBottomListFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_home_bottom_list_flow is invalid. Received: " + tag);
      }
      case  345: {
        if ("layout/mob_material_splash_0".equals(tag)) {
          // Case 345 builds a new binding only after its tag matches exactly.
          return new MobMaterialSplashBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_material_splash is invalid. Received: " + tag);
      }
      case  346: {
        if ("layout/mob_video_detail_recommend_footer_0".equals(tag)) {
          // Cases 346, 347 and 348 have tags that differ only in footer, header and item; each ID
          // accepts just its own.
          return new MobVideoDetailRecommendFooterBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_video_detail_recommend_footer is invalid. Received: " + tag);
      }
      case  347: {
        if ("layout/mob_video_detail_recommend_header_0".equals(tag)) {
          return new MobVideoDetailRecommendHeaderBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_video_detail_recommend_header is invalid. Received: " + tag);
      }
      case  348: {
        if ("layout/mob_video_detail_recommend_item_0".equals(tag)) {
          return new MobVideoDetailRecommendItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_video_detail_recommend_item is invalid. Received: " + tag);
      }
      case  349: {
        if ("layout/mob_video_play_area_0".equals(tag)) {
          // Case 349 builds its binding from the single view.
          return new MobVideoPlayAreaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_video_play_area is invalid. Received: " + tag);
      }
      // This is the highest ID handled here; 351 or any other ID above it skips every case and
      // reaches the return below.
      case  350: {
        if ("layout/mob_view_dialog_list_flow_0".equals(tag)) {
          return new MobViewDialogListFlowBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for mob_view_dialog_list_flow is invalid. Received: " + tag);
      }
    }
    // Reached only when internalId matches no case, because each case either returns or throws;
    // null therefore means the ID is outside 301 to 350, not that a tag check failed.
    return null;
  }
}
