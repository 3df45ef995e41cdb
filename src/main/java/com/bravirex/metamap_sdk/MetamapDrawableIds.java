/*
 * Holds one fixed integer constant, ic_liveness, for other code to read.
 */
package com.bravirex.metamap_sdk;

public final class MetamapDrawableIds {
  public static final int ic_liveness = 2131886083;
}
