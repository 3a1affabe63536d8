/*
 * Binds activity_search to its thirteen view fields. The constructor walks the tree once into a
 * fourteen-slot array keyed by the id map, casts each slot into the matching parent parameter,
 * tags the root with this binding and marks it dirty. With no variables, each rebind only clears
 * the single dirty bit, so hasPendingBindings is true just between invalidateAll and the following
 * executeBindings.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class ActivitySearchBindingImpl extends ActivitySearchBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 13 follow the order of these put calls, and slot 0 stays for the root
        // LinearLayout.
        sViewsWithIds.put(R.id.btn_back, 1);
        sViewsWithIds.put(R.id.sv_search_view, 2);
        sViewsWithIds.put(R.id.btn_hot_rank, 3);
        sViewsWithIds.put(R.id.cl_search_hository, 4);
        sViewsWithIds.put(R.id.btn_clear_history, 5);
        sViewsWithIds.put(R.id.recycler_history, 6);
        sViewsWithIds.put(R.id.tv_expand_history, 7);
        sViewsWithIds.put(R.id.cl_hotsearch, 8);
        sViewsWithIds.put(R.id.tv_hot_search, 9);
        sViewsWithIds.put(R.id.iv_hot_more, 10);
        sViewsWithIds.put(R.id.recycler_hotsearch, 11);
        sViewsWithIds.put(R.id.tab_layout, 12);
        // view_pager takes the highest slot, 13, which is why the array needs fourteen entries.
        sViewsWithIds.put(R.id.view_pager, 13);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public ActivitySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Fourteen is thirteen mapped ids plus the root; sIncludes is null since no included
        // layout is bound.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, sIncludes, sViewsWithIds));
    }
    private ActivitySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are picked by slot, not by parameter order: btnClearHistory, the second
        // parameter, reads bindings[5], and clHotsearch reads bindings[8].
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.ImageView) bindings[10]
            , (androidx.recyclerview.widget.RecyclerView) bindings[6]
            , (androidx.recyclerview.widget.RecyclerView) bindings[11]
            , (cn.callerio.news.view.SearchView) bindings[2]
            , (cn.callerio.news.basic.widget.magicindicator.MagicIndicator) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (androidx.viewpager2.widget.ViewPager2) bindings[13]
            );
        // The root LinearLayout stays private, since the parent exposes only the thirteen mapped
        // views.
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Placed after every assignment, so the queued rebind never sees half-set fields.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets dirty to 0x1L, the only flag in the map below, then queues the rebind.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                // Any non-zero flag, including the all-ones starting value, counts as pending.
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for any id and keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No field is observed, so a change notice never needs a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Resets the flag; no view is refreshed because no expression exists.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
