package cn.callerio.news.model;

/**
 * The server's answer: success, with items on success, error_code and message otherwise.
 */
public class BaseResponseModel<T> {

    public boolean success;

    public int error_code;

    public String message;

    /**
     * What an error carries beside its message, e.g. the pending request of error 200401.
     */
    public String extra;

    /** Coins the request earned. */
    public int score;

    private T items;

    public T getItems() {
        return items;
    }

    public int getScore() {
        return score;
    }
}
