package cn.callerio.news.model.taskcenter

/** The week's coin-double offer a user takes up: its task and coins. */
class TaskPromotion(val event: String?, val score: String?)
