/*
 * Builds data-binding objects for 41 layouts and answers the reverse lookups the binding library
 * asks of a mapper. getDataBinder turns a layout id into a local id from 1 to 41 through
 * INTERNAL_LAYOUT_ID_LOOKUP, switches on that id, checks the root view's tag and creates the
 * matching binding class. getLayoutId goes the other way, from a tag string to a layout id,
 * through InnerLayoutIdLookup. convertBrIdToString turns a numeric binding variable id into its
 * name through InnerBrLookup. The layout constants, the lookup table, the switch cases and the tag
 * map all list the same layouts and must change together, and collectDependencies supplies a fresh
 * list of mappers from other packages.
 */
package com.soldeto.spartan;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeto.spartan.databinding.MainActBindingImpl;
import com.soldeto.spartan.databinding.MainExploreFragBindingImpl;
import com.soldeto.spartan.databinding.MainExploreItemBindingImpl;
import com.soldeto.spartan.databinding.MainExploreItemWorkoutBindingImpl;
import com.soldeto.spartan.databinding.MainExploreItemWorkoutsBindingImpl;
import com.soldeto.spartan.databinding.MainNutritionAddDialogBindingImpl;
import com.soldeto.spartan.databinding.MainNutritionAddItemQuickBindingImpl;
import com.soldeto.spartan.databinding.MainNutritionAddItemSearchBindingImpl;
import com.soldeto.spartan.databinding.MainNutritionCreateDialogBindingImpl;
import com.soldeto.spartan.databinding.MainNutritionFragBindingImpl;
import com.soldeto.spartan.databinding.MainNutritionItemAuthBindingImpl;
import com.soldeto.spartan.databinding.MainNutritionItemBindingImpl;
import com.soldeto.spartan.databinding.MainNutritionItemFoodBindingImpl;
import com.soldeto.spartan.databinding.MainNutritionItemMealBindingImpl;
import com.soldeto.spartan.databinding.MainNutritionItemPremiumBindingImpl;
import com.soldeto.spartan.databinding.MainNutritionItemProgressBindingImpl;
import com.soldeto.spartan.databinding.MainNutritionItemProgressCategoryBindingImpl;
import com.soldeto.spartan.databinding.MainNutritionItemProgressDetailsBindingImpl;
import com.soldeto.spartan.databinding.MainNutritionMealDialogBindingImpl;
import com.soldeto.spartan.databinding.MainNutritionMealItemEmptyBindingImpl;
import com.soldeto.spartan.databinding.MainNutritionMealItemProgressBindingImpl;
import com.soldeto.spartan.databinding.MainNutritionServingDialogBindingImpl;
import com.soldeto.spartan.databinding.MainNutritionServingItemBindingImpl;
import com.soldeto.spartan.databinding.MainPlanFragBindingImpl;
import com.soldeto.spartan.databinding.MainPlanItemMoreBindingImpl;
import com.soldeto.spartan.databinding.MainPlanItemTrainingActiveAdBindingImpl;
import com.soldeto.spartan.databinding.MainPlanItemTrainingActiveBindingImpl;
import com.soldeto.spartan.databinding.MainPlanItemTrainingActiveCompleteBindingImpl;
import com.soldeto.spartan.databinding.MainPlanItemTrainingActiveLockedBindingImpl;
import com.soldeto.spartan.databinding.MainPlanItemTrainingActiveWorkoutBindingImpl;
import com.soldeto.spartan.databinding.MainPlanItemTrainingBindingImpl;
import com.soldeto.spartan.databinding.MainPlanItemTrainingCustomBindingImpl;
import com.soldeto.spartan.databinding.MainProgressFragBindingImpl;
import com.soldeto.spartan.databinding.MainProgressItemBadgesBindingImpl;
import com.soldeto.spartan.databinding.MainProgressItemEmptyBindingImpl;
import com.soldeto.spartan.databinding.MainProgressItemHistoryBindingImpl;
import com.soldeto.spartan.databinding.MainProgressItemImagesBindingImpl;
import com.soldeto.spartan.databinding.MainProgressItemPlanBindingImpl;
import com.soldeto.spartan.databinding.MainProgressItemWeeklyDiscountBindingImpl;
import com.soldeto.spartan.databinding.MainProgressItemWeightBindingImpl;
import com.soldeto.spartan.databinding.NutritionScannerDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * All tables are static and filled in static initialisers, so an instance holds no state of its
 * own and any number of instances behave the same.
 */
public  class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local layout ids run from 1 to 41 with no gaps, one per layout this mapper binds. Zero is kept
   * free because SparseIntArray.get returns 0 for a missing key, and getDataBinder reads 0 as "not
   * one of these layouts". A new constant must be positive and unique. Otherwise it would clash
   * with that sentinel, or the switch would have a duplicate case label and fail to compile.
   */
  private final static int LAYOUT_MAINACT = 1;

  private final static int LAYOUT_MAINEXPLOREFRAG = 2;

  private final static int LAYOUT_MAINEXPLOREITEM = 3;

  private final static int LAYOUT_MAINEXPLOREITEMWORKOUT = 4;

  private final static int LAYOUT_MAINEXPLOREITEMWORKOUTS = 5;

  private final static int LAYOUT_MAINNUTRITIONADDDIALOG = 6;

  private final static int LAYOUT_MAINNUTRITIONADDITEMQUICK = 7;

  private final static int LAYOUT_MAINNUTRITIONADDITEMSEARCH = 8;

  private final static int LAYOUT_MAINNUTRITIONCREATEDIALOG = 9;

  private final static int LAYOUT_MAINNUTRITIONFRAG = 10;

  private final static int LAYOUT_MAINNUTRITIONITEM = 11;

  private final static int LAYOUT_MAINNUTRITIONITEMAUTH = 12;

  private final static int LAYOUT_MAINNUTRITIONITEMFOOD = 13;

  private final static int LAYOUT_MAINNUTRITIONITEMMEAL = 14;

  private final static int LAYOUT_MAINNUTRITIONITEMPREMIUM = 15;

  private final static int LAYOUT_MAINNUTRITIONITEMPROGRESS = 16;

  private final static int LAYOUT_MAINNUTRITIONITEMPROGRESSCATEGORY = 17;

  private final static int LAYOUT_MAINNUTRITIONITEMPROGRESSDETAILS = 18;

  private final static int LAYOUT_MAINNUTRITIONMEALDIALOG = 19;

  private final static int LAYOUT_MAINNUTRITIONMEALITEMEMPTY = 20;

  private final static int LAYOUT_MAINNUTRITIONMEALITEMPROGRESS = 21;

  private final static int LAYOUT_MAINNUTRITIONSERVINGDIALOG = 22;

  private final static int LAYOUT_MAINNUTRITIONSERVINGITEM = 23;

  private final static int LAYOUT_MAINPLANFRAG = 24;

  private final static int LAYOUT_MAINPLANITEMMORE = 25;

  private final static int LAYOUT_MAINPLANITEMTRAINING = 26;

  private final static int LAYOUT_MAINPLANITEMTRAININGACTIVE = 27;

  private final static int LAYOUT_MAINPLANITEMTRAININGACTIVEAD = 28;

  private final static int LAYOUT_MAINPLANITEMTRAININGACTIVECOMPLETE = 29;

  private final static int LAYOUT_MAINPLANITEMTRAININGACTIVELOCKED = 30;

  private final static int LAYOUT_MAINPLANITEMTRAININGACTIVEWORKOUT = 31;

  private final static int LAYOUT_MAINPLANITEMTRAININGCUSTOM = 32;

  private final static int LAYOUT_MAINPROGRESSFRAG = 33;

  private final static int LAYOUT_MAINPROGRESSITEMBADGES = 34;

  private final static int LAYOUT_MAINPROGRESSITEMEMPTY = 35;

  private final static int LAYOUT_MAINPROGRESSITEMHISTORY = 36;

  private final static int LAYOUT_MAINPROGRESSITEMIMAGES = 37;

  private final static int LAYOUT_MAINPROGRESSITEMPLAN = 38;

  private final static int LAYOUT_MAINPROGRESSITEMWEEKLYDISCOUNT = 39;

  private final static int LAYOUT_MAINPROGRESSITEMWEIGHT = 40;

  /**
   * This is the highest id, and 41 is also the number of layouts, which is the capacity passed
   * both to INTERNAL_LAYOUT_ID_LOOKUP and to InnerLayoutIdLookup.sKeys.
   */
  private final static int LAYOUT_NUTRITIONSCANNERDIALOG = 41;

  /**
   * Maps a layout id, the value of an R.layout field, to one of the local ids above.
   * SparseIntArray keeps its keys sorted and searches them by binary search, so a lookup costs
   * O(log n) with no boxing. The 41 is only an initial capacity, and the array grows if more
   * entries are put.
   */
  private final static SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(41);

  static {
    // Each put pairs one layout id with its local constant. A layout id with no entry here reads
    // back as 0 in getDataBinder, which then returns null instead of building a binding. Putting
    // the same layout id twice would keep only the later local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_act, LAYOUT_MAINACT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_explore_frag, LAYOUT_MAINEXPLOREFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_explore_item, LAYOUT_MAINEXPLOREITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_explore_item_workout, LAYOUT_MAINEXPLOREITEMWORKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_explore_item_workouts, LAYOUT_MAINEXPLOREITEMWORKOUTS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_nutrition_add_dialog, LAYOUT_MAINNUTRITIONADDDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_nutrition_add_item_quick, LAYOUT_MAINNUTRITIONADDITEMQUICK);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_nutrition_add_item_search, LAYOUT_MAINNUTRITIONADDITEMSEARCH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_nutrition_create_dialog, LAYOUT_MAINNUTRITIONCREATEDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_nutrition_frag, LAYOUT_MAINNUTRITIONFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_nutrition_item, LAYOUT_MAINNUTRITIONITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_nutrition_item_auth, LAYOUT_MAINNUTRITIONITEMAUTH);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_nutrition_item_food, LAYOUT_MAINNUTRITIONITEMFOOD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_nutrition_item_meal, LAYOUT_MAINNUTRITIONITEMMEAL);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_nutrition_item_premium, LAYOUT_MAINNUTRITIONITEMPREMIUM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_nutrition_item_progress, LAYOUT_MAINNUTRITIONITEMPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_nutrition_item_progress_category, LAYOUT_MAINNUTRITIONITEMPROGRESSCATEGORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_nutrition_item_progress_details, LAYOUT_MAINNUTRITIONITEMPROGRESSDETAILS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_nutrition_meal_dialog, LAYOUT_MAINNUTRITIONMEALDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_nutrition_meal_item_empty, LAYOUT_MAINNUTRITIONMEALITEMEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_nutrition_meal_item_progress, LAYOUT_MAINNUTRITIONMEALITEMPROGRESS);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_nutrition_serving_dialog, LAYOUT_MAINNUTRITIONSERVINGDIALOG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_nutrition_serving_item, LAYOUT_MAINNUTRITIONSERVINGITEM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_plan_frag, LAYOUT_MAINPLANFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_plan_item_more, LAYOUT_MAINPLANITEMMORE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_plan_item_training, LAYOUT_MAINPLANITEMTRAINING);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_plan_item_training_active, LAYOUT_MAINPLANITEMTRAININGACTIVE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_plan_item_training_active_ad, LAYOUT_MAINPLANITEMTRAININGACTIVEAD);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_plan_item_training_active_complete, LAYOUT_MAINPLANITEMTRAININGACTIVECOMPLETE);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_plan_item_training_active_locked, LAYOUT_MAINPLANITEMTRAININGACTIVELOCKED);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_plan_item_training_active_workout, LAYOUT_MAINPLANITEMTRAININGACTIVEWORKOUT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_plan_item_training_custom, LAYOUT_MAINPLANITEMTRAININGCUSTOM);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_progress_frag, LAYOUT_MAINPROGRESSFRAG);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_progress_item_badges, LAYOUT_MAINPROGRESSITEMBADGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_progress_item_empty, LAYOUT_MAINPROGRESSITEMEMPTY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_progress_item_history, LAYOUT_MAINPROGRESSITEMHISTORY);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_progress_item_images, LAYOUT_MAINPROGRESSITEMIMAGES);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_progress_item_plan, LAYOUT_MAINPROGRESSITEMPLAN);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_progress_item_weekly_discount, LAYOUT_MAINPROGRESSITEMWEEKLYDISCOUNT);
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.main_progress_item_weight, LAYOUT_MAINPROGRESSITEMWEIGHT);
        // After this final entry, each of the 41 local ids is reachable from exactly one layout
        // id. The switch in getDataBinder relies on this, so that every positive result of the
        // lookup has a case.
        INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.spartan.R.layout.nutrition_scanner_dialog, LAYOUT_NUTRITIONSCANNERDIALOG);
  }

  /**
   * Builds the binding for one inflated root view. For a known layout, the view must carry a tag
   * equal to "layout/" followed by the layout name and "_0". For example, R.layout.main_act gives
   * local id 1. A view tagged "layout/main_act_0" then yields a new MainActBindingImpl, while a
   * tag such as "layout/main_act_1" throws IllegalArgumentException. A layout id not in the table
   * returns null without the view being read.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // get with no default returns 0 for a layoutId that was never put, so any layout not listed
    // above lands here as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only positive ids belong to this mapper. For any other layout the tag is never read, so a
    // view without a tag fails only when its layout is one of these 41.
    if(localizedLayoutId > 0) {
      // The tag is an Object and is later compared by String.equals, which is false for any
      // non-String value. A tag of another type fails the check even if its toString text would
      // match.
      final Object tag = view.getTag();
      // A missing tag gets a plain RuntimeException before the switch. This keeps it apart from a
      // wrong tag, which gets IllegalArgumentException with the received value in the message.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every case either returns a new binding or throws, so none falls through into the next. No
      // default branch is needed, because each value above 0 that INTERNAL_LAYOUT_ID_LOOKUP can
      // return has a case.
      switch(localizedLayoutId) {
        // Every case has the same shape: one tag string, one binding class and one error message.
        // Adding a layout means adding a constant, a lookup entry, a case here and an
        // InnerLayoutIdLookup key spelled exactly like the tag in the case.
        case  LAYOUT_MAINACT: {
          // The string literal is the receiver of equals, so a tag of any type, including one that
          // is not a String, is compared without a cast or a ClassCastException.
          if ("layout/main_act_0".equals(tag)) {
            return new MainActBindingImpl(component, view);
          }
          // Reached when the view belongs to this layout by id but carries a different tag. The
          // message names the layout and prints the tag that was received.
          throw new IllegalArgumentException("The tag for main_act is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINEXPLOREFRAG: {
          if ("layout/main_explore_frag_0".equals(tag)) {
            return new MainExploreFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_explore_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINEXPLOREITEM: {
          if ("layout/main_explore_item_0".equals(tag)) {
            return new MainExploreItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_explore_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINEXPLOREITEMWORKOUT: {
          if ("layout/main_explore_item_workout_0".equals(tag)) {
            return new MainExploreItemWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_explore_item_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINEXPLOREITEMWORKOUTS: {
          if ("layout/main_explore_item_workouts_0".equals(tag)) {
            return new MainExploreItemWorkoutsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_explore_item_workouts is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONADDDIALOG: {
          if ("layout/main_nutrition_add_dialog_0".equals(tag)) {
            return new MainNutritionAddDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_add_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONADDITEMQUICK: {
          if ("layout/main_nutrition_add_item_quick_0".equals(tag)) {
            return new MainNutritionAddItemQuickBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_add_item_quick is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONADDITEMSEARCH: {
          if ("layout/main_nutrition_add_item_search_0".equals(tag)) {
            return new MainNutritionAddItemSearchBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_add_item_search is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONCREATEDIALOG: {
          if ("layout/main_nutrition_create_dialog_0".equals(tag)) {
            return new MainNutritionCreateDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_create_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONFRAG: {
          if ("layout/main_nutrition_frag_0".equals(tag)) {
            return new MainNutritionFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONITEM: {
          if ("layout/main_nutrition_item_0".equals(tag)) {
            return new MainNutritionItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONITEMAUTH: {
          if ("layout/main_nutrition_item_auth_0".equals(tag)) {
            return new MainNutritionItemAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_item_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONITEMFOOD: {
          if ("layout/main_nutrition_item_food_0".equals(tag)) {
            return new MainNutritionItemFoodBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_item_food is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONITEMMEAL: {
          if ("layout/main_nutrition_item_meal_0".equals(tag)) {
            return new MainNutritionItemMealBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_item_meal is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONITEMPREMIUM: {
          if ("layout/main_nutrition_item_premium_0".equals(tag)) {
            return new MainNutritionItemPremiumBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_item_premium is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONITEMPROGRESS: {
          if ("layout/main_nutrition_item_progress_0".equals(tag)) {
            return new MainNutritionItemProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONITEMPROGRESSCATEGORY: {
          if ("layout/main_nutrition_item_progress_category_0".equals(tag)) {
            return new MainNutritionItemProgressCategoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_item_progress_category is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONITEMPROGRESSDETAILS: {
          if ("layout/main_nutrition_item_progress_details_0".equals(tag)) {
            return new MainNutritionItemProgressDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_item_progress_details is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONMEALDIALOG: {
          if ("layout/main_nutrition_meal_dialog_0".equals(tag)) {
            return new MainNutritionMealDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_meal_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONMEALITEMEMPTY: {
          if ("layout/main_nutrition_meal_item_empty_0".equals(tag)) {
            return new MainNutritionMealItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_meal_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONMEALITEMPROGRESS: {
          if ("layout/main_nutrition_meal_item_progress_0".equals(tag)) {
            return new MainNutritionMealItemProgressBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_meal_item_progress is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONSERVINGDIALOG: {
          if ("layout/main_nutrition_serving_dialog_0".equals(tag)) {
            return new MainNutritionServingDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_serving_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONSERVINGITEM: {
          if ("layout/main_nutrition_serving_item_0".equals(tag)) {
            return new MainNutritionServingItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_serving_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPLANFRAG: {
          if ("layout/main_plan_frag_0".equals(tag)) {
            return new MainPlanFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_plan_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPLANITEMMORE: {
          if ("layout/main_plan_item_more_0".equals(tag)) {
            return new MainPlanItemMoreBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_plan_item_more is invalid. Received: " + tag);
        }
        // The tag is matched whole, so "layout/main_plan_item_training_active_0" does not satisfy
        // this case even though it starts the same. The case is picked by the local id, and the
        // tag only confirms it.
        case  LAYOUT_MAINPLANITEMTRAINING: {
          if ("layout/main_plan_item_training_0".equals(tag)) {
            return new MainPlanItemTrainingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_plan_item_training is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPLANITEMTRAININGACTIVE: {
          if ("layout/main_plan_item_training_active_0".equals(tag)) {
            return new MainPlanItemTrainingActiveBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_plan_item_training_active is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPLANITEMTRAININGACTIVEAD: {
          if ("layout/main_plan_item_training_active_ad_0".equals(tag)) {
            return new MainPlanItemTrainingActiveAdBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_plan_item_training_active_ad is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPLANITEMTRAININGACTIVECOMPLETE: {
          if ("layout/main_plan_item_training_active_complete_0".equals(tag)) {
            return new MainPlanItemTrainingActiveCompleteBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_plan_item_training_active_complete is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPLANITEMTRAININGACTIVELOCKED: {
          if ("layout/main_plan_item_training_active_locked_0".equals(tag)) {
            return new MainPlanItemTrainingActiveLockedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_plan_item_training_active_locked is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPLANITEMTRAININGACTIVEWORKOUT: {
          if ("layout/main_plan_item_training_active_workout_0".equals(tag)) {
            return new MainPlanItemTrainingActiveWorkoutBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_plan_item_training_active_workout is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPLANITEMTRAININGCUSTOM: {
          if ("layout/main_plan_item_training_custom_0".equals(tag)) {
            return new MainPlanItemTrainingCustomBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_plan_item_training_custom is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPROGRESSFRAG: {
          if ("layout/main_progress_frag_0".equals(tag)) {
            return new MainProgressFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_progress_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPROGRESSITEMBADGES: {
          if ("layout/main_progress_item_badges_0".equals(tag)) {
            return new MainProgressItemBadgesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_progress_item_badges is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPROGRESSITEMEMPTY: {
          if ("layout/main_progress_item_empty_0".equals(tag)) {
            return new MainProgressItemEmptyBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_progress_item_empty is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPROGRESSITEMHISTORY: {
          if ("layout/main_progress_item_history_0".equals(tag)) {
            return new MainProgressItemHistoryBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_progress_item_history is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPROGRESSITEMIMAGES: {
          if ("layout/main_progress_item_images_0".equals(tag)) {
            return new MainProgressItemImagesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_progress_item_images is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPROGRESSITEMPLAN: {
          if ("layout/main_progress_item_plan_0".equals(tag)) {
            return new MainProgressItemPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_progress_item_plan is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPROGRESSITEMWEEKLYDISCOUNT: {
          if ("layout/main_progress_item_weekly_discount_0".equals(tag)) {
            return new MainProgressItemWeeklyDiscountBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_progress_item_weekly_discount is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINPROGRESSITEMWEIGHT: {
          if ("layout/main_progress_item_weight_0".equals(tag)) {
            return new MainProgressItemWeightBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_progress_item_weight is invalid. Received: " + tag);
        }
        // This is the last case, for local id 41. Nothing follows it inside the switch, so any new
        // layout needs its own case added alongside.
        case  LAYOUT_NUTRITIONSCANNERDIALOG: {
          if ("layout/nutrition_scanner_dialog_0".equals(tag)) {
            return new NutritionScannerDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for nutrition_scanner_dialog is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when layoutId has no entry in INTERNAL_LAYOUT_ID_LOOKUP. Null tells the caller
    // that this mapper built no binding for it.
    return null;
  }

  /**
   * Handles the case of several root views. It returns null when views is null or empty. For a
   * known layout it requires the first view to have a tag, throwing RuntimeException otherwise.
   * With a tag present, or for an unknown layout, it also returns null, so none of these 41
   * layouts gets a binding through this path.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before views[0] is read below. An empty array therefore returns null
    // instead of throwing ArrayIndexOutOfBoundsException.
    if(views == null || views.length == 0) {
      return null;
    }
    // Uses the same layout-id-to-local-id translation as the single-view method, giving 0 for
    // layouts not listed.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is read, and the tags of any further views in the array are
      // never looked at.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    // Every path through this method that does not throw ends here with null.
    return null;
  }

  /**
   * Turns a root view tag into its layout id. For example, "layout/main_plan_frag_0" gives
   * R.layout.main_plan_frag. A null tag, or a tag not among the keys of InnerLayoutIdLookup, gives
   * 0.
   */
  @Override
  public int getLayoutId(String tag) {
    // Returns 0 for a null tag at once. Since no null key is ever put in the map,
    // HashMap.get(null) would also give null, so this test only skips the lookup.
    if (tag == null) {
      return 0;
    }
    // The first read of InnerLayoutIdLookup.sKeys loads that nested class and runs its static
    // block. The map is therefore filled the first time any tag is looked up, not when this class
    // loads.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The map holds boxed Integer values. The null test keeps a missing key from being
    // auto-unboxed, which would throw NullPointerException, and turns it into 0 instead.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Gives the name of a binding variable from its numeric id, for example 0 to "_all" and 38 to
   * "item". SparseArray.get returns null for a key it lacks, so any id outside 0 to 83 yields
   * null.
   */
  @Override
  public String convertBrIdToString(int localId) {
    // The first read of InnerBrLookup.sKeys runs that class's static block, so the 84 names are
    // only put when a name is first asked for.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Builds a new list on every call, holding a new instance of each mapper. The androidx base
   * adapters mapper comes first, followed by 22 mappers from other packages, in the order added.
   * Nothing is cached, so two calls return different lists with different instances.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The 23 is the initial capacity and equals the number of add calls below, so the list never
    // grows while being filled.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(23);
    // The base adapters mapper from the androidx data binding library is put ahead of the package
    // mappers.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.soldeto.action.DataBinderMapperImpl());
    result.add(new com.soldeto.auth.DataBinderMapperImpl());
    result.add(new com.soldeto.badges.DataBinderMapperImpl());
    result.add(new com.soldeto.core.DataBinderMapperImpl());
    result.add(new com.soldeto.exercise_details.DataBinderMapperImpl());
    result.add(new com.soldeto.exercise_library.DataBinderMapperImpl());
    result.add(new com.soldeto.go_pro.DataBinderMapperImpl());
    result.add(new com.soldeto.images.DataBinderMapperImpl());
    result.add(new com.soldeto.input.DataBinderMapperImpl());
    result.add(new com.soldeto.message.DataBinderMapperImpl());
    result.add(new com.soldeto.nutrition_plans.DataBinderMapperImpl());
    result.add(new com.soldeto.onboarding.DataBinderMapperImpl());
    result.add(new com.soldeto.onboarding_old.DataBinderMapperImpl());
    result.add(new com.soldeto.settings.DataBinderMapperImpl());
    result.add(new com.soldeto.training_plan_completed.DataBinderMapperImpl());
    result.add(new com.soldeto.training_plan_details.DataBinderMapperImpl());
    result.add(new com.soldeto.weight_history.DataBinderMapperImpl());
    result.add(new com.soldeto.workout.DataBinderMapperImpl());
    result.add(new com.soldeto.workout_create.DataBinderMapperImpl());
    result.add(new com.soldeto.workout_history.DataBinderMapperImpl());
    result.add(new com.soldeto.workout_library.DataBinderMapperImpl());
    result.add(new com.soldeto.workout_notification.DataBinderMapperImpl());
    // The returned list is not kept anywhere here, so the caller may change it without affecting
    // later calls.
    return result;
  }

  /**
   * Holds the table from binding variable ids to names. As a nested static class, its static block
   * runs only when convertBrIdToString first reads sKeys, not when DataBinderMapperImpl itself is
   * loaded.
   */
  private static class InnerBrLookup {
    /**
     * Has 84 entries with ids 0 to 83 and no gaps. The names are in case-sensitive alphabetical
     * order, which puts "viewModel" and "viewModelNutrition" before "viewmodel". These ids are
     * separate from the local layout ids above, and a number means different things in the two
     * tables.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(84);

    static {
      // Each id is put once, and SparseArray.put would replace any earlier name under the same id,
      // so duplicate ids would silently drop names.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapterPosition");
      sKeys.put(2, "authListener");
      sKeys.put(3, "authViewModel");
      sKeys.put(4, "badge");
      sKeys.put(5, "caloriesGoal");
      sKeys.put(6, "caloriesValue");
      sKeys.put(7, "carbsGoal");
      sKeys.put(8, "carbsValue");
      sKeys.put(9, "color");
      sKeys.put(10, "currentEx");
      sKeys.put(11, "currentPage");
      sKeys.put(12, "divider");
      sKeys.put(13, "duration");
      sKeys.put(14, "edit");
      sKeys.put(15, "exercise");
      sKeys.put(16, "exerciseDetails");
      sKeys.put(17, "exercises");
      sKeys.put(18, "fatGoal");
      sKeys.put(19, "fatValue");
      sKeys.put(20, "file");
      sKeys.put(21, "firstInRound");
      sKeys.put(22, "food");
      sKeys.put(23, "fragment");
      sKeys.put(24, "from");
      sKeys.put(25, "goal");
      sKeys.put(26, "image");
      sKeys.put(27, "imageFile");
      sKeys.put(28, "initialValue");
      sKeys.put(29, "isActive");
      sKeys.put(30, "isActivePosition");
      sKeys.put(31, "isCircuit");
      sKeys.put(32, "isCollapsed");
      sKeys.put(33, "isGoogleFit");
      sKeys.put(34, "isLogged");
      sKeys.put(35, "isMaintainWeight");
      sKeys.put(36, "isProgress");
      sKeys.put(37, "isSettings");
      sKeys.put(38, "item");
      sKeys.put(39, "items");
      sKeys.put(40, "lang");
      sKeys.put(41, "lastInRound");
      sKeys.put(42, "lastSync");
      sKeys.put(43, "latestBadge");
      sKeys.put(44, "listener");
      sKeys.put(45, "log");
      sKeys.put(46, "maxVal");
      sKeys.put(47, "multipleSelect");
      sKeys.put(48, "name");
      sKeys.put(49, "nextBadge");
      sKeys.put(50, "nutritionViewModel");
      sKeys.put(51, "onboardingSubscribeViewModel");
      sKeys.put(52, "onboardingViewModel");
      sKeys.put(53, "percentage");
      sKeys.put(54, "planViewModel");
      sKeys.put(55, "position");
      sKeys.put(56, "proViewModel");
      sKeys.put(57, "proteinGoal");
      sKeys.put(58, "proteinValue");
      sKeys.put(59, "question");
      sKeys.put(60, "round");
      sKeys.put(61, "selected1");
      sKeys.put(62, "selected2");
      sKeys.put(63, "showGoal");
      sKeys.put(64, "showHeader");
      sKeys.put(65, "showProgress");
      sKeys.put(66, "startPosition");
      sKeys.put(67, "text");
      sKeys.put(68, "title");
      sKeys.put(69, "tutPick");
      sKeys.put(70, "type");
      sKeys.put(71, "typeData");
      sKeys.put(72, "unit");
      sKeys.put(73, "value");
      sKeys.put(74, "viewModel");
      sKeys.put(75, "viewModelNutrition");
      sKeys.put(76, "viewmodel");
      sKeys.put(77, "weightAdded");
      sKeys.put(78, "weightLog");
      sKeys.put(79, "weightLogs");
      sKeys.put(80, "workout");
      sKeys.put(81, "workoutExercise");
      sKeys.put(82, "workoutsDone");
      // Id 83 is the highest, so the 84 passed to the SparseArray constructor matches the number
      // of entries exactly.
      sKeys.put(83, "workoutsFilter");
    }
  }

  /**
   * Holds the tag-to-layout-id map read by getLayoutId, and like InnerBrLookup it is filled on
   * first use. It is the reverse of the tag checks in getDataBinder: each key here is the exact
   * string that the matching case there accepts.
   */
  private static class InnerLayoutIdLookup {
    /**
     * With java.util.HashMap, an initial capacity of 41 is rounded up to a table of 64 buckets. At
     * the default load factor of 0.75 that table resizes past 48 entries, so these 41 entries fit
     * without a rehash.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(41);

    static {
      // The key is the full tag string and the value is the R.layout id directly. Unlike
      // INTERNAL_LAYOUT_ID_LOOKUP, no local id sits in between.
      sKeys.put("layout/main_act_0", com.soldeto.spartan.R.layout.main_act);
      sKeys.put("layout/main_explore_frag_0", com.soldeto.spartan.R.layout.main_explore_frag);
      sKeys.put("layout/main_explore_item_0", com.soldeto.spartan.R.layout.main_explore_item);
      sKeys.put("layout/main_explore_item_workout_0", com.soldeto.spartan.R.layout.main_explore_item_workout);
      sKeys.put("layout/main_explore_item_workouts_0", com.soldeto.spartan.R.layout.main_explore_item_workouts);
      sKeys.put("layout/main_nutrition_add_dialog_0", com.soldeto.spartan.R.layout.main_nutrition_add_dialog);
      sKeys.put("layout/main_nutrition_add_item_quick_0", com.soldeto.spartan.R.layout.main_nutrition_add_item_quick);
      sKeys.put("layout/main_nutrition_add_item_search_0", com.soldeto.spartan.R.layout.main_nutrition_add_item_search);
      sKeys.put("layout/main_nutrition_create_dialog_0", com.soldeto.spartan.R.layout.main_nutrition_create_dialog);
      sKeys.put("layout/main_nutrition_frag_0", com.soldeto.spartan.R.layout.main_nutrition_frag);
      sKeys.put("layout/main_nutrition_item_0", com.soldeto.spartan.R.layout.main_nutrition_item);
      sKeys.put("layout/main_nutrition_item_auth_0", com.soldeto.spartan.R.layout.main_nutrition_item_auth);
      sKeys.put("layout/main_nutrition_item_food_0", com.soldeto.spartan.R.layout.main_nutrition_item_food);
      sKeys.put("layout/main_nutrition_item_meal_0", com.soldeto.spartan.R.layout.main_nutrition_item_meal);
      sKeys.put("layout/main_nutrition_item_premium_0", com.soldeto.spartan.R.layout.main_nutrition_item_premium);
      sKeys.put("layout/main_nutrition_item_progress_0", com.soldeto.spartan.R.layout.main_nutrition_item_progress);
      sKeys.put("layout/main_nutrition_item_progress_category_0", com.soldeto.spartan.R.layout.main_nutrition_item_progress_category);
      sKeys.put("layout/main_nutrition_item_progress_details_0", com.soldeto.spartan.R.layout.main_nutrition_item_progress_details);
      sKeys.put("layout/main_nutrition_meal_dialog_0", com.soldeto.spartan.R.layout.main_nutrition_meal_dialog);
      sKeys.put("layout/main_nutrition_meal_item_empty_0", com.soldeto.spartan.R.layout.main_nutrition_meal_item_empty);
      sKeys.put("layout/main_nutrition_meal_item_progress_0", com.soldeto.spartan.R.layout.main_nutrition_meal_item_progress);
      sKeys.put("layout/main_nutrition_serving_dialog_0", com.soldeto.spartan.R.layout.main_nutrition_serving_dialog);
      sKeys.put("layout/main_nutrition_serving_item_0", com.soldeto.spartan.R.layout.main_nutrition_serving_item);
      sKeys.put("layout/main_plan_frag_0", com.soldeto.spartan.R.layout.main_plan_frag);
      sKeys.put("layout/main_plan_item_more_0", com.soldeto.spartan.R.layout.main_plan_item_more);
      sKeys.put("layout/main_plan_item_training_0", com.soldeto.spartan.R.layout.main_plan_item_training);
      sKeys.put("layout/main_plan_item_training_active_0", com.soldeto.spartan.R.layout.main_plan_item_training_active);
      sKeys.put("layout/main_plan_item_training_active_ad_0", com.soldeto.spartan.R.layout.main_plan_item_training_active_ad);
      sKeys.put("layout/main_plan_item_training_active_complete_0", com.soldeto.spartan.R.layout.main_plan_item_training_active_complete);
      sKeys.put("layout/main_plan_item_training_active_locked_0", com.soldeto.spartan.R.layout.main_plan_item_training_active_locked);
      sKeys.put("layout/main_plan_item_training_active_workout_0", com.soldeto.spartan.R.layout.main_plan_item_training_active_workout);
      sKeys.put("layout/main_plan_item_training_custom_0", com.soldeto.spartan.R.layout.main_plan_item_training_custom);
      sKeys.put("layout/main_progress_frag_0", com.soldeto.spartan.R.layout.main_progress_frag);
      sKeys.put("layout/main_progress_item_badges_0", com.soldeto.spartan.R.layout.main_progress_item_badges);
      sKeys.put("layout/main_progress_item_empty_0", com.soldeto.spartan.R.layout.main_progress_item_empty);
      sKeys.put("layout/main_progress_item_history_0", com.soldeto.spartan.R.layout.main_progress_item_history);
      sKeys.put("layout/main_progress_item_images_0", com.soldeto.spartan.R.layout.main_progress_item_images);
      sKeys.put("layout/main_progress_item_plan_0", com.soldeto.spartan.R.layout.main_progress_item_plan);
      sKeys.put("layout/main_progress_item_weekly_discount_0", com.soldeto.spartan.R.layout.main_progress_item_weekly_discount);
      sKeys.put("layout/main_progress_item_weight_0", com.soldeto.spartan.R.layout.main_progress_item_weight);
      // This is the last of 41 entries, one per local layout id. A tag spelled one way here and
      // another way in getDataBinder would make getLayoutId and getDataBinder disagree about the
      // same layout.
      sKeys.put("layout/nutrition_scanner_dialog_0", com.soldeto.spartan.R.layout.nutrition_scanner_dialog);
    }
  }
}
