/*
 * Concrete binding for user_center_header whose root is a LinearLayout. Construction runs
 * mapBindings over the root to fill a 25-slot array: slot 0 holds the root and slots 1 to 24 hold
 * the IDs in sViewsWithIds. It then casts each slot into the UserCenterHeaderBinding constructor
 * and requests a first rebind. There are no variables or observed fields, so mDirtyFlags, read and
 * written under synchronized(this), is the only mutable state, and executeBindings just resets it.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class UserCenterHeaderBindingImpl extends UserCenterHeaderBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slots follow the order of the puts, 1 to 24. A new ID needs the next free slot and a
        // matching increase of the count passed to mapBindings.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_login_layout, 1);
        sViewsWithIds.put(R.id.ll_user_center_header_setting, 2);
        sViewsWithIds.put(R.id.user_head_wx_login, 3);
        sViewsWithIds.put(R.id.user_head_login_lay, 4);
        sViewsWithIds.put(R.id.iv_user_cover, 5);
        sViewsWithIds.put(R.id.tv_user_name, 6);
        sViewsWithIds.put(R.id.tvUserExp, 7);
        sViewsWithIds.put(R.id.tv_uid, 8);
        sViewsWithIds.put(R.id.rlWithdraw, 9);
        sViewsWithIds.put(R.id.redMoneyText, 10);
        sViewsWithIds.put(R.id.addLabelText, 11);
        sViewsWithIds.put(R.id.miniAccountLayout, 12);
        sViewsWithIds.put(R.id.miniAccountLabel, 13);
        sViewsWithIds.put(R.id.miniCashText, 14);
        sViewsWithIds.put(R.id.userProfile, 15);
        sViewsWithIds.put(R.id.userProfileIcon, 16);
        sViewsWithIds.put(R.id.feedbackLayout, 17);
        sViewsWithIds.put(R.id.wentifankui, 18);
        sViewsWithIds.put(R.id.serviceLayout, 19);
        sViewsWithIds.put(R.id.wodekefu, 20);
        sViewsWithIds.put(R.id.fontSetting, 21);
        sViewsWithIds.put(R.id.zitidaxiao, 22);
        sViewsWithIds.put(R.id.settingLayout, 23);
        sViewsWithIds.put(R.id.shezhi, 24);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public UserCenterHeaderBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is one past the highest slot, 24.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 25, sIncludes, sViewsWithIds));
    }
    private UserCenterHeaderBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order: R.id.shezhi sits in
        // slot 24, and bindings[24] is the fourteenth view argument, matching the shezhi
        // parameter.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[11]
            , (android.widget.RelativeLayout) bindings[17]
            , (android.widget.RelativeLayout) bindings[21]
            , (com.google.android.material.imageview.ShapeableImageView) bindings[5]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.TextView) bindings[13]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[10]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[19]
            , (android.widget.RelativeLayout) bindings[23]
            , (android.widget.ImageView) bindings[24]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[8]
            , (cn.callerio.news.basic.widget.roundview.RoundTextView) bindings[7]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.ImageView) bindings[16]
            , (android.widget.ImageView) bindings[18]
            , (android.widget.ImageView) bindings[20]
            , (android.widget.ImageView) bindings[22]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // Clears the root's plain tag; setRootTag then ties this binding to the root view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets the single flag bit; any nonzero value keeps hasPendingBindings true until
                // executeBindings runs.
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
        // Nothing is stored, and every variable id, with any value, reports as set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because zero observed fields were declared to the superclass, so no field
        // change can trigger a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // Clearing the flag to zero is the whole binding pass; no view is updated.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
