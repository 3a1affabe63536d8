package cn.callerio.news.base;

import android.app.Activity;
import android.os.Bundle;

import cn.callerio.news.basic.base.BaseActivity;
import io.reactivex.disposables.CompositeDisposable;

/**
 * A screen of the app's main flow: the screen itself as mAct, its requests as
 * mCompositeDisposable, and the hooks for sign-in and empty answers.
 */
public class GetPermissionActivity extends BaseActivity {

    protected Activity mAct;

    protected final CompositeDisposable mCompositeDisposable = getCompositeDisposable();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        mAct = this;
        super.onCreate(savedInstanceState);
    }

    /** An answer came back empty. */
    public void onCallbackEmpty() {
    }

    /** Someone signed in while this screen was on top. */
    public void onLoginSuccess() {
    }
}
