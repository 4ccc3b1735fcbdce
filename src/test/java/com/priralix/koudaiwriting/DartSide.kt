/*
 * Test helpers that stand in for Dart. launch resets app-wide state and starts MainActivity, call
 * sends one method call into its channel, and Reply records how the handler answered.
 */
package com.priralix.koudaiwriting

import com.blankj.utilcode.util.SPUtils
import com.blankj.utilcode.util.Utils
import com.priralix.koudaiwriting.ad.AdUtils
import com.priralix.koudaiwriting.update.db_old_v1.KoudaiDB
import com.priralix.koudaiwriting.update.db_old_v2.KdDatabase
import io.flutter.plugin.common.MethodCall
import io.flutter.plugin.common.MethodChannel
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment

/** What MainActivity's channel replied to one call, played from the Dart side. */
class Reply : MethodChannel.Result {
    /**
     * Counts every reply of any kind, so a test can tell a call answered once from one not yet
     * answered, as a splash ad is until it closes.
     */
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

/** Launches MainActivity as in a new process: the app's singletons and preferences start anew. */
fun launch(): MainActivity {
    Utils.init(RuntimeEnvironment.getApplication())
    SPUtils.getInstance().clear(true)
    // Resets three static fields by reflection: AdUtils.hasInit to false and both database
    // singletons to null. Each name must match a declared field, or getDeclaredField throws.
    mapOf(AdUtils::class.java to "hasInit", KoudaiDB::class.java to "koudaiDB", KdDatabase::class.java to "instance")
        .forEach { (owner, name) ->
            owner.getDeclaredField(name).apply { isAccessible = true }.set(null, if (name == "hasInit") false else null)
        }
    return Robolectric.buildActivity(MainActivity::class.java).setup().get()
}

fun MainActivity.call(method: String, vararg args: Pair<String, Any?>): Reply {
    val reply = Reply()
    flutterEngine.dartExecutor.binaryMessenger.invokeMethod("koudaiwriting", MethodCall(method, mapOf(*args)), reply)
    return reply
}
