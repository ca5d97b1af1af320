/*
 * Wraps the myTalk text as a one-field parameter object.
 */
package cn.com.veltaza.app.model

data class ModifyTalkParam(val myTalk: String)
