/*
 * Carries one content item and makes it Parcelable, so it can be written into and rebuilt from an
 * Android Parcel. writeToParcel writes every field in declaration order, and
 * Creator.createFromParcel reads them back in exactly that order. The two must therefore change
 * together whenever a field is added, removed or reordered. The CREATOR companion field is what
 * the platform looks up to rebuild instances.
 */
package cn.com.veltaza.app.model

import android.os.Parcel
import android.os.Parcelable

data class ContentVO(
    val id: Int, val type: Int, /*海报，视频，所有的类型*/
    val title: String, val subTitle: String? = null,
    val during: String? = null,
    val publishBy: String? = null, val publishDate: String? = null,
    val tags: List<String>? = null, val h5Url: String? = null, val cover: String,
    val hasLike: Boolean? = false,
    val hasFavour: Boolean? = false,/*是否已收藏*/
    val viewCount: Int = 0, val likeCount: Int = 0, val shareCount: Int = 0,
    val favourCount: Int = 0, val showToolbar: Boolean?, val url: String? = null
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(type)
        parcel.writeString(title)
        parcel.writeString(subTitle)
        parcel.writeString(during)
        parcel.writeString(publishBy)
        parcel.writeString(publishDate)
        // A null tags list survives the round trip, since createStringArrayList returns null for a
        // list written as null.
        parcel.writeStringList(tags)
        parcel.writeString(h5Url)
        parcel.writeString(cover)
        // Nullable Booleans are written as a presence flag followed by the value
        if (hasLike == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasLike) 1 else 0)
        }
        if (hasFavour == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (hasFavour) 1 else 0)
        }
        parcel.writeInt(viewCount)
        parcel.writeInt(likeCount)
        parcel.writeInt(shareCount)
        parcel.writeInt(favourCount)
        if (showToolbar == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (showToolbar) 1 else 0)
        }
        parcel.writeString(url)
    }

    /**
     * Zero means no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<ContentVO> {
        override fun createFromParcel(parcel: Parcel): ContentVO {
            // Arguments are positional and mirror writeToParcel's order, and title and cover use
            // !!, so a null read there throws. Each nullable Boolean first reads a flag int and
            // reads the value int only when the flag is nonzero: 1 then 0 gives false, while 0
            // alone gives null without reading a second int.
            return ContentVO(
                parcel.readInt(),
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.createStringArrayList(),
                parcel.readString(),
                parcel.readString()!!,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0,
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<ContentVO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ContentVO> = Creator()
    }
}
