/*
 * Turns an inflated fragment_search_composite tree into a binding. mapBindings fills a seven-slot
 * array using the ids in sViewsWithIds, and the private constructor casts the slots into the
 * parent's fields. The root lives in slot 0 and is kept as mboundView0. Construction finishes with
 * invalidateAll, so one rebind is pending. executeBindings then only clears mDirtyFlags, because
 * no expressions exist, and the flag is only touched under synchronized(this).
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentSearchCompositeBindingImpl extends FragmentSearchCompositeBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots follow the order of the ids listed here, not the parent's field order. For
        // example, status_view gets slot 1 and article_recycler_view gets slot 6, and the
        // constructor maps them back by number.
        sViewsWithIds.put(R.id.status_view, 1);
        sViewsWithIds.put(R.id.scroller_layout, 2);
        sViewsWithIds.put(R.id.user_layout, 3);
        sViewsWithIds.put(R.id.user_title_text, 4);
        sViewsWithIds.put(R.id.user_recycler_view, 5);
        sViewsWithIds.put(R.id.article_recycler_view, 6);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public FragmentSearchCompositeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentSearchCompositeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the parent's parameters, so slot 6 (article_recycler_view) goes
        // first and slot 1 (status_view) goes third. Reordering these casts would put views into
        // the wrong fields or throw ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (cn.callerio.news.view.consecutivescroller.ConsecutiveScrollerLayout) bindings[2]
            , (cn.callerio.news.basic.widget.StatusView) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[4]
            );
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
