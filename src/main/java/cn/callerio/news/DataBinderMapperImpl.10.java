/*
 * Maps Android layout resource ids to data binding classes, acting as the DataBinderMapper the
 * binding runtime calls. A resource id is first translated through layoutIdLookup into a positive
 * local index. getDataBinder picks a helper by the block of 50 that index falls in, and the helper
 * checks the view's tag string before building the matching binding class. A second getDataBinder
 * overload handles layouts bound over several root views and reads the tag from the first one.
 * getLayoutId and convertBrIdToString answer reverse lookups from static tables, and
 * collectDependencies adds two library mappers.
 */
package cn.callerio.news;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import cn.callerio.news.databinding.DialogItemCloneTaskDrinkWaterBindingImpl;
import cn.callerio.news.databinding.FrameLayoutBindingImpl;
import cn.callerio.news.databinding.HomeAppWidgetEntranceViewBindingImpl;
import cn.callerio.news.databinding.HomeDurationViewBindingImpl;
import cn.callerio.news.databinding.LayoutDailyWithdrawFloatViewBindingImpl;
import cn.callerio.news.databinding.LayoutRewardShortVideoBindingImpl;
import cn.callerio.news.databinding.LayoutShortVideoBoxBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterFloatBoxBindingImpl;
import cn.callerio.news.databinding.LayoutTaskCenterFloatShakeBindingImpl;
import cn.callerio.news.databinding.MobViewVideoFeedMediaBindingImpl;
import cn.callerio.news.databinding.MoneyItemBindingImpl;
import cn.callerio.news.databinding.MoneyItemNewBindingImpl;
import cn.callerio.news.databinding.PhoneIdentificationBindingImpl;
import cn.callerio.news.databinding.PopupArticleTopicCardBindingImpl;
import cn.callerio.news.databinding.PromptVideoAccelerateBindingImpl;
import cn.callerio.news.databinding.ReviewAppLayoutBindingImpl;
import cn.callerio.news.databinding.SentenceHeadViewBindingImpl;
import cn.callerio.news.databinding.SimpleBindPhone1ActivityBindingImpl;
import cn.callerio.news.databinding.SimpleBindPhone2ActivityBindingImpl;
import cn.callerio.news.databinding.SnackTextfontBindingImpl;
import cn.callerio.news.databinding.SubscribeCategoryItemBindingImpl;
import cn.callerio.news.databinding.TaskCenterGridItemViewBindingImpl;
import cn.callerio.news.databinding.TaskCenterHotShareItemViewBindingImpl;
import cn.callerio.news.databinding.TaskCenterSignSuccessRedBindingImpl;
import cn.callerio.news.databinding.TimedRecordLayoutBindingImpl;
import cn.callerio.news.databinding.TitleBarBindingBindingImpl;
import cn.callerio.news.databinding.UserCenterHeaderBindingImpl;
import cn.callerio.news.databinding.ViewBrowseInterstitialGuideBindingImpl;
import cn.callerio.news.databinding.ViewBrowseProfitableGuideBindingImpl;
import cn.callerio.news.databinding.ViewFloatReadWithdrawWindowBindingImpl;
import cn.callerio.news.databinding.ViewMediaAssistBindingImpl;
import cn.callerio.news.databinding.ViewShortVideoRewardToastBindingImpl;
import cn.callerio.news.databinding.ViewStepHomeRedPacketLayoutBindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterBubbleLayoutBindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterRewardToast1BindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterRewardToastBindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterWithdarwHintBindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterrRewadReadArticleBindingImpl;
import cn.callerio.news.databinding.ViewTaskCenterrRewadReadArticleItemBindingImpl;
import cn.callerio.news.databinding.ViewTimerComTaskBindingImpl;
import cn.callerio.news.databinding.WebTitleBarCloseBindingImpl;
import cn.callerio.news.databinding.WithDarwRedPacketCoinViewBindingImpl;
import cn.callerio.news.databinding.WithDarwRedPacketItemViewBindingImpl;
import cn.callerio.news.databinding.WithDarwRedPacketWelfareViewBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds no per-instance state. Every lookup goes through static tables, so any number of instances
 * behave the same.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keyed by layout resource id, valued by local index. SparseIntArray.get returns 0 for a missing
   * key, which is why both getDataBinder overloads treat 0, or anything not above 0, as an unknown
   * layout. The capacity of 385 matches the highest local index handled below.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(385);

  /**
   * Handles local indexes 351 to 385, the last block chosen by getDataBinder. For a known index it
   * returns a new binding only when the view's tag equals the expected "layout/<name>_0" string.
   * Otherwise it throws rather than binding the view with the wrong class. An index in this block
   * with no case falls through to the null return.
   */
  private final ViewDataBinding createBindingFromTag(DataBindingComponent bindingComponent,
      View view, int localizedLayoutId, Object tag) {
    // The switch is on the local index, not the resource id. A caller must translate through
    // layoutIdLookup first, as getDataBinder does.
    switch(localizedLayoutId) {
    // Every case below follows one pattern: compare the tag with a single constant, then construct
    // or throw. Example: index 353 reaches here because (353 - 1) / 50 is 7, and it needs the tag
    // "layout/money_item_new_0" to yield MoneyItemNewBindingImpl.
    case  351: {
      // The constant goes on the left of equals, so a non-String tag simply fails the comparison
      // instead of causing a cast or call on the tag.
      if ("layout/mob_view_video_feed_media_0".equals(tag)) {
        return new MobViewVideoFeedMediaBindingImpl(bindingComponent, view);
      }
      // The message names the layout and echoes the received tag. This shows which view was
      // inflated from an unexpected layout.
      throw new IllegalArgumentException("The tag for mob_view_video_feed_media is invalid. Received: " + tag);
    }
    case  352: {
      if ("layout/money_item_0".equals(tag)) {
        return new MoneyItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for money_item is invalid. Received: " + tag);
    }
    case  353: {
      if ("layout/money_item_new_0".equals(tag)) {
        return new MoneyItemNewBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for money_item_new is invalid. Received: " + tag);
    }
    case  354: {
      if ("layout/phone_identification_0".equals(tag)) {
        return new PhoneIdentificationBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for phone_identification is invalid. Received: " + tag);
    }
    case  355: {
      if ("layout/popup_article_topic_card_0".equals(tag)) {
        return new PopupArticleTopicCardBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for popup_article_topic_card is invalid. Received: " + tag);
    }
    case  356: {
      if ("layout/prompt_video_accelerate_0".equals(tag)) {
        return new PromptVideoAccelerateBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for prompt_video_accelerate is invalid. Received: " + tag);
    }
    case  357: {
      if ("layout/review_app_layout_0".equals(tag)) {
        return new ReviewAppLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for review_app_layout is invalid. Received: " + tag);
    }
    case  358: {
      if ("layout/sentence_head_view_0".equals(tag)) {
        return new SentenceHeadViewBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for sentence_head_view is invalid. Received: " + tag);
    }
    case  359: {
      if ("layout/simple_bind_phone1_activity_0".equals(tag)) {
        return new SimpleBindPhone1ActivityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for simple_bind_phone1_activity is invalid. Received: " + tag);
    }
    case  360: {
      if ("layout/simple_bind_phone2_activity_0".equals(tag)) {
        return new SimpleBindPhone2ActivityBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for simple_bind_phone2_activity is invalid. Received: " + tag);
    }
    case  361: {
      if ("layout/snack_textfont_0".equals(tag)) {
        return new SnackTextfontBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for snack_textfont is invalid. Received: " + tag);
    }
    case  362: {
      if ("layout/subscribe_category_item_0".equals(tag)) {
        return new SubscribeCategoryItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for subscribe_category_item is invalid. Received: " + tag);
    }
    case  363: {
      if ("layout/task_center_grid_item_view_0".equals(tag)) {
        return new TaskCenterGridItemViewBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for task_center_grid_item_view is invalid. Received: " + tag);
    }
    case  364: {
      if ("layout/task_center_hot_share_item_view_0".equals(tag)) {
        return new TaskCenterHotShareItemViewBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for task_center_hot_share_item_view is invalid. Received: " + tag);
    }
    case  365: {
      if ("layout/task_center_sign_success_red_0".equals(tag)) {
        return new TaskCenterSignSuccessRedBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for task_center_sign_success_red is invalid. Received: " + tag);
    }
    case  366: {
      if ("layout/timed_record_layout_0".equals(tag)) {
        return new TimedRecordLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for timed_record_layout is invalid. Received: " + tag);
    }
    case  367: {
      if ("layout/title_bar_binding_0".equals(tag)) {
        return new TitleBarBindingBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for title_bar_binding is invalid. Received: " + tag);
    }
    case  368: {
      if ("layout/user_center_header_0".equals(tag)) {
        return new UserCenterHeaderBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for user_center_header is invalid. Received: " + tag);
    }
    case  369: {
      if ("layout/view_browse_interstitial_guide_0".equals(tag)) {
        return new ViewBrowseInterstitialGuideBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_browse_interstitial_guide is invalid. Received: " + tag);
    }
    case  370: {
      if ("layout/view_browse_profitable_guide_0".equals(tag)) {
        return new ViewBrowseProfitableGuideBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_browse_profitable_guide is invalid. Received: " + tag);
    }
    case  371: {
      if ("layout/view_float_read_withdraw_window_0".equals(tag)) {
        return new ViewFloatReadWithdrawWindowBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_float_read_withdraw_window is invalid. Received: " + tag);
    }
    case  372: {
      if ("layout/view_media_assist_0".equals(tag)) {
        return new ViewMediaAssistBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_media_assist is invalid. Received: " + tag);
    }
    case  373: {
      if ("layout/view_short_video_reward_toast_0".equals(tag)) {
        return new ViewShortVideoRewardToastBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_short_video_reward_toast is invalid. Received: " + tag);
    }
    case  374: {
      if ("layout/view_step_home_red_packet_layout_0".equals(tag)) {
        return new ViewStepHomeRedPacketLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_step_home_red_packet_layout is invalid. Received: " + tag);
    }
    case  375: {
      if ("layout/view_task_center_bubble_layout_0".equals(tag)) {
        return new ViewTaskCenterBubbleLayoutBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_task_center_bubble_layout is invalid. Received: " + tag);
    }
    case  376: {
      if ("layout/view_task_center_reward_toast_0".equals(tag)) {
        return new ViewTaskCenterRewardToastBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_task_center_reward_toast is invalid. Received: " + tag);
    }
    case  377: {
      if ("layout/view_task_center_reward_toast_1_0".equals(tag)) {
        return new ViewTaskCenterRewardToast1BindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_task_center_reward_toast_1 is invalid. Received: " + tag);
    }
    case  378: {
      if ("layout/view_task_center_withdarw_hint_0".equals(tag)) {
        return new ViewTaskCenterWithdarwHintBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_task_center_withdarw_hint is invalid. Received: " + tag);
    }
    case  379: {
      if ("layout/view_task_centerr_rewad_read_article_0".equals(tag)) {
        return new ViewTaskCenterrRewadReadArticleBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_task_centerr_rewad_read_article is invalid. Received: " + tag);
    }
    case  380: {
      if ("layout/view_task_centerr_rewad_read_article_item_0".equals(tag)) {
        return new ViewTaskCenterrRewadReadArticleItemBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for view_task_centerr_rewad_read_article_item is invalid. Received: " + tag);
    }
    case  381: {
      if ("layout/view_timer_com_task_0".equals(tag)) {
        // This binding class is built from a View array, so the single view is wrapped in a
        // one-element array. Index 381 also appears in the multi-view overload, which passes its
        // array straight through.
        return new ViewTimerComTaskBindingImpl(bindingComponent, new View[]{view});
      }
      throw new IllegalArgumentException("The tag for view_timer_com_task is invalid. Received: " + tag);
    }
    case  382: {
      if ("layout/web_title_bar_close_0".equals(tag)) {
        return new WebTitleBarCloseBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for web_title_bar_close is invalid. Received: " + tag);
    }
    case  383: {
      if ("layout/with_darw_red_packet_coin_view_0".equals(tag)) {
        return new WithDarwRedPacketCoinViewBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for with_darw_red_packet_coin_view is invalid. Received: " + tag);
    }
    case  384: {
      if ("layout/with_darw_red_packet_item_view_0".equals(tag)) {
        return new WithDarwRedPacketItemViewBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for with_darw_red_packet_item_view is invalid. Received: " + tag);
    }
    case  385: {
      if ("layout/with_darw_red_packet_welfare_view_0".equals(tag)) {
        return new WithDarwRedPacketWelfareViewBindingImpl(bindingComponent, view);
      }
      throw new IllegalArgumentException("The tag for with_darw_red_packet_welfare_view is invalid. Received: " + tag);
    }
    }
    // Reached only for an index in this block that has no case. In that event getDataBinder
    // returns null and no binding is created.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view,
      int layoutId) {
    // A layout this mapper does not know yields 0 here. Such a layout skips all tag checks and
    // ends in the null return, leaving other mappers to handle it.
    int localizedLayoutId = layoutIdLookup.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is known to be ours. A view from a foreign layout
      // with no tag therefore returns null instead of throwing.
      final Object tag = view.getTag();
      // A known layout whose root view carries no tag cannot be checked against the expected
      // string. This is treated as an error rather than a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each helper handles a block of 50 localized layout ids.
      switch((localizedLayoutId - 1) / 50) {
        // Worked example: local index 50 gives (50 - 1) / 50 = 0, so it stays in the first helper,
        // while 51 gives 50 / 50 = 1. Subtracting 1 first is what keeps each multiple of 50 at the
        // top of its own block.
        case 0:
          return createBindingForLayouts1To50(bindingComponent, view, localizedLayoutId, tag);
        case 1:
          return createBindingForLayouts51To100(bindingComponent, view, localizedLayoutId, tag);
        case 2:
          return createBindingForLayouts101To150(bindingComponent, view, localizedLayoutId, tag);
        case 3:
          return createBindingForLayouts151To200(bindingComponent, view, localizedLayoutId, tag);
        case 4:
          return createBindingForLayouts201To250(bindingComponent, view, localizedLayoutId, tag);
        case 5:
          return createBindingForLayouts251To300(bindingComponent, view, localizedLayoutId, tag);
        case 6:
          return createBindingForLayouts301To350(bindingComponent, view, localizedLayoutId, tag);
        // Indexes 351 through 400 all land here, since (400 - 1) / 50 is 7. The helper's cases
        // stop at 385, so 386 to 400 would come back as null.
        case 7:
          return createBindingFromTag(bindingComponent, view, localizedLayoutId, tag);
        // Only an index of 401 or more reaches the default. It returns null like an unknown
        // layout.
        default:
          break;
      }
    }
    // A null result tells the caller this mapper has no binding for the layout id.
    return null;
  }

  /**
   * Used for layouts whose binding spans more than one root view. The whole array is handed to the
   * binding constructor.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] views,
      int layoutId) {
    // A null or empty array returns null before any lookup. This guard keeps views[0] below from
    // failing.
    if(views != null && views.length != 0) {
      int localizedLayoutId = layoutIdLookup.get(layoutId);
      if(localizedLayoutId > 0) {
        // Only the first view's tag is checked. The remaining views are passed to the constructor
        // without their tags being inspected.
        final Object tag = views[0].getTag();
        if(tag == null) {
          throw new RuntimeException("view must have a tag");
        }
        // Just ten local indexes are accepted here. Any other known layout falls out of the switch
        // and returns null, even if the single-view overload would bind it. Case order does not
        // matter in a switch, so 381 placed before 323 is harmless.
        switch(localizedLayoutId) {
          // Index 85 lies in the first block of 50, yet it is matched directly here. This overload
          // never uses the block helpers.
          case 85: {
            if ("layout/dialog_item_clone_task_drink_water_0".equals(tag)) {
              return new DialogItemCloneTaskDrinkWaterBindingImpl(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for dialog_item_clone_task_drink_water is invalid. Received: " + tag);
          }
          case  252: {
            if ("layout/frame_layout_0".equals(tag)) {
              return new FrameLayoutBindingImpl(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for frame_layout is invalid. Received: " + tag);
          }
          case  257: {
            if ("layout/home_app_widget_entrance_view_0".equals(tag)) {
              return new HomeAppWidgetEntranceViewBindingImpl(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for home_app_widget_entrance_view is invalid. Received: " + tag);
          }
          case  259: {
            if ("layout/home_duration_view_0".equals(tag)) {
              return new HomeDurationViewBindingImpl(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for home_duration_view is invalid. Received: " + tag);
          }
          case  305: {
            if ("layout/layout_daily_withdraw_float_view_0".equals(tag)) {
              return new LayoutDailyWithdrawFloatViewBindingImpl(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for layout_daily_withdraw_float_view is invalid. Received: " + tag);
          }
          case  313: {
            if ("layout/layout_reward_short_video_0".equals(tag)) {
              return new LayoutRewardShortVideoBindingImpl(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for layout_reward_short_video is invalid. Received: " + tag);
          }
          case  319: {
            if ("layout/layout_short_video_box_0".equals(tag)) {
              return new LayoutShortVideoBoxBindingImpl(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for layout_short_video_box is invalid. Received: " + tag);
          }
          // The same layout as index 381 in createBindingFromTag, but here the caller's array is
          // passed through unwrapped.
          case  381: {
            if ("layout/view_timer_com_task_0".equals(tag)) {
              return new ViewTimerComTaskBindingImpl(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for view_timer_com_task is invalid. Received: " + tag);
          }
          case  323: {
            if ("layout/layout_task_center_float_box_0".equals(tag)) {
              return new LayoutTaskCenterFloatBoxBindingImpl(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for layout_task_center_float_box is invalid. Received: " + tag);
          }
          case  324: {
            if ("layout/layout_task_center_float_shake_0".equals(tag)) {
              return new LayoutTaskCenterFloatShakeBindingImpl(bindingComponent, views);
            }
            throw new IllegalArgumentException("The tag for layout_task_center_float_shake is invalid. Received: " + tag);
          }
        }
      }
    }
    // Covers a null or empty array, an unknown layout, and a known layout outside the ten cases
    // above.
    return null;
  }

  /**
   * Reverse lookup from a tag string to a layout id, for callers that have the tag but not the id.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag returns 0 before the HashMap lookup. 0 is the same value returned for an unknown
    // tag, so callers cannot tell the two cases apart.
    if (tag == null) {
      return 0;
    }
    // The lookup gives a boxed Integer that is null when the tag is absent. It is checked before
    // unboxing, so the return never throws NullPointerException.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // 0 means "no such layout", matching the missing-key value of layoutIdLookup.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // The string found for the id is returned unchanged, with no fallback applied here.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists other mappers the data binding runtime can consult besides this one, for bindings
   * declared in libraries.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added. Each call builds a fresh list with new
    // mapper instances.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    // The base adapters mapper from the androidx data binding library.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    // The mapper for the second library whose layouts use data binding. Its layouts are resolved
    // there, not here.
    result.add(new com.chad.library.DataBinderMapperImpl());
    return result;
  }

  /**
   * A nested static holder, so sKeys is created when getLayoutId first touches it, not when this
   * mapper class loads.
   */
  private static class InnerLayoutIdLookup {
    /**
     * Keys are layout tag strings and values are layout ids. It is read only by getLayoutId, and
     * the initial capacity of 385 matches layoutIdLookup.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(385);
  }
}
