/*
 * Builds a lookup table that maps each data-binding layout resource id to a small consecutive int
 * from 1 to 385, one per layout, and keeps it as static state of a DataBinderMapper subclass. The
 * table is filled by a static initializer when the class is first initialized, so it is complete
 * before any code in the class can read it. The entries run in ascending order of layout name, so
 * each value is that layout's rank by name and the range has no gaps. Zero is never stored, so
 * SparseIntArray's default result of 0 for an absent key separates unknown layouts from known
 * ones.
 */
package cn.callerio.news;
import android.util.SparseIntArray;

import androidx.databinding.DataBinderMapper;

/**
 * Subclass of the androidx data-binding mapper, which maps layout ids to generated bindings. The
 * only state here is the layout table, whose dense values give every bindable layout a compact
 * index from 1 to 385.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Keys are R.layout ids and values are positions 1 to 385. An initial capacity of 385 matches
   * the number of put calls below, so the backing arrays start large enough and do not have to
   * grow while the static block runs. Adding a layout without raising this number costs one
   * regrowth, not correctness. The field is private and final, so the reference never changes and
   * only this class can reach the table.
   */
  private static final SparseIntArray layoutIdLookup = new SparseIntArray(385);

  static {
    // The static block runs exactly once, under the JVM's class-initialization lock, before the
    // table is first read. Numbering starts at 1 rather than 0 because SparseIntArray.get(key)
    // returns 0 for a key that was never put. For example, looking up activity_bind_phone yields
    // 1, while looking up an id not listed here yields 0 and so means the layout is not in the
    // table.
    layoutIdLookup.put(R.layout.activity_bind_phone, 1);
    layoutIdLookup.put(R.layout.activity_browse_billing, 2);
    layoutIdLookup.put(R.layout.activity_browse_earn, 3);
    layoutIdLookup.put(R.layout.activity_browse_media, 4);
    layoutIdLookup.put(R.layout.activity_browse_native_media, 5);
    layoutIdLookup.put(R.layout.activity_browse_profitable, 6);
    layoutIdLookup.put(R.layout.activity_browse_reward, 7);
    layoutIdLookup.put(R.layout.activity_debug, 8);
    layoutIdLookup.put(R.layout.activity_hot_rank, 9);
    // The values are literals, not computed, so the run stays gap-free only while each line
    // carries the previous value plus one. This entry is 10 because nine activity_ names sort
    // before it.
    layoutIdLookup.put(R.layout.activity_login_by_phone, 10);
    layoutIdLookup.put(R.layout.activity_login_by_wechat, 11);
    layoutIdLookup.put(R.layout.activity_market, 12);
    layoutIdLookup.put(R.layout.activity_market_reward_task_web, 13);
    layoutIdLookup.put(R.layout.activity_market_web, 14);
    layoutIdLookup.put(R.layout.activity_media_assist, 15);
    layoutIdLookup.put(R.layout.activity_media_assist_browse, 16);
    layoutIdLookup.put(R.layout.activity_mob_reward_load_prompt, 17);
    layoutIdLookup.put(R.layout.activity_my_readed, 18);
    layoutIdLookup.put(R.layout.activity_privacy_gather_setting, 19);
    layoutIdLookup.put(R.layout.activity_promote_media_value, 20);
    layoutIdLookup.put(R.layout.activity_search, 21);
    layoutIdLookup.put(R.layout.activity_sentence, 22);
    // activity_sentence_item sorts right after activity_sentence, and before
    // activity_sentence_share, because an underscore plus letters compares after the bare shorter
    // name. The two suffixed names then order by their first differing letter, i before s.
    layoutIdLookup.put(R.layout.activity_sentence_item, 23);
    layoutIdLookup.put(R.layout.activity_sentence_share, 24);
    layoutIdLookup.put(R.layout.activity_share, 25);
    layoutIdLookup.put(R.layout.activity_splash_ad, 26);
    layoutIdLookup.put(R.layout.activity_step_exchange, 27);
    layoutIdLookup.put(R.layout.activity_user_follow_list, 28);
    layoutIdLookup.put(R.layout.activity_user_home, 29);
    layoutIdLookup.put(R.layout.activity_user_manager, 30);
    layoutIdLookup.put(R.layout.activity_user_priveacy_setting, 31);
    layoutIdLookup.put(R.layout.activity_wap, 32);
    layoutIdLookup.put(R.layout.activity_wq_read_task, 33);
    layoutIdLookup.put(R.layout.activity_wq_reward_video_task, 34);
    layoutIdLookup.put(R.layout.activity_wq_web_activity, 35);
    layoutIdLookup.put(R.layout.activity_xh_reward_video_task, 36);
    layoutIdLookup.put(R.layout.activity_xian_wan, 37);
    // The 37 activity_ entries end at 37, so the article_ layouts continue at 38. Inserting a new
    // layout here in name order would mean renumbering every later value by hand to keep the
    // sequence dense.
    layoutIdLookup.put(R.layout.article_comment_item, 38);
    layoutIdLookup.put(R.layout.article_delete_layout, 39);
    layoutIdLookup.put(R.layout.article_info_item, 40);
    // The dialog_ layouts form the largest run, from 41 to 185, which is 145 entries. They come
    // after the three article_ entries because "article" sorts before "dialog".
    layoutIdLookup.put(R.layout.dialog_alipay_with_draw_prepare_pay, 41);
    layoutIdLookup.put(R.layout.dialog_article_relate_break_egg, 42);
    layoutIdLookup.put(R.layout.dialog_article_relate_red, 43);
    layoutIdLookup.put(R.layout.dialog_artilce_timer_bottom, 44);
    layoutIdLookup.put(R.layout.dialog_artilce_timer_new_user_bottom, 45);
    layoutIdLookup.put(R.layout.dialog_browse_earn_complete, 46);
    layoutIdLookup.put(R.layout.dialog_browse_earn_retain, 47);
    layoutIdLookup.put(R.layout.dialog_browse_earn_reward, 48);
    layoutIdLookup.put(R.layout.dialog_browse_media_prompt, 49);
    // A name that is a prefix of another sorts first. That is why the _result_1 variant gets 60,
    // just after the plain _result at 59.
    layoutIdLookup.put(R.layout.dialog_browse_red_packet, 50);
    layoutIdLookup.put(R.layout.dialog_browse_reward_retain, 51);
    layoutIdLookup.put(R.layout.dialog_center_comm, 52);
    layoutIdLookup.put(R.layout.dialog_check_in, 53);
    layoutIdLookup.put(R.layout.dialog_clone_task_drink_water, 54);
    layoutIdLookup.put(R.layout.dialog_comment, 55);
    layoutIdLookup.put(R.layout.dialog_common_double_reward_result, 56);
    layoutIdLookup.put(R.layout.dialog_common_reward_close_loading, 57);
    layoutIdLookup.put(R.layout.dialog_daily_withdraw_back_intercept, 58);
    layoutIdLookup.put(R.layout.dialog_daily_withdraw_luck_lottery_result, 59);
    layoutIdLookup.put(R.layout.dialog_daily_withdraw_luck_lottery_result_1, 60);
    layoutIdLookup.put(R.layout.dialog_daily_withdraw_luck_pan, 61);
    layoutIdLookup.put(R.layout.dialog_daily_withdraw_plus_one_float, 62);
    layoutIdLookup.put(R.layout.dialog_daily_withdraw_success, 63);
    layoutIdLookup.put(R.layout.dialog_double_reward, 64);
    layoutIdLookup.put(R.layout.dialog_double_reward_with_hint, 65);
    layoutIdLookup.put(R.layout.dialog_drama_play_more_list, 66);
    layoutIdLookup.put(R.layout.dialog_drama_unlock, 67);
    layoutIdLookup.put(R.layout.dialog_fake_uninstall, 68);
    // The four 7_day variants follow the bare 7_day name, at 80 to 83, in the letter order of
    // their suffixes: bottom, delay, tomorrow, unlock.
    layoutIdLookup.put(R.layout.dialog_first_prompt, 69);
    layoutIdLookup.put(R.layout.dialog_global_ad, 70);
    layoutIdLookup.put(R.layout.dialog_home_amount_changed, 71);
    layoutIdLookup.put(R.layout.dialog_home_exit_draw, 72);
    layoutIdLookup.put(R.layout.dialog_home_exit_draw_reward, 73);
    layoutIdLookup.put(R.layout.dialog_home_notf_permission_req, 74);
    layoutIdLookup.put(R.layout.dialog_home_notification, 75);
    layoutIdLookup.put(R.layout.dialog_home_notification_reward, 76);
    layoutIdLookup.put(R.layout.dialog_home_red_first, 77);
    layoutIdLookup.put(R.layout.dialog_home_red_second, 78);
    layoutIdLookup.put(R.layout.dialog_home_task_center_7_day, 79);
    layoutIdLookup.put(R.layout.dialog_home_task_center_7_day_bottom, 80);
    layoutIdLookup.put(R.layout.dialog_home_task_center_7_day_delay, 81);
    layoutIdLookup.put(R.layout.dialog_home_task_center_7_day_tomorrow, 82);
    layoutIdLookup.put(R.layout.dialog_home_task_center_7_day_unlock, 83);
    layoutIdLookup.put(R.layout.dialog_human_verify, 84);
    layoutIdLookup.put(R.layout.dialog_item_clone_task_drink_water, 85);
    layoutIdLookup.put(R.layout.dialog_little_comment, 86);
    layoutIdLookup.put(R.layout.dialog_little_product, 87);
    layoutIdLookup.put(R.layout.dialog_little_video_bind_phone, 88);
    layoutIdLookup.put(R.layout.dialog_log_out_cancel, 89);
    layoutIdLookup.put(R.layout.dialog_lottery_red_packet, 90);
    layoutIdLookup.put(R.layout.dialog_lottery_reward, 91);
    layoutIdLookup.put(R.layout.dialog_lottery_reward_completed, 92);
    layoutIdLookup.put(R.layout.dialog_lottery_reward_score, 93);
    layoutIdLookup.put(R.layout.dialog_market_detain_prompt, 94);
    layoutIdLookup.put(R.layout.dialog_market_install_prompt, 95);
    // These four toast entries take 106 to 109 in digit order of their suffixes. Because each
    // value is unique, no two layouts share a slot, even when their names differ by one character.
    layoutIdLookup.put(R.layout.dialog_market_media_prompt, 96);
    layoutIdLookup.put(R.layout.dialog_market_prompt, 97);
    layoutIdLookup.put(R.layout.dialog_market_reward_task_download, 98);
    layoutIdLookup.put(R.layout.dialog_mob_promote_cvr, 99);
    layoutIdLookup.put(R.layout.dialog_mob_promote_cvr_reward, 100);
    layoutIdLookup.put(R.layout.dialog_my_exp, 101);
    layoutIdLookup.put(R.layout.dialog_new_task_browse_task, 102);
    layoutIdLookup.put(R.layout.dialog_new_task_common_reward, 103);
    layoutIdLookup.put(R.layout.dialog_new_task_exchange, 104);
    layoutIdLookup.put(R.layout.dialog_new_task_quicken_withdraw, 105);
    layoutIdLookup.put(R.layout.dialog_new_task_toast1, 106);
    layoutIdLookup.put(R.layout.dialog_new_task_toast2, 107);
    layoutIdLookup.put(R.layout.dialog_new_task_toast3, 108);
    layoutIdLookup.put(R.layout.dialog_new_task_toast4, 109);
    layoutIdLookup.put(R.layout.dialog_new_task_withdraw_tips, 110);
    layoutIdLookup.put(R.layout.dialog_new_user_read, 111);
    layoutIdLookup.put(R.layout.dialog_newcomer_extract, 112);
    layoutIdLookup.put(R.layout.dialog_newcomer_extract_success, 113);
    layoutIdLookup.put(R.layout.dialog_newcomer_guide_reader, 114);
    layoutIdLookup.put(R.layout.dialog_newcomer_invite_friends, 115);
    layoutIdLookup.put(R.layout.dialog_newcomer_login_extract, 116);
    layoutIdLookup.put(R.layout.dialog_newcomer_pay_wait, 117);
    layoutIdLookup.put(R.layout.dialog_newcomer_read_tips, 118);
    layoutIdLookup.put(R.layout.dialog_newcomer_reader_tips, 119);
    layoutIdLookup.put(R.layout.dialog_newcomer_share_extract, 120);
    layoutIdLookup.put(R.layout.dialog_newcomer_share_finish, 121);
    layoutIdLookup.put(R.layout.dialog_newcomer_share_guide_v2, 122);
    layoutIdLookup.put(R.layout.dialog_newcomer_task_income, 123);
    layoutIdLookup.put(R.layout.dialog_newcomer_task_reward, 124);
    // Keys that were already put would be overwritten by a later put with the same key rather than
    // duplicated. Each R.layout constant is a distinct resource id, so all 385 calls here add
    // distinct keys.
    layoutIdLookup.put(R.layout.dialog_open_rating, 125);
    layoutIdLookup.put(R.layout.dialog_open_thrid, 126);
    layoutIdLookup.put(R.layout.dialog_quit_force_show_ad_loading, 127);
    layoutIdLookup.put(R.layout.dialog_red_packet_exit, 128);
    layoutIdLookup.put(R.layout.dialog_red_packet_sign_tomorrow, 129);
    layoutIdLookup.put(R.layout.dialog_red_with_draw_pay_wait, 130);
    layoutIdLookup.put(R.layout.dialog_red_with_draw_result, 131);
    layoutIdLookup.put(R.layout.dialog_reward_clock_in, 132);
    layoutIdLookup.put(R.layout.dialog_reward_common, 133);
    layoutIdLookup.put(R.layout.dialog_reward_double, 134);
    layoutIdLookup.put(R.layout.dialog_reward_douyin_shop, 135);
    layoutIdLookup.put(R.layout.dialog_reward_gold_egg_acquire, 136);
    layoutIdLookup.put(R.layout.dialog_reward_gold_egg_preview, 137);
    layoutIdLookup.put(R.layout.dialog_reward_loading, 138);
    layoutIdLookup.put(R.layout.dialog_reward_lottery_result, 139);
    layoutIdLookup.put(R.layout.dialog_reward_media, 140);
    layoutIdLookup.put(R.layout.dialog_reward_simple_task, 141);
    layoutIdLookup.put(R.layout.dialog_reward_step_exchange, 142);
    layoutIdLookup.put(R.layout.dialog_reward_step_exchange_double, 143);
    layoutIdLookup.put(R.layout.dialog_reward_step_reward_video_loading, 144);
    layoutIdLookup.put(R.layout.dialog_reward_task_box, 145);
    layoutIdLookup.put(R.layout.dialog_reward_video_award, 146);
    layoutIdLookup.put(R.layout.dialog_reward_widget_auto_make_money_double, 147);
    layoutIdLookup.put(R.layout.dialog_score_animation, 148);
    layoutIdLookup.put(R.layout.dialog_sentence_image, 149);
    layoutIdLookup.put(R.layout.dialog_sentence_image_recycler, 150);
    layoutIdLookup.put(R.layout.dialog_setting_auto_play, 151);
    layoutIdLookup.put(R.layout.dialog_share_success, 152);
    layoutIdLookup.put(R.layout.dialog_short_video_reward, 153);
    layoutIdLookup.put(R.layout.dialog_short_video_reward_get, 154);
    layoutIdLookup.put(R.layout.dialog_task_center_amount_changed, 155);
    layoutIdLookup.put(R.layout.dialog_task_center_double_reward, 156);
    layoutIdLookup.put(R.layout.dialog_task_center_extract_desc, 157);
    // SparseIntArray keeps its keys sorted and finds them by binary search. Lookups therefore work
    // the same whatever order these puts run in, and the name order of the lines only decides
    // which number each layout receives.
    layoutIdLookup.put(R.layout.dialog_task_center_first_extract, 158);
    layoutIdLookup.put(R.layout.dialog_task_center_high_ecpm_withdraw_task, 159);
    layoutIdLookup.put(R.layout.dialog_task_center_hot_article_share_layout, 160);
    layoutIdLookup.put(R.layout.dialog_task_center_hot_share, 161);
    layoutIdLookup.put(R.layout.dialog_task_center_hot_share_ok_dialog, 162);
    layoutIdLookup.put(R.layout.dialog_task_center_login, 163);
    layoutIdLookup.put(R.layout.dialog_task_center_login_reward, 164);
    layoutIdLookup.put(R.layout.dialog_task_center_middle_eccpm_task, 165);
    layoutIdLookup.put(R.layout.dialog_task_center_progress, 166);
    layoutIdLookup.put(R.layout.dialog_task_center_sign_need_share, 167);
    layoutIdLookup.put(R.layout.dialog_task_center_sign_progress, 168);
    layoutIdLookup.put(R.layout.dialog_task_center_user_return, 169);
    layoutIdLookup.put(R.layout.dialog_task_center_withdraw_notify, 170);
    layoutIdLookup.put(R.layout.dialog_task_login_dialog, 171);
    layoutIdLookup.put(R.layout.dialog_task_new_center_login, 172);
    // dialog_withdraw_result comes after dialog_with_draw_task because, at the first difference,
    // the underscore in "with_" sorts before the "d" in "withd".
    layoutIdLookup.put(R.layout.dialog_task_share_reward, 173);
    layoutIdLookup.put(R.layout.dialog_unlock_drama, 174);
    // This is the last dialog_ entry. Counting back, 185 minus 41 plus 1 gives the 145 dialog_
    // layouts.
    layoutIdLookup.put(R.layout.dialog_user_exit, 175);
    // dinner_task_dialog falls between the dialog_ and drama_ runs by name, so it takes 186 even
    // though it is itself a dialog layout.
    layoutIdLookup.put(R.layout.dialog_with_draw, 176);
    layoutIdLookup.put(R.layout.dialog_with_draw_change_coin, 177);
    layoutIdLookup.put(R.layout.dialog_with_draw_exp, 178);
    // The fragment_ run spans 189 to 251, which is 63 entries, and is the second-largest group
    // after the dialogs.
    layoutIdLookup.put(R.layout.dialog_with_draw_new_success, 179);
    layoutIdLookup.put(R.layout.dialog_with_draw_new_success_2, 180);
    layoutIdLookup.put(R.layout.dialog_with_draw_new_task, 181);
    layoutIdLookup.put(R.layout.dialog_with_draw_task, 182);
    layoutIdLookup.put(R.layout.dialog_withdraw_result, 183);
    layoutIdLookup.put(R.layout.dialog_withdraw_rule, 184);
    layoutIdLookup.put(R.layout.dialog_wq_reward_task_exit_intercept, 185);
    layoutIdLookup.put(R.layout.dinner_task_dialog, 186);
    layoutIdLookup.put(R.layout.drama_activity_detail, 187);
    layoutIdLookup.put(R.layout.favorite_activity, 188);
    layoutIdLookup.put(R.layout.fragment_article_feed_follow, 189);
    layoutIdLookup.put(R.layout.fragment_channel_edit, 190);
    layoutIdLookup.put(R.layout.fragment_comment_detail, 191);
    layoutIdLookup.put(R.layout.fragment_comment_list, 192);
    layoutIdLookup.put(R.layout.fragment_creative_income_rank, 193);
    layoutIdLookup.put(R.layout.fragment_debug_app_info, 194);
    layoutIdLookup.put(R.layout.fragment_debug_test, 195);
    layoutIdLookup.put(R.layout.fragment_drama_favorite, 196);
    layoutIdLookup.put(R.layout.fragment_drama_history, 197);
    // The _2 variant sorts directly after fragment_drama_video, so the two layouts hold adjacent
    // values, 207 and 208.
    layoutIdLookup.put(R.layout.fragment_drama_history_list, 198);
    layoutIdLookup.put(R.layout.fragment_drama_home, 199);
    layoutIdLookup.put(R.layout.fragment_drama_home_binge_watch, 200);
    layoutIdLookup.put(R.layout.fragment_drama_home_child, 201);
    layoutIdLookup.put(R.layout.fragment_drama_home_new, 202);
    layoutIdLookup.put(R.layout.fragment_drama_home_recommond_child, 203);
    layoutIdLookup.put(R.layout.fragment_drama_pick_series_child, 204);
    layoutIdLookup.put(R.layout.fragment_drama_recommend, 205);
    layoutIdLookup.put(R.layout.fragment_drama_search, 206);
    layoutIdLookup.put(R.layout.fragment_drama_video, 207);
    layoutIdLookup.put(R.layout.fragment_drama_video_2, 208);
    layoutIdLookup.put(R.layout.fragment_fake_uninstall, 209);
    layoutIdLookup.put(R.layout.fragment_feedback, 210);
    layoutIdLookup.put(R.layout.fragment_home_short_video_staggered_grid, 211);
    layoutIdLookup.put(R.layout.fragment_home_tab_drama, 212);
    layoutIdLookup.put(R.layout.fragment_home_tab_new, 213);
    layoutIdLookup.put(R.layout.fragment_hot_rank_child, 214);
    layoutIdLookup.put(R.layout.fragment_image_pager, 215);
    layoutIdLookup.put(R.layout.fragment_invitecode_new, 216);
    layoutIdLookup.put(R.layout.fragment_main, 217);
    layoutIdLookup.put(R.layout.fragment_message_center, 218);
    layoutIdLookup.put(R.layout.fragment_my_upload_little_video, 219);
    layoutIdLookup.put(R.layout.fragment_new_red_packet_user_img, 220);
    layoutIdLookup.put(R.layout.fragment_red_packet_first, 221);
    layoutIdLookup.put(R.layout.fragment_red_packet_user, 222);
    layoutIdLookup.put(R.layout.fragment_reduce_push, 223);
    layoutIdLookup.put(R.layout.fragment_search_article, 224);
    layoutIdLookup.put(R.layout.fragment_search_composite, 225);
    layoutIdLookup.put(R.layout.fragment_search_hot_rank_child, 226);
    layoutIdLookup.put(R.layout.fragment_search_result, 227);
    layoutIdLookup.put(R.layout.fragment_search_user, 228);
    layoutIdLookup.put(R.layout.fragment_setting, 229);
    layoutIdLookup.put(R.layout.fragment_setting_font, 230);
    layoutIdLookup.put(R.layout.fragment_short_video, 231);
    layoutIdLookup.put(R.layout.fragment_short_video_api, 232);
    layoutIdLookup.put(R.layout.fragment_simple_mob_roi_10, 233);
    layoutIdLookup.put(R.layout.fragment_simple_mob_roi_12, 234);
    layoutIdLookup.put(R.layout.fragment_simple_web_view_new, 235);
    layoutIdLookup.put(R.layout.fragment_simple_webview, 236);
    layoutIdLookup.put(R.layout.fragment_task_center, 237);
    layoutIdLookup.put(R.layout.fragment_task_center_new, 238);
    layoutIdLookup.put(R.layout.fragment_teen_mode, 239);
    layoutIdLookup.put(R.layout.fragment_topic_layout, 240);
    // fragment_x5_webview closes the fragment_ run at 251 because "x" sorts after "withdrawal".
    layoutIdLookup.put(R.layout.fragment_update_dialog, 241);
    // frame_layout gets 252, right after the fragment_ names, because "fram" sorts after "frag".
    layoutIdLookup.put(R.layout.fragment_usercenter, 242);
    layoutIdLookup.put(R.layout.fragment_userinfo, 243);
    layoutIdLookup.put(R.layout.fragment_webview_ad, 244);
    layoutIdLookup.put(R.layout.fragment_webview_pure, 245);
    layoutIdLookup.put(R.layout.fragment_webview_x5_ad, 246);
    // The home_ entries, 257 to 259, come after the header_ entries at 255 and 256 because "home"
    // sorts after "header".
    layoutIdLookup.put(R.layout.fragment_withdraw_new, 247);
    layoutIdLookup.put(R.layout.fragment_withdraw_record_history, 248);
    layoutIdLookup.put(R.layout.fragment_withdraw_red_packet, 249);
    // The in_ entries run from 260 to 268. Names starting with in_user_line share a prefix and
    // then order by their suffixes: banner1, banner2, body, foot1_v2, header.
    layoutIdLookup.put(R.layout.fragment_withdrawal, 250);
    layoutIdLookup.put(R.layout.fragment_x5_webview, 251);
    layoutIdLookup.put(R.layout.frame_layout, 252);
    layoutIdLookup.put(R.layout.guide_user_active_center, 253);
    layoutIdLookup.put(R.layout.guide_with_draw_red_coin, 254);
    layoutIdLookup.put(R.layout.header_drama_home_history, 255);
    layoutIdLookup.put(R.layout.header_drama_home_recommend_card, 256);
    layoutIdLookup.put(R.layout.home_app_widget_entrance_view, 257);
    layoutIdLookup.put(R.layout.home_channel_hot_rank, 258);
    // The item_ run spans 269 to 303, which is 35 entries. item_articlelist at 273 follows the
    // item_article_ names because the underscore sorts before "l".
    layoutIdLookup.put(R.layout.home_duration_view, 259);
    layoutIdLookup.put(R.layout.in_article_bottom_type, 260);
    layoutIdLookup.put(R.layout.in_item_user_center_active, 261);
    layoutIdLookup.put(R.layout.in_user_active_center, 262);
    layoutIdLookup.put(R.layout.in_user_line, 263);
    layoutIdLookup.put(R.layout.in_user_line_banner1, 264);
    layoutIdLookup.put(R.layout.in_user_line_banner2, 265);
    layoutIdLookup.put(R.layout.in_user_line_body, 266);
    layoutIdLookup.put(R.layout.in_user_line_foot1_v2, 267);
    layoutIdLookup.put(R.layout.in_user_line_header, 268);
    layoutIdLookup.put(R.layout.item_article_hot_rank, 269);
    layoutIdLookup.put(R.layout.item_article_interactive, 270);
    layoutIdLookup.put(R.layout.item_article_topic, 271);
    layoutIdLookup.put(R.layout.item_article_topic_old, 272);
    layoutIdLookup.put(R.layout.item_articlelist, 273);
    layoutIdLookup.put(R.layout.item_home_today_rank_layout, 274);
    layoutIdLookup.put(R.layout.item_list_topic_action_item_layout, 275);
    layoutIdLookup.put(R.layout.item_list_topic_bottom_layout, 276);
    layoutIdLookup.put(R.layout.item_list_topic_hearder, 277);
    layoutIdLookup.put(R.layout.item_list_topic_title_layout, 278);
    layoutIdLookup.put(R.layout.item_market_task, 279);
    layoutIdLookup.put(R.layout.item_media_assist, 280);
    layoutIdLookup.put(R.layout.item_promote_media_value, 281);
    layoutIdLookup.put(R.layout.item_rcy_article_channel, 282);
    layoutIdLookup.put(R.layout.item_rcy_creative_income, 283);
    layoutIdLookup.put(R.layout.item_rcy_dialog_update, 284);
    layoutIdLookup.put(R.layout.item_rcy_my_upload_little_video, 285);
    layoutIdLookup.put(R.layout.item_read_chapter_item_layout, 286);
    layoutIdLookup.put(R.layout.item_sentence_image, 287);
    layoutIdLookup.put(R.layout.item_share, 288);
    // The _v3 suffix is part of the layout name as it stands. It sorts here, after the
    // list_task_item entries and before item_taskcenter_sign at 300, purely by letter order.
    layoutIdLookup.put(R.layout.item_simple_mob_roi_10, 289);
    layoutIdLookup.put(R.layout.item_simple_mob_roi_12, 290);
    layoutIdLookup.put(R.layout.item_task_center_daily_read_chapter_task, 291);
    layoutIdLookup.put(R.layout.item_task_center_daily_xh_145_red_task, 292);
    layoutIdLookup.put(R.layout.item_task_center_wq_read_task_layout, 293);
    // The layout_ run covers 304 to 333, which is 30 entries. The values keep counting straight on
    // from the item_ run with no gap.
    layoutIdLookup.put(R.layout.item_taskcenter_list_task_child, 294);
    layoutIdLookup.put(R.layout.item_taskcenter_list_task_child_new, 295);
    layoutIdLookup.put(R.layout.item_taskcenter_list_task_child_video, 296);
    layoutIdLookup.put(R.layout.item_taskcenter_list_task_item, 297);
    layoutIdLookup.put(R.layout.item_taskcenter_list_task_item_new, 298);
    layoutIdLookup.put(R.layout.item_taskcenter_newcomer_task_v3, 299);
    layoutIdLookup.put(R.layout.item_taskcenter_sign, 300);
    layoutIdLookup.put(R.layout.item_topic_up_header_layout, 301);
    layoutIdLookup.put(R.layout.item_withdraw_record_history, 302);
    layoutIdLookup.put(R.layout.item_wq_read_task_layout, 303);
    layoutIdLookup.put(R.layout.layout_center_loading, 304);
    layoutIdLookup.put(R.layout.layout_daily_withdraw_float_view, 305);
    layoutIdLookup.put(R.layout.layout_home_article_read_guide, 306);
    layoutIdLookup.put(R.layout.layout_home_bottom_progress_view, 307);
    layoutIdLookup.put(R.layout.layout_hot_rank_header, 308);
    layoutIdLookup.put(R.layout.layout_reward_dy_shop_float, 309);
    layoutIdLookup.put(R.layout.layout_reward_guide2, 310);
    layoutIdLookup.put(R.layout.layout_reward_home_left, 311);
    layoutIdLookup.put(R.layout.layout_reward_progress_view, 312);
    layoutIdLookup.put(R.layout.layout_reward_short_video, 313);
    layoutIdLookup.put(R.layout.layout_reward_upgrade, 314);
    layoutIdLookup.put(R.layout.layout_reward_v2, 315);
    layoutIdLookup.put(R.layout.layout_reward_view, 316);
    layoutIdLookup.put(R.layout.layout_reward_view_for_egg, 317);
    layoutIdLookup.put(R.layout.layout_reward_view_for_new_task, 318);
    layoutIdLookup.put(R.layout.layout_short_video_box, 319);
    layoutIdLookup.put(R.layout.layout_short_video_box_api, 320);
    layoutIdLookup.put(R.layout.layout_task_center_daily_withdraw_guide, 321);
    // layout_taskcenter_7day_sign follows the layout_task_center_ names because "task_" sorts
    // before "taskc".
    layoutIdLookup.put(R.layout.layout_task_center_extract_guide, 322);
    layoutIdLookup.put(R.layout.layout_task_center_float_box, 323);
    // The two loading_ entries take 334 and 335. "layout" sorts before "loading" at the second
    // letter, "a" before "o".
    layoutIdLookup.put(R.layout.layout_task_center_float_shake, 324);
    layoutIdLookup.put(R.layout.layout_task_center_grid_guide, 325);
    // The mob_ run spans 336 to 351, which is 16 entries. The prefix is used here only as a name
    // and has no effect on lookup.
    layoutIdLookup.put(R.layout.layout_task_center_header, 326);
    layoutIdLookup.put(R.layout.layout_task_center_header_ceiling, 327);
    layoutIdLookup.put(R.layout.layout_task_center_header_new, 328);
    layoutIdLookup.put(R.layout.layout_task_center_home_page_read_guide, 329);
    layoutIdLookup.put(R.layout.layout_task_center_redpack_guide, 330);
    layoutIdLookup.put(R.layout.layout_task_center_sign, 331);
    layoutIdLookup.put(R.layout.layout_taskcenter_7day_sign, 332);
    layoutIdLookup.put(R.layout.layout_wechat_withdraw_window, 333);
    layoutIdLookup.put(R.layout.loading_progress_layout, 334);
    layoutIdLookup.put(R.layout.loading_progress_view, 335);
    layoutIdLookup.put(R.layout.mob_activity_douyin_shop, 336);
    layoutIdLookup.put(R.layout.mob_activity_online_retailers, 337);
    layoutIdLookup.put(R.layout.mob_activity_simple_splash_material, 338);
    layoutIdLookup.put(R.layout.mob_article_detail_recommend_header, 339);
    layoutIdLookup.put(R.layout.mob_article_detail_recommend_item, 340);
    layoutIdLookup.put(R.layout.mob_article_feed_item, 341);
    // money_item_new sorts right after money_item, so the pair holds 352 and 353.
    layoutIdLookup.put(R.layout.mob_detail_comment_header, 342);
    layoutIdLookup.put(R.layout.mob_detail_comment_insert, 343);
    layoutIdLookup.put(R.layout.mob_home_bottom_list_flow, 344);
    layoutIdLookup.put(R.layout.mob_material_splash, 345);
    layoutIdLookup.put(R.layout.mob_video_detail_recommend_footer, 346);
    layoutIdLookup.put(R.layout.mob_video_detail_recommend_header, 347);
    layoutIdLookup.put(R.layout.mob_video_detail_recommend_item, 348);
    // The two simple_bind_phone activities hold 359 and 360, ordered by the digit after "phone".
    layoutIdLookup.put(R.layout.mob_video_play_area, 349);
    layoutIdLookup.put(R.layout.mob_view_dialog_list_flow, 350);
    layoutIdLookup.put(R.layout.mob_view_video_feed_media, 351);
    layoutIdLookup.put(R.layout.money_item, 352);
    layoutIdLookup.put(R.layout.money_item_new, 353);
    layoutIdLookup.put(R.layout.phone_identification, 354);
    layoutIdLookup.put(R.layout.popup_article_topic_card, 355);
    layoutIdLookup.put(R.layout.prompt_video_accelerate, 356);
    // title_bar_binding is listed like every other layout. A lookup gives 367 for it just as it
    // would for any other name.
    layoutIdLookup.put(R.layout.review_app_layout, 357);
    layoutIdLookup.put(R.layout.sentence_head_view, 358);
    // The view_ run spans 369 to 381, which is 13 entries. view_task_centerr_ names sort after
    // view_task_center_ names because the underscore precedes the extra "r".
    layoutIdLookup.put(R.layout.simple_bind_phone1_activity, 359);
    layoutIdLookup.put(R.layout.simple_bind_phone2_activity, 360);
    layoutIdLookup.put(R.layout.snack_textfont, 361);
    layoutIdLookup.put(R.layout.subscribe_category_item, 362);
    layoutIdLookup.put(R.layout.task_center_grid_item_view, 363);
    layoutIdLookup.put(R.layout.task_center_hot_share_item_view, 364);
    layoutIdLookup.put(R.layout.task_center_sign_success_red, 365);
    layoutIdLookup.put(R.layout.timed_record_layout, 366);
    // The _1 variant follows the plain reward_toast at 376, so the two layouts stay adjacent, as
    // with the other numbered suffixes in this table.
    layoutIdLookup.put(R.layout.title_bar_binding, 367);
    layoutIdLookup.put(R.layout.user_center_header, 368);
    layoutIdLookup.put(R.layout.view_browse_interstitial_guide, 369);
    layoutIdLookup.put(R.layout.view_browse_profitable_guide, 370);
    layoutIdLookup.put(R.layout.view_float_read_withdraw_window, 371);
    // web_title_bar_close is the only web_ layout and takes 382, between the view_ and with_darw_
    // runs.
    layoutIdLookup.put(R.layout.view_media_assist, 372);
    layoutIdLookup.put(R.layout.view_short_video_reward_toast, 373);
    layoutIdLookup.put(R.layout.view_step_home_red_packet_layout, 374);
    layoutIdLookup.put(R.layout.view_task_center_bubble_layout, 375);
    layoutIdLookup.put(R.layout.view_task_center_reward_toast, 376);
    layoutIdLookup.put(R.layout.view_task_center_reward_toast_1, 377);
    layoutIdLookup.put(R.layout.view_task_center_withdarw_hint, 378);
    layoutIdLookup.put(R.layout.view_task_centerr_rewad_read_article, 379);
    layoutIdLookup.put(R.layout.view_task_centerr_rewad_read_article_item, 380);
    layoutIdLookup.put(R.layout.view_timer_com_task, 381);
    layoutIdLookup.put(R.layout.web_title_bar_close, 382);
    layoutIdLookup.put(R.layout.with_darw_red_packet_coin_view, 383);
    layoutIdLookup.put(R.layout.with_darw_red_packet_item_view, 384);
    // This is the final and highest value. 385 equals both the number of entries and the capacity
    // given to the table, so the values 1 to 385 are all used exactly once, with no gaps.
    layoutIdLookup.put(R.layout.with_darw_red_packet_welfare_view, 385);
  }

}
