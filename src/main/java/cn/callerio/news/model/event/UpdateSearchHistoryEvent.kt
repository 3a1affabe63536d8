package cn.callerio.news.model.event

/** The saved search history changed. */
class UpdateSearchHistoryEvent
