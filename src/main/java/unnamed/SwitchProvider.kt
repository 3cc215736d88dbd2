/*
 * Supplies one of many unrelated objects through a single Supplier, choosing the branch by a kind
 * number fixed at construction. The branches build preferences, frame timing, RPC clients, service
 * intents, navigation controllers, inflaters, account-bound fragments and a Play services update
 * check. Only the frame-interval branch caches its result, in shared static state under a lock.
 * Every other branch computes afresh on each get call, and the fragment and client branches create
 * new objects each time.
 */
package unnamed

import androidx.fragment.app.DialogFragment

import com.google.common.util.concurrent.ListeningScheduledExecutorService



import com.google.common.base.Supplier
import androidx.navigation.NavController
import androidx.fragment.app.Fragment
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.content.pm.PackageManager
import android.view.LayoutInflater
import android.view.View
import android.view.Window
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.Navigation
import com.google.common.base.Preconditions

/**
 * No constructor checks that kind and value belong together, so a mismatched pair fails with a
 * ClassCastException only when get runs.
 */
class SwitchProvider : Supplier<Any?> {
    /**
     * Any value not handled by a listed case, including negatives, falls through to the
     * home-fragment branch.
     */
    private val kind: Int
    @JvmField
    val value: Any

    override fun get(): Any? {
        when (kind) {
            0 -> return (value as OptionalValue<*>).get() as SharedPreferences?
            1 -> {
                // Frame interval in milliseconds, computed once; 60 Hz is assumed when no refresh rate is known
                if (DisplayTimings.frameIntervalMs == 0) {
                    // The value is checked again inside the lock, so threads racing past the first
                    // check compute it only once. Because ceil of a positive quotient is at least
                    // 1, the zero marker is never stored back.
                    synchronized(DisplayTimings::class.java) {
                        if (DisplayTimings.frameIntervalMs == 0) {
                            val refreshRate = DisplayTimings.refreshRate(value as Context)
                            val rate = (if (refreshRate <= 0) 60 else refreshRate).toDouble()
                            // For example, a 90 Hz display gives ceil(1000 / 90) = 12 ms, and an
                            // unknown rate gives ceil(1000 / 60) = 17 ms.
                            DisplayTimings.frameIntervalMs = Math.ceil(1000.0 / rate).toInt()
                        }
                    }
                }
                return DisplayTimings.frameIntervalMs
            }
            2 -> return PlayServicesClients.a.a().c(value as Context)
            // Kinds 3 and 4 behave the same, and each call creates a new client.
            3 -> return RpcClient(value as Context)
            4 -> return RpcClient(value as Context)
            5 -> return (value as CameraCapabilities).get() as ListeningScheduledExecutorService?
            6 -> return ThreadChecks.forContext(value as Context)
            7 -> return (value as TaskHolder).secondaryValue()
            8 -> return (value as TaskHolder).primaryValue()
            9 -> {
                val config = value as ProcessServiceConfig
                val processName = ProcessNames.currentProcessName(config.context)
                val key = if (config.processInfo.isMainProcess()) {
                    "main_process_service_key"
                } else {
                    // A process named "app:sync" yields the key "sync". A name with no colon
                    // yields the whole name, because lastIndexOf returns -1 and the substring
                    // starts at 0.
                    processName.substring(processName.lastIndexOf(":") + 1)
                }
                Preconditions.checkNotNull(key, "Couldn't get the current process name.")
                // An unregistered key throws IllegalStateException. A registered entry whose
                // provider is null throws NullPointerException at the !! operator.
                Preconditions.checkState(config.serviceClasses.containsKey(key), "If you are using AndroidFutures on %s process, please load and call the generated_android_futures_services macro and name those processes.", key)
                return Intent(config.context, (config.serviceClasses.get(key) as DelegateProvider<*>?)!!.get() as Class<*>?)
            }
            10 -> {
                val fragment = value
                var current: Any? = fragment
                // Walks up from the fragment through its parents. It returns the controller of the
                // first NavHostFragment found, either the fragment itself or the primary
                // navigation fragment of its parent manager.
                while (current != null) {
                    if (current is NavHostFragment) {
                        return current.navController
                            ?: throw NullPointerException("null cannot be cast to non-null type androidx.navigation.NavController")
                    }
                    val candidate = current as Fragment
                    val primaryNavigation = candidate.parentFragmentManager.primaryNavigationFragment
                    if (primaryNavigation is NavHostFragment) {
                        return primaryNavigation.navController
                            ?: throw NullPointerException("null cannot be cast to non-null type androidx.navigation.NavController")
                    }
                    current = candidate.parentFragment
                }
                // When no host is found among the ancestors, the fragment's own view is searched
                // next, then a dialog's decor view. If neither finds a controller, an
                // IllegalStateException is thrown.
                val view = (fragment as Fragment).view
                if (view != null) {
                    return Navigation.findNavController(view)
                }
                val dialogFragment = fragment as? DialogFragment
                var decorView: View? = null
                if (dialogFragment != null) {
                    val dialog: Dialog? = dialogFragment.dialog
                    if (dialog != null) {
                        val window: Window? = dialog.getWindow()
                        if (window != null) {
                            decorView = window.getDecorView()
                        }
                    }
                }
                if (decorView != null) {
                    return Navigation.findNavController(decorView)
                }
                throw IllegalStateException("Fragment $fragment does not have a NavController set")
            }
            11 -> return Navigation.findNavController(value as View)
            12 -> return value as Object
            // Clones the base context's inflater so that inflated views use the wrapping context
            // and its resources.
            13 -> return (((value as LocalizedContext).baseContext.getSystemService("layout_inflater")) as LayoutInflater).cloneInContext(value as Context)
            14 -> {
                val account = value
                // The fragment is initialized before the account is set. Kinds 15, 16 and the
                // default branch follow the same order with their own fragment types.
                val fragment = AuthRecoveryFragment()
                ComponentManager.initialize(fragment)
                ComponentManager.setAccount(fragment, account as AccountProcessor)
                return fragment as Object
            }
            15 -> {
                val account = value
                val fragment = AutoImportFragment()
                ComponentManager.initialize(fragment)
                ComponentManager.setAccount(fragment, account as AccountProcessor)
                return fragment as Object
            }
            16 -> {
                val account = value
                val fragment = AccountParticleFragment()
                ComponentManager.initialize(fragment)
                ComponentManager.setAccount(fragment, account as AccountProcessor)
                return fragment as Object
            }
            17 -> {
                val context = value
                return try {
                    val packageManager: PackageManager = (context as Context).getPackageManager()
                    val versionCode = packageManager.getPackageInfo("com.google.android.gms", 0).versionCode
                    // Returns true, meaning an update is needed, when the installed version is
                    // below the threshold. In that case it also logs the current version.
                    val updateRequired = versionCode < 210600000
                    if (updateRequired) {
                        ((GmsUpdateModuleConstants.GMS_UPDATE_MODULE_NAME.e() as LogBuilder).i(
                            "com/google/area120/paperwork/android/release/gms/GmsUpdateModule",
                            "lambda\$requireGmsUpdate\$0",
                            30,
                            "GmsUpdateModule.java"
                        ) as LogBuilder)
                            .r(
                                "Google Play services update required, current version %d",
                                versionCode
                            )
                    }
                    updateRequired
                } catch (e: PackageManager.NameNotFoundException) {
                    LogHelper.logWithCause(
                        GmsUpdateModuleConstants.GMS_UPDATE_MODULE_NAME.e(),
                        "Google Play Services not installed",
                        "com/google/area120/paperwork/android/release/gms/GmsUpdateModule",
                        "lambda\$requireGmsUpdate\$0",
                        '#',
                        "GmsUpdateModule.java",
                        e
                    )
                    // A missing Play services package is logged and also treated as requiring an
                    // update.
                    true
                }
            }
            else -> {
                val account = value
                val fragment = HomeFragment()
                ComponentManager.initialize(fragment)
                ComponentManager.setAccount(fragment, account as AccountProcessor)
                return fragment as Object
            }
        }
    }

    /**
     * Each constructor stores the pair unchanged; the kind picks the branch that get runs.
     */
    constructor(value: NavController, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(value: Context, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(value: View, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(value: Fragment, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(value: TaskHolder, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(value: AccountProcessor, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(value: ProcessServiceConfig, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(value: LocalizedContext, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(value: OptionalValue<*>, kind: Int) {
        this.kind = kind
        this.value = value
    }

    constructor(value: CameraCapabilities, kind: Int) {
        this.kind = kind
        this.value = value
    }
}
