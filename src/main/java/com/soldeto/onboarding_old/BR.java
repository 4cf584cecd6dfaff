/*
 * Holds one int constant per bindable name, numbered from 0 to 83 with no gaps or repeats, so each
 * name has a distinct id that code can pass around instead of the string. The class keeps no state
 * and has no methods, and every member is a public static final int. Because these are
 * compile-time constants, Java copies their values into the code that uses them, so any change to
 * a value needs that code recompiled.
 */
package com.soldeto.onboarding_old;

/**
 * Constants appear in ascending value and also in character-code order of their names, so keeping
 * both orders while inserting a name in the middle means renumbering every constant after it.
 */
public class BR {
  /**
   * _all takes the first slot, 0, because the underscore has a lower character code than every
   * lowercase letter and so sorts ahead of adapterPosition.
   */
  public static final int _all = 0;

  public static final int adapterPosition = 1;

  public static final int authListener = 2;

  public static final int authViewModel = 3;

  public static final int badge = 4;

  public static final int caloriesGoal = 5;

  public static final int caloriesValue = 6;

  public static final int carbsGoal = 7;

  public static final int carbsValue = 8;

  public static final int color = 9;

  public static final int currentEx = 10;

  public static final int currentPage = 11;

  public static final int divider = 12;

  public static final int duration = 13;

  public static final int edit = 14;

  public static final int exercise = 15;

  public static final int exerciseDetails = 16;

  public static final int exercises = 17;

  public static final int fatGoal = 18;

  public static final int fatValue = 19;

  public static final int file = 20;

  public static final int firstInRound = 21;

  public static final int food = 22;

  public static final int fragment = 23;

  public static final int from = 24;

  public static final int goal = 25;

  public static final int image = 26;

  public static final int imageFile = 27;

  public static final int initialValue = 28;

  public static final int isActive = 29;

  public static final int isActivePosition = 30;

  public static final int isCircuit = 31;

  public static final int isCollapsed = 32;

  public static final int isGoogleFit = 33;

  public static final int isLogged = 34;

  public static final int isMaintainWeight = 35;

  public static final int isProgress = 36;

  public static final int isSettings = 37;

  public static final int item = 38;

  public static final int items = 39;

  public static final int lang = 40;

  public static final int lastInRound = 41;

  public static final int lastSync = 42;

  public static final int latestBadge = 43;

  public static final int listener = 44;

  public static final int log = 45;

  public static final int maxVal = 46;

  public static final int multipleSelect = 47;

  public static final int name = 48;

  public static final int nextBadge = 49;

  public static final int nutritionViewModel = 50;

  public static final int onboardingSubscribeViewModel = 51;

  public static final int onboardingViewModel = 52;

  public static final int percentage = 53;

  public static final int planViewModel = 54;

  public static final int position = 55;

  public static final int proViewModel = 56;

  public static final int proteinGoal = 57;

  public static final int proteinValue = 58;

  public static final int question = 59;

  public static final int round = 60;

  public static final int selected1 = 61;

  public static final int selected2 = 62;

  public static final int showGoal = 63;

  public static final int showHeader = 64;

  public static final int showProgress = 65;

  public static final int startPosition = 66;

  public static final int text = 67;

  public static final int title = 68;

  public static final int tutPick = 69;

  public static final int type = 70;

  public static final int typeData = 71;

  public static final int unit = 72;

  public static final int value = 73;

  /**
   * viewModel (74) and viewmodel (76) are separate constants because Java names are
   * case-sensitive; viewModelNutrition sits between them since uppercase M sorts before lowercase
   * m.
   */
  public static final int viewModel = 74;

  public static final int viewModelNutrition = 75;

  public static final int viewmodel = 76;

  public static final int weightAdded = 77;

  public static final int weightLog = 78;

  public static final int weightLogs = 79;

  public static final int workout = 80;

  public static final int workoutExercise = 81;

  public static final int workoutsDone = 82;

  /**
   * workoutsFilter holds the highest value, 83, giving 84 constants in all.
   */
  public static final int workoutsFilter = 83;
}
