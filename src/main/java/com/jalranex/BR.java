/*
 * Gives each bindable property name a fixed int id for data binding. Ids run from 1 to 57 in
 * case-sensitive alphabetical order of the names, and 0 is reserved for _all. Code refers to a
 * property by its constant, for example notifyPropertyChanged(BR.speed), instead of by its name
 * string.
 */
package com.jalranex;

public class BR {
  /**
   * In Android data binding, passing 0 to notifyPropertyChanged means that every property of the
   * observable changed, so all of its bindings refresh.
   */
  public static final int _all = 0;

  public static final int acceleration = 1;

  public static final int batteryLevel = 2;

  public static final int bestConsumption = 3;

  public static final int bestScores = 4;

  public static final int blockTrip = 5;

  public static final int budget = 6;

  public static final int checked = 7;

  public static final int co2 = 8;

  public static final int combined = 9;

  public static final int consumption = 10;

  /**
   * Keeps the underscore spelling of its binding name, unlike the camel-case names around it.
   */
  public static final int dangerous_brakes = 11;

  public static final int date = 12;

  public static final int deceleration = 13;

  public static final int device = 14;

  public static final int distance = 15;

  public static final int duration = 16;

  public static final int extra = 17;

  public static final int extraUrban = 18;

  public static final int faq = 19;

  public static final int feature = 20;

  public static final int firstBubble = 21;

  public static final int fuel = 22;

  public static final int fuelInfo = 23;

  public static final int hour = 24;

  public static final int impactData = 25;

  /**
   * The is-prefixed names, 26 to 31, are ordinary ids like the others; the prefix comes only from
   * the property name.
   */
  public static final int isAnalysisElectric = 26;

  public static final int isConsumptionVisible = 27;

  public static final int isDistanceVisible = 28;

  public static final int isImproveButtonVisible = 29;

  public static final int isOnOffTripsButton = 30;

  public static final int isVisible = 31;

  public static final int kms = 32;

  public static final int light = 33;

  public static final int logoCompany = 34;

  public static final int mode = 35;

  public static final int obd = 36;

  public static final int overspeeding = 37;

  public static final int project = 38;

  public static final int ranking = 39;

  public static final int score = 40;

  public static final int secondBubble = 41;

  public static final int smallTrip = 42;

  public static final int speed = 43;

  public static final int stat = 44;

  public static final int technicalCheck = 45;

  public static final int thirdBubble = 46;

  /**
   * Sorting is case-sensitive, so trip, tripDetail and tripNumber come before trips: 'D' and 'N'
   * sort ahead of 's'.
   */
  public static final int trip = 47;

  public static final int tripDetail = 48;

  public static final int tripNumber = 49;

  public static final int trips = 50;

  public static final int type = 51;

  public static final int typePerformance = 52;

  public static final int typePerformances = 53;

  public static final int unitConsumption = 54;

  public static final int urban = 55;

  public static final int vehicleUsage = 56;

  /**
   * The highest id, 57, equals the number of named properties after _all.
   */
  public static final int vehiculeInfo = 57;
}
