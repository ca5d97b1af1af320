/*
 * Wraps a response code, message and optional payload; isSuccess is true only for code 200.
 */
package cn.com.veltaza.app.model

data class ResultVO<T>(
    val code :Int,
    val msg:String? = "",

    val data:T?){
    fun isSuccess():Boolean{
        return code == 200
    }
}
