package cn.callerio.news.ui.home_article;

import androidx.fragment.app.Fragment;

/**
 * A page of the main screen's tabs: its title, whether its tab is shown, and its status bar.
 */
public class HomeBaseFragment extends Fragment {

    public String getPageTitle() {
        return null;
    }

    public boolean isTabEnabled() {
        return true;
    }

    /** Sets the status bar for the page when it is shown. */
    protected void initStatusBar() {
    }
}
