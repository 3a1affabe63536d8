/*
 * Builds the fragment_debug_app_info binding. One pass of mapBindings fills a sixteen-slot array
 * with the ScrollView root and fifteen TextViews. The constructor reorders those slots into the
 * parent's alphabetical parameter list, and the root is then tagged with this binding. There are
 * no expressions, so a rebind only clears mDirtyFlags, which invalidateAll raises to 1 before
 * scheduling that rebind.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentDebugAppInfoBindingImpl extends FragmentDebugAppInfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Ids are numbered in the order given here, 1 through 15, which differs from the parent's
        // parameter order. When a view is added, this list, the array size and the constructor
        // arguments must change together.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.tv_uid, 1);
        sViewsWithIds.put(R.id.tv_umeng_channel, 2);
        sViewsWithIds.put(R.id.tv_channel, 3);
        sViewsWithIds.put(R.id.tv_version, 4);
        sViewsWithIds.put(R.id.tv_inner_version, 5);
        sViewsWithIds.put(R.id.tv_version_code, 6);
        sViewsWithIds.put(R.id.tv_os_version, 7);
        sViewsWithIds.put(R.id.tv_os_api, 8);
        sViewsWithIds.put(R.id.tv_device_model, 9);
        sViewsWithIds.put(R.id.tv_device_brand, 10);
        sViewsWithIds.put(R.id.tv_imei, 11);
        sViewsWithIds.put(R.id.tv_oaid, 12);
        sViewsWithIds.put(R.id.tv_iid, 13);
        sViewsWithIds.put(R.id.tv_android_id, 14);
        sViewsWithIds.put(R.id.tv_uuid, 15);
    }
    // views
    @NonNull
    private final android.widget.ScrollView mboundView0;

    public FragmentDebugAppInfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 is the 15 ids above plus slot 0 for the ScrollView root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }
    private FragmentDebugAppInfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each argument picks its slot by id, not by position. tvAndroidId comes first but reads
        // slot 14, tvChannel reads 3, and tvUid, eleventh in the list, reads slot 1. Every slot
        // holds a TextView, so a wrong index would cast without error and attach the wrong view.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[6]
            );
        // Slot 0 is the root. The cast throws ClassCastException if the layout's root stops being
        // a ScrollView.
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the root's plain view tag after the bindings array is built.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A single bit is enough because hasPendingBindings only checks for nonzero and
                // executeBindings clears the whole value.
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
        // Reports success for any id and value but keeps nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Shares the lock with invalidateAll and hasPendingBindings, so the 64-bit flag is never
        // read half-written. It starts as all ones, is 1 after construction and 0 after the first
        // pass here.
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
