/*
 * Holds the generated resource ID for the launcher icon mipmap.
 */
package com.cyvinix.iconpack;

public final class R$mipmap {
  public static int ic_launcher=0x7f0e0000;

  private R$mipmap() {
  }
}
