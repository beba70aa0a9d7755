/*
 * Holds the generated resource ID for the raw "keep" resource.
 */
package com.cyvinix.iconpack;

public final class R$raw {
  public static int keep=0x7f100004;

  private R$raw() {
  }
}
