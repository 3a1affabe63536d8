/*
 * Maps the internal layout ids 251 through 300 to their binding implementations, one binding class
 * per layout. The one method switches on the id, compares the tag it was given against the literal
 * expected for that id, and constructs the binding from the supplied component and root only when
 * the two agree. A tag that is missing, is not a String, or names another layout ends in an
 * IllegalArgumentException naming both the layout and the received tag. An id outside the range
 * falls through to null. Three layouts take the root wrapped in a one-element View array rather
 * than the bare view.
 */
package cn.callerio.news;

import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Declares no fields, so the factory method below keeps no state between calls; its result depends
 * only on its arguments.
 */
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Creates the binding for the internal layout ids 251 to 300, checking each layout tag
   * before creating the binding. Returns null for any other id.
   */
  private final ViewDataBinding createLayoutBinding5(DataBindingComponent bindingComponent,
      View root, int layoutId, Object tag) {
    // Each case is its own block in which the guard runs first and the constructor runs only after
    // it passes, so a binding is never built for a root whose tag disagrees with the id.
    switch(layoutId) {
      // Example: layoutId 251 with tag "layout/fragment_x5_webview_0" passes and returns a
      // FragmentX5WebviewBindingImpl; the same id with tag "layout/frame_layout_0" reaches the
      // throw instead.
      case 251 : {
        // The literal is the receiver of equals, so a null tag just compares unequal and reaches
        // the throw rather than raising a NullPointerException; a tag of any type other than
        // String also compares unequal.
        if (!"layout/fragment_x5_webview_0".equals(tag)) {
          // String concatenation prints a null tag as "null", so the rejected value always appears
          // in the message along with the layout name.
          throw new IllegalArgumentException("The tag for fragment_x5_webview is invalid. Received: " + tag);
        }
        // bindingComponent is handed to the constructor as received; this method makes no check on
        // it.
        return new cn.callerio.news.databinding.FragmentX5WebviewBindingImpl(bindingComponent, root);
      }
      // Example: id 252 with tag "layout/frame_layout_0" returns a FrameLayoutBindingImpl over
      // {root}; with a null tag the exception text ends in "Received: null".
      case 252 : {
        if (!"layout/frame_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for frame_layout is invalid. Received: " + tag);
        }
        // First of three cases, with 257 and 259, whose binding is constructed from a View array;
        // here the array holds only root, so its length is one.
        return new cn.callerio.news.databinding.FrameLayoutBindingImpl(bindingComponent, new View[]{root});
      }
      // Every call constructs a new binding with new, and nothing is cached, so two calls with the
      // same id and root return two distinct objects.
      case 253 : {
        if (!"layout/guide_user_active_center_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for guide_user_active_center is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.GuideUserActiveCenterBindingImpl(bindingComponent, root);
      }
      case 254 : {
        if (!"layout/guide_with_draw_red_coin_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for guide_with_draw_red_coin is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.GuideWithDrawRedCoinBindingImpl(bindingComponent, root);
      }
      // The case order follows the id order. Each id names exactly one tag literal and one binding
      // class, so the tag check here is the only thing that decides between a binding and an
      // exception.
      case 255 : {
        if (!"layout/header_drama_home_history_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_drama_home_history is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.HeaderDramaHomeHistoryBindingImpl(bindingComponent, root);
      }
      case 256 : {
        if (!"layout/header_drama_home_recommend_card_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for header_drama_home_recommend_card is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.HeaderDramaHomeRecommendCardBindingImpl(bindingComponent, root);
      }
      case 257 : {
        if (!"layout/home_app_widget_entrance_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_app_widget_entrance_view is invalid. Received: " + tag);
        }
        // Second of the three array-taking cases. Like 252, it wraps the single root in a new
        // one-element array.
        return new cn.callerio.news.databinding.HomeAppWidgetEntranceViewBindingImpl(bindingComponent, new View[]{root});
      }
      case 258 : {
        if (!"layout/home_channel_hot_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_channel_hot_rank is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.HomeChannelHotRankBindingImpl(bindingComponent, root);
      }
      case 259 : {
        if (!"layout/home_duration_view_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for home_duration_view is invalid. Received: " + tag);
        }
        // Last of the array-taking cases. Every case from 260 through 300 passes root to its
        // constructor directly.
        return new cn.callerio.news.databinding.HomeDurationViewBindingImpl(bindingComponent, new View[]{root});
      }
      case 260 : {
        if (!"layout/in_article_bottom_type_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for in_article_bottom_type is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.InArticleBottomTypeBindingImpl(bindingComponent, root);
      }
      case 261 : {
        if (!"layout/in_item_user_center_active_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for in_item_user_center_active is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.InItemUserCenterActiveBindingImpl(bindingComponent, root);
      }
      case 262 : {
        if (!"layout/in_user_active_center_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for in_user_active_center is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.InUserActiveCenterBindingImpl(bindingComponent, root);
      }
      case 263 : {
        if (!"layout/in_user_line_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for in_user_line is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.InUserLineBindingImpl(bindingComponent, root);
      }
      // Cases 264 and 265 differ only by the digit in the tag and the class name. Because the id
      // selects the case first, a banner2 tag sent with id 264 still fails this check.
      case 264 : {
        if (!"layout/in_user_line_banner1_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for in_user_line_banner1 is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.InUserLineBanner1BindingImpl(bindingComponent, root);
      }
      case 265 : {
        if (!"layout/in_user_line_banner2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for in_user_line_banner2 is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.InUserLineBanner2BindingImpl(bindingComponent, root);
      }
      case 266 : {
        if (!"layout/in_user_line_body_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for in_user_line_body is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.InUserLineBodyBindingImpl(bindingComponent, root);
      }
      case 267 : {
        if (!"layout/in_user_line_foot1_v2_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for in_user_line_foot1_v2 is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.InUserLineFoot1V2BindingImpl(bindingComponent, root);
      }
      case 268 : {
        if (!"layout/in_user_line_header_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for in_user_line_header is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.InUserLineHeaderBindingImpl(bindingComponent, root);
      }
      case 269 : {
        if (!"layout/item_article_hot_rank_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_article_hot_rank is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemArticleHotRankBindingImpl(bindingComponent, root);
      }
      case 270 : {
        if (!"layout/item_article_interactive_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_article_interactive is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemArticleInteractiveBindingImpl(bindingComponent, root);
      }
      case 271 : {
        if (!"layout/item_article_topic_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_article_topic is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemArticleTopicBindingImpl(bindingComponent, root);
      }
      // equals compares the whole string, so "layout/item_article_topic_old_0" is rejected under
      // id 271 even though it begins with that case's name; only id 272 accepts it.
      case 272 : {
        if (!"layout/item_article_topic_old_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_article_topic_old is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemArticleTopicOldBindingImpl(bindingComponent, root);
      }
      case 273 : {
        if (!"layout/item_articlelist_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_articlelist is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemArticlelistBindingImpl(bindingComponent, root);
      }
      case 274 : {
        if (!"layout/item_home_today_rank_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_home_today_rank_layout is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemHomeTodayRankLayoutBindingImpl(bindingComponent, root);
      }
      case 275 : {
        if (!"layout/item_list_topic_action_item_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_list_topic_action_item_layout is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemListTopicActionItemLayoutBindingImpl(bindingComponent, root);
      }
      case 276 : {
        if (!"layout/item_list_topic_bottom_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_list_topic_bottom_layout is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemListTopicBottomLayoutBindingImpl(bindingComponent, root);
      }
      case 277 : {
        if (!"layout/item_list_topic_hearder_0".equals(tag)) {
          // The comparison is exact and case-sensitive against the name as spelled here. Any other
          // spelling of this layout name, in the tag, fails the check.
          throw new IllegalArgumentException("The tag for item_list_topic_hearder is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemListTopicHearderBindingImpl(bindingComponent, root);
      }
      case 278 : {
        if (!"layout/item_list_topic_title_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_list_topic_title_layout is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemListTopicTitleLayoutBindingImpl(bindingComponent, root);
      }
      case 279 : {
        if (!"layout/item_market_task_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_market_task is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemMarketTaskBindingImpl(bindingComponent, root);
      }
      case 280 : {
        if (!"layout/item_media_assist_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_media_assist is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemMediaAssistBindingImpl(bindingComponent, root);
      }
      case 281 : {
        if (!"layout/item_promote_media_value_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_promote_media_value is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemPromoteMediaValueBindingImpl(bindingComponent, root);
      }
      case 282 : {
        if (!"layout/item_rcy_article_channel_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_rcy_article_channel is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemRcyArticleChannelBindingImpl(bindingComponent, root);
      }
      case 283 : {
        if (!"layout/item_rcy_creative_income_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_rcy_creative_income is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemRcyCreativeIncomeBindingImpl(bindingComponent, root);
      }
      case 284 : {
        if (!"layout/item_rcy_dialog_update_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_rcy_dialog_update is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemRcyDialogUpdateBindingImpl(bindingComponent, root);
      }
      case 285 : {
        if (!"layout/item_rcy_my_upload_little_video_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_rcy_my_upload_little_video is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemRcyMyUploadLittleVideoBindingImpl(bindingComponent, root);
      }
      case 286 : {
        if (!"layout/item_read_chapter_item_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_read_chapter_item_layout is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemReadChapterItemLayoutBindingImpl(bindingComponent, root);
      }
      case 287 : {
        if (!"layout/item_sentence_image_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_sentence_image is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemSentenceImageBindingImpl(bindingComponent, root);
      }
      case 288 : {
        if (!"layout/item_share_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_share is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemShareBindingImpl(bindingComponent, root);
      }
      // Cases 289 and 290 differ only in the number inside the layout name. That number is part of
      // the literal, so a roi_12 tag is rejected under id 289 and a roi_10 tag under id 290.
      case 289 : {
        if (!"layout/item_simple_mob_roi_10_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_simple_mob_roi_10 is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemSimpleMobRoi10BindingImpl(bindingComponent, root);
      }
      case 290 : {
        if (!"layout/item_simple_mob_roi_12_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_simple_mob_roi_12 is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemSimpleMobRoi12BindingImpl(bindingComponent, root);
      }
      // Ids 291 to 293 share the item_task_center prefix, and the suffix after it decides the
      // match. Note that 294 onward use item_taskcenter without the underscore, which is a
      // different string to equals.
      case 291 : {
        if (!"layout/item_task_center_daily_read_chapter_task_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_task_center_daily_read_chapter_task is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemTaskCenterDailyReadChapterTaskBindingImpl(bindingComponent, root);
      }
      case 292 : {
        if (!"layout/item_task_center_daily_xh_145_red_task_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_task_center_daily_xh_145_red_task is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemTaskCenterDailyXh145RedTaskBindingImpl(bindingComponent, root);
      }
      case 293 : {
        if (!"layout/item_task_center_wq_read_task_layout_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_task_center_wq_read_task_layout is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemTaskCenterWqReadTaskLayoutBindingImpl(bindingComponent, root);
      }
      case 294 : {
        if (!"layout/item_taskcenter_list_task_child_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemTaskcenterListTaskChildBindingImpl(bindingComponent, root);
      }
      // Ids 294 to 296 all start with item_taskcenter_list_task_child. Only the plain child tag
      // passes here; the _new and _video variants belong to ids 295 and 296.
      case 295 : {
        if (!"layout/item_taskcenter_list_task_child_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child_new is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemTaskcenterListTaskChildNewBindingImpl(bindingComponent, root);
      }
      case 296 : {
        if (!"layout/item_taskcenter_list_task_child_video_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_taskcenter_list_task_child_video is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemTaskcenterListTaskChildVideoBindingImpl(bindingComponent, root);
      }
      // Ids 297 and 298 repeat the same pattern for the list item layout. The extra _new suffix
      // sends a tag to 298, and a tag for either one fails under the other's id.
      case 297 : {
        if (!"layout/item_taskcenter_list_task_item_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_taskcenter_list_task_item is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemTaskcenterListTaskItemBindingImpl(bindingComponent, root);
      }
      case 298 : {
        if (!"layout/item_taskcenter_list_task_item_new_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_taskcenter_list_task_item_new is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemTaskcenterListTaskItemNewBindingImpl(bindingComponent, root);
      }
      case 299 : {
        if (!"layout/item_taskcenter_newcomer_task_v3_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_taskcenter_newcomer_task_v3 is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemTaskcenterNewcomerTaskV3BindingImpl(bindingComponent, root);
      }
      // 300 is the highest id this method handles. It follows the same guard-then-construct steps
      // as every other case.
      case 300 : {
        if (!"layout/item_taskcenter_sign_0".equals(tag)) {
          throw new IllegalArgumentException("The tag for item_taskcenter_sign is invalid. Received: " + tag);
        }
        return new cn.callerio.news.databinding.ItemTaskcenterSignBindingImpl(bindingComponent, root);
      }
    }
    // Reached only when layoutId matches none of the fifty cases, such as 250 or 301. The tag is
    // never read on this path, so even a well-formed tag yields null.
    return null;
  }

}
