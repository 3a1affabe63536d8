package cn.callerio.news.ui.sentence.model

import android.os.Parcel
import android.os.Parcelable

/**
 * A daily quote and the day (time, ms) whose page shows it; an empty id marks a page not filled yet.
 */
class SentenceText(var time: Long = 0) : Parcelable {
    var id: String? = null
    var text: String? = null
    var author: String? = null
    var image: String? = null
    var shareNum = 0

    /** Its exposure was reported. */
    @Transient
    var report = false

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeLong(time)
        dest.writeString(id)
        dest.writeString(text)
        dest.writeString(author)
        dest.writeString(image)
        dest.writeInt(shareNum)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<SentenceText> {
        override fun createFromParcel(source: Parcel) = SentenceText(source.readLong()).apply {
            id = source.readString()
            text = source.readString()
            author = source.readString()
            image = source.readString()
            shareNum = source.readInt()
        }

        override fun newArray(size: Int) = arrayOfNulls<SentenceText>(size)
    }
}
