/*
 * Maps each supported launcher to a shown name and the packages it installs under; fromPackageName
 * finds the entry for a package.
 */
package com.cyvinix.iconpack.data.model

/**
 * Launchers the pack can be applied to. packageNames lists every package a launcher ships under,
 * in the order IconPackApplier tries them.
 */
enum class Launcher(val displayName: String, val packageNames: List<String>) {
    /**
     * Entries with two packages list both variants of one launcher. No package string appears
     * under more than one entry, so a lookup matches at most one.
     */
    ACTION("Action Launcher", listOf("com.actionlauncher.playstore", "com.chrislacy.actionlauncher.pro")),
    ADW("ADW Launcher", listOf("org.adw.launcher", "org.adwfreak.launcher")),
    APEX("Apex Launcher", listOf("com.anddoes.launcher")),
    ATOM("Atom Launcher", listOf("com.dlto.atom.launcher")),
    BEFORE("Before Launcher", listOf("com.beforesoft.launcher")),
    /**
     * This entry is a theme engine rather than a launcher, yet it is looked up the same way.
     */
    CMTHEME("CM Theme Engine", listOf("org.cyanogenmod.theme.chooser", "com.cyngn.theme.chooser")),
    FLICK("Flick Launcher", listOf("com.universallauncher.universallauncher")),
    GO("GO Launcher", listOf("com.gau.go.launcherex")),
    HOLO("Holo Launcher", listOf("com.mobint.hololauncher")),
    /**
     * HOLOHD's package is HOLO's plus ".hd". Membership compares whole strings, so each package
     * resolves only to its own entry.
     */
    HOLOHD("Holo Launcher HD", listOf("com.mobint.hololauncher.hd")),
    HYPERION("Hyperion Launcher", listOf("projekt.launcher")),
    ION("Ion Launcher", listOf("one.zagura.IonLauncher")),
    LAWNCHAIR("Lawnchair", listOf("app.lawnchair", "app.lawnchair.play")),
    LAWNCHAIR_LEGACY("Lawnchair Legacy", listOf("ch.deletescape.lawnchair.ci", "ch.deletescape.lawnchair.plah")),
    LUCID("Lucid Launcher", listOf("com.powerpoint45.launcher")),
    MLAUNCHER("mLauncher", listOf("app.mlauncher")),
    MOTO("Moto Launcher", listOf("com.motorola.launcher3")),
    NIAGARA("Niagara Launcher", listOf("bitpit.launcher")),
    NOUGAT("Nougat Launcher", listOf("me.craftsapp.nlauncher", "me.flavor.launcher.flavor")),
    NOVA("Nova Launcher", listOf("com.teslacoilsw.launcher", "com.teslacoilsw.launcher.prime")),
    NEXT("Next Launcher", listOf("com.gtp.nextlauncher", "com.gtp.nextlauncher.trial")),
    PROJECTIVY("Projectivy Launcher", listOf("com.spocky.projengmenu")),
    SMART("Smart Launcher", listOf("ginlemon.flowerfree", "ginlemon.flowerpro")),
    SOLO("Solo Launcher", listOf("home.solo.launcher.free")),
    SQUARE("Square Home", listOf("com.ss.squarehome2")),
    TOTAL("Total Launcher", listOf("com.ss.launcher2")),
    ZENUI("ZenUI Launcher", listOf("com.asus.launcher")),
    TASKBAR("Taskbar", listOf("com.farmerbb.taskbar"));

    /**
     * fromPackageName checks entries in declaration order. An empty or unknown string returns
     * null, and matching is case-sensitive, so a package with different casing finds nothing.
     */
    companion object {
        /** The launcher that ships under [pkg], or null when none does. */
        fun fromPackageName(pkg: String): Launcher? = entries.firstOrNull { pkg in it.packageNames }
    }
}
