/*
 * Builds Crashlytics ProcessDetails records for the app's processes. getRunningProcessDetails asks
 * ActivityManager for the running processes and keeps those sharing the app's uid. It marks as
 * default the process whose name equals applicationInfo.processName. getCurrentProcessDetails
 * picks the entry whose pid matches this process, and otherwise builds one through
 * buildProcessDetails, with importance 0 and default false.
 */
package crashlytics.metadata

import android.app.ActivityManager
import android.app.ActivityManager.RunningAppProcessInfo
import android.app.Application
import android.content.Context
import android.os.Build
import android.os.Process
import com.google.firebase.crashlytics.internal.model.CrashlyticsReport.Session.Event.Application.ProcessDetails

object ProcessDetailsProvider {
    fun buildProcessDetails(processName: String, pid: Int = 0): ProcessDetails {
        return ProcessDetails.builder()
            .setProcessName(processName)
            .setPid(pid)
            .setImportance(0)
            .setDefaultProcess(false)
            .build()
    }

    fun getRunningProcessDetails(context: Context): List<ProcessDetails> {
        val currentUid = context.applicationInfo.uid
        val defaultProcessName = context.applicationInfo.processName
        // A missing service, one that is not an ActivityManager, or a null process list all yield
        // an empty list, so the result is empty too.
        val runningProcesses = context.getSystemService(Context.ACTIVITY_SERVICE)
            .let { it as? ActivityManager }?.runningAppProcesses ?: emptyList()

        // Null entries are dropped, and only processes running under this app's uid are kept.
        val filteredProcesses =
            runningProcesses.filterNotNull().filter { appProcess: RunningAppProcessInfo ->
                appProcess.uid == currentUid
            }

        return filteredProcesses.map { appProcess ->
            ProcessDetails.builder()
                .setProcessName(appProcess.processName)
                .setPid(appProcess.pid)
                .setImportance(appProcess.importance)
                .setDefaultProcess(appProcess.processName == defaultProcessName)
                .build()
        }
    }

    fun getCurrentProcessDetails(context: Context): ProcessDetails {
        val myPid = Process.myPid()
        // firstOrNull gives null when no listed entry has this pid, including when the list is
        // empty, and that triggers the fallback.
        return getRunningProcessDetails(context).firstOrNull { it.pid == myPid }
            ?: run {
                // Fall back to the platform's own name for this process when it is not listed
                val defaultProcessName =
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        Process.myProcessName()
                    } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        // Below API 28 the name is an empty string.
                        Application.getProcessName() ?: ""
                    } else {
                        ""
                    }
                buildProcessDetails(defaultProcessName, myPid)
            }
    }
}
