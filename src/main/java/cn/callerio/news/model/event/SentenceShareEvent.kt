package cn.callerio.news.model.event

import cn.callerio.news.ui.sentence.model.SentenceText

/**
 * A quote was shared.
 */
class SentenceShareEvent(val sentenceText: SentenceText)
