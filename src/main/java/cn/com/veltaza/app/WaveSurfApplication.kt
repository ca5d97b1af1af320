/*
 * At process start it installs a crash handler for uncaught exceptions on all threads. It then
 * sets the Tencent X5 SDK to allow downloads without Wi-Fi, registers its listener, and starts X5
 * initialization with a callback.
 */
package cn.com.veltaza.app

import com.tencent.smtt.sdk.QbSdk
import app.ui.CrashLogHandler
import app.di.InjectableApplication
import core.X5InitCallback
import tbs.TbsEventListener

class WaveSurfApplication : InjectableApplication() {
    override fun onCreate() {
        super.onCreate()
        Thread.setDefaultUncaughtExceptionHandler(CrashLogHandler(this))
        // 如果当前手机没有安装 wifi，则在 wap 网络下也可以进行下载
        QbSdk.setDownloadWithoutWifi(true)
        QbSdk.setTbsListener(TbsEventListener())
        // x5内核初始化
        QbSdk.initX5Environment(this, X5InitCallback())
    }
}
