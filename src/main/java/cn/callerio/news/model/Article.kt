package cn.callerio.news.model

/**
 * An article of the feed.
 */
class Article
