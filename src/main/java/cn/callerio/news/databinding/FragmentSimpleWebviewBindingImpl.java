/*
 * Builds the fragment_simple_webview binding by letting mapBindings scan the root tree into 24
 * slots. Slot 0 is the root LinearLayout, slots 1 to 22 come from the ids in sViewsWithIds, and
 * slot 23 holds the binding of the included web_title_bar_close layout. The private constructor
 * casts each slot into the parent's fields. Invalidation, pending checks, the lifecycle owner and
 * executeBindings are then all passed on to the nested binding u, so parent and child stay in
 * step. mDirtyFlags is read and written only under synchronized(this).
 */
package cn.callerio.news.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import cn.callerio.news.R;

public class FragmentSimpleWebviewBindingImpl extends FragmentSimpleWebviewBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // The capacity 24 matches the binding array size. setIncludes(0, ...) says the include
        // sits inside slot 0, the root, and that its binding, built from
        // R.layout.web_title_bar_close, goes into slot 23.
        sIncludes = new ViewDataBinding.IncludedLayouts(24);
        sIncludes.setIncludes(0,
            new String[] {"web_title_bar_close"},
            new int[] {23},
            new int[] {R.layout.web_title_bar_close});
        sViewsWithIds = new SparseIntArray();
        // Ids map to slots 1 to 22 in this order, which has nothing to do with the parent's
        // alphabetical fields. For example, R.id.s is slot 1, while the first constructor argument
        // reads slot 3.
        sViewsWithIds.put(R.id.s, 1);
        sViewsWithIds.put(R.id.i, 2);
        sViewsWithIds.put(R.id.a, 3);
        sViewsWithIds.put(R.id.w, 4);
        sViewsWithIds.put(R.id.l, 5);
        sViewsWithIds.put(R.id.v, 6);
        sViewsWithIds.put(R.id.o, 7);
        sViewsWithIds.put(R.id.y, 8);
        sViewsWithIds.put(R.id.h, 9);
        sViewsWithIds.put(R.id.p, 10);
        sViewsWithIds.put(R.id.c, 11);
        sViewsWithIds.put(R.id.q, 12);
        sViewsWithIds.put(R.id.m, 13);
        sViewsWithIds.put(R.id.j, 14);
        sViewsWithIds.put(R.id.r, 15);
        sViewsWithIds.put(R.id.k, 16);
        sViewsWithIds.put(R.id.d, 17);
        sViewsWithIds.put(R.id.e, 18);
        sViewsWithIds.put(R.id.f, 19);
        sViewsWithIds.put(R.id.x, 20);
        sViewsWithIds.put(R.id.b, 21);
        sViewsWithIds.put(R.id.g, 22);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public FragmentSimpleWebviewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 24 = the root (slot 0) + 22 ids + 1 included binding (slot 23).
        this(bindingComponent, root, mapBindings(bindingComponent, root, 24, sIncludes, sViewsWithIds));
    }
    private FragmentSimpleWebviewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[11]
            , (android.widget.FrameLayout) bindings[17]
            , (android.widget.FrameLayout) bindings[18]
            , (android.widget.FrameLayout) bindings[19]
            , (android.widget.FrameLayout) bindings[22]
            , (cn.callerio.news.view.webview.WebStateView) bindings[9]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[13]
            , (android.widget.ProgressBar) bindings[7]
            , (android.widget.ProgressBar) bindings[10]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[15]
            , (android.widget.LinearLayout) bindings[1]
            , (WebTitleBarCloseBinding) bindings[23]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[4]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.FrameLayout) bindings[8]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Invalidates the nested binding too, so a full refresh also recomputes it. It runs before
        // requestRebind, so both are dirty when the pass runs.
        u.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // This binding counts as pending while either its own flag or u's bindings are
        // outstanding. The local check comes first and returns early when it is set.
        return u.hasPendingBindings();
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwards the owner so u observes the same lifecycle as this binding.
        u.setLifecycleOwner(lifecycleOwner);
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
        // Runs u's pending bindings as part of this pass, after the local flag is cleared. Rebind
        // requests from u reach this method through the containment link set in the parent
        // constructor.
        executeBindingsOn(u);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
