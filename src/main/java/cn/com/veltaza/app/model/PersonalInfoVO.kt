/*
 * Holds a user's profile and lets it travel between Android components as a Parcelable.
 * writeToParcel and Creator.createFromParcel must handle the fields in the same order. Nullable
 * Int and Boolean fields are written as a presence flag followed by the value. getDisplayBirth
 * reformats the stored birth string with a pattern taken from resources.
 */
package cn.com.veltaza.app.model

import android.content.Context
import android.os.Parcel
import android.os.Parcelable
import cn.com.veltaza.app.R
import java.text.SimpleDateFormat
import java.util.Locale

data class PersonalInfoVO(
    val userName: String? = "",
    val nickName: String,
    val myTalk: String,
    val background: String,
    val avatar: String?,
    val gender: Int?,
    val birth: String?,
    val wxBinded: Boolean?
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Parses birth with UserInfoVO.BIRTH_SPF, then formats it with the R.string.birth_spf pattern;
     * any exception yields an empty string.
     */
    fun getDisplayBirth(context: Context): String {
        return try {
            val birthDate = UserInfoVO.BIRTH_SPF.parse(birth)
            SimpleDateFormat(context.getString(R.string.birth_spf), Locale.getDefault()).format(
                birthDate
            )
        } catch (e: Exception) {
            e.printStackTrace()
            ""
        }
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.run {
            writeString(userName)
            writeString(nickName)
            writeString(myTalk)
            writeString(background)
            writeString(avatar)
            // A null gender is written as 0 alone, otherwise as 1 followed by the value, and
            // createFromParcel reads the flag first.
            gender?.let {
                writeInt(1)
                writeInt(it)
            } ?: writeInt(0)
            writeString(birth)
            // Same scheme for wxBinded: false is written as 1, 0 and reads back as false, while
            // null is written as a single 0.
            wxBinded?.let {
                writeInt(1)
                writeInt(if (it) 1 else 0)
            } ?: writeInt(0)
        }
    }

    class Creator : Parcelable.Creator<PersonalInfoVO> {
        override fun createFromParcel(parcel: Parcel): PersonalInfoVO {
            return PersonalInfoVO(
                parcel.readString(),
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<PersonalInfoVO?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        /**
         * The field is exposed as a static named CREATOR, which is where Android's Parcelable
         * mechanism looks for the creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<PersonalInfoVO> = Creator()
    }

}
