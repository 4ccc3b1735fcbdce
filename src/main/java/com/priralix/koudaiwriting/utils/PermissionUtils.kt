/*
 * Picks the storage permissions to check and request for the running Android version, and asks for
 * them only when none of them needs a rationale.
 */
package com.priralix.koudaiwriting.utils

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import com.blankj.utilcode.util.ToastUtils

object PermissionUtils {
    //存储空间 权限
    private val storagePermissions =
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            // Chosen once when the object loads: none from Android 13, only read access on 10 to
            // 12, read and write below 10.
            arrayOf<String>(

            )
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
            )
        } else {
            arrayOf(
                Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE,
            )
        }

    /// 已经获取存储权限
    fun isGrantedStorage(context: Context): Boolean {
        // Every listed permission must be granted; with the empty list this returns true.
        for (permission in storagePermissions) {
            if (ContextCompat.checkSelfPermission(context, permission)
                != PackageManager.PERMISSION_GRANTED
            ) {
                return false
            }
        }
        return true
    }

    // 申请存储权限
    fun requestStorage(activity: Activity) {
        for (permission in storagePermissions) {
            // If any permission should show a rationale, only the toast pointing to system
            // settings appears and nothing is requested.
            if (ActivityCompat.shouldShowRequestPermissionRationale(activity, permission)) {
                ToastUtils.showLong("没有文件存储权限，请在系统设置中手动开启")
                return
            }
        }
        // The result returns to the activity's onRequestPermissionsResult with request code 0. An
        // empty list is not passed on: Android rejects a request for no permissions.
        if (storagePermissions.isNotEmpty()) ActivityCompat.requestPermissions(activity, storagePermissions, 0)
    }
}
