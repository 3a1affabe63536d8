/*
 * Turns a numeric layout index plus a root view's tag into a new data-binding object for that
 * layout, as a subclass of the androidx DataBinderMapper. The private factory switches on the
 * index, compares the tag with the exact "layout/<name>_0" string for that layout, and only on a
 * match constructs the matching BindingImpl with the given component and view. A tag that doesn't
 * match ends in an IllegalArgumentException that names the layout and echoes the received tag. An
 * index with no case yields null instead. The static layoutIdLookup is a single SparseIntArray
 * held by the class and shared by every instance.
 */
package cn.callerio.news;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.databinding.ActivityBindPhoneBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseBillingBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseEarnBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseMediaBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseNativeMediaBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseProfitableBindingImpl;
import cn.callerio.news.databinding.ActivityBrowseRewardBindingImpl;
import cn.callerio.news.databinding.ActivityDebugBindingImpl;
import cn.callerio.news.databinding.ActivityHotRankBindingImpl;
import cn.callerio.news.databinding.ActivityLoginByPhoneBindingImpl;
import cn.callerio.news.databinding.ActivityLoginByWechatBindingImpl;
import cn.callerio.news.databinding.ActivityMarketBindingImpl;
import cn.callerio.news.databinding.ActivityMarketRewardTaskWebBindingImpl;
import cn.callerio.news.databinding.ActivityMarketWebBindingImpl;
import cn.callerio.news.databinding.ActivityMediaAssistBindingImpl;
import cn.callerio.news.databinding.ActivityMediaAssistBrowseBindingImpl;
import cn.callerio.news.databinding.ActivityMobRewardLoadPromptBindingImpl;
import cn.callerio.news.databinding.ActivityMyReadedBindingImpl;
import cn.callerio.news.databinding.ActivityPrivacyGatherSettingBindingImpl;
import cn.callerio.news.databinding.ActivityPromoteMediaValueBindingImpl;
import cn.callerio.news.databinding.ActivitySearchBindingImpl;
import cn.callerio.news.databinding.ActivitySentenceBindingImpl;
import cn.callerio.news.databinding.ActivitySentenceItemBindingImpl;
import cn.callerio.news.databinding.ActivitySentenceShareBindingImpl;
import cn.callerio.news.databinding.ActivityShareBindingImpl;
import cn.callerio.news.databinding.ActivitySplashAdBindingImpl;
import cn.callerio.news.databinding.ActivityStepExchangeBindingImpl;
import cn.callerio.news.databinding.ActivityUserFollowListBindingImpl;
import cn.callerio.news.databinding.ActivityUserHomeBindingImpl;
import cn.callerio.news.databinding.ActivityUserManagerBindingImpl;
import cn.callerio.news.databinding.ActivityUserPriveacySettingBindingImpl;
import cn.callerio.news.databinding.ActivityWapBindingImpl;
import cn.callerio.news.databinding.ActivityWqReadTaskBindingImpl;
import cn.callerio.news.databinding.ActivityWqRewardVideoTaskBindingImpl;
import cn.callerio.news.databinding.ActivityWqWebActivityBindingImpl;
import cn.callerio.news.databinding.ActivityXhRewardVideoTaskBindingImpl;
import cn.callerio.news.databinding.ActivityXianWanBindingImpl;
import cn.callerio.news.databinding.ArticleCommentItemBindingImpl;
import cn.callerio.news.databinding.ArticleDeleteLayoutBindingImpl;
import cn.callerio.news.databinding.ArticleInfoItemBindingImpl;
import cn.callerio.news.databinding.DialogAlipayWithDrawPreparePayBindingImpl;
import cn.callerio.news.databinding.DialogArticleRelateBreakEggBindingImpl;
import cn.callerio.news.databinding.DialogArticleRelateRedBindingImpl;
import cn.callerio.news.databinding.DialogArtilceTimerBottomBindingImpl;
import cn.callerio.news.databinding.DialogArtilceTimerNewUserBottomBindingImpl;
import cn.callerio.news.databinding.DialogBrowseEarnCompleteBindingImpl;
import cn.callerio.news.databinding.DialogBrowseEarnRetainBindingImpl;
import cn.callerio.news.databinding.DialogBrowseEarnRewardBindingImpl;
import cn.callerio.news.databinding.DialogBrowseMediaPromptBindingImpl;
import cn.callerio.news.databinding.DialogBrowseRedPacketBindingImpl;

/**
 * Extends the abstract androidx DataBinderMapper, so it plugs into the data-binding runtime as a
 * mapper from layouts to their binding classes. Every binding it builds comes from the
 * cn.callerio.news.databinding package imported above.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * SparseIntArray maps int keys to int values without boxing, keeping keys sorted and finding
   * them by binary search. The 385 passed here is only the initial capacity, so the array starts
   * empty. get(key) on a key it lacks returns 0 by default, and 0 matches no case in
   * createBinding, which would then return null.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(385);

  // Creates the binding for an internal layout index (1..50 here), after checking the view's tag.
  private final ViewDataBinding createBinding(DataBindingComponent component, View view,
      int layoutId, Object tag) {
    // Each case is a braced block that either returns or throws, so control never falls from one
    // case into the next. Trace: layoutId 3 with tag "layout/activity_browse_earn_0" returns a new
    // ActivityBrowseEarnBindingImpl. The same layoutId 3 with "layout/activity_browse_media_0"
    // throws, because each index accepts exactly one tag.
    switch(layoutId) {
      // Indices follow the alphabetical order of the layout names, from activity_bind_phone at 1
      // to dialog_browse_red_packet at 50. The index and the tag must therefore agree on the same
      // layout.
      case 1: {
        // The literal is the receiver of equals, so a null tag gives false rather than a
        // NullPointerException. Because tag is an Object, String.equals also rejects a non-String
        // tag such as a StringBuilder holding the same characters.
        if ("layout/activity_bind_phone_0".equals(tag)) {
          // A fresh binding object is built on every call. Nothing in this method keeps or reuses
          // an earlier binding for the same view.
          return new ActivityBindPhoneBindingImpl(component, view);
        }
        // String concatenation turns a null tag into the text "null", so the message still reads
        // cleanly. The exception propagates to whoever asked for the binding; this method does not
        // catch it.
        throw new IllegalArgumentException("The tag for activity_bind_phone is invalid. Received: " + tag);
      }
      case 2: {
        if ("layout/activity_browse_billing_0".equals(tag)) {
          return new ActivityBrowseBillingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_billing is invalid. Received: " + tag);
      }
      case 3: {
        if ("layout/activity_browse_earn_0".equals(tag)) {
          return new ActivityBrowseEarnBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_earn is invalid. Received: " + tag);
      }
      case 4: {
        if ("layout/activity_browse_media_0".equals(tag)) {
          return new ActivityBrowseMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_media is invalid. Received: " + tag);
      }
      case 5: {
        if ("layout/activity_browse_native_media_0".equals(tag)) {
          return new ActivityBrowseNativeMediaBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_native_media is invalid. Received: " + tag);
      }
      case 6: {
        if ("layout/activity_browse_profitable_0".equals(tag)) {
          return new ActivityBrowseProfitableBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_profitable is invalid. Received: " + tag);
      }
      case 7: {
        if ("layout/activity_browse_reward_0".equals(tag)) {
          return new ActivityBrowseRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_browse_reward is invalid. Received: " + tag);
      }
      case 8: {
        if ("layout/activity_debug_0".equals(tag)) {
          return new ActivityDebugBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_debug is invalid. Received: " + tag);
      }
      case 9: {
        if ("layout/activity_hot_rank_0".equals(tag)) {
          return new ActivityHotRankBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_hot_rank is invalid. Received: " + tag);
      }
      case 10: {
        if ("layout/activity_login_by_phone_0".equals(tag)) {
          return new ActivityLoginByPhoneBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_phone is invalid. Received: " + tag);
      }
      case 11: {
        if ("layout/activity_login_by_wechat_0".equals(tag)) {
          return new ActivityLoginByWechatBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_login_by_wechat is invalid. Received: " + tag);
      }
      case 12: {
        // Cases 12, 13 and 14 share the "activity_market" prefix, but equals compares whole
        // strings, so "layout/activity_market_web_0" fails here and passes only at case 14.
        if ("layout/activity_market_0".equals(tag)) {
          return new ActivityMarketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market is invalid. Received: " + tag);
      }
      case 13: {
        if ("layout/activity_market_reward_task_web_0".equals(tag)) {
          return new ActivityMarketRewardTaskWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_reward_task_web is invalid. Received: " + tag);
      }
      case 14: {
        if ("layout/activity_market_web_0".equals(tag)) {
          return new ActivityMarketWebBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_market_web is invalid. Received: " + tag);
      }
      case 15: {
        if ("layout/activity_media_assist_0".equals(tag)) {
          // A tag for activity_media_assist_browse starts with this same text yet is rejected
          // here. It is accepted only by case 16, because matching requires the full string, not a
          // prefix.
          return new ActivityMediaAssistBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_assist is invalid. Received: " + tag);
      }
      case 16: {
        if ("layout/activity_media_assist_browse_0".equals(tag)) {
          return new ActivityMediaAssistBrowseBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_media_assist_browse is invalid. Received: " + tag);
      }
      case 17: {
        if ("layout/activity_mob_reward_load_prompt_0".equals(tag)) {
          return new ActivityMobRewardLoadPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_mob_reward_load_prompt is invalid. Received: " + tag);
      }
      case 18: {
        if ("layout/activity_my_readed_0".equals(tag)) {
          return new ActivityMyReadedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_my_readed is invalid. Received: " + tag);
      }
      case 19: {
        if ("layout/activity_privacy_gather_setting_0".equals(tag)) {
          return new ActivityPrivacyGatherSettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_privacy_gather_setting is invalid. Received: " + tag);
      }
      case 20: {
        if ("layout/activity_promote_media_value_0".equals(tag)) {
          return new ActivityPromoteMediaValueBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_promote_media_value is invalid. Received: " + tag);
      }
      case 21: {
        if ("layout/activity_search_0".equals(tag)) {
          return new ActivitySearchBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_search is invalid. Received: " + tag);
      }
      case 22: {
        // Cases 22, 23 and 24 all begin with "activity_sentence". Only the exact tag
        // "layout/activity_sentence_0" builds ActivitySentenceBindingImpl, and the item and share
        // tags throw at this index.
        if ("layout/activity_sentence_0".equals(tag)) {
          return new ActivitySentenceBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence is invalid. Received: " + tag);
      }
      case 23: {
        if ("layout/activity_sentence_item_0".equals(tag)) {
          return new ActivitySentenceItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence_item is invalid. Received: " + tag);
      }
      case 24: {
        if ("layout/activity_sentence_share_0".equals(tag)) {
          return new ActivitySentenceShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_sentence_share is invalid. Received: " + tag);
      }
      case 25: {
        if ("layout/activity_share_0".equals(tag)) {
          return new ActivityShareBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_share is invalid. Received: " + tag);
      }
      case 26: {
        if ("layout/activity_splash_ad_0".equals(tag)) {
          return new ActivitySplashAdBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_splash_ad is invalid. Received: " + tag);
      }
      case 27: {
        if ("layout/activity_step_exchange_0".equals(tag)) {
          return new ActivityStepExchangeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_step_exchange is invalid. Received: " + tag);
      }
      case 28: {
        if ("layout/activity_user_follow_list_0".equals(tag)) {
          return new ActivityUserFollowListBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_follow_list is invalid. Received: " + tag);
      }
      case 29: {
        if ("layout/activity_user_home_0".equals(tag)) {
          return new ActivityUserHomeBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_home is invalid. Received: " + tag);
      }
      case 30: {
        if ("layout/activity_user_manager_0".equals(tag)) {
          return new ActivityUserManagerBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_manager is invalid. Received: " + tag);
      }
      case 31: {
        // The comparison is character for character, so the view's tag must carry the layout name
        // spelled exactly as in this literal. A differently spelled name lands in the exception on
        // the next lines.
        if ("layout/activity_user_priveacy_setting_0".equals(tag)) {
          return new ActivityUserPriveacySettingBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_user_priveacy_setting is invalid. Received: " + tag);
      }
      case 32: {
        if ("layout/activity_wap_0".equals(tag)) {
          return new ActivityWapBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wap is invalid. Received: " + tag);
      }
      case 33: {
        if ("layout/activity_wq_read_task_0".equals(tag)) {
          return new ActivityWqReadTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wq_read_task is invalid. Received: " + tag);
      }
      case 34: {
        if ("layout/activity_wq_reward_video_task_0".equals(tag)) {
          return new ActivityWqRewardVideoTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wq_reward_video_task is invalid. Received: " + tag);
      }
      case 35: {
        if ("layout/activity_wq_web_activity_0".equals(tag)) {
          return new ActivityWqWebActivityBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_wq_web_activity is invalid. Received: " + tag);
      }
      case 36: {
        if ("layout/activity_xh_reward_video_task_0".equals(tag)) {
          return new ActivityXhRewardVideoTaskBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xh_reward_video_task is invalid. Received: " + tag);
      }
      case 37: {
        // The same check-then-construct pattern holds for each index. Adding a layout means a new
        // case whose literal, binding class and error text all name that one layout.
        if ("layout/activity_xian_wan_0".equals(tag)) {
          return new ActivityXianWanBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for activity_xian_wan is invalid. Received: " + tag);
      }
      case 38: {
        if ("layout/article_comment_item_0".equals(tag)) {
          return new ArticleCommentItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_comment_item is invalid. Received: " + tag);
      }
      case 39: {
        if ("layout/article_delete_layout_0".equals(tag)) {
          return new ArticleDeleteLayoutBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_delete_layout is invalid. Received: " + tag);
      }
      case 40: {
        if ("layout/article_info_item_0".equals(tag)) {
          return new ArticleInfoItemBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for article_info_item is invalid. Received: " + tag);
      }
      case 41: {
        if ("layout/dialog_alipay_with_draw_prepare_pay_0".equals(tag)) {
          return new DialogAlipayWithDrawPreparePayBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_alipay_with_draw_prepare_pay is invalid. Received: " + tag);
      }
      case 42: {
        if ("layout/dialog_article_relate_break_egg_0".equals(tag)) {
          return new DialogArticleRelateBreakEggBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article_relate_break_egg is invalid. Received: " + tag);
      }
      case 43: {
        // Case 42 and case 43 both start with "dialog_article_relate". The red layout's tag is
        // accepted only here and the break_egg tag only at 42, so swapping indices for these two
        // would throw.
        if ("layout/dialog_article_relate_red_0".equals(tag)) {
          return new DialogArticleRelateRedBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_article_relate_red is invalid. Received: " + tag);
      }
      case 44: {
        if ("layout/dialog_artilce_timer_bottom_0".equals(tag)) {
          return new DialogArtilceTimerBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_artilce_timer_bottom is invalid. Received: " + tag);
      }
      case 45: {
        // Case 44 and case 45 both start with the "dialog_artilce_timer" text, and the new_user
        // variant differs only by its middle segment. The case 44 tag,
        // "layout/dialog_artilce_timer_bottom_0", fails here and throws.
        if ("layout/dialog_artilce_timer_new_user_bottom_0".equals(tag)) {
          return new DialogArtilceTimerNewUserBottomBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_artilce_timer_new_user_bottom is invalid. Received: " + tag);
      }
      case 46: {
        if ("layout/dialog_browse_earn_complete_0".equals(tag)) {
          return new DialogBrowseEarnCompleteBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_earn_complete is invalid. Received: " + tag);
      }
      case 47: {
        if ("layout/dialog_browse_earn_retain_0".equals(tag)) {
          return new DialogBrowseEarnRetainBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_earn_retain is invalid. Received: " + tag);
      }
      case 48: {
        // Cases 46, 47 and 48 share the "dialog_browse_earn" prefix and differ only in the last
        // word, so complete, retain and reward tags each pass at just one index.
        if ("layout/dialog_browse_earn_reward_0".equals(tag)) {
          return new DialogBrowseEarnRewardBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_earn_reward is invalid. Received: " + tag);
      }
      case 49: {
        if ("layout/dialog_browse_media_prompt_0".equals(tag)) {
          return new DialogBrowseMediaPromptBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_media_prompt is invalid. Received: " + tag);
      }
      // 50 is the highest index handled. Index 51 or any larger value skips every case and reaches
      // the null return below.
      case 50: {
        if ("layout/dialog_browse_red_packet_0".equals(tag)) {
          return new DialogBrowseRedPacketBindingImpl(component, view);
        }
        throw new IllegalArgumentException("The tag for dialog_browse_red_packet is invalid. Received: " + tag);
      }
    }
    // Reached only when layoutId matches no case: 0, a negative number or anything above 50.
    // Unlike a wrong tag, an unknown index gives no exception, so a caller must treat null as "no
    // binding for this index". It should not rely on an error to catch that case.
    return null;
  }
}
