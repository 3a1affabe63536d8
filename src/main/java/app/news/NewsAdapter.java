/*
 * Binds NewsBean.ItemsBean entries to the jiantou_item_news row layout: a title, a source line
 * made of the author followed by the release time formatted as "yyyy-MM-dd HH:mm", and a coin hint
 * shown only on the first row.
 */
package app.news;

import android.app.Activity;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.xindali.sdk.R;
import com.xindali.sdk.bean.NewsBean;

import app.adapter.BaseRecyclerAdapter;
import app.adapter.RecyclerViewHolder;
import app.util.TimeUtils;

public class NewsAdapter extends BaseRecyclerAdapter {
    public String tag = "NewsAdapter";

    @Override
    public void convert(RecyclerViewHolder holder, Object bean) {
        // Items must be NewsBean.ItemsBean; any other type fails this cast.
        NewsBean.ItemsBean entity = (NewsBean.ItemsBean) bean;
        ((TextView) holder.getView(R.id.text_title)).setText(entity.getTitle());
        Log.d(tag, "bean.getAuthor(): " + entity);
        Log.d(tag, "bean.getReleaseTime(): " + entity.getReleaseTime());
        ((TextView) holder.getView(R.id.text_from)).setText(entity.getAuthor() + TimeUtils.format(entity.getReleaseTime(), "yyyy-MM-dd HH:mm"));

        RelativeLayout rel_content = (RelativeLayout) holder.getView(R.id.rel_content);
        // 仅第一条显示金币提示图标
        ImageView img_coin = (ImageView) holder.getView(R.id.img_news_coin_tips);
        // Visibility is set in both cases because rows are reused, so a recycled first-row view
        // would otherwise keep the icon.
        boolean flag = holder.getAdapterPosition() == 0;
        img_coin.setVisibility(flag ? View.VISIBLE : View.GONE);
    }

    /**
     * The Activity argument is not used; only the layout id reaches the base class.
     */
    public NewsAdapter(Activity context) {
        super(R.layout.jiantou_item_news);
    }

}
