package cn.callerio.news.model.event

/** The article text size changed. */
class FontSizeChangeEvent
