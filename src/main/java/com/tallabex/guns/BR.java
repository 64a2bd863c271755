/*
 * Integer ids naming binding variables; setVariable implementations match them to pick a setter.
 */
package com.tallabex.guns;

public class BR {
  public static final int _all = 0;

  public static final int homeViewModel = 1;
}
