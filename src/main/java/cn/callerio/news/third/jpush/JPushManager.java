/*
 * A lazily created singleton that sets up the push helper and starts verification. It hands the
 * verification preload to a background thread. init does nothing below API 21, and a separate
 * check logs an error when the privacy agreement has not been accepted.
 */
package cn.callerio.news.third.jpush;

import android.content.Context;
import android.os.Build;
import android.util.Log;

import cn.callerio.news.thread.ThreadHelper;
import cn.callerio.news.third.verification.VerificationHelper;
import cn.callerio.news.ui.splash.helper.PrivacyAgreement;

public class JPushManager {
    private boolean initialized = false;

    private JPushManager() {
    }

    /**
     * Holder idiom: INSTANCE is built on the first getInstance call, and class loading makes that
     * construction happen once and thread-safely.
     */
    private static class SingletonHolder {
        static final JPushManager INSTANCE = new JPushManager();
    }

    public static JPushManager getInstance() {
        return SingletonHolder.INSTANCE;
    }

    public void init(Context context) {
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP) {
            return;
        }
        JPushHelper.instance.setup(1);
    }

    public void startVerification() {
        JPushHelper.instance.start();
        // The helper start runs on the calling thread, and only the preload moves off it.
        ThreadHelper.execute(() -> preloadVerification());
    }

    private static void preloadVerification() {
        VerificationHelper.getInstance().preload();
    }

    public void warnIfNotAgreed() {
        // This only logs an error and does not block any later setup.
        if (!PrivacyAgreement.isAgreed()) {
            String tag = JPushManager.class.getSimpleName();
            String msg = "initJVerificationService not pass agreement!!!";
            Log.e(tag, msg);
        }
    }

}
