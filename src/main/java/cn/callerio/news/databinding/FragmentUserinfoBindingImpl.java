/*
 * Concrete binding for fragment_userinfo. The constructor maps the inflated tree into a seven-slot
 * array, hands six of the slots to the parent's fields and keeps slot 0 as the root LinearLayout.
 * The layout has no variables or observed fields, so the dirty-flag cycle has nothing to compute:
 * invalidateAll marks flag 0 and schedules a rebind, and executeBindings clears the flags without
 * touching any view.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentUserinfoBindingImpl extends FragmentUserinfoBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array that mapBindings fills. Slot 0 is
        // reserved for the root, so the ids start at 1.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.item_avatar, 1);
        sViewsWithIds.put(R.id.item_nickname, 2);
        sViewsWithIds.put(R.id.item_gender, 3);
        sViewsWithIds.put(R.id.item_birthday, 4);
        sViewsWithIds.put(R.id.item_address, 5);
        sViewsWithIds.put(R.id.item_desc, 6);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentUserinfoBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentUserinfoBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order, not slot order. For example,
        // itemAddress comes from slot 5 and itemAvatar from slot 1, matching the ids put in
        // sViewsWithIds.
        super(bindingComponent, root, 0
            , (cn.callerio.news.basic.widget.SettingItemView) bindings[5]
            , (cn.callerio.news.basic.widget.SettingItemView) bindings[1]
            , (cn.callerio.news.basic.widget.SettingItemView) bindings[4]
            , (cn.callerio.news.basic.widget.SettingItemView) bindings[6]
            , (cn.callerio.news.basic.widget.SettingItemView) bindings[3]
            , (cn.callerio.news.basic.widget.SettingItemView) bindings[2]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clearing the root's tag and then calling setRootTag replaces the layout marker with this
        // binding, so a later lookup on the root view can find the binding.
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
