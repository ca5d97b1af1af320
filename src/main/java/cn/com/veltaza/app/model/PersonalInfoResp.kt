/*
 * Combines the login flag, the user's info and an optional list of MineModule sections; modules
 * may be null.
 */
package cn.com.veltaza.app.model

data class PersonalInfoResp(
    val isLogin: Boolean,
    val userInfo: PersonalInfoVO,
    val modules: List<MineModule>?
)
