package com.cyvinix.iconpack;

public final class BuildConfig {
  public static final String ADMOB_REWARDED_ID = "ca-app-pub-3940256099942544/5224354917";

  public static final String APPLICATION_ID = "studio14.application.circons";

  public static final String BUILD_TYPE = "release";

  public static final String DATE_OF_UPDATE = "Jun 26, 2026";

  public static final boolean DEBUG = false;

  public static final String FLAVOR = "circons";

  public static final boolean FORCE_LIGHT_THEME = false;

  public static final boolean IS_ADAPTIVE = false;

  public static final boolean IS_FREE_PACK = true;

  public static final String LICENSE_KEY = "YOUR_LICENSE_KEY";

  public static final String LIFETIME_PURCHASE_PRODUCT_ID = "unlock_all_packs";

  public static final String NUMBER_OF_ICONS = "3,270";

  public static final String NUMBER_OF_NEW_ICONS = "5 new icons";

  public static final String OLD_APP_PACKAGE = "";

  public static final String PACK_PURCHASE_PRODUCT_ID = "unlock_circons";

  public static final int VERSION_CODE = 705090;

  public static final String VERSION_NAME = "7.5.9";
}
