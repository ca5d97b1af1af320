/*
 * Carries a category tree of ids, names and optional children through an Android Parcel. Each node
 * is written depth-first and rebuilt in the same order, so writer and reader must agree field by
 * field.
 */
package cn.com.veltaza.app.model

import android.os.Parcel
import android.os.Parcelable

data class ActivityCategoryVO(val id: Int, val name: String, val children: List<ActivityCategoryVO>?) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(id)
        out.writeString(name)
        // A leading 0 or 1 marks whether children is null, so null and an empty list come back as
        // different values.
        if (children == null) {
            out.writeInt(0)
        } else {
            out.writeInt(1)
            out.writeInt(children.size)
            children.forEach {
                // Each child subtree is written inline right after the count, so the reader
                // consumes it recursively in exactly this order.
                it.writeToParcel(out, flags)
            }

        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ActivityCategoryVO> = object : Parcelable.Creator<ActivityCategoryVO> {
            override fun createFromParcel(source: Parcel): ActivityCategoryVO {
                val id = source.readInt()
                val name = source.readString()!!
                var children: List<ActivityCategoryVO>? = null
                val flag = source.readInt()
                // Any nonzero marker builds a list: marker 1 followed by size 2 reads two complete
                // child subtrees before returning.
                if (flag != 0) {
                    children = mutableListOf()
                    val size = source.readInt()
                    for (i in 0 until size) {
                        val child = CREATOR.createFromParcel(source)
                        children.add(child)
                    }
                }

                return ActivityCategoryVO(id, name, children)
            }

            override fun newArray(size: Int): Array<ActivityCategoryVO?> {
                return arrayOfNulls(size)
            }
        }
    }
}
