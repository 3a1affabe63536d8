/*
 * Chat-style feedback list adapter for FeedBackMessage items. It picks a left or right row layout
 * from the is_admin flag and binds either an image thumbnail or text content. getDefItemViewType
 * chooses the type, createMessageHolder inflates the layout, and convert hands each row to
 * bindMessage. Image taps, link taps and long presses are reported through the one
 * FeedBackListener given to setListener, and an image tap passes every image message in the
 * current data along with the tapped index.
 */
package cn.callerio.news.view.adapter;

import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.Color;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.URLSpan;
import android.text.util.Linkify;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import cn.callerio.news.R;
import cn.callerio.news.basic.image.ImageLoader;
import cn.callerio.news.model.FeedBackMessage;
import cn.callerio.news.model.SpanBean;
import cn.callerio.news.utils.ObjectUtils;
import cn.callerio.news.utils.StringUtils;
import cn.callerio.news.utils.TextFontUtils;
import cn.callerio.news.utils.old.YouthDateUtils;
import cn.callerio.news.view.LinkSpan;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;

import java.util.ArrayList;
import java.util.List;

public class FeedBackAdapter extends BaseQuickAdapter {

    private LayoutInflater inflater;
    private FeedBackListener listener;

    public FeedBackAdapter(Context context, ArrayList<FeedBackMessage> data) {
        super(0, data);
        inflater = LayoutInflater.from(context);
    }

    @Override
    protected int getDefItemViewType(int position) {
        // An is_admin value of 1 maps to view type 0; any other value maps to type 1.
        FeedBackMessage message = (FeedBackMessage) getData().get(position);
        if (1 == message.is_admin) {
            return 0;
        } else {
            return 1;
        }
    }

    @Override
    protected BaseViewHolder onCreateDefViewHolder(ViewGroup parent, int viewType) {
        return createMessageHolder(parent, viewType);
    }

    // admin replies are shown on the left, the user's own messages on the right
    protected cn.callerio.news.ui.homearticle.adapter.BaseViewHolder createMessageHolder(ViewGroup parent, int viewType) {
        View view;
        switch (viewType) {
            case 0:
                view = inflater.inflate(R.layout.left_message_item, parent, false);
                return new cn.callerio.news.ui.homearticle.adapter.BaseViewHolder(view);
            case 1:
                view = inflater.inflate(R.layout.right_message_item, parent, false);
                return new cn.callerio.news.ui.homearticle.adapter.BaseViewHolder(view);
            default:
                return (cn.callerio.news.ui.homearticle.adapter.BaseViewHolder) super.onCreateDefViewHolder(parent, viewType);
        }
    }

    @Override
    protected void convert(BaseViewHolder helper, Object item) {
        // The cast holds for both view types because createMessageHolder builds the project's
        // BaseViewHolder subclass for types 0 and 1.
        bindMessage((cn.callerio.news.ui.homearticle.adapter.BaseViewHolder) helper, (FeedBackMessage) item);
    }

    protected void bindMessage(cn.callerio.news.ui.homearticle.adapter.BaseViewHolder helper, final FeedBackMessage item) {
        // Only the first layout position shows the date label; visibility is set again on every
        // bind, so a recycled holder does not keep it.
        if (0 == helper.getLayoutPosition()) {
            helper.setVisible(R.id.tv_message_date, View.VISIBLE);
        } else {
            helper.setVisible(R.id.tv_message_date, View.GONE);
        }
        helper.setText(R.id.tv_user_name, item.nickname);
        // The label shows today's month and day from the current time, not a date stored in the
        // message.
        helper.setText(R.id.tv_message_date, YouthDateUtils.getFromat("MM月dd日", System.currentTimeMillis()));
        if (!TextUtils.isEmpty(item.image)) {
            helper.loadImage(R.id.iv_user_cover, item.image);
        }

        final ImageView thumb = helper.getView(R.id.iv_message_thumb);
        TextView tv_content = helper.getView(R.id.tv_message_content);
        final String content = item.content;
        if (1 == item.is_image) {
            setImageMode(helper, true);
            ViewGroup.LayoutParams params = thumb.getLayoutParams();
            // Wide images are scaled to 320 pixels wide, keeping the aspect ratio: 640x480 gives
            // scale 0.5 and a 320x240 thumbnail. Narrower images wrap their content.
            if (item.width > 320) {
                float scale = 320.0f / item.width;
                params.width = (int) (item.width * scale);
                params.height = (int) (item.height * scale);
            } else {
                params.width = ViewGroup.LayoutParams.WRAP_CONTENT;
                params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
            }
            // Makes the changed layout params take effect on a view that may already be laid out.
            thumb.requestLayout();
            ImageLoader.getDefault().load2(thumb, content);
            thumb.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Collects every image message's content in data order. current ends as the
                    // index of the last entry equal to this message's content: for [text, imgA,
                    // text, imgB], tapping imgB yields [imgA, imgB] and 1.
                    int size = getData().size();
                    ArrayList<String> data = new ArrayList<>();
                    int current = 0;
                    int index = 0;
                    for (int i = 0; i < size; i++) {
                        FeedBackMessage message = (FeedBackMessage) getData().get(i);
                        if (1 == message.is_image) {
                            if (content.equals(message.content)) {
                                current = index;
                            }
                            data.add(message.content);
                            index++;
                        }
                    }
                    if (listener != null) {
                        listener.onImageClick(data.toArray(new String[data.size()]), current);
                    }
                }
            });
        } else {
            setImageMode(helper, false);
            // Holders of the same view type serve both image and text messages, so a click
            // listener left from an earlier image row is removed here.
            thumb.setOnClickListener(null);
            // For "see <span>abc</span>", start is 10 and end is 13, so "see " is shown in the
            // content color followed by the clickable link "abc"; text after </span> is not shown.
            // If <span> is missing, indexOf gives -1, start becomes 5, and end > start decides the
            // branch.
            if (content.contains("span")) {
                int start = content.indexOf("<span>") + 6;
                int end = content.indexOf("</span>");
                if (end > start) {
                    String link = content.substring(start, end);
                    tv_content.setMovementMethod(LinkMovementMethod.getInstance());
                    SpanBean bean1 = SpanBean.create(content.substring(0, start - 6)).setColor(R.color.text_content_color);
                    SpanBean bean2 = SpanBean.create(link).setColor(R.color.blue2).setRunnable(() -> dispatchLinkClick(link));
                    TextFontUtils.setSpan(tv_content, new SpanBean[]{bean1, bean2});
                } else {
                    tv_content.setText(StringUtils.fromHtml(ObjectUtils.nullStrToEmpty(content)));
                }
            } else {
                tv_content.setText(StringUtils.fromHtml(ObjectUtils.nullStrToEmpty(content)));
                linkifyText(tv_content);
            }
            helper.setOnLongClickListener(R.id.tv_message_content, view -> {
                return onMessageLongClick(content, view);
            });
        }
    }

    private void dispatchLinkClick(String link) {
        listener.onLinkClick(link);
    }

    /**
     * Sends the whole message text, not a link, to onLinkClick, and returns true so the long press
     * is consumed even without a listener.
     */
    private boolean onMessageLongClick(String content, View view) {
        if (listener != null) {
            listener.onLinkClick(content);
        }
        return true;
    }

    /**
     * Linkify marks matches of LinkSpan.pattern with URLSpans. The text is then copied, all its
     * spans are cleared, including formatting from fromHtml, and each URL range is marked again
     * with a LinkSpan for the same URL. Empty URLs are skipped, and a failing setSpan only prints
     * its stack trace.
     */
    private void linkifyText(TextView textView) {
        Linkify.addLinks(textView, LinkSpan.pattern, null);

        if (textView.getText() instanceof Spannable) {
            int end = textView.getText().length();
            Spannable sp = (Spannable) textView.getText();
            URLSpan[] urls = sp.getSpans(0, end, URLSpan.class);
            SpannableStringBuilder style = new SpannableStringBuilder(sp);
            style.clearSpans();
            for (URLSpan url : urls) {
                String name = url.getURL();
                LinkSpan myURLSpan = new LinkSpan(getContext(), name);
                if (name != null && name.length() > 0) {
                    int st = sp.getSpanStart(url);
                    int en = sp.getSpanEnd(url);
                    try {
                        style.setSpan(myURLSpan, st, en, Spannable.SPAN_EXCLUSIVE_INCLUSIVE);
                    } catch (Exception exception) {
                        exception.printStackTrace();
                    }
                }
            }
            textView.setLinkTextColor(ColorStateList.valueOf(Color.BLUE));
            textView.setHighlightColor(Color.parseColor("#AAAAAA"));
            textView.setText(style);
        }
    }

    private void setImageMode(cn.callerio.news.ui.homearticle.adapter.BaseViewHolder helper, boolean isImage) {
        // 8 is the value of View.GONE, so exactly one of the text view and the thumbnail is
        // visible.
        helper.setVisible(R.id.tv_message_content, isImage ? 8 : View.VISIBLE);
        helper.setVisible(R.id.iv_message_thumb, isImage ? View.VISIBLE : 8);
    }

    public void prependMessages(List<FeedBackMessage> messages) {
        // Inserts the messages before all current rows; after a rebind, the new first row is the
        // one that shows the date label.
        addData(0, messages);
    }

    public void appendMessages(List<FeedBackMessage> messages) {
        addData(messages);
    }

    public void setListener(FeedBackListener listener) {
        this.listener = listener;
    }

    /**
     * onLinkClick receives either the text between the span tags or, on a long press, a whole
     * message. onImageClick receives all image URLs in list order and the index of the tapped one.
     */
    public interface FeedBackListener {
        void onLinkClick(String text);

        void onImageClick(String[] data, int current);
    }
}
