package cn.callerio.news.model.taskcenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A section of the task center (item_type picks its row) or one task in it: its title,
 * description, coins (score), status (0 to do, 1 reward waiting, 2 done), the event that names it
 * (its reward action), the screen it opens (action, or url), and its steps.
 */
public class TaskCenterItemInfo implements MultiItemEntity {
    public int item_type;
    public String title;
    public String desc;
    public String icon;
    public String score;
    public int status;
    public String event;
    public String action;
    public String url;
    public List<TaskCenterItemInfo> item_data = new ArrayList<>();
    /** A task's steps (e.g. minutes of video) with their value (the step's goal) and coins. */
    public List<TaskCenterItemInfo> list;
    public String value;
    /** Seconds of reading left to the read task's next reward. */
    public int next_time;
    /** The read task's money saved so far (yuan). */
    public String miniMoney;
    /** How far the user is into the task (its current value). */
    public int need_num;
    /** How a task's steps fold: "1" a video strip, "2" a list of items, "3" a red-packet task. */
    public String fold_box_task;
    /** Tracked once as shown. */
    public boolean isSensor;
    /** The first step still to do, shown as a progress bar (and its index in its list). */
    public boolean isFirstStatus0Task;
    public int firstStatus0TaskIndex = -1;

    @Override
    public int getItemType() {
        return item_type;
    }
}
