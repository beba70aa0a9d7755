/*
 * Generated resource IDs for the pack's XML resources: icon mapping and theme files, contributors,
 * file-provider paths, icon config, and the clock, combo, date and weather widget definitions.
 */
package com.cyvinix.iconpack;

public final class R$xml {
  public static int appfilter=0x7f140000;

  public static int appmap=0x7f140001;

  public static int contributors=0x7f140003;

  public static int drawable=0x7f140004;

  public static int file_paths=0x7f140005;

  public static int icon_config=0x7f140007;

  public static int theme_resources=0x7f140009;

  public static int themecfg=0x7f14000a;

  public static int themeinfo=0x7f14000b;

  public static int widget_clock_info=0x7f14000c;

  public static int widget_combo_info=0x7f14000d;

  public static int widget_date_info=0x7f14000e;

  public static int widget_weather_info=0x7f14000f;

  private R$xml() {
  }
}
