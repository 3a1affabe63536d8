package cn.callerio.news.model.event

/**
 * A plain notice; type 1: a phone number was bound.
 */
class SampleEvent(val type: Int)
