/*
 * Fetches the OAID once through MdidSdkHelper and caches it in SPUtils storage, so later reads
 * come from there. init loads the native library, passes certificate text read from assets, then
 * starts the SDK, whose callback stores the value. getOAID only reads the cache and returns an
 * empty string until a value has been stored.
 */
package com.priralix.koudaiwriting.utils

import android.content.Context
import android.text.TextUtils
import com.blankj.utilcode.util.LogUtils
import com.blankj.utilcode.util.SPUtils
import com.bun.miitmdid.core.MdidSdkHelper
import java.io.BufferedReader
import java.io.InputStreamReader

// 获取并缓存 OAID（匿名设备标识符）
object OaidUtils {
    //OAID 在 sp 中存储的 key
    private const val SP_KEY_OAID = "SP_KEY_OAID"

    //需要OAID时，通过该方法，初始化SDK，如果本地已保存OAID，将不会再次获取
    fun init(context: Context) {
        // Skips everything once a non-empty value is cached, so repeated calls cost only a storage
        // read.
        if (TextUtils.isEmpty(getOAID())) {
            // Any failure, including a missing native library, is printed and ignored, leaving the
            // cache empty so a later init tries again.
            try {
                System.loadLibrary("msaoaidsec")
                MdidSdkHelper.InitCert(context, loadPemFromAssetFile(context))
                MdidSdkHelper.InitSdk(context, false, true, false, false) { oaidIdSupplier ->
                    try {
                        val oaid = oaidIdSupplier.oaid
                        SPUtils.getInstance().put(SP_KEY_OAID, oaid)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    //获取OAID，如果未获取到则返回空字符串
    fun getOAID(): String {
        val oaid = SPUtils.getInstance().getString(SP_KEY_OAID, "")
        LogUtils.d("OAID: $oaid")
        return oaid
    }

    //加载证书，返回cert，失败时返回空字符串
    private fun loadPemFromAssetFile(context: Context): String {
        try {
            val inputStream = context.assets.open("com.priralix.koudaiwriting.cert.pem")
            val br = BufferedReader(InputStreamReader(inputStream))
            // Closing br also closes the asset stream, on return and on a read failure.
            br.use {
                val builder = StringBuilder()
                var line: String? = ""
                // Each line is appended with a trailing newline, so a non-empty result ends in
                // one.
                while (br.readLine().also { line = it } != null) {
                    builder.append(line)
                    builder.append('\n')
                }
                return builder.toString()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return ""
    }

}
