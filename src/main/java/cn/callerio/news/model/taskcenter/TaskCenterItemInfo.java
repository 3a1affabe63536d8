package cn.callerio.news.model.taskcenter;

import com.chad.library.adapter.base.entity.MultiItemEntity;

import java.util.ArrayList;
import java.util.List;

/**
 * A section of the task center (item_type picks its row) or one task in it: its title,
 * description, coins (score), status (0 to do, 1 reward waiting, 2 done), the event that names it
 * (its reward action), and the screen it opens (action, or url).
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

    @Override
    public int getItemType() {
        return item_type;
    }
}
