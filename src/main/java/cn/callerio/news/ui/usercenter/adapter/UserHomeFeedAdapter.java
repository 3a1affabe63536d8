/*
 * Turns a list of Article entries into RecyclerView rows for the user home feed.
 * getDefItemViewType picks a row type for each article, createItemViewHolder builds the holder for
 * that type, and convert passes each row to bindItem, which fills it and attaches click handlers.
 * ModuleMediaViewHolerHelper is asked first, both when a holder is created and when it is bound;
 * the local switch and bind branches run only when it declines. The article style is read from
 * ConfigHelper and shared with every bind. release drops the context, inflater and listeners, so
 * call it only once the list is no longer shown.
 */
package cn.callerio.news.ui.usercenter.adapter;

import android.app.AlertDialog;
import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.TextView;

import androidx.collection.ArrayMap;
import androidx.recyclerview.widget.RecyclerView;

import cn.callerio.news.MyApp;
import cn.callerio.news.R;
import cn.callerio.news.config.ConfigHelper;
import cn.callerio.news.listener.DebouncedClickListener;
import cn.callerio.news.listener.ItemClickListener;
import cn.callerio.news.mob.ui.ModuleMediaViewHolerHelper;
import cn.callerio.news.model.Article;
import cn.callerio.news.ui.homearticle.adapter.ArticleBaseViewHolder;
import cn.callerio.news.ui.home_article.adapter.BigImageViewHolder;
import cn.callerio.news.ui.homearticle.adapter.DefTT;
import cn.callerio.news.ui.homearticle.adapter.HomeVideoViewHolder;
import cn.callerio.news.ui.homearticle.adapter.LuckyBagHolder;
import cn.callerio.news.ui.homearticle.adapter.SmallImageViewHolder;
import cn.callerio.news.ui.homearticle.adapter.ThreeImageViewHolder;
import cn.callerio.news.utils.TextFontUtils;
import cn.callerio.news.view.adapter.ArticleActionListener;
import cn.callerio.news.view.adapter.ArticleInfoAdapter;
import cn.callerio.news.view.adapter.QuickViewHolder;
import cn.callerio.news.view.adapter.RefreshListener;

import com.blankj.utilcode.util.ActivityUtils;
import com.blankj.utilcode.util.ConvertUtils;
import com.blankj.utilcode.util.SizeUtils;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.BaseLoadMoreModule;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.component.common.utils.DeviceScreenUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Feed adapter for the user home page. Every data entry is cast to Article and every row holder
 * to QuickViewHolder, so the list must hold only Article objects and row holders must come from
 * createItemViewHolder; the load-more footer's holder is recycled as it is.
 */
public class UserHomeFeedAdapter extends BaseQuickAdapter implements LoadMoreModule {

    /**
     * Four dp converted to pixels once, when the class loads, using the display density at that
     * time.
     */
    public static final int itemMargin = SizeUtils.dp2px(4.0f);
    protected ArticleActionListener articleClickListener;
    protected Context context;
    /**
     * Passed to every holder's bind; the image and video bind methods also compare it with 7 to
     * get the gone flag for iv_delete_item.
     */
    protected int listType;
    protected int articleStyle;
    protected LayoutInflater inflater;
    protected ItemClickListener clickListener;
    protected boolean isRefreshing;
    protected boolean isDefaultChannel;
    /**
     * Emptied by release.
     */
    private ArrayMap<String, Article> articleCache;
    private String channelId;
    public boolean loadedOnce = false;
    public boolean isFirstLoad = false;
    private RecyclerView.LayoutManager layoutManager;
    private RefreshListener refreshListener;
    /**
     * Holds the adapter position of the most recently bound type-9 refresh row; bindItem sets it
     * when the row is bound, not when it is clicked.
     */
    public int lastClickPosition;

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Object item) {
        bindItem((QuickViewHolder) baseViewHolder, (Article) item);
    }

    @Override
    public BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createItemViewHolder(parent, viewType);
    }

    @Override
    public void onViewRecycled(RecyclerView.ViewHolder holder) {
        // The load-more footer and any other holder that is not a QuickViewHolder skip
        // recycleViewHolder, and so also skip the base class's recycling step that it runs.
        if (holder instanceof QuickViewHolder) {
            recycleViewHolder((QuickViewHolder) holder);
        }
    }

    @Override
    public BaseLoadMoreModule addLoadMoreModule(BaseQuickAdapter<?, ?> baseQuickAdapter) {
        // Implementing LoadMoreModule makes BaseQuickAdapter request this module, which drives the
        // load-more footer row.
        return new BaseLoadMoreModule(baseQuickAdapter);
    }

    public void setOnArticleClickListener(ArticleActionListener listener) {
        articleClickListener = listener;
    }

    public void setRefreshListener(RefreshListener listener) {
        refreshListener = listener;
    }

    public void updateArticleStyle() {
        articleStyle = ConfigHelper.getInstance().getArticleStyle();
        // Rebinds every row, because each holder's bind receives articleStyle as an argument.
        notifyDataSetChanged();
    }

    public UserHomeFeedAdapter(Context context, int listType, String channelId) {
        // Layout id 0, because rows are inflated per view type in createItemViewHolder rather than
        // from one shared layout.
        super(0, new ArrayList());
        // Only a starting value; updateArticleStyle at the end of the constructor replaces it with
        // the configured style.
        this.articleStyle = 19;
        this.isRefreshing = false;
        this.articleCache = new ArrayMap();
        // A null context falls back to the activity currently on top, and the inflater below is
        // built from whichever context results.
        if (context == null) {
            context = ActivityUtils.getTopActivity();
        }
        this.context = context;
        this.channelId = channelId;
        this.listType = listType;
        this.inflater = LayoutInflater.from(context);
        // Channel id "0" marks the default channel; a null channelId gives false, not an
        // exception.
        this.isDefaultChannel = "0".equals(channelId);
        updateArticleStyle();
    }

    /**
     * Upper bound on item_type for articles without a positionId; see getDefItemViewType.
     */
    public int getMaxItemType() {
        return 100;
    }

    @Override
    public int getDefItemViewType(int position) {
        // Null entries, and regular articles with an item_type of 100 or more, become type 6,
        // which uses the default layout unless the media helper claims it. Articles with a
        // non-empty positionId keep their item_type unchanged, so types 101 to 106 can only come
        // from such articles. Example: item_type 102 with an empty positionId gives 6; the same
        // article with positionId "a" gives 102.
        Article item = (Article) getItem(position);
        int type = 6;
        if (item == null) {
            return 6;
        }
        if (!TextUtils.isEmpty(item.positionId)) {
            return item.item_type;
        }
        int type2 = item.item_type;
        if (type2 >= getMaxItemType()) {
            type2 = type;
        }
        return type2;
    }

    public QuickViewHolder createItemViewHolder(ViewGroup parent, int viewType) {
        // The media helper gets the first choice for every view type; a non-null holder from it is
        // returned and the switch is skipped.
        QuickViewHolder mobViewHolder = ModuleMediaViewHolerHelper.INSTANCE.createMobViewHolder(viewType, this.context, parent);
        if (mobViewHolder != null) {
            return mobViewHolder;
        } else {
            // Types 3 and 22 share one layout. Type 9 uses ArticleBaseViewHolder with a layout
            // whose root bindItem casts to TextView. Any type not listed here, including 6, gets
            // item_article_other.
            switch (viewType) {
                case 3:
                case 22:
                    return new SmallImageViewHolder(this, inflateItemView(R.layout.item_articlelist, parent), context, articleClickListener);
                case 4:
                    return new ThreeImageViewHolder(inflateItemView(R.layout.item_articlelist_moreimage, parent), context, articleClickListener);


                case 5:
                    return new BigImageViewHolder(inflateItemView(R.layout.item_articlelist_big, parent), context, articleClickListener);


                case 9:
                    return new ArticleBaseViewHolder(inflateItemView(R.layout.feed_item_read_local, parent), context, articleClickListener);


                case 11:
                    return new HomeVideoViewHolder(inflateItemView(R.layout.item_article_home_video, parent), context, articleClickListener);


                case 99:
                    return new LuckyBagHolder(inflateItemView(R.layout.item_lucky_bag, parent));

                case 101:
                    return new ArticleBaseViewHolder(inflateItemView(R.layout.item_article_top11, parent), context, articleClickListener);

                case 102:
                    return new ArticleBaseViewHolder(inflateItemView(R.layout.item_article_top21, parent), context, articleClickListener);

                case 103:
                    return new ArticleBaseViewHolder(inflateItemView(R.layout.item_article_top22, parent), context, articleClickListener);

                case 104:
                    return new ArticleBaseViewHolder(inflateItemView(R.layout.item_article_top31, parent), context, articleClickListener);

                case 105:
                    return new ArticleBaseViewHolder(inflateItemView(R.layout.item_article_top32, parent), context, articleClickListener);

                case 106:
                    return new ArticleBaseViewHolder(inflateItemView(R.layout.item_article_top33, parent), context, articleClickListener);

                case 33:
                    return new DefTT(inflateItemView(R.layout.item_def_tt, parent));

                default:
                    return new ArticleBaseViewHolder(inflateItemView(R.layout.item_article_other, parent), context, articleClickListener);
            }
        }
    }

    protected void bindItem(QuickViewHolder holder, Article article) {
        // The position is read from the holder at bind time. The bind methods below fetch the
        // article again with getItem at this position; the article argument is used only for the
        // null check and the media helper.
        int adapterPosition = holder.getAdapterPosition();
        int itemViewType = getItemViewType(adapterPosition);
        // A null article skips the media helper. When the helper returns true it has bound the row
        // completely, and nothing below runs.
        if (article != null && ModuleMediaViewHolerHelper.INSTANCE.bindMobViewHolder(context, itemViewType, holder, article, adapterPosition, articleClickListener))
            return;
        // Each cast below relies on createItemViewHolder having built the matching holder for this
        // type. The helper therefore has to decline the same types at binding that it declined at
        // creation.
        if (itemViewType == 3 || itemViewType == 22) {
            bindSmallImage(adapterPosition, holder.itemView, (SmallImageViewHolder) holder);
        } else if (itemViewType == 4) {
            bindThreeImage(adapterPosition, holder.itemView, (ThreeImageViewHolder) holder);
        } else if (itemViewType == 5) {
            bindBigImage((BigImageViewHolder) holder, adapterPosition);
        } else if (itemViewType == 11) {
            bindVideo((HomeVideoViewHolder) holder, adapterPosition);
        } else if (itemViewType == 9) {
            // The type-9 row is a plain text row, and clicking it calls the RefreshListener
            // registered through setRefreshListener.
            lastClickPosition = adapterPosition;
            holder.itemView.setOnClickListener(this::onRefreshClick);
            TextView textView = (TextView) holder.itemView;
            textView.setText(R.string.look_position_info);
            textView.setPadding(0, ConvertUtils.dp2px(12.0F), 0, ConvertUtils.dp2px(12.0F));
            TextFontUtils.setWordColor(textView, DeviceScreenUtils.getResourcesColor(R.color.green), "点击刷新");
        } else if (itemViewType == 33) {
            // DefTT items need no binding
        } else if (holder instanceof ArticleBaseViewHolder) {
            // All other ArticleBaseViewHolder rows fall through to here, including the default
            // layout and types 101 to 106. This path never touches iv_delete_item.
            bindBaseArticle((ArticleBaseViewHolder) holder, adapterPosition);
        }
    }

    /**
     * Does nothing before setRefreshListener is called, or after release clears the listener.
     */
    private void onRefreshClick(View view) {
        if (refreshListener != null) {
            refreshListener.onRefresh();
        }
    }

    protected View inflateItemView(int i, ViewGroup viewGroup) {
        return inflater.inflate(i, viewGroup, false);
    }

    /**
     * The article and position are captured when the row is bound, so a click reports the position
     * from that moment, even if items have moved since without a rebind. A click marks the article
     * read, sets clickTag to "-1", marks the title view selected, and then forwards the click to
     * articleClickListener.
     */
    private void bindItemClick(int position, View view, TextView textView) {
        Article item = (Article) getItem(position);
        view.setOnClickListener(new DebouncedClickListener(v -> {
            // With no listener or a null article, the tap is ignored and the article is left
            // unchanged.
            if (articleClickListener == null || item == null) {
                return;
            }
            item.clickTag = "-1";
            item.is_read = true;
            if (textView != null) {
                textView.setSelected(true);
            }
            articleClickListener.onArticleClick(v, item, position);
        }));
        if (MyApp.isDebugMode()) {
            // debug builds show the raw article fields on long press
            view.setOnLongClickListener(v -> {
                Context context = inflater.getContext();
                ListView listView = new ListView(this.context);
                ArrayList<String> arrayList = new ArrayList<>();
                arrayList.add(item.extra != null ? item.extra.toString() : "");
                arrayList.add(String.valueOf(item.article_type));
                arrayList.add(item.url);
                arrayList.add(item.catname);
                arrayList.add(item.account_name);
                arrayList.add(item.id);
                arrayList.add(item.title);
                arrayList.add(item.input_time);
                arrayList.add(String.valueOf(item.image_type));
                arrayList.add(String.valueOf(item.behot_time));
                arrayList.add(item.like_num);
                arrayList.add(item.read_num);
                arrayList.add(item.thumb);
                arrayList.add(item.catid);
                // Labels in the same order as the values list above; ArticleInfoAdapter receives
                // the two lists paired by index, so they must change together.
                ArrayList<String> arrayList2 = new ArrayList<>();
                arrayList2.add("extra=" + item.extra);
                arrayList2.add("article_type=" + item.article_type);
                arrayList2.add("url=" + item.url);
                arrayList2.add("catname=" + item.catname);
                arrayList2.add("account_name=" + item.account_name);
                arrayList2.add("id=" + item.id);
                arrayList2.add("title=" + item.title);
                arrayList2.add("input_time=" + item.input_time);
                arrayList2.add("image_type=" + item.image_type);
                arrayList2.add("behot_time=" + item.behot_time);
                arrayList2.add("like_num=" + item.like_num);
                arrayList2.add("read_num=" + item.read_num);
                arrayList2.add("thumb=" + item.thumb);
                arrayList2.add("catid=" + item.catid);
                ArticleInfoAdapter articleInfoAdapter = new ArticleInfoAdapter(context, arrayList2, arrayList);
                listView.setAdapter(articleInfoAdapter);
                // If showing the dialog throws, the exception is printed and the long press is
                // still reported as handled.
                try {
                    new AlertDialog.Builder(context).setTitle(item.title).setView(listView).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // Consumed, so the long press does not also open the article.
                return true;
            });
        }
    }

    private void bindBigImage(BigImageViewHolder holder, int i) {
        // getDefItemViewType gives null entries type 6, never 5, so on the bindItem path item is
        // non-null here.
        Article item = (Article) getItem(i);
        holder.bind(item, i, articleStyle, listType);
        // This runs after holder.bind, so for active articles with a description this text
        // replaces whatever bind left in descriptionView.
        if (item.isActive() && !TextUtils.isEmpty(item.description) && holder.descriptionView != null) {
            holder.descriptionView.setText(item.description);
        }
        bindItemClick(i, holder.itemView, holder.titleView);
        holder.setGone(R.id.iv_delete_item, this.listType == 7);
    }

    private void bindSmallImage(int i, View view, SmallImageViewHolder holder) {
        holder.bind((Article) getItem(i), i, articleStyle, listType);
        bindItemClick(i, view, holder.titleView);
        holder.setGone(R.id.iv_delete_item, this.listType == 7);
    }

    private void bindBaseArticle(ArticleBaseViewHolder holder, int i) {
        holder.bind((Article) getItem(i), i, articleStyle, listType);
        bindItemClick(i, holder.itemView, holder.titleView);
    }

    private void bindThreeImage(int i, View view, ThreeImageViewHolder holder) {
        holder.bind((Article) getData().get(i), i, articleStyle, listType);
        bindItemClick(i, view, holder.titleView);
        holder.setGone(R.id.iv_delete_item, this.listType == 7);
    }

    private void bindVideo(HomeVideoViewHolder holder, int pos) {
        holder.bind((Article) getItem(pos), pos, articleStyle, listType);
        bindItemClick(pos, holder.itemView, holder.titleView);
        holder.setGone(R.id.iv_delete_item, this.listType == 7);
    }

    public void recycleViewHolder(QuickViewHolder quickViewHolder) {
        // onViewRecycled does not call super itself, so the base adapter's recycling runs here
        // first; an ArticleBaseViewHolder then releases its own state.
        super.onViewRecycled(quickViewHolder);
        if (quickViewHolder instanceof ArticleBaseViewHolder) {
            ((ArticleBaseViewHolder) quickViewHolder).recycle();
        }
    }

    public void release() {
        // Only articles with a non-empty positionId get recycleMobListFlowMedia; the data list
        // itself is left in place.
        for (Object data : getData()) {
            Article article = (Article) data;
            if (!TextUtils.isEmpty(article.positionId)) {
                article.recycleMobListFlowMedia();
            }
        }
        articleCache.clear();
        // Click handlers that are already attached check these listeners for null, so taps after
        // release do nothing.
        articleClickListener = null;
        refreshListener = null;
        inflater = null;
        context = null;
        clickListener = null;
        if (layoutManager != null) {
            layoutManager = null;
        }
    }
}
