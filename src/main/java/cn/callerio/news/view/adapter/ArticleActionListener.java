/*
 * Callback pair for article rows: one call passes an article with comment details, the other a
 * tapped article.
 */
package cn.callerio.news.view.adapter;

import android.view.View;

import cn.callerio.news.model.Article;

public interface ArticleActionListener {

    void delete(View view, int position, Article article, int groupId, int commentId, String nickName, String content);

    void onArticleClick(View view, Article article, int position);

}
