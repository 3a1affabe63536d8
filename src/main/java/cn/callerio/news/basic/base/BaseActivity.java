/*
 * Base for the app's screens. onCreate applies the status bar a subclass describes through
 * getImmersiveBarInfo, then calls onRegisterEvent, so subscriptions are made after the window is
 * set up. One loading dialog is made on first use and then reused. onDestroy hides it and clears
 * the screen's disposables.
 */
package cn.callerio.news.basic.base;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import cn.callerio.news.basic.base.immersive.ImmersiveBarInfo;
import cn.callerio.news.ui.step.dialog.LoadingDialog;
import io.reactivex.disposables.CompositeDisposable;

/**
 * The app's screens: a loading dialog, the requests to dispose with the screen, and a hook to
 * subscribe to events.
 */
public class BaseActivity extends AppCompatActivity {

    protected Activity mActivity;

    private final CompositeDisposable compositeDisposable = new CompositeDisposable();

    private Dialog loadingDialog;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mActivity = this;
        ImmersiveBarInfo barInfo = getImmersiveBarInfo();
        if (barInfo != null) {
            // Immersive screens get a clear status bar; the others get the info's colour.
            getWindow().setStatusBarColor(barInfo.getImmersive() ? Color.TRANSPARENT : barInfo.getStatusBarColor());
            if (barInfo.getImmersive()) {
                // These flags lay the content out under the status bar, so an immersive screen
                // draws behind it.
                getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            }
        }
        onRegisterEvent();
    }

    /**
     * The screen's status bar; null keeps the theme's.
     */
    protected ImmersiveBarInfo getImmersiveBarInfo() {
        return null;
    }

    /**
     * Subscribes the screen to the events it handles.
     */
    protected void onRegisterEvent() {
    }

    public Activity getActivity() {
        return this;
    }

    public Context getContext() {
        return this;
    }

    public CompositeDisposable getCompositeDisposable() {
        return compositeDisposable;
    }

    public boolean isActFinish() {
        return isFinishing() || isDestroyed();
    }

    public void showLoading() {
        // A dialog can't be shown over a finishing or destroyed screen, so the call is skipped.
        if (isActFinish()) {
            return;
        }
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    public void hideLoading() {
        // Dismissing only a dialog that exists and is showing lets hideLoading be called at any
        // time, even before showLoading.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // Closes the dialog before the window goes; clear disposes every request added while
        // keeping the container usable.
        hideLoading();
        compositeDisposable.clear();
        super.onDestroy();
    }
}
