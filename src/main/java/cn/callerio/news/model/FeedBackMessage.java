package cn.callerio.news.model;

/**
 * A message of the feedback chat: the user's (is_admin 0) or the team's (1); a picture message
 * (is_image 1) has its url as content and its size in pixels.
 */
public class FeedBackMessage {
    public String time;
    public String nickname;
    /** The sender's avatar. */
    public String image;
    public String content;
    public int is_admin;
    public int is_image;
    public int width;
    public int height;

    /** A message from the team. */
    public FeedBackMessage(String time, String nickname, String image, String content) {
        this.time = time;
        this.nickname = nickname;
        this.image = image;
        this.content = content;
        this.is_admin = 1;
    }
}
