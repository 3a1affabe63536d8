package cn.callerio.news.ui.sentence.model

/**
 * A picture for a quote's card; an empty url stands for the plain colour card.
 */
class SentenceImageItem(val url: String?)
