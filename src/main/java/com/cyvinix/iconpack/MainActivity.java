/*
 * Hilt entry activity that prepares its dependency-injection component, optionally re-applies the
 * icon pack to the current home app, and then shows the main screen. The constructor registers an
 * injector listener, and componentManager() lazily creates the one ActivityComponentManager that
 * onCreateBase, generatedComponent() and onDestroy all go through. onCreate runs two setup calls,
 * then onCreateBase (which runs super.onCreate), then the re-apply handling, then picker-mode
 * detection, and finally sets the content with a MainContent built from that mode.
 */
package com.cyvinix.iconpack;


import app.actions.ContextAvailableInjector;
import app.actions.MainContent;

import Y.a_2;

import android.app.NotificationManager;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.os.Build;
import android.os.Bundle;
import android.widget.Toast;

import androidx.activity.ComponentActivity;
import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;

import c.p_2;

import com.cyvinix.iconpack.data.model.Launcher;

import app.iconpicker.IconPackApplier;
import app.notifications.ReapplyNotifier;

import dagger.hilt.android.AndroidEntryPoint;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.GeneratedComponentManagerHolder;

import l1.b_2;

import q3.i_2;

@AndroidEntryPoint
public final class MainActivity extends ComponentActivity implements GeneratedComponentManagerHolder {
  /**
   * Volatile so the double-checked locking in componentManager() never hands another thread a
   * manager that is only partly built.
   */
  public volatile ActivityComponentManager componentManager;

  public final Object componentManagerLock = new Object();

  public boolean injected = false;

  public SavedStateHandleHolder savedStateHandleHolder;

  public MainActivity() {
    // Registered in the constructor so it is in place before ComponentActivity.onCreate dispatches
    // context-available callbacks.
    addOnContextAvailableListener(new ContextAvailableInjector(this));
  }

  @Override
  public final ActivityComponentManager componentManager() {
    // The first check skips the lock once the manager exists; the second, under the lock, stops
    // two threads from each creating one.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(this);
        }
      }
    }
    return componentManager;
  }

  public final void onCreateBase(Bundle savedInstanceState) {
    super.onCreate(savedInstanceState);
    // The holder is only set up when the application hosts a Hilt component; otherwise it stays
    // null, which is why onDestroy checks it.
    if (getApplication() instanceof GeneratedComponentManager) {
      savedStateHandleHolder = componentManager().getSavedStateHandleHolder();
      if (savedStateHandleHolder.isInvalid()) {
        // An invalid holder is given the default creation extras so saved-state handles can be
        // built for view models.
        savedStateHandleHolder.setExtras(getDefaultViewModelCreationExtras());
      }
    }
  }

  @Override
  public final Object generatedComponent() {
    return componentManager().generatedComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return DefaultViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
  }

  @Override
  public final void onCreate(Bundle savedInstanceState) {
    // Install the splash screen before the activity is created.
    (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S ? new b_2(this) : new i_2(this, 14)).l();
    p_2.b(this);

    // Runs after the two setup calls above, so both happen before super.onCreate.
    onCreateBase(savedInstanceState);
    // Re-apply request: dismiss its notification and re-apply the pack to the default launcher.
    if (getIntent() != null && getIntent().getBooleanExtra(
        "com.cyvinix.iconpack.REAPPLY_ICONS", false)) {
      int notifierFlags = ReapplyNotifier.flags;
      NotificationManager nm = ContextCompat.getSystemService(this, NotificationManager.class);
      // getSystemService can return null, so the cancel is skipped rather than throwing.
      if (nm != null) nm.cancel(19797);

      Intent homeIntent = new Intent(Intent.ACTION_MAIN);
      homeIntent.addCategory(Intent.CATEGORY_HOME);
      // Whatever activity resolves for the HOME intent gives the launcher package; if nothing
      // resolves or the package name is null, pending stays null and neither the apply nor the
      // toast happens.
      ResolveInfo info = getPackageManager().resolveActivity(
          homeIntent, PackageManager.MATCH_DEFAULT_ONLY);
      Launcher pending = null;
      if (info != null && info.activityInfo != null) {
        String pkg = info.activityInfo.packageName;
        if (pkg != null) pending = Launcher.Companion.fromPackageName(pkg);
      }
      if (pending != null) {
        boolean applied = IconPackApplier.applyIconPack(this, pending);
        // When applyIconPack returns false, the user is asked to re-apply the pack from that
        // launcher.
        String msg = applied
            ? "Re-applying icons to " + pending.getDisplayName() + "\u2026"
            : "Open " + pending.getDisplayName()
                + " and re-apply the pack to refresh colors";
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show();
      }
    }
    // Detect icon-picker actions from third-party launchers.
    Intent mainActivityIntent = getIntent();
    boolean isPickerAction = false;
    if (mainActivityIntent != null) {
      // The category check comes first; only without it is the intent's action tested against the
      // list of picker action strings.
      if (mainActivityIntent.hasCategory("ch.deletescape.lawnchair.PICK_ICON")) {
        isPickerAction = true;
      } else {
        isPickerAction = L5.o_2.b0(
            (Iterable) L5.I.Q(new String[]{"org.adw.launcher.icons.ACTION_PICK_ICON", "com.phonemetra.turbo.launcher.icons.ACTION_PICK_ICON", "net.oneplus.launcher.icons.ACTION_PICK_ICON", "jp.co.a_tm.android.launcher.icons.ACTION_PICK_ICON", "com.spocky.projengmenu.icons.ACTION_PICK_ICON", "com.novalauncher.THEME"}),
            mainActivityIntent.getAction());
      }
    }

    // Captured once so MainContent gets the mode computed for this launch intent.
    final boolean finalIsPickerMode = isPickerAction;
    MainContent mainContent = new MainContent(this, finalIsPickerMode);
    d.a_2.a(this, new a_2(208950985, mainContent, true));
  }

  @Override
  public final void onDestroy() {
    super.onDestroy();

    // Null when the application was not a GeneratedComponentManager, since only onCreateBase
    // assigns it.
    if (savedStateHandleHolder != null) {
      savedStateHandleHolder.clear();
    }
  }
}
