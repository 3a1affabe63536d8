package cn.callerio.news.third.jpush.bean

import android.os.Parcel
import android.os.Parcelable

/**
 * A push message as its notification carries it: its title and the article it opens.
 */
class PushBean(var title: String? = null, var article_id: String? = null) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(title)
        dest.writeString(article_id)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PushBean> {
        override fun createFromParcel(source: Parcel) = PushBean(source.readString(), source.readString())

        override fun newArray(size: Int) = arrayOfNulls<PushBean>(size)
    }
}
