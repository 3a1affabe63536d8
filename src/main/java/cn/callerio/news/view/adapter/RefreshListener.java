/*
 * Single-method callback through which a caller is asked to refresh.
 */
package cn.callerio.news.view.adapter;

public interface RefreshListener {

    void onRefresh();
}
