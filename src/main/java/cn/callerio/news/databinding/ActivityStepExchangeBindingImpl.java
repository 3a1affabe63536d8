/*
 * Gives typed references to the step-exchange screen's views by walking an inflated view tree
 * once, and binds no data. The static table gives each view with an id a slot from 1 to 26.
 * mapBindings fills a 27-entry array with the root FrameLayout at slot 0, and the private
 * constructor hands the slots to the superclass. After that a single dirty bit is raised and a
 * rebind requested, and executeBindings only clears it. mDirtyFlags is read and written by these
 * methods under the instance lock.
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class ActivityStepExchangeBindingImpl extends ActivityStepExchangeBinding {

    /**
     * Null since the layout brings in no included layouts for mapBindings to resolve.
     */
    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slots are distinct and run from 1
        // to 26, with slot 0 reserved for the root. A new view needs a new slot here, a larger
        // array size in the public constructor and a matching superclass argument.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.back_button, 1);
        sViewsWithIds.put(R.id.status_view, 2);
        sViewsWithIds.put(R.id.step_progress_view, 3);
        sViewsWithIds.put(R.id.current_step_number, 4);
        sViewsWithIds.put(R.id.goal_text, 5);
        sViewsWithIds.put(R.id.time_progress_line, 6);
        sViewsWithIds.put(R.id.walk_distance, 7);
        sViewsWithIds.put(R.id.walk_duration, 8);
        sViewsWithIds.put(R.id.walk_calorie, 9);
        sViewsWithIds.put(R.id.bubble_dot1, 10);
        sViewsWithIds.put(R.id.bubble_dot2, 11);
        sViewsWithIds.put(R.id.bubble_dot3, 12);
        sViewsWithIds.put(R.id.coin_animation, 13);
        sViewsWithIds.put(R.id.wechat_sync_button, 14);
        sViewsWithIds.put(R.id.wechat_step_sync_guid, 15);
        sViewsWithIds.put(R.id.walk_card, 16);
        sViewsWithIds.put(R.id.walk_reward_text, 17);
        sViewsWithIds.put(R.id.walk_tip_text, 18);
        sViewsWithIds.put(R.id.hand_animation, 19);
        sViewsWithIds.put(R.id.red_packet_container, 20);
        sViewsWithIds.put(R.id.click_progress_bar, 21);
        sViewsWithIds.put(R.id.click_text, 22);
        sViewsWithIds.put(R.id.lottie_hand, 23);
        sViewsWithIds.put(R.id.click_animation, 24);
        sViewsWithIds.put(R.id.record_withdrawal, 25);
        sViewsWithIds.put(R.id.rank_list, 26);
    }
    // views
    @NonNull
    private final android.widget.FrameLayout mboundView0;

    public ActivityStepExchangeBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 27 is the array size: the highest slot, 26, plus one for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, sIncludes, sViewsWithIds));
    }
    private ActivityStepExchangeBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's parameter order, not slot order; for
        // example the second argument is slot 10 and the third is slot 11. Each cast must match
        // the view's type in the layout, or construction throws ClassCastException. The 0 is the
        // count of observed local fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (cn.callerio.news.ui.step.view.AnimatedImageView) bindings[24]
            , (cn.callerio.news.ui.step.view.ClickProgressBar) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (cn.callerio.news.ui.step.view.AnimatedImageView) bindings[13]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (cn.callerio.news.ui.step.view.AnimatedImageView) bindings[19]
            , (com.airbnb.lottie.LottieAnimationView) bindings[23]
            , (androidx.recyclerview.widget.RecyclerView) bindings[26]
            , (cn.callerio.news.ui.step.view.MarqueeView) bindings[25]
            , (android.widget.FrameLayout) bindings[20]
            , (cn.callerio.news.basic.widget.StatusView) bindings[2]
            , (cn.callerio.news.ui.step.view.StepProgressView) bindings[3]
            , (android.widget.ProgressBar) bindings[6]
            , (android.widget.TextView) bindings[9]
            , (cn.callerio.news.ui.step.view.WalkCardView) bindings[16]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[17]
            , (android.widget.ImageView) bindings[18]
            , (com.airbnb.lottie.LottieAnimationView) bindings[15]
            , (android.widget.TextView) bindings[14]
            );
        // Slot 0 is the root view, which has no entry in the id table.
        this.mboundView0 = (android.widget.FrameLayout) bindings[0];
        // Clears the root's tag once mapBindings has read the tree.
        this.mboundView0.setTag(null);
        // Records this binding on the root view, so a later lookup of the binding for that view
        // returns this instance.
        setRootTag(root);
        // Must run last, after every view field is assigned, since it raises the dirty bit and
        // schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Sets only bit 0, the sole flag, replacing the all-ones start value. The lock
                // keeps this write from racing hasPendingBindings and executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports true from construction or invalidateAll until executeBindings zeroes the flags.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables are declared, so neither argument is stored, and true is returned for any
        // id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no change ever triggers a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // There are no expressions to evaluate, so a rebind only zeroes the flags, and
        // hasPendingBindings then reports false.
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
