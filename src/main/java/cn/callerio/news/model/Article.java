package cn.callerio.news.model;

import com.youth.mob.media.type.listFlow.MobListFlowMedia;

/**
 * An article of a feed, as the server describes it. item_type picks its row: 3 and 22 a small
 * picture, 4 three pictures, 5 a big picture, 11 a video, 9 the "read up to here" row, others text.
 */
public class Article {
    public String id;
    public String title;
    public String url;
    public String thumb;
    /** The suggestion shown over the article (e.g. in the Home feed's share banner). */
    public String tip;
    public String description;
    /** The article's text (HTML), filled on its page. */
    public String content;
    public String catid;
    public String catname;
    public String content_channel;
    public String scene_id;
    public String account_name;
    public String input_time;
    public long behot_time;
    public String like_num;
    public String read_num;
    public int image_type;
    public int item_type;
    /** 0, 2 and 8 open in the app's article page, 3 at its url, others as a web page. */
    public int article_type;
    /** 2: an advertiser's page. */
    public int flag;
    /** 1: an activity, opened as a web page. */
    public int active;
    /** "-1" once clicked. */
    public String clickTag;
    public boolean is_read;
    /** The ad slot of an ad row; empty for articles. */
    public String positionId;
    public Object extra;
    /** The ad shown in an ad row. */
    public transient MobListFlowMedia mobListFlowMedia;

    public String getThumbUrl() {
        return thumb;
    }

    public boolean isActive() {
        return active == 1;
    }

    public boolean isVideo() {
        return item_type == 11;
    }

    public void recycleMobListFlowMedia() {
        if (mobListFlowMedia != null) {
            mobListFlowMedia.destroy();
            mobListFlowMedia = null;
        }
    }
}
