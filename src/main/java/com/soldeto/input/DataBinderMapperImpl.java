/*
 * Turns a layout resource and its inflated root view into the matching binding object for this
 * package's nine layouts, and answers the reverse lookups the binding runtime asks for.
 * getDataBinder maps the resource id to a small local number, checks the root's tag against the
 * one tag accepted for that layout, and builds the implementing class. Unknown layouts give null.
 * collectDependencies lists the base adapters mapper and the com.soldeto.core mapper for the
 * bindings this one lacks. The two nested lookup classes hold the tag-to-layout and id-to-name
 * tables and are built only when first used.
 */
package com.soldeto.input;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeto.input.databinding.WeightDialogBindingImpl;
import com.soldeto.input.databinding.MainNutritionSettingsDialogBindingImpl;
import com.soldeto.input.databinding.MainNutritionSettingsItemBindingImpl;
import com.soldeto.input.databinding.MainNutritionSettingsItemCaloriesBindingImpl;
import com.soldeto.input.databinding.MainNutritionSettingsItemMacroBindingImpl;
import com.soldeto.input.databinding.MainNutritionSettingsItemMacrosBindingImpl;
import com.soldeto.input.databinding.MainNutritionSettingsItemMealsBindingImpl;
import com.soldeto.input.databinding.MainNutritionSettingsItemMealsNameBindingImpl;

import com.soldeto.input.databinding.HeightDialogBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local numbers 1 to 9 are what the switch tests. None is 0, because 0 is what the lookup
   * returns for a layout it does not hold.
   */
  private static final int LAYOUT_WEIGHTDIALOG = 1;

  private static final int LAYOUT_MAINNUTRITIONSETTINGSDIALOG = 2;

  private static final int LAYOUT_MAINNUTRITIONSETTINGSITEM = 3;

  private static final int LAYOUT_MAINNUTRITIONSETTINGSITEMCALORIES = 4;

  private static final int LAYOUT_MAINNUTRITIONSETTINGSITEMMACRO = 5;

  private static final int LAYOUT_MAINNUTRITIONSETTINGSITEMMACROS = 6;

  private static final int LAYOUT_MAINNUTRITIONSETTINGSITEMMEALS = 7;

  private static final int LAYOUT_MAINNUTRITIONSETTINGSITEMMEALSNAME = 8;

  private static final int LAYOUT_HEIGHTDIALOG = 9;

  /**
   * Maps a resource id to its local number. Both getDataBinder overloads read it.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(8);

  static {
    // Insertion order does not matter, since each line keys a different layout resource.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.height_dialog, LAYOUT_HEIGHTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.weight_dialog, LAYOUT_WEIGHTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_nutrition_settings_dialog, LAYOUT_MAINNUTRITIONSETTINGSDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_nutrition_settings_item, LAYOUT_MAINNUTRITIONSETTINGSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_nutrition_settings_item_calories, LAYOUT_MAINNUTRITIONSETTINGSITEMCALORIES);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_nutrition_settings_item_macro, LAYOUT_MAINNUTRITIONSETTINGSITEMMACRO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_nutrition_settings_item_macros, LAYOUT_MAINNUTRITIONSETTINGSITEMMACROS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_nutrition_settings_item_meals, LAYOUT_MAINNUTRITIONSETTINGSITEMMEALS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.main_nutrition_settings_item_meals_name, LAYOUT_MAINNUTRITIONSETTINGSITEMMEALSNAME);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get gives 0 for an id that was never put, so a layout from another module
    // skips the block and reaches the final return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root with no tag cannot be matched to its layout, so this throws instead of returning
      // null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Example: layoutId R.layout.height_dialog gives 9. The tag must then equal
      // layout/height_dialog_0, and a HeightDialogBindingImpl wraps the view.
      switch(localizedLayoutId) {
        // height_dialog is put first in the table but numbered 9. The number, not the insertion
        // order, selects the case.
        case  LAYOUT_HEIGHTDIALOG: {
          if ("layout/height_dialog_0".equals(tag)) {
            return new HeightDialogBindingImpl(component, view);
          }
          // Any other tag string is rejected with the received tag in the message, rather than
          // building a binding for a view it may not fit.
          throw new IllegalArgumentException("The tag for height_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_WEIGHTDIALOG: {
          if ("layout/weight_dialog_0".equals(tag)) {
            return new WeightDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for weight_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONSETTINGSDIALOG: {
          // The settings dialog and the six settings item layouts below use the same check, each
          // accepting exactly one tag.
          if ("layout/main_nutrition_settings_dialog_0".equals(tag)) {
            return new MainNutritionSettingsDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_settings_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONSETTINGSITEM: {
          if ("layout/main_nutrition_settings_item_0".equals(tag)) {
            return new MainNutritionSettingsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_settings_item is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONSETTINGSITEMCALORIES: {
          if ("layout/main_nutrition_settings_item_calories_0".equals(tag)) {
            return new MainNutritionSettingsItemCaloriesBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_settings_item_calories is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONSETTINGSITEMMACRO: {
          if ("layout/main_nutrition_settings_item_macro_0".equals(tag)) {
            return new MainNutritionSettingsItemMacroBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_settings_item_macro is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONSETTINGSITEMMACROS: {
          if ("layout/main_nutrition_settings_item_macros_0".equals(tag)) {
            return new MainNutritionSettingsItemMacrosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_settings_item_macros is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONSETTINGSITEMMEALS: {
          if ("layout/main_nutrition_settings_item_meals_0".equals(tag)) {
            return new MainNutritionSettingsItemMealsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_settings_item_meals is invalid. Received: " + tag);
        }
        case  LAYOUT_MAINNUTRITIONSETTINGSITEMMEALSNAME: {
          if ("layout/main_nutrition_settings_item_meals_name_0".equals(tag)) {
            return new MainNutritionSettingsItemMealsNameBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for main_nutrition_settings_item_meals_name is invalid. Received: " + tag);
        }
      }
    }
    // Reached only for a layout missing from INTERNAL_LAYOUT_ID_LOOKUP. A null result means this
    // mapper has no binding for it.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // The array form receives several root views. A null or empty array has nothing to check and
    // gives null.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout, only the first view's tag is checked, and a missing tag throws. No
    // binding is built from several views, so after the check this returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag gives 0, the value that means no layout.
    if (tag == null) {
      return 0;
    }
    // Reverses the tags checked in getDataBinder. For example, layout/weight_dialog_0 gives
    // R.layout.weight_dialog, and an unknown tag gives 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for any id outside 0 to 83, since SparseArray.get returns null for absent keys.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // Two mappers, the base adapters one first, then the com.soldeto.core one. New instances are
    // made on every call.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.soldeto.core.DataBinderMapperImpl());
    return result;
  }

  /**
   * Turns a variable id back into its name for convertBrIdToString. Java loads this class only on
   * first use.
   */
  private static class InnerBrLookup {
    /**
     * Holds 84 entries, ids 0 through 83 with no gaps.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(84);

    static {
      // _all at 0 is the id that stands for every variable at once.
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
      sKeys.put(83, "workoutsFilter");
    }
  }

  /**
   * Maps a tag string to its layout resource for getLayoutId.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(8);

    static {
      // Each key is the exact tag that getDataBinder accepts for that layout, so a tag found here
      // passes the check there too.
      sKeys.put("layout/height_dialog_0", R.layout.height_dialog);
      sKeys.put("layout/weight_dialog_0", R.layout.weight_dialog);
      sKeys.put("layout/main_nutrition_settings_dialog_0", R.layout.main_nutrition_settings_dialog);
      sKeys.put("layout/main_nutrition_settings_item_0", R.layout.main_nutrition_settings_item);
      sKeys.put("layout/main_nutrition_settings_item_calories_0", R.layout.main_nutrition_settings_item_calories);
      sKeys.put("layout/main_nutrition_settings_item_macro_0", R.layout.main_nutrition_settings_item_macro);
      sKeys.put("layout/main_nutrition_settings_item_macros_0", R.layout.main_nutrition_settings_item_macros);
      sKeys.put("layout/main_nutrition_settings_item_meals_0", R.layout.main_nutrition_settings_item_meals);
      sKeys.put("layout/main_nutrition_settings_item_meals_name_0", R.layout.main_nutrition_settings_item_meals_name);
    }
  }
}
