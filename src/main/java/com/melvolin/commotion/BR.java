/*
 * Gives each name a fixed int constant, numbered consecutively from 0 with the names in
 * alphabetical order, which makes nineteen ids in all.
 */
package com.melvolin.commotion;

public class BR {
  /**
   * _all takes 0, ahead of every named id.
   */
  public static final int _all = 0;

  public static final int aboutUsHandler = 1;

  public static final int account = 2;

  public static final int alarm = 3;

  public static final int blockedUser = 4;

  public static final int canContactBySMS = 5;

  public static final int configPrefsHandler = 6;

  public static final int handler = 7;

  public static final int hasAlarms = 8;

  public static final int imageUrl = 9;

  public static final int item = 10;

  public static final int menu = 11;

  public static final int message = 12;

  public static final int showTimestamp = 13;

  public static final int station = 14;

  public static final int status = 15;

  public static final int subscription = 16;

  public static final int userIdentifier = 17;

  /**
   * viewModel holds the highest value, 18.
   */
  public static final int viewModel = 18;
}
