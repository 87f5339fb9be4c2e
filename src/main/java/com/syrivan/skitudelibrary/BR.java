/*
 * Declares one int id per bindable property name, starting with _all.
 */
package com.syrivan.skitudelibrary;

/**
 * Binding property ids of this library; they must match the names in DataBinderMapperImpl's
 * lookup, where 0 is _all.
 */
public class BR {
  public static final int _all = 0;

  /**
   * The ids after _all run from 1 upward in alphabetical order of the names.
   */
  public static final int annualSubscription = 1;

  public static final int discountPercent = 2;

  public static final int discountPrice = 3;

  public static final int model = 4;

  public static final int price = 5;

  public static final int showData = 6;

  public static final int subtotalPrice = 7;

  public static final int trialDay = 8;
}
