/*
 * Builds the static lookup tables behind an androidx DataBinderMapper subclass. One table maps
 * each tag string of the form "layout/<layout resource name>_0" to that layout's R.layout integer
 * id; another maps binding key id 0 to the name "_all". Both tables sit in private static nested
 * holder classes, so each is filled only when its field is first read, and JVM class
 * initialization runs each fill once. The presized SparseIntArray, by contrast, is created as soon
 * as DataBinderMapperImpl itself initializes.
 */
package cn.callerio.news;

import android.util.SparseArray;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;
import java.util.HashMap;

// Holds the layout lookup table and the nested holder classes that map layout tag names
// to layout ids and binding key ids to their names.
public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Int-to-int map created with room for 385 keys, the same number as the tag entries put into
   * LayoutIdHolder below, so one value per layout fits without its backing arrays growing.
   * SparseIntArray keeps its keys in a sorted int array and finds them by binary search, which
   * avoids the boxed Integer keys and values a HashMap<Integer, Integer> would allocate. Because
   * this is a plain static field of the outer class, it is built when the outer class initializes,
   * not lazily like the holder tables.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(385);

  /**
   * Lazy holder: the JVM initializes a nested class only on its first active use, so keyNames is
   * built the first time code reads BrIdNameHolder.keyNames and not when the outer class loads.
   * Class-initialization locking makes any other thread that reads the field at the same moment
   * wait until the static block has finished, so no reader sees a partly filled array.
   */
  private static class BrIdNameHolder {
    /**
     * Capacity 1 matches the single entry added in the static block; SparseArray grows by itself
     * if more ids are put later. A get for any id other than 0 returns null, so code that turns an
     * id into a name has to handle that null rather than assume every id has a name.
     */
    static final SparseArray<String> keyNames = new SparseArray<>(1);
    static {
      // Id 0 is paired with the literal "_all". A second put on an id that is already present
      // replaces the stored name instead of adding another entry, so each id can carry only one
      // name at a time.
      keyNames.put(0, "_all");
    }
  }

  /**
   * Same lazy-holder pattern as BrIdNameHolder: the 385 puts below cost nothing until
   * layoutNameToId is first read, and that first read runs the whole static block in one go. If
   * that block threw, the JVM would mark the class as failed, and every later access would throw
   * NoClassDefFoundError instead of running the block again.
   */
  private static class LayoutIdHolder {
    /**
     * HashMap rounds the requested capacity 385 up to a 512-bucket table whose resize threshold is
     * 0.75 × 512 = 384, so the 385th put pushes the size past the threshold and the table doubles
     * once, to 1024 buckets, during initialization. Values are boxed Integers: a get on an unknown
     * tag returns null, and unboxing that null into an int throws NullPointerException, so test
     * the result for null, or use containsKey, before converting.
     */
    static final HashMap<String, Integer> layoutNameToId = new HashMap<>(385);
    static {
      // Each key is "layout/" plus the layout resource name plus "_0", and each value is the
      // R.layout field for that same name; here activity_bind_phone yields
      // "layout/activity_bind_phone_0". Lookups need this exact, case-sensitive string:
      // "layout/activity_bind_phone" without the suffix, or "activity_bind_phone_0" without the
      // prefix, finds nothing and returns null.
      layoutNameToId.put("layout/activity_bind_phone_0", cn.callerio.news.R.layout.activity_bind_phone);
      // Entries run in ascending character order of their keys, as with activity_browse_billing
      // before activity_browse_earn ('b' < 'e'). Order has no effect on HashMap lookups, but
      // placing a new line at its sorted position puts a repeated key right next to the earlier
      // one, where it is easy to spot; a repeated put would quietly replace the first value rather
      // than fail.
      layoutNameToId.put("layout/activity_browse_billing_0", cn.callerio.news.R.layout.activity_browse_billing);
      layoutNameToId.put("layout/activity_browse_earn_0", cn.callerio.news.R.layout.activity_browse_earn);
      layoutNameToId.put("layout/activity_browse_media_0", cn.callerio.news.R.layout.activity_browse_media);
      layoutNameToId.put("layout/activity_browse_native_media_0", cn.callerio.news.R.layout.activity_browse_native_media);
      layoutNameToId.put("layout/activity_browse_profitable_0", cn.callerio.news.R.layout.activity_browse_profitable);
      layoutNameToId.put("layout/activity_browse_reward_0", cn.callerio.news.R.layout.activity_browse_reward);
      // The value side is an R.layout field reference, so renaming or deleting a layout file makes
      // this line fail to compile until it is updated. The key string gets no such compile-time
      // check and has to be edited by hand to keep "layout/<new name>_0" in step with the new
      // field name.
      layoutNameToId.put("layout/activity_debug_0", cn.callerio.news.R.layout.activity_debug);
      layoutNameToId.put("layout/activity_hot_rank_0", cn.callerio.news.R.layout.activity_hot_rank);
      layoutNameToId.put("layout/activity_login_by_phone_0", cn.callerio.news.R.layout.activity_login_by_phone);
      layoutNameToId.put("layout/activity_login_by_wechat_0", cn.callerio.news.R.layout.activity_login_by_wechat);
      // activity_market_0 sorts before activity_market_reward_task_web_0 and activity_market_web_0
      // because at the point where the keys part, the digit '0' (code 48) is lower than '_' (code
      // 95); between the two longer keys, 'r' comes before 'w'.
      layoutNameToId.put("layout/activity_market_0", cn.callerio.news.R.layout.activity_market);
      layoutNameToId.put("layout/activity_market_reward_task_web_0", cn.callerio.news.R.layout.activity_market_reward_task_web);
      layoutNameToId.put("layout/activity_market_web_0", cn.callerio.news.R.layout.activity_market_web);
      layoutNameToId.put("layout/activity_media_assist_0", cn.callerio.news.R.layout.activity_media_assist);
      layoutNameToId.put("layout/activity_media_assist_browse_0", cn.callerio.news.R.layout.activity_media_assist_browse);
      layoutNameToId.put("layout/activity_mob_reward_load_prompt_0", cn.callerio.news.R.layout.activity_mob_reward_load_prompt);
      layoutNameToId.put("layout/activity_my_readed_0", cn.callerio.news.R.layout.activity_my_readed);
      layoutNameToId.put("layout/activity_privacy_gather_setting_0", cn.callerio.news.R.layout.activity_privacy_gather_setting);
      layoutNameToId.put("layout/activity_promote_media_value_0", cn.callerio.news.R.layout.activity_promote_media_value);
      layoutNameToId.put("layout/activity_search_0", cn.callerio.news.R.layout.activity_search);
      // A name that is a prefix of another still gets its own exact key:
      // "layout/activity_sentence_0" and "layout/activity_sentence_item_0" are distinct strings,
      // so looking up the first never returns the item layout's id, and the shorter one sorts
      // first because '0' (48) is lower than 'i' (105).
      layoutNameToId.put("layout/activity_sentence_0", cn.callerio.news.R.layout.activity_sentence);
      layoutNameToId.put("layout/activity_sentence_item_0", cn.callerio.news.R.layout.activity_sentence_item);
      layoutNameToId.put("layout/activity_sentence_share_0", cn.callerio.news.R.layout.activity_sentence_share);
      layoutNameToId.put("layout/activity_share_0", cn.callerio.news.R.layout.activity_share);
      layoutNameToId.put("layout/activity_splash_ad_0", cn.callerio.news.R.layout.activity_splash_ad);
      layoutNameToId.put("layout/activity_step_exchange_0", cn.callerio.news.R.layout.activity_step_exchange);
      layoutNameToId.put("layout/activity_user_follow_list_0", cn.callerio.news.R.layout.activity_user_follow_list);
      layoutNameToId.put("layout/activity_user_home_0", cn.callerio.news.R.layout.activity_user_home);
      layoutNameToId.put("layout/activity_user_manager_0", cn.callerio.news.R.layout.activity_user_manager);
      // The key has to repeat the resource name exactly as the R.layout field spells it; changing
      // the spelling in only one of the two places breaks the pairing, and lookups built from the
      // other spelling return null.
      layoutNameToId.put("layout/activity_user_priveacy_setting_0", cn.callerio.news.R.layout.activity_user_priveacy_setting);
      layoutNameToId.put("layout/activity_wap_0", cn.callerio.news.R.layout.activity_wap);
      layoutNameToId.put("layout/activity_wq_read_task_0", cn.callerio.news.R.layout.activity_wq_read_task);
      layoutNameToId.put("layout/activity_wq_reward_video_task_0", cn.callerio.news.R.layout.activity_wq_reward_video_task);
      layoutNameToId.put("layout/activity_wq_web_activity_0", cn.callerio.news.R.layout.activity_wq_web_activity);
      layoutNameToId.put("layout/activity_xh_reward_video_task_0", cn.callerio.news.R.layout.activity_xh_reward_video_task);
      // The activity_ run ends here with 37 entries, from activity_bind_phone through
      // activity_xian_wan; the article_ layouts follow because "ac" sorts before "ar".
      layoutNameToId.put("layout/activity_xian_wan_0", cn.callerio.news.R.layout.activity_xian_wan);
      layoutNameToId.put("layout/article_comment_item_0", cn.callerio.news.R.layout.article_comment_item);
      layoutNameToId.put("layout/article_delete_layout_0", cn.callerio.news.R.layout.article_delete_layout);
      layoutNameToId.put("layout/article_info_item_0", cn.callerio.news.R.layout.article_info_item);
      // Start of the dialog_ run, which reaches down to dialog_wq_reward_task_exit_intercept and
      // holds 145 entries, the largest group among the 385. It begins with
      // dialog_alipay_with_draw_prepare_pay because 'a' then 'l' is the lowest prefix among the
      // dialog_ names.
      layoutNameToId.put("layout/dialog_alipay_with_draw_prepare_pay_0", cn.callerio.news.R.layout.dialog_alipay_with_draw_prepare_pay);
      layoutNameToId.put("layout/dialog_article_relate_break_egg_0", cn.callerio.news.R.layout.dialog_article_relate_break_egg);
      layoutNameToId.put("layout/dialog_article_relate_red_0", cn.callerio.news.R.layout.dialog_article_relate_red);
      // dialog_artilce_timer_bottom follows dialog_article_relate_red because the names part at
      // their sixth letter, where 'c' (99) is lower than 'l' (108); the key copies the resource
      // name as written, and a lookup spelled any other way misses.
      layoutNameToId.put("layout/dialog_artilce_timer_bottom_0", cn.callerio.news.R.layout.dialog_artilce_timer_bottom);
      layoutNameToId.put("layout/dialog_artilce_timer_new_user_bottom_0", cn.callerio.news.R.layout.dialog_artilce_timer_new_user_bottom);
      layoutNameToId.put("layout/dialog_browse_earn_complete_0", cn.callerio.news.R.layout.dialog_browse_earn_complete);
      layoutNameToId.put("layout/dialog_browse_earn_retain_0", cn.callerio.news.R.layout.dialog_browse_earn_retain);
      layoutNameToId.put("layout/dialog_browse_earn_reward_0", cn.callerio.news.R.layout.dialog_browse_earn_reward);
      layoutNameToId.put("layout/dialog_browse_media_prompt_0", cn.callerio.news.R.layout.dialog_browse_media_prompt);
      layoutNameToId.put("layout/dialog_browse_red_packet_0", cn.callerio.news.R.layout.dialog_browse_red_packet);
      layoutNameToId.put("layout/dialog_browse_reward_retain_0", cn.callerio.news.R.layout.dialog_browse_reward_retain);
      layoutNameToId.put("layout/dialog_center_comm_0", cn.callerio.news.R.layout.dialog_center_comm);
      layoutNameToId.put("layout/dialog_check_in_0", cn.callerio.news.R.layout.dialog_check_in);
      layoutNameToId.put("layout/dialog_clone_task_drink_water_0", cn.callerio.news.R.layout.dialog_clone_task_drink_water);
      layoutNameToId.put("layout/dialog_comment_0", cn.callerio.news.R.layout.dialog_comment);
      layoutNameToId.put("layout/dialog_common_double_reward_result_0", cn.callerio.news.R.layout.dialog_common_double_reward_result);
      layoutNameToId.put("layout/dialog_common_reward_close_loading_0", cn.callerio.news.R.layout.dialog_common_reward_close_loading);
      layoutNameToId.put("layout/dialog_daily_withdraw_back_intercept_0", cn.callerio.news.R.layout.dialog_daily_withdraw_back_intercept);
      layoutNameToId.put("layout/dialog_daily_withdraw_luck_lottery_result_0", cn.callerio.news.R.layout.dialog_daily_withdraw_luck_lottery_result);
      // A layout name that already ends in a digit still gets the "_0" suffix, giving
      // "..._lottery_result_1_0". Code that turns a key back into a name must strip only the final
      // "_0"; cutting at the first underscore followed by a digit would turn this key into
      // ..._lottery_result, which is the previous entry's name.
      layoutNameToId.put("layout/dialog_daily_withdraw_luck_lottery_result_1_0", cn.callerio.news.R.layout.dialog_daily_withdraw_luck_lottery_result_1);
      layoutNameToId.put("layout/dialog_daily_withdraw_luck_pan_0", cn.callerio.news.R.layout.dialog_daily_withdraw_luck_pan);
      layoutNameToId.put("layout/dialog_daily_withdraw_plus_one_float_0", cn.callerio.news.R.layout.dialog_daily_withdraw_plus_one_float);
      layoutNameToId.put("layout/dialog_daily_withdraw_success_0", cn.callerio.news.R.layout.dialog_daily_withdraw_success);
      layoutNameToId.put("layout/dialog_double_reward_0", cn.callerio.news.R.layout.dialog_double_reward);
      layoutNameToId.put("layout/dialog_double_reward_with_hint_0", cn.callerio.news.R.layout.dialog_double_reward_with_hint);
      layoutNameToId.put("layout/dialog_drama_play_more_list_0", cn.callerio.news.R.layout.dialog_drama_play_more_list);
      layoutNameToId.put("layout/dialog_drama_unlock_0", cn.callerio.news.R.layout.dialog_drama_unlock);
      layoutNameToId.put("layout/dialog_fake_uninstall_0", cn.callerio.news.R.layout.dialog_fake_uninstall);
      layoutNameToId.put("layout/dialog_first_prompt_0", cn.callerio.news.R.layout.dialog_first_prompt);
      layoutNameToId.put("layout/dialog_global_ad_0", cn.callerio.news.R.layout.dialog_global_ad);
      layoutNameToId.put("layout/dialog_home_amount_changed_0", cn.callerio.news.R.layout.dialog_home_amount_changed);
      layoutNameToId.put("layout/dialog_home_exit_draw_0", cn.callerio.news.R.layout.dialog_home_exit_draw);
      layoutNameToId.put("layout/dialog_home_exit_draw_reward_0", cn.callerio.news.R.layout.dialog_home_exit_draw_reward);
      // dialog_home_notf_permission_req sorts before dialog_home_notification because the names
      // part at 'f' (102) against 'i' (105); both are distinct layouts with distinct ids.
      layoutNameToId.put("layout/dialog_home_notf_permission_req_0", cn.callerio.news.R.layout.dialog_home_notf_permission_req);
      layoutNameToId.put("layout/dialog_home_notification_0", cn.callerio.news.R.layout.dialog_home_notification);
      layoutNameToId.put("layout/dialog_home_notification_reward_0", cn.callerio.news.R.layout.dialog_home_notification_reward);
      layoutNameToId.put("layout/dialog_home_red_first_0", cn.callerio.news.R.layout.dialog_home_red_first);
      layoutNameToId.put("layout/dialog_home_red_second_0", cn.callerio.news.R.layout.dialog_home_red_second);
      // Digits inside a name, such as the 7 here, pass into the key unchanged; only "layout/" in
      // front and "_0" at the end are added, so the five task_center_7_day entries from this line
      // to the unlock variant are five separate keys.
      layoutNameToId.put("layout/dialog_home_task_center_7_day_0", cn.callerio.news.R.layout.dialog_home_task_center_7_day);
      layoutNameToId.put("layout/dialog_home_task_center_7_day_bottom_0", cn.callerio.news.R.layout.dialog_home_task_center_7_day_bottom);
      layoutNameToId.put("layout/dialog_home_task_center_7_day_delay_0", cn.callerio.news.R.layout.dialog_home_task_center_7_day_delay);
      layoutNameToId.put("layout/dialog_home_task_center_7_day_tomorrow_0", cn.callerio.news.R.layout.dialog_home_task_center_7_day_tomorrow);
      layoutNameToId.put("layout/dialog_home_task_center_7_day_unlock_0", cn.callerio.news.R.layout.dialog_home_task_center_7_day_unlock);
      layoutNameToId.put("layout/dialog_human_verify_0", cn.callerio.news.R.layout.dialog_human_verify);
      layoutNameToId.put("layout/dialog_item_clone_task_drink_water_0", cn.callerio.news.R.layout.dialog_item_clone_task_drink_water);
      layoutNameToId.put("layout/dialog_little_comment_0", cn.callerio.news.R.layout.dialog_little_comment);
      layoutNameToId.put("layout/dialog_little_product_0", cn.callerio.news.R.layout.dialog_little_product);
      layoutNameToId.put("layout/dialog_little_video_bind_phone_0", cn.callerio.news.R.layout.dialog_little_video_bind_phone);
      layoutNameToId.put("layout/dialog_log_out_cancel_0", cn.callerio.news.R.layout.dialog_log_out_cancel);
      layoutNameToId.put("layout/dialog_lottery_red_packet_0", cn.callerio.news.R.layout.dialog_lottery_red_packet);
      layoutNameToId.put("layout/dialog_lottery_reward_0", cn.callerio.news.R.layout.dialog_lottery_reward);
      layoutNameToId.put("layout/dialog_lottery_reward_completed_0", cn.callerio.news.R.layout.dialog_lottery_reward_completed);
      layoutNameToId.put("layout/dialog_lottery_reward_score_0", cn.callerio.news.R.layout.dialog_lottery_reward_score);
      layoutNameToId.put("layout/dialog_market_detain_prompt_0", cn.callerio.news.R.layout.dialog_market_detain_prompt);
      layoutNameToId.put("layout/dialog_market_install_prompt_0", cn.callerio.news.R.layout.dialog_market_install_prompt);
      layoutNameToId.put("layout/dialog_market_media_prompt_0", cn.callerio.news.R.layout.dialog_market_media_prompt);
      layoutNameToId.put("layout/dialog_market_prompt_0", cn.callerio.news.R.layout.dialog_market_prompt);
      layoutNameToId.put("layout/dialog_market_reward_task_download_0", cn.callerio.news.R.layout.dialog_market_reward_task_download);
      layoutNameToId.put("layout/dialog_mob_promote_cvr_0", cn.callerio.news.R.layout.dialog_mob_promote_cvr);
      layoutNameToId.put("layout/dialog_mob_promote_cvr_reward_0", cn.callerio.news.R.layout.dialog_mob_promote_cvr_reward);
      layoutNameToId.put("layout/dialog_my_exp_0", cn.callerio.news.R.layout.dialog_my_exp);
      layoutNameToId.put("layout/dialog_new_task_browse_task_0", cn.callerio.news.R.layout.dialog_new_task_browse_task);
      layoutNameToId.put("layout/dialog_new_task_common_reward_0", cn.callerio.news.R.layout.dialog_new_task_common_reward);
      layoutNameToId.put("layout/dialog_new_task_exchange_0", cn.callerio.news.R.layout.dialog_new_task_exchange);
      layoutNameToId.put("layout/dialog_new_task_quicken_withdraw_0", cn.callerio.news.R.layout.dialog_new_task_quicken_withdraw);
      // toast1 through toast4 are four separate layouts with four separate keys; the digit belongs
      // to the resource name and is distinct from the trailing "_0" that every key carries.
      layoutNameToId.put("layout/dialog_new_task_toast1_0", cn.callerio.news.R.layout.dialog_new_task_toast1);
      layoutNameToId.put("layout/dialog_new_task_toast2_0", cn.callerio.news.R.layout.dialog_new_task_toast2);
      layoutNameToId.put("layout/dialog_new_task_toast3_0", cn.callerio.news.R.layout.dialog_new_task_toast3);
      layoutNameToId.put("layout/dialog_new_task_toast4_0", cn.callerio.news.R.layout.dialog_new_task_toast4);
      layoutNameToId.put("layout/dialog_new_task_withdraw_tips_0", cn.callerio.news.R.layout.dialog_new_task_withdraw_tips);
      layoutNameToId.put("layout/dialog_new_user_read_0", cn.callerio.news.R.layout.dialog_new_user_read);
      layoutNameToId.put("layout/dialog_newcomer_extract_0", cn.callerio.news.R.layout.dialog_newcomer_extract);
      layoutNameToId.put("layout/dialog_newcomer_extract_success_0", cn.callerio.news.R.layout.dialog_newcomer_extract_success);
      layoutNameToId.put("layout/dialog_newcomer_guide_reader_0", cn.callerio.news.R.layout.dialog_newcomer_guide_reader);
      layoutNameToId.put("layout/dialog_newcomer_invite_friends_0", cn.callerio.news.R.layout.dialog_newcomer_invite_friends);
      layoutNameToId.put("layout/dialog_newcomer_login_extract_0", cn.callerio.news.R.layout.dialog_newcomer_login_extract);
      layoutNameToId.put("layout/dialog_newcomer_pay_wait_0", cn.callerio.news.R.layout.dialog_newcomer_pay_wait);
      layoutNameToId.put("layout/dialog_newcomer_read_tips_0", cn.callerio.news.R.layout.dialog_newcomer_read_tips);
      // dialog_newcomer_read_tips sorts before dialog_newcomer_reader_tips because after "read"
      // the '_' (95) is lower than 'e' (101); the two keys differ by more than one letter and
      // point at different R.layout ids.
      layoutNameToId.put("layout/dialog_newcomer_reader_tips_0", cn.callerio.news.R.layout.dialog_newcomer_reader_tips);
      layoutNameToId.put("layout/dialog_newcomer_share_extract_0", cn.callerio.news.R.layout.dialog_newcomer_share_extract);
      layoutNameToId.put("layout/dialog_newcomer_share_finish_0", cn.callerio.news.R.layout.dialog_newcomer_share_finish);
      layoutNameToId.put("layout/dialog_newcomer_share_guide_v2_0", cn.callerio.news.R.layout.dialog_newcomer_share_guide_v2);
      layoutNameToId.put("layout/dialog_newcomer_task_income_0", cn.callerio.news.R.layout.dialog_newcomer_task_income);
      layoutNameToId.put("layout/dialog_newcomer_task_reward_0", cn.callerio.news.R.layout.dialog_newcomer_task_reward);
      layoutNameToId.put("layout/dialog_open_rating_0", cn.callerio.news.R.layout.dialog_open_rating);
      layoutNameToId.put("layout/dialog_open_thrid_0", cn.callerio.news.R.layout.dialog_open_thrid);
      layoutNameToId.put("layout/dialog_quit_force_show_ad_loading_0", cn.callerio.news.R.layout.dialog_quit_force_show_ad_loading);
      layoutNameToId.put("layout/dialog_red_packet_exit_0", cn.callerio.news.R.layout.dialog_red_packet_exit);
      layoutNameToId.put("layout/dialog_red_packet_sign_tomorrow_0", cn.callerio.news.R.layout.dialog_red_packet_sign_tomorrow);
      layoutNameToId.put("layout/dialog_red_with_draw_pay_wait_0", cn.callerio.news.R.layout.dialog_red_with_draw_pay_wait);
      layoutNameToId.put("layout/dialog_red_with_draw_result_0", cn.callerio.news.R.layout.dialog_red_with_draw_result);
      layoutNameToId.put("layout/dialog_reward_clock_in_0", cn.callerio.news.R.layout.dialog_reward_clock_in);
      layoutNameToId.put("layout/dialog_reward_common_0", cn.callerio.news.R.layout.dialog_reward_common);
      layoutNameToId.put("layout/dialog_reward_double_0", cn.callerio.news.R.layout.dialog_reward_double);
      layoutNameToId.put("layout/dialog_reward_douyin_shop_0", cn.callerio.news.R.layout.dialog_reward_douyin_shop);
      layoutNameToId.put("layout/dialog_reward_gold_egg_acquire_0", cn.callerio.news.R.layout.dialog_reward_gold_egg_acquire);
      layoutNameToId.put("layout/dialog_reward_gold_egg_preview_0", cn.callerio.news.R.layout.dialog_reward_gold_egg_preview);
      layoutNameToId.put("layout/dialog_reward_loading_0", cn.callerio.news.R.layout.dialog_reward_loading);
      layoutNameToId.put("layout/dialog_reward_lottery_result_0", cn.callerio.news.R.layout.dialog_reward_lottery_result);
      layoutNameToId.put("layout/dialog_reward_media_0", cn.callerio.news.R.layout.dialog_reward_media);
      layoutNameToId.put("layout/dialog_reward_simple_task_0", cn.callerio.news.R.layout.dialog_reward_simple_task);
      layoutNameToId.put("layout/dialog_reward_step_exchange_0", cn.callerio.news.R.layout.dialog_reward_step_exchange);
      layoutNameToId.put("layout/dialog_reward_step_exchange_double_0", cn.callerio.news.R.layout.dialog_reward_step_exchange_double);
      layoutNameToId.put("layout/dialog_reward_step_reward_video_loading_0", cn.callerio.news.R.layout.dialog_reward_step_reward_video_loading);
      layoutNameToId.put("layout/dialog_reward_task_box_0", cn.callerio.news.R.layout.dialog_reward_task_box);
      layoutNameToId.put("layout/dialog_reward_video_award_0", cn.callerio.news.R.layout.dialog_reward_video_award);
      layoutNameToId.put("layout/dialog_reward_widget_auto_make_money_double_0", cn.callerio.news.R.layout.dialog_reward_widget_auto_make_money_double);
      layoutNameToId.put("layout/dialog_score_animation_0", cn.callerio.news.R.layout.dialog_score_animation);
      layoutNameToId.put("layout/dialog_sentence_image_0", cn.callerio.news.R.layout.dialog_sentence_image);
      layoutNameToId.put("layout/dialog_sentence_image_recycler_0", cn.callerio.news.R.layout.dialog_sentence_image_recycler);
      layoutNameToId.put("layout/dialog_setting_auto_play_0", cn.callerio.news.R.layout.dialog_setting_auto_play);
      layoutNameToId.put("layout/dialog_share_success_0", cn.callerio.news.R.layout.dialog_share_success);
      layoutNameToId.put("layout/dialog_short_video_reward_0", cn.callerio.news.R.layout.dialog_short_video_reward);
      layoutNameToId.put("layout/dialog_short_video_reward_get_0", cn.callerio.news.R.layout.dialog_short_video_reward_get);
      layoutNameToId.put("layout/dialog_task_center_amount_changed_0", cn.callerio.news.R.layout.dialog_task_center_amount_changed);
      layoutNameToId.put("layout/dialog_task_center_double_reward_0", cn.callerio.news.R.layout.dialog_task_center_double_reward);
      layoutNameToId.put("layout/dialog_task_center_extract_desc_0", cn.callerio.news.R.layout.dialog_task_center_extract_desc);
      layoutNameToId.put("layout/dialog_task_center_first_extract_0", cn.callerio.news.R.layout.dialog_task_center_first_extract);
      layoutNameToId.put("layout/dialog_task_center_high_ecpm_withdraw_task_0", cn.callerio.news.R.layout.dialog_task_center_high_ecpm_withdraw_task);
      layoutNameToId.put("layout/dialog_task_center_hot_article_share_layout_0", cn.callerio.news.R.layout.dialog_task_center_hot_article_share_layout);
      layoutNameToId.put("layout/dialog_task_center_hot_share_0", cn.callerio.news.R.layout.dialog_task_center_hot_share);
      layoutNameToId.put("layout/dialog_task_center_hot_share_ok_dialog_0", cn.callerio.news.R.layout.dialog_task_center_hot_share_ok_dialog);
      layoutNameToId.put("layout/dialog_task_center_login_0", cn.callerio.news.R.layout.dialog_task_center_login);
      layoutNameToId.put("layout/dialog_task_center_login_reward_0", cn.callerio.news.R.layout.dialog_task_center_login_reward);
      layoutNameToId.put("layout/dialog_task_center_middle_eccpm_task_0", cn.callerio.news.R.layout.dialog_task_center_middle_eccpm_task);
      layoutNameToId.put("layout/dialog_task_center_progress_0", cn.callerio.news.R.layout.dialog_task_center_progress);
      layoutNameToId.put("layout/dialog_task_center_sign_need_share_0", cn.callerio.news.R.layout.dialog_task_center_sign_need_share);
      layoutNameToId.put("layout/dialog_task_center_sign_progress_0", cn.callerio.news.R.layout.dialog_task_center_sign_progress);
      layoutNameToId.put("layout/dialog_task_center_user_return_0", cn.callerio.news.R.layout.dialog_task_center_user_return);
      layoutNameToId.put("layout/dialog_task_center_withdraw_notify_0", cn.callerio.news.R.layout.dialog_task_center_withdraw_notify);
      layoutNameToId.put("layout/dialog_task_login_dialog_0", cn.callerio.news.R.layout.dialog_task_login_dialog);
      layoutNameToId.put("layout/dialog_task_new_center_login_0", cn.callerio.news.R.layout.dialog_task_new_center_login);
      layoutNameToId.put("layout/dialog_task_share_reward_0", cn.callerio.news.R.layout.dialog_task_share_reward);
      layoutNameToId.put("layout/dialog_unlock_drama_0", cn.callerio.news.R.layout.dialog_unlock_drama);
      layoutNameToId.put("layout/dialog_user_exit_0", cn.callerio.news.R.layout.dialog_user_exit);
      // "layout/dialog_with_draw_0" sorts before the change_coin, exp, new_success and task
      // variants that follow it, because its "_0" ends the name where those keys continue with '_'
      // and a letter, and '0' (48) is lower than '_' (95).
      layoutNameToId.put("layout/dialog_with_draw_0", cn.callerio.news.R.layout.dialog_with_draw);
      layoutNameToId.put("layout/dialog_with_draw_change_coin_0", cn.callerio.news.R.layout.dialog_with_draw_change_coin);
      layoutNameToId.put("layout/dialog_with_draw_exp_0", cn.callerio.news.R.layout.dialog_with_draw_exp);
      layoutNameToId.put("layout/dialog_with_draw_new_success_0", cn.callerio.news.R.layout.dialog_with_draw_new_success);
      layoutNameToId.put("layout/dialog_with_draw_new_success_2_0", cn.callerio.news.R.layout.dialog_with_draw_new_success_2);
      layoutNameToId.put("layout/dialog_with_draw_new_task_0", cn.callerio.news.R.layout.dialog_with_draw_new_task);
      layoutNameToId.put("layout/dialog_with_draw_task_0", cn.callerio.news.R.layout.dialog_with_draw_task);
      // dialog_withdraw_result sorts after every dialog_with_draw_ key because the names part at
      // their fifth letter after "dialog_", where '_' (95) is lower than 'd' (100). Names that
      // differ only by that underscore are separate resources, separate keys and separate ids.
      layoutNameToId.put("layout/dialog_withdraw_result_0", cn.callerio.news.R.layout.dialog_withdraw_result);
      layoutNameToId.put("layout/dialog_withdraw_rule_0", cn.callerio.news.R.layout.dialog_withdraw_rule);
      layoutNameToId.put("layout/dialog_wq_reward_task_exit_intercept_0", cn.callerio.news.R.layout.dialog_wq_reward_task_exit_intercept);
      // Not every layout with dialog in its name starts with dialog_: dinner_task_dialog sits here
      // by its leading letters, so a search for dialog layouts has to scan the whole table, not
      // only the dialog_ run.
      layoutNameToId.put("layout/dinner_task_dialog_0", cn.callerio.news.R.layout.dinner_task_dialog);
      layoutNameToId.put("layout/drama_activity_detail_0", cn.callerio.news.R.layout.drama_activity_detail);
      layoutNameToId.put("layout/favorite_activity_0", cn.callerio.news.R.layout.favorite_activity);
      // Start of the fragment_ run, 63 entries down to fragment_x5_webview.
      layoutNameToId.put("layout/fragment_article_feed_follow_0", cn.callerio.news.R.layout.fragment_article_feed_follow);
      layoutNameToId.put("layout/fragment_channel_edit_0", cn.callerio.news.R.layout.fragment_channel_edit);
      layoutNameToId.put("layout/fragment_comment_detail_0", cn.callerio.news.R.layout.fragment_comment_detail);
      layoutNameToId.put("layout/fragment_comment_list_0", cn.callerio.news.R.layout.fragment_comment_list);
      layoutNameToId.put("layout/fragment_creative_income_rank_0", cn.callerio.news.R.layout.fragment_creative_income_rank);
      layoutNameToId.put("layout/fragment_debug_app_info_0", cn.callerio.news.R.layout.fragment_debug_app_info);
      layoutNameToId.put("layout/fragment_debug_test_0", cn.callerio.news.R.layout.fragment_debug_test);
      layoutNameToId.put("layout/fragment_drama_favorite_0", cn.callerio.news.R.layout.fragment_drama_favorite);
      layoutNameToId.put("layout/fragment_drama_history_0", cn.callerio.news.R.layout.fragment_drama_history);
      layoutNameToId.put("layout/fragment_drama_history_list_0", cn.callerio.news.R.layout.fragment_drama_history_list);
      layoutNameToId.put("layout/fragment_drama_home_0", cn.callerio.news.R.layout.fragment_drama_home);
      layoutNameToId.put("layout/fragment_drama_home_binge_watch_0", cn.callerio.news.R.layout.fragment_drama_home_binge_watch);
      layoutNameToId.put("layout/fragment_drama_home_child_0", cn.callerio.news.R.layout.fragment_drama_home_child);
      layoutNameToId.put("layout/fragment_drama_home_new_0", cn.callerio.news.R.layout.fragment_drama_home_new);
      layoutNameToId.put("layout/fragment_drama_home_recommond_child_0", cn.callerio.news.R.layout.fragment_drama_home_recommond_child);
      layoutNameToId.put("layout/fragment_drama_pick_series_child_0", cn.callerio.news.R.layout.fragment_drama_pick_series_child);
      layoutNameToId.put("layout/fragment_drama_recommend_0", cn.callerio.news.R.layout.fragment_drama_recommend);
      layoutNameToId.put("layout/fragment_drama_search_0", cn.callerio.news.R.layout.fragment_drama_search);
      layoutNameToId.put("layout/fragment_drama_video_0", cn.callerio.news.R.layout.fragment_drama_video);
      // fragment_drama_video_2 gets "_2_0", following the same rule as other names ending in a
      // digit; code that derives the name must drop only the last two characters.
      layoutNameToId.put("layout/fragment_drama_video_2_0", cn.callerio.news.R.layout.fragment_drama_video_2);
      layoutNameToId.put("layout/fragment_fake_uninstall_0", cn.callerio.news.R.layout.fragment_fake_uninstall);
      layoutNameToId.put("layout/fragment_feedback_0", cn.callerio.news.R.layout.fragment_feedback);
      layoutNameToId.put("layout/fragment_home_short_video_staggered_grid_0", cn.callerio.news.R.layout.fragment_home_short_video_staggered_grid);
      layoutNameToId.put("layout/fragment_home_tab_drama_0", cn.callerio.news.R.layout.fragment_home_tab_drama);
      layoutNameToId.put("layout/fragment_home_tab_new_0", cn.callerio.news.R.layout.fragment_home_tab_new);
      layoutNameToId.put("layout/fragment_hot_rank_child_0", cn.callerio.news.R.layout.fragment_hot_rank_child);
      layoutNameToId.put("layout/fragment_image_pager_0", cn.callerio.news.R.layout.fragment_image_pager);
      layoutNameToId.put("layout/fragment_invitecode_new_0", cn.callerio.news.R.layout.fragment_invitecode_new);
      layoutNameToId.put("layout/fragment_main_0", cn.callerio.news.R.layout.fragment_main);
      layoutNameToId.put("layout/fragment_message_center_0", cn.callerio.news.R.layout.fragment_message_center);
      layoutNameToId.put("layout/fragment_my_upload_little_video_0", cn.callerio.news.R.layout.fragment_my_upload_little_video);
      layoutNameToId.put("layout/fragment_new_red_packet_user_img_0", cn.callerio.news.R.layout.fragment_new_red_packet_user_img);
      layoutNameToId.put("layout/fragment_red_packet_first_0", cn.callerio.news.R.layout.fragment_red_packet_first);
      layoutNameToId.put("layout/fragment_red_packet_user_0", cn.callerio.news.R.layout.fragment_red_packet_user);
      layoutNameToId.put("layout/fragment_reduce_push_0", cn.callerio.news.R.layout.fragment_reduce_push);
      layoutNameToId.put("layout/fragment_search_article_0", cn.callerio.news.R.layout.fragment_search_article);
      layoutNameToId.put("layout/fragment_search_composite_0", cn.callerio.news.R.layout.fragment_search_composite);
      layoutNameToId.put("layout/fragment_search_hot_rank_child_0", cn.callerio.news.R.layout.fragment_search_hot_rank_child);
      layoutNameToId.put("layout/fragment_search_result_0", cn.callerio.news.R.layout.fragment_search_result);
      layoutNameToId.put("layout/fragment_search_user_0", cn.callerio.news.R.layout.fragment_search_user);
      layoutNameToId.put("layout/fragment_setting_0", cn.callerio.news.R.layout.fragment_setting);
      layoutNameToId.put("layout/fragment_setting_font_0", cn.callerio.news.R.layout.fragment_setting_font);
      layoutNameToId.put("layout/fragment_short_video_0", cn.callerio.news.R.layout.fragment_short_video);
      layoutNameToId.put("layout/fragment_short_video_api_0", cn.callerio.news.R.layout.fragment_short_video_api);
      // Numbers inside names compare character by character, not by value: roi_10 sorts before
      // roi_12 because '0' is lower than '2', and a name ending roi_9 would sort after both
      // because '9' is higher than '1'.
      layoutNameToId.put("layout/fragment_simple_mob_roi_10_0", cn.callerio.news.R.layout.fragment_simple_mob_roi_10);
      layoutNameToId.put("layout/fragment_simple_mob_roi_12_0", cn.callerio.news.R.layout.fragment_simple_mob_roi_12);
      // fragment_simple_web_view_new sorts before fragment_simple_webview because at the fourth
      // letter of "web" the '_' (95) is lower than 'v' (118); they are separate layouts with
      // separate keys and ids.
      layoutNameToId.put("layout/fragment_simple_web_view_new_0", cn.callerio.news.R.layout.fragment_simple_web_view_new);
      layoutNameToId.put("layout/fragment_simple_webview_0", cn.callerio.news.R.layout.fragment_simple_webview);
      layoutNameToId.put("layout/fragment_task_center_0", cn.callerio.news.R.layout.fragment_task_center);
      layoutNameToId.put("layout/fragment_task_center_new_0", cn.callerio.news.R.layout.fragment_task_center_new);
      layoutNameToId.put("layout/fragment_teen_mode_0", cn.callerio.news.R.layout.fragment_teen_mode);
      layoutNameToId.put("layout/fragment_topic_layout_0", cn.callerio.news.R.layout.fragment_topic_layout);
      layoutNameToId.put("layout/fragment_update_dialog_0", cn.callerio.news.R.layout.fragment_update_dialog);
      layoutNameToId.put("layout/fragment_usercenter_0", cn.callerio.news.R.layout.fragment_usercenter);
      layoutNameToId.put("layout/fragment_userinfo_0", cn.callerio.news.R.layout.fragment_userinfo);
      layoutNameToId.put("layout/fragment_webview_ad_0", cn.callerio.news.R.layout.fragment_webview_ad);
      layoutNameToId.put("layout/fragment_webview_pure_0", cn.callerio.news.R.layout.fragment_webview_pure);
      layoutNameToId.put("layout/fragment_webview_x5_ad_0", cn.callerio.news.R.layout.fragment_webview_x5_ad);
      layoutNameToId.put("layout/fragment_withdraw_new_0", cn.callerio.news.R.layout.fragment_withdraw_new);
      layoutNameToId.put("layout/fragment_withdraw_record_history_0", cn.callerio.news.R.layout.fragment_withdraw_record_history);
      layoutNameToId.put("layout/fragment_withdraw_red_packet_0", cn.callerio.news.R.layout.fragment_withdraw_red_packet);
      layoutNameToId.put("layout/fragment_withdrawal_0", cn.callerio.news.R.layout.fragment_withdrawal);
      layoutNameToId.put("layout/fragment_x5_webview_0", cn.callerio.news.R.layout.fragment_x5_webview);
      // The fragment_ keys end just above; frame_layout follows because "frag" sorts before "fram"
      // ('g' is lower than 'm').
      layoutNameToId.put("layout/frame_layout_0", cn.callerio.news.R.layout.frame_layout);
      layoutNameToId.put("layout/guide_user_active_center_0", cn.callerio.news.R.layout.guide_user_active_center);
      layoutNameToId.put("layout/guide_with_draw_red_coin_0", cn.callerio.news.R.layout.guide_with_draw_red_coin);
      layoutNameToId.put("layout/header_drama_home_history_0", cn.callerio.news.R.layout.header_drama_home_history);
      layoutNameToId.put("layout/header_drama_home_recommend_card_0", cn.callerio.news.R.layout.header_drama_home_recommend_card);
      layoutNameToId.put("layout/home_app_widget_entrance_view_0", cn.callerio.news.R.layout.home_app_widget_entrance_view);
      layoutNameToId.put("layout/home_channel_hot_rank_0", cn.callerio.news.R.layout.home_channel_hot_rank);
      layoutNameToId.put("layout/home_duration_view_0", cn.callerio.news.R.layout.home_duration_view);
      // The in_ run holds nine entries, down to in_user_line_header. in_user_line and its banner1,
      // banner2, body, foot1_v2 and header variants are separate keys, so a lookup of the base
      // name returns only the base layout's id, never a variant's.
      layoutNameToId.put("layout/in_article_bottom_type_0", cn.callerio.news.R.layout.in_article_bottom_type);
      layoutNameToId.put("layout/in_item_user_center_active_0", cn.callerio.news.R.layout.in_item_user_center_active);
      layoutNameToId.put("layout/in_user_active_center_0", cn.callerio.news.R.layout.in_user_active_center);
      layoutNameToId.put("layout/in_user_line_0", cn.callerio.news.R.layout.in_user_line);
      layoutNameToId.put("layout/in_user_line_banner1_0", cn.callerio.news.R.layout.in_user_line_banner1);
      layoutNameToId.put("layout/in_user_line_banner2_0", cn.callerio.news.R.layout.in_user_line_banner2);
      layoutNameToId.put("layout/in_user_line_body_0", cn.callerio.news.R.layout.in_user_line_body);
      layoutNameToId.put("layout/in_user_line_foot1_v2_0", cn.callerio.news.R.layout.in_user_line_foot1_v2);
      layoutNameToId.put("layout/in_user_line_header_0", cn.callerio.news.R.layout.in_user_line_header);
      // Start of the item_ run, 35 entries down to item_wq_read_task_layout.
      layoutNameToId.put("layout/item_article_hot_rank_0", cn.callerio.news.R.layout.item_article_hot_rank);
      layoutNameToId.put("layout/item_article_interactive_0", cn.callerio.news.R.layout.item_article_interactive);
      layoutNameToId.put("layout/item_article_topic_0", cn.callerio.news.R.layout.item_article_topic);
      layoutNameToId.put("layout/item_article_topic_old_0", cn.callerio.news.R.layout.item_article_topic_old);
      // item_articlelist comes after every item_article_ key because after "article" the '_' (95)
      // is lower than 'l' (108).
      layoutNameToId.put("layout/item_articlelist_0", cn.callerio.news.R.layout.item_articlelist);
      layoutNameToId.put("layout/item_home_today_rank_layout_0", cn.callerio.news.R.layout.item_home_today_rank_layout);
      layoutNameToId.put("layout/item_list_topic_action_item_layout_0", cn.callerio.news.R.layout.item_list_topic_action_item_layout);
      layoutNameToId.put("layout/item_list_topic_bottom_layout_0", cn.callerio.news.R.layout.item_list_topic_bottom_layout);
      layoutNameToId.put("layout/item_list_topic_hearder_0", cn.callerio.news.R.layout.item_list_topic_hearder);
      layoutNameToId.put("layout/item_list_topic_title_layout_0", cn.callerio.news.R.layout.item_list_topic_title_layout);
      layoutNameToId.put("layout/item_market_task_0", cn.callerio.news.R.layout.item_market_task);
      layoutNameToId.put("layout/item_media_assist_0", cn.callerio.news.R.layout.item_media_assist);
      layoutNameToId.put("layout/item_promote_media_value_0", cn.callerio.news.R.layout.item_promote_media_value);
      layoutNameToId.put("layout/item_rcy_article_channel_0", cn.callerio.news.R.layout.item_rcy_article_channel);
      layoutNameToId.put("layout/item_rcy_creative_income_0", cn.callerio.news.R.layout.item_rcy_creative_income);
      layoutNameToId.put("layout/item_rcy_dialog_update_0", cn.callerio.news.R.layout.item_rcy_dialog_update);
      layoutNameToId.put("layout/item_rcy_my_upload_little_video_0", cn.callerio.news.R.layout.item_rcy_my_upload_little_video);
      layoutNameToId.put("layout/item_read_chapter_item_layout_0", cn.callerio.news.R.layout.item_read_chapter_item_layout);
      layoutNameToId.put("layout/item_sentence_image_0", cn.callerio.news.R.layout.item_sentence_image);
      layoutNameToId.put("layout/item_share_0", cn.callerio.news.R.layout.item_share);
      layoutNameToId.put("layout/item_simple_mob_roi_10_0", cn.callerio.news.R.layout.item_simple_mob_roi_10);
      layoutNameToId.put("layout/item_simple_mob_roi_12_0", cn.callerio.news.R.layout.item_simple_mob_roi_12);
      layoutNameToId.put("layout/item_task_center_daily_read_chapter_task_0", cn.callerio.news.R.layout.item_task_center_daily_read_chapter_task);
      // The digits 145 pass into the key unchanged, like every other character of the resource
      // name.
      layoutNameToId.put("layout/item_task_center_daily_xh_145_red_task_0", cn.callerio.news.R.layout.item_task_center_daily_xh_145_red_task);
      layoutNameToId.put("layout/item_task_center_wq_read_task_layout_0", cn.callerio.news.R.layout.item_task_center_wq_read_task_layout);
      // item_taskcenter_ names differ from the item_task_center_ names above by one underscore,
      // and because '_' (95) is lower than 'c' (99), every item_task_center_ key sorts first; the
      // two groups point at different layouts.
      layoutNameToId.put("layout/item_taskcenter_list_task_child_0", cn.callerio.news.R.layout.item_taskcenter_list_task_child);
      layoutNameToId.put("layout/item_taskcenter_list_task_child_new_0", cn.callerio.news.R.layout.item_taskcenter_list_task_child_new);
      layoutNameToId.put("layout/item_taskcenter_list_task_child_video_0", cn.callerio.news.R.layout.item_taskcenter_list_task_child_video);
      layoutNameToId.put("layout/item_taskcenter_list_task_item_0", cn.callerio.news.R.layout.item_taskcenter_list_task_item);
      layoutNameToId.put("layout/item_taskcenter_list_task_item_new_0", cn.callerio.news.R.layout.item_taskcenter_list_task_item_new);
      layoutNameToId.put("layout/item_taskcenter_newcomer_task_v3_0", cn.callerio.news.R.layout.item_taskcenter_newcomer_task_v3);
      layoutNameToId.put("layout/item_taskcenter_sign_0", cn.callerio.news.R.layout.item_taskcenter_sign);
      layoutNameToId.put("layout/item_topic_up_header_layout_0", cn.callerio.news.R.layout.item_topic_up_header_layout);
      layoutNameToId.put("layout/item_withdraw_record_history_0", cn.callerio.news.R.layout.item_withdraw_record_history);
      layoutNameToId.put("layout/item_wq_read_task_layout_0", cn.callerio.news.R.layout.item_wq_read_task_layout);
      // Resource names that themselves begin with layout_ still get the "layout/" prefix, so this
      // key is "layout/layout_center_loading_0"; the prefix goes on every name, including those
      // whose name already starts with layout. This run holds 30 entries, down to
      // layout_wechat_withdraw_window.
      layoutNameToId.put("layout/layout_center_loading_0", cn.callerio.news.R.layout.layout_center_loading);
      layoutNameToId.put("layout/layout_daily_withdraw_float_view_0", cn.callerio.news.R.layout.layout_daily_withdraw_float_view);
      layoutNameToId.put("layout/layout_home_article_read_guide_0", cn.callerio.news.R.layout.layout_home_article_read_guide);
      layoutNameToId.put("layout/layout_home_bottom_progress_view_0", cn.callerio.news.R.layout.layout_home_bottom_progress_view);
      layoutNameToId.put("layout/layout_hot_rank_header_0", cn.callerio.news.R.layout.layout_hot_rank_header);
      layoutNameToId.put("layout/layout_reward_dy_shop_float_0", cn.callerio.news.R.layout.layout_reward_dy_shop_float);
      layoutNameToId.put("layout/layout_reward_guide2_0", cn.callerio.news.R.layout.layout_reward_guide2);
      layoutNameToId.put("layout/layout_reward_home_left_0", cn.callerio.news.R.layout.layout_reward_home_left);
      layoutNameToId.put("layout/layout_reward_progress_view_0", cn.callerio.news.R.layout.layout_reward_progress_view);
      layoutNameToId.put("layout/layout_reward_short_video_0", cn.callerio.news.R.layout.layout_reward_short_video);
      layoutNameToId.put("layout/layout_reward_upgrade_0", cn.callerio.news.R.layout.layout_reward_upgrade);
      // layout_reward_v2 sorts before layout_reward_view and its variants because the second
      // character after "reward_" is '2' (50) in one and 'i' (105) in the others.
      layoutNameToId.put("layout/layout_reward_v2_0", cn.callerio.news.R.layout.layout_reward_v2);
      layoutNameToId.put("layout/layout_reward_view_0", cn.callerio.news.R.layout.layout_reward_view);
      layoutNameToId.put("layout/layout_reward_view_for_egg_0", cn.callerio.news.R.layout.layout_reward_view_for_egg);
      layoutNameToId.put("layout/layout_reward_view_for_new_task_0", cn.callerio.news.R.layout.layout_reward_view_for_new_task);
      layoutNameToId.put("layout/layout_short_video_box_0", cn.callerio.news.R.layout.layout_short_video_box);
      layoutNameToId.put("layout/layout_short_video_box_api_0", cn.callerio.news.R.layout.layout_short_video_box_api);
      layoutNameToId.put("layout/layout_task_center_daily_withdraw_guide_0", cn.callerio.news.R.layout.layout_task_center_daily_withdraw_guide);
      layoutNameToId.put("layout/layout_task_center_extract_guide_0", cn.callerio.news.R.layout.layout_task_center_extract_guide);
      layoutNameToId.put("layout/layout_task_center_float_box_0", cn.callerio.news.R.layout.layout_task_center_float_box);
      layoutNameToId.put("layout/layout_task_center_float_shake_0", cn.callerio.news.R.layout.layout_task_center_float_shake);
      layoutNameToId.put("layout/layout_task_center_grid_guide_0", cn.callerio.news.R.layout.layout_task_center_grid_guide);
      layoutNameToId.put("layout/layout_task_center_header_0", cn.callerio.news.R.layout.layout_task_center_header);
      layoutNameToId.put("layout/layout_task_center_header_ceiling_0", cn.callerio.news.R.layout.layout_task_center_header_ceiling);
      layoutNameToId.put("layout/layout_task_center_header_new_0", cn.callerio.news.R.layout.layout_task_center_header_new);
      layoutNameToId.put("layout/layout_task_center_home_page_read_guide_0", cn.callerio.news.R.layout.layout_task_center_home_page_read_guide);
      layoutNameToId.put("layout/layout_task_center_redpack_guide_0", cn.callerio.news.R.layout.layout_task_center_redpack_guide);
      layoutNameToId.put("layout/layout_task_center_sign_0", cn.callerio.news.R.layout.layout_task_center_sign);
      // layout_taskcenter_7day_sign sorts after all the layout_task_center_ entries because '_' is
      // lower than 'c', the same split seen in the item_ run.
      layoutNameToId.put("layout/layout_taskcenter_7day_sign_0", cn.callerio.news.R.layout.layout_taskcenter_7day_sign);
      layoutNameToId.put("layout/layout_wechat_withdraw_window_0", cn.callerio.news.R.layout.layout_wechat_withdraw_window);
      layoutNameToId.put("layout/loading_progress_layout_0", cn.callerio.news.R.layout.loading_progress_layout);
      layoutNameToId.put("layout/loading_progress_view_0", cn.callerio.news.R.layout.loading_progress_view);
      // Start of the mob_ run, 16 entries down to mob_view_video_feed_media; it sorts after the
      // two loading_ entries because 'l' is lower than 'm'.
      layoutNameToId.put("layout/mob_activity_douyin_shop_0", cn.callerio.news.R.layout.mob_activity_douyin_shop);
      layoutNameToId.put("layout/mob_activity_online_retailers_0", cn.callerio.news.R.layout.mob_activity_online_retailers);
      layoutNameToId.put("layout/mob_activity_simple_splash_material_0", cn.callerio.news.R.layout.mob_activity_simple_splash_material);
      layoutNameToId.put("layout/mob_article_detail_recommend_header_0", cn.callerio.news.R.layout.mob_article_detail_recommend_header);
      layoutNameToId.put("layout/mob_article_detail_recommend_item_0", cn.callerio.news.R.layout.mob_article_detail_recommend_item);
      layoutNameToId.put("layout/mob_article_feed_item_0", cn.callerio.news.R.layout.mob_article_feed_item);
      layoutNameToId.put("layout/mob_detail_comment_header_0", cn.callerio.news.R.layout.mob_detail_comment_header);
      layoutNameToId.put("layout/mob_detail_comment_insert_0", cn.callerio.news.R.layout.mob_detail_comment_insert);
      layoutNameToId.put("layout/mob_home_bottom_list_flow_0", cn.callerio.news.R.layout.mob_home_bottom_list_flow);
      layoutNameToId.put("layout/mob_material_splash_0", cn.callerio.news.R.layout.mob_material_splash);
      layoutNameToId.put("layout/mob_video_detail_recommend_footer_0", cn.callerio.news.R.layout.mob_video_detail_recommend_footer);
      layoutNameToId.put("layout/mob_video_detail_recommend_header_0", cn.callerio.news.R.layout.mob_video_detail_recommend_header);
      layoutNameToId.put("layout/mob_video_detail_recommend_item_0", cn.callerio.news.R.layout.mob_video_detail_recommend_item);
      // mob_video_play_area sorts before mob_view_dialog_list_flow because "vide" and "view" part
      // at 'd' (100) against 'w' (119).
      layoutNameToId.put("layout/mob_video_play_area_0", cn.callerio.news.R.layout.mob_video_play_area);
      layoutNameToId.put("layout/mob_view_dialog_list_flow_0", cn.callerio.news.R.layout.mob_view_dialog_list_flow);
      layoutNameToId.put("layout/mob_view_video_feed_media_0", cn.callerio.news.R.layout.mob_view_video_feed_media);
      // money_item follows the mob_ run because "mob" and "mon" part at 'b' against 'n';
      // money_item_new is a separate key, since "layout/money_item_0" ends where the other
      // continues.
      layoutNameToId.put("layout/money_item_0", cn.callerio.news.R.layout.money_item);
      layoutNameToId.put("layout/money_item_new_0", cn.callerio.news.R.layout.money_item_new);
      layoutNameToId.put("layout/phone_identification_0", cn.callerio.news.R.layout.phone_identification);
      layoutNameToId.put("layout/popup_article_topic_card_0", cn.callerio.news.R.layout.popup_article_topic_card);
      layoutNameToId.put("layout/prompt_video_accelerate_0", cn.callerio.news.R.layout.prompt_video_accelerate);
      layoutNameToId.put("layout/review_app_layout_0", cn.callerio.news.R.layout.review_app_layout);
      layoutNameToId.put("layout/sentence_head_view_0", cn.callerio.news.R.layout.sentence_head_view);
      layoutNameToId.put("layout/simple_bind_phone1_activity_0", cn.callerio.news.R.layout.simple_bind_phone1_activity);
      layoutNameToId.put("layout/simple_bind_phone2_activity_0", cn.callerio.news.R.layout.simple_bind_phone2_activity);
      layoutNameToId.put("layout/snack_textfont_0", cn.callerio.news.R.layout.snack_textfont);
      layoutNameToId.put("layout/subscribe_category_item_0", cn.callerio.news.R.layout.subscribe_category_item);
      layoutNameToId.put("layout/task_center_grid_item_view_0", cn.callerio.news.R.layout.task_center_grid_item_view);
      layoutNameToId.put("layout/task_center_hot_share_item_view_0", cn.callerio.news.R.layout.task_center_hot_share_item_view);
      layoutNameToId.put("layout/task_center_sign_success_red_0", cn.callerio.news.R.layout.task_center_sign_success_red);
      layoutNameToId.put("layout/timed_record_layout_0", cn.callerio.news.R.layout.timed_record_layout);
      layoutNameToId.put("layout/title_bar_binding_0", cn.callerio.news.R.layout.title_bar_binding);
      layoutNameToId.put("layout/user_center_header_0", cn.callerio.news.R.layout.user_center_header);
      // Start of the view_ run, 13 entries down to view_timer_com_task.
      layoutNameToId.put("layout/view_browse_interstitial_guide_0", cn.callerio.news.R.layout.view_browse_interstitial_guide);
      layoutNameToId.put("layout/view_browse_profitable_guide_0", cn.callerio.news.R.layout.view_browse_profitable_guide);
      layoutNameToId.put("layout/view_float_read_withdraw_window_0", cn.callerio.news.R.layout.view_float_read_withdraw_window);
      layoutNameToId.put("layout/view_media_assist_0", cn.callerio.news.R.layout.view_media_assist);
      layoutNameToId.put("layout/view_short_video_reward_toast_0", cn.callerio.news.R.layout.view_short_video_reward_toast);
      layoutNameToId.put("layout/view_step_home_red_packet_layout_0", cn.callerio.news.R.layout.view_step_home_red_packet_layout);
      layoutNameToId.put("layout/view_task_center_bubble_layout_0", cn.callerio.news.R.layout.view_task_center_bubble_layout);
      layoutNameToId.put("layout/view_task_center_reward_toast_0", cn.callerio.news.R.layout.view_task_center_reward_toast);
      // "..._toast_1_0" follows "..._toast_0" because the shorter name's "_0" puts '0' where the
      // longer continues with '1'.
      layoutNameToId.put("layout/view_task_center_reward_toast_1_0", cn.callerio.news.R.layout.view_task_center_reward_toast_1);
      // view_task_center_withdarw_hint precedes view_task_centerr_rewad_read_article because the
      // '_' after center sorts below 'r'. Each key keeps the name exactly as its R.layout field
      // spells it, so lookups must use that spelling.
      layoutNameToId.put("layout/view_task_center_withdarw_hint_0", cn.callerio.news.R.layout.view_task_center_withdarw_hint);
      layoutNameToId.put("layout/view_task_centerr_rewad_read_article_0", cn.callerio.news.R.layout.view_task_centerr_rewad_read_article);
      layoutNameToId.put("layout/view_task_centerr_rewad_read_article_item_0", cn.callerio.news.R.layout.view_task_centerr_rewad_read_article_item);
      layoutNameToId.put("layout/view_timer_com_task_0", cn.callerio.news.R.layout.view_timer_com_task);
      layoutNameToId.put("layout/web_title_bar_close_0", cn.callerio.news.R.layout.web_title_bar_close);
      layoutNameToId.put("layout/with_darw_red_packet_coin_view_0", cn.callerio.news.R.layout.with_darw_red_packet_coin_view);
      layoutNameToId.put("layout/with_darw_red_packet_item_view_0", cn.callerio.news.R.layout.with_darw_red_packet_item_view);
      // Last of the 385 puts, matching the capacity passed both to this HashMap and to the
      // SparseIntArray. When entries are added or removed, updating both numbers keeps the
      // presizing in line with the count; either map still works if the numbers drift, it only
      // grows or over-allocates.
      layoutNameToId.put("layout/with_darw_red_packet_welfare_view_0", cn.callerio.news.R.layout.with_darw_red_packet_welfare_view);
    }
  }
}
