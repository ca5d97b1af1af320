/*
 * Holds one user's profile as an immutable data class and lets it travel between Android
 * components through Parcel. writeToParcel emits every constructor field in declaration order, and
 * CREATOR.createFromParcel reads them back in that same order, so both sequences must change
 * together. Nullable Ints and the favour list are preceded by a 0 or 1 presence flag, while
 * nullable Strings rely on Parcel's own null handling. displayName is derived once at construction
 * and is not itself parcelled.
 */
package cn.com.veltaza.app.model

import android.os.Parcel
import android.os.Parcelable
import android.text.TextUtils
import java.text.SimpleDateFormat
import java.util.Locale

data class UserInfoVO (
    val id: Long,
    val userName: String?,
    val nickName: String?,
    val channel: String?,
    val phone: String?,
    val email: String?,
    val accountScope: Int,
    val memberPoints: Int,
    val gender: Int?,
    val status: Int,
    val delFlag: Int,
    val roleId: String?,
    val merchantId: String?,
    val avatar: String?,
    val images: String?,
    val realName: String?,
    val birth: String?,
    val age: Int?,
    val area: String?,
    val areaCode: String?,
    val idNumber: String?,
    val myTalk: String?,
    val background: String?,
    val wxAccount: String?,
    val appleAccount: String?,

    val favourList: MutableList<Favour>?
) : Parcelable {
    /**
     * Set in init to nickName when it is non-null and non-empty, else userName; e.g. nickName ""
     * and userName "amy" gives "amy". It is rebuilt from those fields after unparcelling.
     */
    val displayName: String?
    companion object {
        @JvmField
        val CREATOR = object: Parcelable.Creator<UserInfoVO> {
            override fun newArray(size: Int): Array<UserInfoVO?>  = arrayOfNulls(size)

            // Argument order mirrors writeToParcel; each readInt() == 0 test consumes the presence
            // flag, and only a nonzero flag goes on to read the following value.
            override fun createFromParcel(parcel: Parcel): UserInfoVO =
                UserInfoVO(
                    parcel.readLong(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt(),
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    if (parcel.readInt() == 0) null else {
                        // The count was written after the 1 flag; this reads that many Favour
                        // records in sequence, so a count of 0 gives an empty list rather than
                        // null.
                        val cnt = parcel.readInt()
                        ArrayList<Favour>(cnt).also {
                            var i = 0
                            while(i != cnt) {
                                it.add(Favour.CREATOR.createFromParcel(parcel))
                                i ++
                            }
                        }
                    },
                )
        }

        // Shared formatter for yyyy-MM-dd dates, built with the device's default locale.
        val BIRTH_SPF = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())
    }



    init {

        displayName = if(TextUtils.isEmpty(nickName)) userName else nickName
    }
    override fun describeContents() = 0

    override fun writeToParcel(out: Parcel, flags: Int) {

        with(out) {
            writeLong(id)
            writeString(userName)
            writeString(nickName)
            writeString(channel)
            writeString(phone)
            writeString(email)
            writeInt(accountScope)
            writeInt(memberPoints)
            // A presence flag comes before optional values: null writes just 0, while gender 3
            // writes 1 then 3; age below uses the same scheme.
            if(gender == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(gender)
            }
            writeInt(status)
            writeInt(delFlag)
            writeString(roleId)
            writeString(merchantId)
            writeString(avatar)
            writeString(images)
            writeString(realName)
            writeString(birth)
            if(age == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(age)
            }
            writeString(area)
            writeString(areaCode)
            writeString(idNumber)
            writeString(myTalk)
            writeString(background)
            writeString(wxAccount)
            writeString(appleAccount)

            // Null writes only 0; otherwise this writes 1, the size, then each Favour with the
            // same flags, so an empty list writes 1 then 0.
            if(favourList == null) {
                writeInt(0)
            } else {
                writeInt(1)
                writeInt(favourList.size)
                favourList.forEach {
                    it.writeToParcel(out, flags)
                }
            }
        }
    }
}
