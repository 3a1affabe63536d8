package cn.callerio.news.ui.home_article;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A page of the main screen's tabs: its title, whether its tab is shown, and its status bar. It
 * subscribes to its events when created and hears when it is shown or hidden (resumed and not
 * hidden, or not) and when the main screen's tab changes.
 */
public class HomeBaseFragment extends Fragment {

    protected Activity mAct;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        mAct = requireActivity();
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        onRegisterEvent();
    }

    @Override
    public void onResume() {
        super.onResume();
        if (!isHidden()) {
            onFragmentShow();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        onFragmentHide();
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        if (!isResumed()) {
            return;
        }
        if (hidden) {
            onFragmentHide();
        } else {
            onFragmentShow();
        }
    }

    public String getPageTitle() {
        return null;
    }

    public boolean isTabEnabled() {
        return true;
    }

    /** Whether the page is one of the Home tab's pages. */
    public boolean isHomeFragment() {
        return false;
    }

    /** The page's name in page reports. */
    public String getFragmentName() {
        return getTitle();
    }

    public String getSensorsPageName() {
        return getFragmentName();
    }

    protected String getTitle() {
        return getPageTitle();
    }

    protected boolean shouldShowTitleBar() {
        return false;
    }

    /** Sets the status bar for the page when it is shown. */
    protected void initStatusBar() {
    }

    /** Subscribes the page to the events it handles. */
    protected void onRegisterEvent() {
    }

    public void onFragmentShow() {
    }

    public void onFragmentHide() {
    }

    /** The main screen showed the tab current; previous was shown before (null at start). */
    public void onTabChanged(HomeActivity.TabPosition current, HomeActivity.TabPosition previous) {
    }

    /** Loads the shown page again (the network came back). */
    protected void refreshCurrentPage() {
    }
}
