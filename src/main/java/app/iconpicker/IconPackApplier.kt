/*
 * Turns a Launcher value into a request that asks that launcher to use this app's own package as
 * its icon pack, and reports whether a request was made. applyIconPack is the only method that
 * picks a path. It reads context.packageName once and uses a when to either build an intent inline
 * or call one of the helpers below. The helpers check which package is installed, start an
 * activity or send a broadcast, and when a specific screen cannot be reached they fall back to
 * launchPackage or launchComponentOrPackage. The object keeps no state, so its methods can be
 * called in any order.
 */
package app.iconpicker

import android.content.ActivityNotFoundException
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import com.cyvinix.iconpack.data.model.Launcher

/**
 * Every method needs a Context that can start activities. FLAG_ACTIVITY_NEW_TASK is added to each
 * activity intent, which lets a non-Activity context such as the application context start them
 * too.
 */
object IconPackApplier {

    /**
     * Attempts to apply the icon pack to the given launcher.
     * Returns true if the launcher was successfully opened, false otherwise.
     */
    @JvmStatic
    fun applyIconPack(context: Context, launcher: Launcher): Boolean {
        // The pack being applied is always this app, so its package name is the value every branch
        // hands to the launcher.
        val packageName = context.packageName
        // Any Exception thrown by a branch or a helper becomes false here. This includes
        // ActivityNotFoundException from startActivity when nothing handles the action, so callers
        // get a Boolean instead of an exception.
        try {
            return when (launcher) {
                Launcher.ACTION -> applyActionIconPack(context, packageName)
                Launcher.ADW -> {
                    // Inline branches like this one build an implicit intent with a
                    // launcher-specific action and extra key, then return true once startActivity
                    // returns. Nothing checks whether the launcher actually applied the pack.
                    val intent = Intent("org.adw.launcher.SET_THEME")
                    intent.putExtra("org.adw.launcher.theme.NAME", packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    true
                }
                Launcher.APEX -> {
                    val intent = Intent("com.anddoes.launcher.SET_THEME")
                    intent.putExtra("com.anddoes.launcher.THEME_PACKAGE_NAME", packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    true
                }
                Launcher.ATOM -> {
                    val intent = Intent("com.dlto.atom.launcher.intent.action.ACTION_VIEW_THEME_SETTINGS")
                    intent.putExtra("packageName", packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    true
                }
                Launcher.BEFORE -> {
                    val intent = Intent("com.beforesoftware.launcher.APPLY_ICONS")
                    intent.putExtra("packageName", packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    true
                }
                // Branches that call a helper return the helper's Boolean. That value can be false
                // without any exception, for example when no listed package is installed or a
                // launch intent is null.
                Launcher.CMTHEME -> applyCyanogenMod(context, packageName)
                Launcher.FLICK -> applyFlickIconPack(context, packageName)
                Launcher.GO -> applyGoLauncher(context, packageName)
                // The named settings activity is tried first; if starting it throws, the package's
                // normal launch intent is used instead.
                Launcher.HOLO -> launchComponentOrPackage(context, "com.mobint.hololauncher", "com.mobint.hololauncher.SettingsActivity")
                Launcher.HOLOHD -> launchComponentOrPackage(context, "com.mobint.hololauncher.hd", "com.mobint.hololauncher.SettingsActivity")
                Launcher.HYPERION -> launchComponentOrPackage(context, "projekt.launcher", "projekt.launcher.activities.SettingsActivity")
                Launcher.ION -> {
                    val intent = Intent("one.zagura.IonLauncher.ui.settings.iconPackPicker.IconPackPickerActivity")
                    intent.putExtra("pkgname", packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    true
                }
                Launcher.LAWNCHAIR -> applyLawnchair(context)
                Launcher.LAWNCHAIR_LEGACY -> applyLawnchairLegacy(context, packageName)
                Launcher.LUCID -> {
                    val intent = Intent("com.powerpoint45.action.APPLY_THEME")
                    intent.putExtra("icontheme", packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    true
                }
                Launcher.MLAUNCHER -> {
                    val intent = Intent("app.mlauncher.APPLY_ICONS")
                    intent.putExtra("packageName", packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    true
                }
                Launcher.MOTO -> applyMotorola(context)
                Launcher.NIAGARA -> {
                    val intent = Intent("bitpit.launcher.APPLY_ICONS")
                    intent.putExtra("packageName", packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    true
                }
                Launcher.NOUGAT -> applyNougat(context, packageName)
                Launcher.NOVA -> applyNova(context, packageName)
                Launcher.NEXT -> {
                    val intent = Intent("com.gtp.nextlauncher.APPLY_THEME")
                    intent.putExtra("com.gtp.nextlauncher.theme.PACKAGE_NAME", packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    true
                }
                Launcher.PROJECTIVY -> {
                    // applyProjectivy returns Unit, so this branch always reports true. Its only
                    // failure path is an exception from startActivity, which the outer catch turns
                    // into false. The SQUARE and ZENUI branches work the same way.
                    applyProjectivy(context, packageName)
                    true
                }
                Launcher.SMART -> {
                    val intent = Intent("ginlemon.smartlauncher.setGSLTHEME")
                    intent.putExtra("package", packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    true
                }
                Launcher.SOLO -> applySolo(context, packageName)
                Launcher.SQUARE -> {
                    applySquareHome(context, packageName)
                    true
                }
                Launcher.TOTAL -> applyTotal(context, packageName)
                Launcher.ZENUI -> {
                    applyZenUi(context, packageName)
                    true
                }
                Launcher.TASKBAR -> {
                    val intent = Intent("com.farmerbb.taskbar.APPLY_ICON_PACK")
                    intent.putExtra(Intent.EXTRA_PACKAGE_NAME, packageName)
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    context.startActivity(intent)
                    true
                }
                else -> {
                    // For launchers that don't have a special API, just try launching by package name
                    val packageNames = launcher.packageNames
                    // With no known package there is nothing to open, so the result is false
                    // without trying anything.
                    if (packageNames.isEmpty()) return false
                    for (pkg in packageNames) {
                        if (launchPackage(context, pkg)) return true
                    }
                    return false
                }
            }
        } catch (e: Exception) {
            return false
        }
    }

    /**
     * Finds the first package in Launcher.ACTION.packageNames that getPackageInfo reports as
     * installed; NameNotFoundException marks one as missing. It then opens that package's launch
     * intent with the pack name in the apply_icon_pack extra. Returns false if no package is
     * installed or the installed one has no launch intent.
     */
    fun applyActionIconPack(context: Context, packageName: String): Boolean {
        val pkg = Launcher.ACTION.packageNames.firstOrNull {
            try {
                context.packageManager.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        } ?: return false
        val intent = context.packageManager.getLaunchIntentForPackage(pkg)
        if (intent != null) {
            intent.putExtra("apply_icon_pack", packageName)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            return true
        }
        return false
    }

    /**
     * Uses the same installed-package lookup as applyActionIconPack, but starts an explicit
     * ChooserActivity component inside the found package. Its own catch returns false, so an
     * unexported or missing activity never reaches the outer handler.
     */
    fun applyCyanogenMod(context: Context, packageName: String): Boolean {
        val pkg = Launcher.CMTHEME.packageNames.firstOrNull {
            try {
                context.packageManager.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        } ?: return false
        val intent = Intent(Intent.ACTION_MAIN)
        intent.component = ComponentName(pkg, "org.cyanogenmod.theme.chooser.ChooserActivity")
        intent.putExtra("pkgName", packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        return try {
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Does nothing unless the package has a launch intent. When it does, the launcher is opened
     * first and the broadcast is sent only after startActivity returns without throwing. When it
     * doesn't, no broadcast goes out and the result is false.
     */
    fun applyFlickIconPack(context: Context, packageName: String): Boolean {
        val intent = context.packageManager.getLaunchIntentForPackage("com.universallauncher.universallauncher")
        intent?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val intent2 = Intent("com.universallauncher.universallauncher.FLICK_ICON_PACK_APPLIER")
        intent2.putExtra("com.universallauncher.universallauncher.ICON_THEME_PACKAGE", packageName)
        // Setting a component makes the broadcast explicit, so only that receiver class in that
        // package gets the pack name.
        intent2.setComponent(ComponentName(
            "com.universallauncher.universallauncher",
            "com.android.launcher3.icon.ApplyIconPack"
        ))
        return if (intent != null) {
            context.startActivity(intent)
            context.sendBroadcast(intent2)
            true
        } else {
            false
        }
    }

    /**
     * Shared fallback for many helpers. getLaunchIntentForPackage returns null when the package is
     * not installed or has no launcher activity, and that becomes false. Exceptions from
     * startActivity are not caught here; they pass to the caller.
     */
    fun launchPackage(context: Context, packageName: String): Boolean {
        val intent = context.packageManager.getLaunchIntentForPackage(packageName)
        return if (intent != null) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } else {
            false
        }
    }

    /**
     * Starts an explicit ACTION_MAIN intent to the given class. Any exception, such as
     * ActivityNotFoundException, or SecurityException for an activity that is not exported, falls
     * back to opening the package's normal launch intent.
     */
    fun launchComponentOrPackage(context: Context, packageName: String, className: String): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.setComponent(ComponentName(packageName, className))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            launchPackage(context, packageName)
        }
    }

    /**
     * Follows the same launch-then-broadcast order as applyFlickIconPack. Here the broadcast is
     * implicit, with no component or package set, and it carries an integer type of 1 along with
     * the pack name.
     */
    fun applyGoLauncher(context: Context, packageName: String): Boolean {
        val launch = context.packageManager.getLaunchIntentForPackage("com.gau.go.launcherex")
        launch?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val apply = Intent("com.gau.go.launcherex.MyThemes.mythemeaction")
        apply.putExtra("type", 1)
        apply.putExtra("pkgname", packageName)
        return if (launch != null) {
            context.startActivity(launch)
            context.sendBroadcast(apply)
            true
        } else {
            false
        }
    }

    /**
     * No pack name is sent. This only opens the preferences activity of the first installed
     * package from Launcher.LAWNCHAIR.packageNames, and falls back to launching that same package
     * if the activity cannot be started.
     */
    fun applyLawnchair(context: Context): Boolean {
        val pkg = Launcher.LAWNCHAIR.packageNames.firstOrNull {
            try {
                context.packageManager.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        } ?: return false
        return try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.setComponent(ComponentName(pkg, "app.lawnchair.ui.preferences.PreferenceActivity"))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            launchPackage(context, pkg)
        }
    }

    /**
     * Only ActivityNotFoundException triggers the fallback, which tries two package names in
     * order. Because || short-circuits, the second is tried only when the first has no launch
     * intent.
     */
    fun applyLawnchairLegacy(context: Context, packageName: String): Boolean {
        val intent = Intent("ch.deletescape.lawnchair.APPLY_ICONS")
        intent.putExtra("packageName", packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
            return true
        } catch (e: ActivityNotFoundException) {
            return launchPackage(context, "ch.deletescape.lawnchair.ci") || launchPackage(context, "ch.deletescape.lawnchair.plah")
        }
    }

    /**
     * Opens an icon-pack screen in one package and, on any exception, launches a different package
     * instead. No pack name is passed on either path.
     */
    fun applyMotorola(context: Context): Boolean {
        return try {
            val intent = Intent(Intent.ACTION_MAIN)
            intent.setComponent(ComponentName(
                "com.motorola.personalize",
                "com.motorola.personalize.app.IconPacksActivity"
            ))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        } catch (e: Exception) {
            launchPackage(context, "com.motorola.launcher3")
        }
    }

    /**
     * Has the same structure as applyLawnchairLegacy: an implicit action with the pack name, and
     * on ActivityNotFoundException two package launches tried in order.
     */
    fun applyNougat(context: Context, packageName: String): Boolean {
        val intent = Intent("me.craftsapp.nlauncher.SET_THEME")
        intent.putExtra("me.craftsapp.nlauncher.theme.NAME", packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
            return true
        } catch (e: ActivityNotFoundException) {
            return launchPackage(context, "me.craftsapp.nlauncher") || launchPackage(context, "me.flavor.launcher.flavor")
        }
    }

    /**
     * The first attempt is limited with setPackage to the installed package found by the lookup.
     * The retry sends the same action and extras without that limit, so any app that declares the
     * action may receive it.
     */
    fun applyNova(context: Context, packageName: String): Boolean {
        val pkg = Launcher.NOVA.packageNames.firstOrNull {
            try {
                context.packageManager.getPackageInfo(it, 0)
                true
            } catch (e: PackageManager.NameNotFoundException) {
                false
            }
        } ?: return false
        val intent = Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME")
        intent.setPackage(pkg)
        intent.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO")
        intent.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
            return true
        } catch (e: ActivityNotFoundException) {
            // Retry without restricting the intent to the resolved package
            val intent2 = Intent("com.teslacoilsw.launcher.APPLY_ICON_THEME")
            intent2.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_TYPE", "GO")
            intent2.putExtra("com.teslacoilsw.launcher.extra.ICON_THEME_PACKAGE", packageName)
            intent2.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // An ActivityNotFoundException thrown here is not caught in this method. It reaches
            // applyIconPack's catch, which returns false.
            context.startActivity(intent2)
            return true
        }
    }

    /**
     * Returns nothing, so failure shows only as an exception from startActivity that the caller
     * must catch. setPackage stops the action from resolving to any other app.
     */
    fun applyProjectivy(context: Context, packageName: String) {
        val intent = Intent("com.spocky.projengmenu.APPLY_ICONPACK")
        intent.setPackage("com.spocky.projengmenu")
        intent.putExtra("com.spocky.projengmenu.extra.ICONPACK_PACKAGENAME", packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Same launch-then-implicit-broadcast pattern as applyGoLauncher; returns false only when the
     * package has no launch intent.
     */
    fun applySolo(context: Context, packageName: String): Boolean {
        val launch = context.packageManager.getLaunchIntentForPackage("home.solo.launcher.free")
        launch?.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        val apply = Intent("home.solo.launcher.free.APPLY_THEME")
        apply.putExtra("EXTRA_PACKAGENAME", packageName)
        return if (launch != null) {
            context.startActivity(launch)
            context.sendBroadcast(apply)
            true
        } else {
            false
        }
    }

    /**
     * Sets an explicit component along with the action and has no fallback. A missing or
     * unexported target throws from startActivity into the caller.
     */
    fun applySquareHome(context: Context, packageName: String) {
        val intent = Intent("com.ss.squarehome2.ACTION_APPLY_ICONPACK")
        intent.setComponent(ComponentName("com.ss.squarehome2", "com.ss.squarehome2.ApplyThemeActivity"))
        intent.putExtra("com.ss.squarehome2.EXTRA_ICONPACK", packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }

    /**
     * Uses the same explicit-component form as applySquareHome, but a missing activity falls back
     * to the package's launch intent, so this one returns a Boolean.
     */
    fun applyTotal(context: Context, packageName: String): Boolean {
        val intent = Intent("com.ss.launcher2.ACTION_APPLY_ICONPACK")
        intent.setComponent(ComponentName("com.ss.launcher2", "com.ss.launcher2.ApplyThemeActivity"))
        intent.putExtra("com.ss.launcher2.EXTRA_ICONPACK", packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        try {
            context.startActivity(intent)
            return true
        } catch (e: ActivityNotFoundException) {
            return launchPackage(context, "com.ss.launcher2")
        }
    }

    /**
     * Implicit intent with the default category, so any activity declaring this action can handle
     * it. There is no fallback and no return value.
     */
    fun applyZenUi(context: Context, packageName: String) {
        val intent = Intent("com.asus.launcher.intent.action.APPLY_ICONPACK")
        intent.addCategory(Intent.CATEGORY_DEFAULT)
        intent.putExtra("com.asus.launcher.iconpack.PACKAGE_NAME", packageName)
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        context.startActivity(intent)
    }
}
