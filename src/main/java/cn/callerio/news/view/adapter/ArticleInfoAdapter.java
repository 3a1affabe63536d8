/*
 * Adapter for a list of strings, one per row, that can copy a matching entry from a second list to
 * the clipboard on a long press. createView inflates a row binding and stores it as the root
 * view's tag, and bindView reads that tag back to fill the row.
 */
package cn.callerio.news.view.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.callerio.news.basic.utils.ClipboardUtils;
import cn.callerio.news.databinding.ArticleInfoItemBinding;

import java.util.ArrayList;

public class ArticleInfoAdapter extends ListItemAdapter<String> {

    /**
     * Copy of the constructor's texts, read by row position, so it needs at least as many entries
     * as the displayed data.
     */
    private final ArrayList<String> texts = new ArrayList<>();

    public ArticleInfoAdapter(Context context, ArrayList<String> data, ArrayList<String> texts) {
        super(context, data);
        if (null != texts) {
            this.texts.addAll(texts);
        }
    }

    @Override
    public View createView(int type, int position, View convertView, ViewGroup parentView) {
        ArticleInfoItemBinding binding = ArticleInfoItemBinding.inflate(LayoutInflater.from(parentView.getContext()));
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }

    @Override
    public void bindView(int type, final int position, View convertView, ViewGroup parentView) {
        ArticleInfoItemBinding binding = (ArticleInfoItemBinding) convertView.getTag();
        String datum = getItem(position);
        binding.text.setText(datum);
        if (null != texts && !texts.isEmpty()) {
            binding.text.setOnLongClickListener(view -> copyItemText(position, view));
        }
    }

    private boolean copyItemText(int position, View view) {
        String text = texts.get(position);
        ClipboardUtils.copy(text);
        // Returning false leaves the long click unconsumed.
        return false;
    }
}
