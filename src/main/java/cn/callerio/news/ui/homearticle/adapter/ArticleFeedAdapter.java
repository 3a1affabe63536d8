package cn.callerio.news.ui.homearticle.adapter;

import android.content.Context;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;

import cn.callerio.news.model.Article;
import cn.callerio.news.ui.usercenter.adapter.UserHomeFeedAdapter;
import cn.callerio.news.view.adapter.ArticleActionListener;
import cn.callerio.news.view.adapter.QuickViewHolder;

/**
 * A feed of articles (the user home page's rows) that starts with articles and tells under its
 * last row whether more are loading, all are shown, or the network is missing.
 */
public class ArticleFeedAdapter extends UserHomeFeedAdapter {

    /** Shown while an article's picture loads. */
    public static final Drawable IMAGE_PLACEHOLDER = new ColorDrawable(0xFFF5F5F5);

    private final TextView footer;

    public ArticleFeedAdapter(Context context, ArrayList<Article> articles, int listType, String channelId) {
        super(context, listType, channelId);
        footer = new TextView(context);
        footer.setGravity(Gravity.CENTER);
        footer.setPadding(0, 36, 0, 36);
        setList(articles);
        addFooterView(footer);
    }

    /** Only article rows are recycled as such; the footer row is not one. */
    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        if (holder instanceof QuickViewHolder) {
            super.onViewRecycled(holder);
        }
    }

    public void setArticleActionListener(ArticleActionListener listener) {
        setOnArticleClickListener(listener);
    }

    /**
     * 1: more may load, 2: no more, 3: no network.
     */
    public void setLoadMoreState(int state) {
        footer.setText(state == 1 ? "正在加载…" : state == 2 ? "没有更多了" : "网络不可用");
    }

    @Override
    public Article getItemOrNull(int position) {
        return (Article) super.getItemOrNull(position);
    }

    public Article getArticle(int position) {
        return getItemOrNull(position);
    }
}
