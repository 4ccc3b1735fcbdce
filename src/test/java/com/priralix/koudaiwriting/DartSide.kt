package com.priralix.koudaiwriting

import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Robolectric

/** What MainActivity's channel replied to one call, played from the Dart side. */
class Reply : MethodChannel.Result {
    var replies = 0
    var value: Any? = null
    var errorMessage: String? = null
    var notImplemented = false

    override fun success(result: Any?) {
        replies++
        value = result
    }

    override fun error(errorCode: String, errorMessage: String?, errorDetails: Any?) {
        replies++
        this.errorMessage = errorMessage
    }

    override fun notImplemented() {
        replies++
        notImplemented = true
    }
}

fun launch(): MainActivity = Robolectric.buildActivity(MainActivity::class.java).setup().get()

fun MainActivity.call(method: String, vararg args: Pair<String, Any?>): Reply {
    val reply = Reply()
    flutterEngine.dartExecutor.binaryMessenger.invokeMethod("koudaiwriting", MethodCall(method, mapOf(*args)), reply)
    return reply
}
