/*
 * Holds one favourited content item and lets it pass through Android Parcels: writeToParcel writes
 * the seven fields in a fixed order, and the nested Creator, exposed as CREATOR, reads them back
 * in that same order.
 */
package cn.com.veltaza.app.model

import android.os.Parcel
import android.os.Parcelable

data class Favour(
    val contentId: Int,
    val contentType: String,
    val contentTypeValue: String,
    val title: String,
    val coverImage: String,
    val merchantId: String?,
    val merchantName: String?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order here must match the read order in createFromParcel exactly, or every later
     * field gets the wrong value.
     */
    override fun writeToParcel(out: Parcel, flag: Int) {
        out.writeInt(contentId)
        out.writeString(contentType)
        out.writeString(contentTypeValue)
        out.writeString(title)
        out.writeString(coverImage)
        out.writeString(merchantId)
        out.writeString(merchantName)
    }

    class Creator : Parcelable.Creator<Favour> {
        /**
         * The four non-null strings are asserted with !!, so a parcel holding null there throws;
         * the two merchant fields may be null.
         */
        override fun createFromParcel(parcel: Parcel): Favour =
            Favour(
                parcel.readInt(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )

        override fun newArray(size: Int): Array<Favour?> = arrayOfNulls(size)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Favour> = Creator()
    }
}
