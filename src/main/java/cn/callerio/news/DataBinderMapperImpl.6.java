/*
 * Turns a layout id and a tag object into the matching data binding object for that layout, using
 * the androidx data binding base class DataBinderMapper. The one method switches on the id,
 * compares the tag with the single string that layout is expected to carry, and then takes one of
 * three outcomes. On a match it constructs the corresponding BindingImpl from the given component
 * and view. On a mismatch it throws IllegalArgumentException naming the layout and the received
 * tag, and for an id it does not list it returns null. Nothing is stored between calls, so results
 * depend only on the arguments and calls may come in any order.
 */
package cn.callerio.news;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.callerio.news.databinding.DialogSettingAutoPlayBindingImpl;
import cn.callerio.news.databinding.DialogShareSuccessBindingImpl;
import cn.callerio.news.databinding.DialogShortVideoRewardBindingImpl;
import cn.callerio.news.databinding.DialogShortVideoRewardGetBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterAmountChangedBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterDoubleRewardBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterExtractDescBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterFirstExtractBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterHighEcpmWithdrawTaskBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterHotArticleShareLayoutBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterHotShareBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterHotShareOkDialogBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterLoginBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterLoginRewardBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterMiddleEccpmTaskBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterProgressBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterSignNeedShareBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterSignProgressBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterUserReturnBindingImpl;
import cn.callerio.news.databinding.DialogTaskCenterWithdrawNotifyBindingImpl;
import cn.callerio.news.databinding.DialogTaskLoginDialogBindingImpl;
import cn.callerio.news.databinding.DialogTaskNewCenterLoginBindingImpl;
import cn.callerio.news.databinding.DialogTaskShareRewardBindingImpl;
import cn.callerio.news.databinding.DialogUnlockDramaBindingImpl;
import cn.callerio.news.databinding.DialogUserExitBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawChangeCoinBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawExpBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawNewSuccess2BindingImpl;
import cn.callerio.news.databinding.DialogWithDrawNewSuccessBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawNewTaskBindingImpl;
import cn.callerio.news.databinding.DialogWithDrawTaskBindingImpl;
import cn.callerio.news.databinding.DialogWithdrawResultBindingImpl;
import cn.callerio.news.databinding.DialogWithdrawRuleBindingImpl;
import cn.callerio.news.databinding.DialogWqRewardTaskExitInterceptBindingImpl;
import cn.callerio.news.databinding.DinnerTaskDialogBindingImpl;
import cn.callerio.news.databinding.DramaActivityDetailBindingImpl;
import cn.callerio.news.databinding.FavoriteActivityBindingImpl;
import cn.callerio.news.databinding.FragmentArticleFeedFollowBindingImpl;
import cn.callerio.news.databinding.FragmentChannelEditBindingImpl;
import cn.callerio.news.databinding.FragmentCommentDetailBindingImpl;
import cn.callerio.news.databinding.FragmentCommentListBindingImpl;
import cn.callerio.news.databinding.FragmentCreativeIncomeRankBindingImpl;
import cn.callerio.news.databinding.FragmentDebugAppInfoBindingImpl;
import cn.callerio.news.databinding.FragmentDebugTestBindingImpl;
import cn.callerio.news.databinding.FragmentDramaFavoriteBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHistoryBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHistoryListBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeBindingImpl;
import cn.callerio.news.databinding.FragmentDramaHomeBingeWatchBindingImpl;

/**
 * The class declares no fields, so createLayoutBinding3 reads only its four parameters and keeps
 * no cache. Calling it twice with the same id and tag builds two separate binding objects.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /*
   * Maps layout ids 151 to 200 to their binding implementation classes,
   * checking each layout tag before creating the binding.
   */
  private final ViewDataBinding createLayoutBinding3(DataBindingComponent bindingComponent,
      View view, int layoutId, Object tag) {
    // Each case body is a braced block that ends in either a return or a throw, so control never
    // falls through into the next case. An id with no case skips the switch entirely and reaches
    // the final return null.
    switch(layoutId) {
      // Worked example: with layoutId 151 and tag "layout/dialog_setting_auto_play_0", the equals
      // test is true and a DialogSettingAutoPlayBindingImpl built from bindingComponent and view
      // is returned.
      case 151: {
        // equals is called on the literal rather than on tag, so a null tag yields false instead
        // of a NullPointerException. A tag that is not a String, such as an Integer, also yields
        // false. The match is exact and case-sensitive, with no trimming or prefix handling.
        if ("layout/dialog_setting_auto_play_0".equals(tag)) {
          // The component and view are handed to the constructor unchanged and unchecked here, so
          // a null view only fails if the binding constructor itself rejects it.
          return new DialogSettingAutoPlayBindingImpl(bindingComponent, view);
        }
        // This throw is what ends the case when the tag does not match. Without it, control would
        // fall into case 152 and test a different layout's tag. The message is built by string
        // concatenation, so a null tag prints as "Received: null".
        throw new IllegalArgumentException("The tag for dialog_setting_auto_play is invalid. Received: " + tag);
      }
      // Worked example of a mismatch: layoutId 152 with tag "layout/dialog_share_success_1" fails
      // the equals test. The call then throws "The tag for dialog_share_success is invalid.
      // Received: layout/dialog_share_success_1" rather than returning null.
      case 152: {
        if ("layout/dialog_share_success_0".equals(tag)) {
          return new DialogShareSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_share_success is invalid. Received: " + tag);
      }
      // Cases 153 and 154 test tags that share the prefix "layout/dialog_short_video_reward".
      // Because the comparison is whole-string, the shorter tag never matches case 154 and the
      // longer one never matches case 153.
      case 153: {
        if ("layout/dialog_short_video_reward_0".equals(tag)) {
          return new DialogShortVideoRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_video_reward is invalid. Received: " + tag);
      }
      case 154: {
        if ("layout/dialog_short_video_reward_get_0".equals(tag)) {
          return new DialogShortVideoRewardGetBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_short_video_reward_get is invalid. Received: " + tag);
      }
      case 155: {
        if ("layout/dialog_task_center_amount_changed_0".equals(tag)) {
          return new DialogTaskCenterAmountChangedBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_amount_changed is invalid. Received: " + tag);
      }
      case 156: {
        if ("layout/dialog_task_center_double_reward_0".equals(tag)) {
          return new DialogTaskCenterDoubleRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_double_reward is invalid. Received: " + tag);
      }
      case 157: {
        if ("layout/dialog_task_center_extract_desc_0".equals(tag)) {
          return new DialogTaskCenterExtractDescBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_extract_desc is invalid. Received: " + tag);
      }
      case 158: {
        if ("layout/dialog_task_center_first_extract_0".equals(tag)) {
          return new DialogTaskCenterFirstExtractBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_first_extract is invalid. Received: " + tag);
      }
      // The expected string, the constructed class and the name in the message are three separate
      // literals per case. Renaming a layout means updating all three together, or the case will
      // throw for the new tag.
      case 159: {
        if ("layout/dialog_task_center_high_ecpm_withdraw_task_0".equals(tag)) {
          return new DialogTaskCenterHighEcpmWithdrawTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_high_ecpm_withdraw_task is invalid. Received: " + tag);
      }
      case 160: {
        if ("layout/dialog_task_center_hot_article_share_layout_0".equals(tag)) {
          return new DialogTaskCenterHotArticleShareLayoutBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_hot_article_share_layout is invalid. Received: " + tag);
      }
      case 161: {
        if ("layout/dialog_task_center_hot_share_0".equals(tag)) {
          return new DialogTaskCenterHotShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_hot_share is invalid. Received: " + tag);
      }
      case 162: {
        if ("layout/dialog_task_center_hot_share_ok_dialog_0".equals(tag)) {
          return new DialogTaskCenterHotShareOkDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_hot_share_ok_dialog is invalid. Received: " + tag);
      }
      case 163: {
        if ("layout/dialog_task_center_login_0".equals(tag)) {
          return new DialogTaskCenterLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_login is invalid. Received: " + tag);
      }
      case 164: {
        if ("layout/dialog_task_center_login_reward_0".equals(tag)) {
          return new DialogTaskCenterLoginRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_login_reward is invalid. Received: " + tag);
      }
      // The tag must be matched as spelled here, "middle_eccpm", while case 159 uses "high_ecpm".
      // Each literal is compared only against its own case, so the differing spellings do not
      // interfere.
      case 165: {
        if ("layout/dialog_task_center_middle_eccpm_task_0".equals(tag)) {
          return new DialogTaskCenterMiddleEccpmTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_middle_eccpm_task is invalid. Received: " + tag);
      }
      case 166: {
        if ("layout/dialog_task_center_progress_0".equals(tag)) {
          return new DialogTaskCenterProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_progress is invalid. Received: " + tag);
      }
      case 167: {
        if ("layout/dialog_task_center_sign_need_share_0".equals(tag)) {
          return new DialogTaskCenterSignNeedShareBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_sign_need_share is invalid. Received: " + tag);
      }
      // Cases 163, 171 and 172 test three different login-related tags. An id paired with another
      // of these tags throws, because each case accepts only its own string.
      case 168: {
        if ("layout/dialog_task_center_sign_progress_0".equals(tag)) {
          return new DialogTaskCenterSignProgressBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_sign_progress is invalid. Received: " + tag);
      }
      case 169: {
        if ("layout/dialog_task_center_user_return_0".equals(tag)) {
          return new DialogTaskCenterUserReturnBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_user_return is invalid. Received: " + tag);
      }
      // This case and 184 spell "withdraw" as one word, while cases 176 to 182 use "with_draw".
      // Each literal must equal the tag of its own layout exactly, so neither spelling may be
      // normalised to the other.
      case 170: {
        if ("layout/dialog_task_center_withdraw_notify_0".equals(tag)) {
          return new DialogTaskCenterWithdrawNotifyBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_center_withdraw_notify is invalid. Received: " + tag);
      }
      case 171: {
        if ("layout/dialog_task_login_dialog_0".equals(tag)) {
          return new DialogTaskLoginDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_login_dialog is invalid. Received: " + tag);
      }
      case 172: {
        if ("layout/dialog_task_new_center_login_0".equals(tag)) {
          return new DialogTaskNewCenterLoginBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_new_center_login is invalid. Received: " + tag);
      }
      case 173: {
        if ("layout/dialog_task_share_reward_0".equals(tag)) {
          return new DialogTaskShareRewardBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_task_share_reward is invalid. Received: " + tag);
      }
      case 174: {
        if ("layout/dialog_unlock_drama_0".equals(tag)) {
          return new DialogUnlockDramaBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_unlock_drama is invalid. Received: " + tag);
      }
      // Worked example across ids: the tag "layout/dialog_user_exit_0" is accepted only with
      // layoutId 175. Passed with 174 it fails the equals test there and throws with the
      // dialog_unlock_drama message.
      case 175: {
        if ("layout/dialog_user_exit_0".equals(tag)) {
          return new DialogUserExitBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_user_exit is invalid. Received: " + tag);
      }
      case 176: {
        if ("layout/dialog_with_draw_0".equals(tag)) {
          return new DialogWithDrawBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw is invalid. Received: " + tag);
      }
      case 177: {
        if ("layout/dialog_with_draw_change_coin_0".equals(tag)) {
          return new DialogWithDrawChangeCoinBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_change_coin is invalid. Received: " + tag);
      }
      case 178: {
        if ("layout/dialog_with_draw_exp_0".equals(tag)) {
          return new DialogWithDrawExpBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_exp is invalid. Received: " + tag);
      }
      // Tags for 179 and 180 differ only by the "_2" before the trailing "_0". A tag of one paired
      // with the id of the other throws instead of building either binding, because equals does
      // not match partial strings.
      case 179: {
        if ("layout/dialog_with_draw_new_success_0".equals(tag)) {
          return new DialogWithDrawNewSuccessBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_new_success is invalid. Received: " + tag);
      }
      case 180: {
        if ("layout/dialog_with_draw_new_success_2_0".equals(tag)) {
          return new DialogWithDrawNewSuccess2BindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_new_success_2 is invalid. Received: " + tag);
      }
      case 181: {
        if ("layout/dialog_with_draw_new_task_0".equals(tag)) {
          return new DialogWithDrawNewTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_new_task is invalid. Received: " + tag);
      }
      case 182: {
        if ("layout/dialog_with_draw_task_0".equals(tag)) {
          return new DialogWithDrawTaskBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_with_draw_task is invalid. Received: " + tag);
      }
      case 183: {
        if ("layout/dialog_withdraw_result_0".equals(tag)) {
          return new DialogWithdrawResultBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_result is invalid. Received: " + tag);
      }
      case 184: {
        if ("layout/dialog_withdraw_rule_0".equals(tag)) {
          return new DialogWithdrawRuleBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_withdraw_rule is invalid. Received: " + tag);
      }
      case 185: {
        if ("layout/dialog_wq_reward_task_exit_intercept_0".equals(tag)) {
          return new DialogWqRewardTaskExitInterceptBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dialog_wq_reward_task_exit_intercept is invalid. Received: " + tag);
      }
      // This tag is the only one among the dialog layouts here that ends in "_dialog_0" without
      // starting with "dialog_". The check does not depend on any naming pattern, only on the full
      // literal.
      case 186: {
        if ("layout/dinner_task_dialog_0".equals(tag)) {
          return new DinnerTaskDialogBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for dinner_task_dialog is invalid. Received: " + tag);
      }
      // From here the ids cover activity and fragment layouts as well as dialogs. The switch
      // treats them all the same way, with one tag comparison followed by one constructor call,
      // and no distinction by layout kind.
      case 187: {
        if ("layout/drama_activity_detail_0".equals(tag)) {
          return new DramaActivityDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for drama_activity_detail is invalid. Received: " + tag);
      }
      case 188: {
        if ("layout/favorite_activity_0".equals(tag)) {
          return new FavoriteActivityBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for favorite_activity is invalid. Received: " + tag);
      }
      case 189: {
        if ("layout/fragment_article_feed_follow_0".equals(tag)) {
          return new FragmentArticleFeedFollowBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_article_feed_follow is invalid. Received: " + tag);
      }
      case 190: {
        if ("layout/fragment_channel_edit_0".equals(tag)) {
          return new FragmentChannelEditBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_channel_edit is invalid. Received: " + tag);
      }
      case 191: {
        if ("layout/fragment_comment_detail_0".equals(tag)) {
          return new FragmentCommentDetailBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_detail is invalid. Received: " + tag);
      }
      case 192: {
        if ("layout/fragment_comment_list_0".equals(tag)) {
          return new FragmentCommentListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_comment_list is invalid. Received: " + tag);
      }
      case 193: {
        if ("layout/fragment_creative_income_rank_0".equals(tag)) {
          return new FragmentCreativeIncomeRankBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_creative_income_rank is invalid. Received: " + tag);
      }
      // Cases 194 and 195 are reached only when the caller passes these ids with their tags. This
      // method itself applies no build or runtime condition before constructing them.
      case 194: {
        if ("layout/fragment_debug_app_info_0".equals(tag)) {
          return new FragmentDebugAppInfoBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_app_info is invalid. Received: " + tag);
      }
      case 195: {
        if ("layout/fragment_debug_test_0".equals(tag)) {
          return new FragmentDebugTestBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_debug_test is invalid. Received: " + tag);
      }
      case 196: {
        if ("layout/fragment_drama_favorite_0".equals(tag)) {
          return new FragmentDramaFavoriteBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_favorite is invalid. Received: " + tag);
      }
      case 197: {
        if ("layout/fragment_drama_history_0".equals(tag)) {
          return new FragmentDramaHistoryBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_history is invalid. Received: " + tag);
      }
      // The tag "layout/fragment_drama_history_list_0" extends case 197's tag by "_list". As with
      // other shared prefixes, each case accepts only its own full string.
      case 198: {
        if ("layout/fragment_drama_history_list_0".equals(tag)) {
          return new FragmentDramaHistoryListBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_history_list is invalid. Received: " + tag);
      }
      case 199: {
        if ("layout/fragment_drama_home_0".equals(tag)) {
          return new FragmentDramaHomeBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home is invalid. Received: " + tag);
      }
      // 200 is the highest id listed. Worked example: layoutId 201, or 150, matches no case and
      // leaves the switch without testing the tag, ending at return null.
      case 200: {
        if ("layout/fragment_drama_home_binge_watch_0".equals(tag)) {
          return new FragmentDramaHomeBingeWatchBindingImpl(bindingComponent, view);
        }
        throw new IllegalArgumentException("The tag for fragment_drama_home_binge_watch is invalid. Received: " + tag);
      }
    }
    // Reached only for ids outside 151 to 200, since every listed case returns or throws. An
    // unknown id therefore produces null rather than an exception, and the tag is never examined.
    // A caller that uses the result without a null check would fail later for such ids.
    return null;
  }

}
