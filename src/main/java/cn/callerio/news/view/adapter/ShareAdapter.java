/*
 * Adapter for share targets that shows each ShareViewItem's icon and title, with a prompt marker
 * when its prompt flag is 1. Titles are 13sp in compact mode and 14sp otherwise. The row binding
 * travels as the root view's tag from createView to bindView.
 */
package cn.callerio.news.view.adapter;

import android.app.Activity;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import cn.callerio.news.databinding.ItemShareBinding;
import cn.callerio.news.model.ShareViewItem;

import java.util.ArrayList;

public class ShareAdapter extends ListItemAdapter<ShareViewItem> {

    private final boolean compact;

    public ShareAdapter(Activity context, ArrayList<ShareViewItem> data, boolean compact) {
        super(context, data);
        this.compact = compact;
    }

    @Override
    public View createView(int type, int position, View convertView, ViewGroup parentView) {
        ItemShareBinding binding = ItemShareBinding.inflate(LayoutInflater.from(parentView.getContext()));
        binding.getRoot().setTag(binding);
        return binding.getRoot();
    }

    @Override
    public void bindView(int type, final int position, View convertView, ViewGroup parentView) {
        ItemShareBinding binding = (ItemShareBinding) convertView.getTag();
        ShareViewItem item = getItem(position);
        // A null item leaves icon, title and prompt untouched, but the text size below is still
        // applied.
        if (item != null) {
            binding.icon.setImageResource(item.getIconRes());
            binding.title.setText(item.getShareItem());
            // Any prompt value other than 1 hides the marker.
            if (item.prompt == 1) {
                binding.prompt.setVisibility(View.VISIBLE);
            } else {
                binding.prompt.setVisibility(View.GONE);
            }
        }
        if (compact) {
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        } else {
            binding.title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
        }
    }
}
