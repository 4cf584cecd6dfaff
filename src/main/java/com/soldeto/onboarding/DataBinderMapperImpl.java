/*
 * Turns an inflated onboarding layout into its typed binding object and answers the reverse
 * lookups the data binding library asks for. A resource layout id is first mapped to a small local
 * id, 1 to 21, through INTERNAL_LAYOUT_ID_LOOKUP. The single-view getDataBinder then switches on
 * that local id and checks the root view's tag before constructing the matching BindingImpl.
 * getLayoutId goes the other way, from tag string to resource id, through InnerLayoutIdLookup.
 * convertBrIdToString names a binding variable id through InnerBrLookup. Ids and tags this mapper
 * does not know yield null or 0, and collectDependencies lists the other mappers.
 */
package com.soldeto.onboarding;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeto.onboarding.databinding.OnboardingActBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingQuestionAgeFragBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingQuestionCompletedFragBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingQuestionLevelFragBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingQuestionLevelItemBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingQuestionLoadingFragBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingQuestionMessageFragBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingQuestionWeightFragBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingAuthFragBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingAuthGdprFragBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingQuestionGoalsFragBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingQuestionGoalsItemBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingQuestionWhenTrainFragBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingQuestionWhenTrainAppDayItemBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingQuestionWhenTrainTrainingDayItemBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingQuestionWhenTrainWeekDayItemBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingQuestionEquipmentFragBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingQuestionEquipmentItemBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingQuestionHeightFragBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingSubscribeFragBindingImpl;
import com.soldeto.onboarding.databinding.OnboardingSubscribeItemPriceBindingImpl;
import java.lang.IllegalArgumentException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {

  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key. A 0 can then only
   * mean the layout id is not in the table, which is why the getDataBinder methods test for a
   * value above 0.
   */
  private static final int LAYOUT_ONBOARDINGACT = 1;

  private static final int LAYOUT_ONBOARDINGQUESTIONAGEFRAG = 2;

  private static final int LAYOUT_ONBOARDINGQUESTIONCOMPLETEDFRAG = 3;

  private static final int LAYOUT_ONBOARDINGQUESTIONLEVELFRAG = 4;

  private static final int LAYOUT_ONBOARDINGQUESTIONLEVELITEM = 5;

  private static final int LAYOUT_ONBOARDINGQUESTIONLOADINGFRAG = 6;

  private static final int LAYOUT_ONBOARDINGQUESTIONMESSAGEFRAG = 7;

  private static final int LAYOUT_ONBOARDINGQUESTIONWEIGHTFRAG = 8;

  /**
   * Local ids follow the order of the table and the switch, not the alphabetical order of the
   * layout names. The two auth layouts get 9 and 10, between the weight and goals questions.
   */
  private static final int LAYOUT_ONBOARDINGAUTHFRAG = 9;

  private static final int LAYOUT_ONBOARDINGAUTHGDPRFRAG = 10;

  private static final int LAYOUT_ONBOARDINGQUESTIONGOALSFRAG = 11;

  private static final int LAYOUT_ONBOARDINGQUESTIONGOALSITEM = 12;

  private static final int LAYOUT_ONBOARDINGQUESTIONWHENTRAINFRAG = 13;

  private static final int LAYOUT_ONBOARDINGQUESTIONWHENTRAINAPPDAYITEM = 14;

  private static final int LAYOUT_ONBOARDINGQUESTIONWHENTRAINTRAININGDAYITEM = 15;

  private static final int LAYOUT_ONBOARDINGQUESTIONWHENTRAINWEEKDAYITEM = 16;

  private static final int LAYOUT_ONBOARDINGQUESTIONEQUIPMENTFRAG = 17;

  private static final int LAYOUT_ONBOARDINGQUESTIONEQUIPMENTITEM = 18;

  private static final int LAYOUT_ONBOARDINGQUESTIONHEIGHTFRAG = 19;

  private static final int LAYOUT_ONBOARDINGSUBSCRIBEFRAG = 20;

  /**
   * The highest local id. It equals the number of layouts, 21, which is also the initial capacity
   * of both layout tables and the number of cases in the switch below.
   */
  private static final int LAYOUT_ONBOARDINGSUBSCRIBEITEMPRICE = 21;

  /**
   * Keyed by R.layout resource id, with the local id above as the value. It is filled once, in the
   * static block, when the class loads, and only read after that.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(21);

  static {
    // Each entry pairs one layout resource with its own constant. A layout added here also needs a
    // constant, a switch case with its tag, and an entry in InnerLayoutIdLookup; without all of
    // these, one of the lookups will miss it.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_act, LAYOUT_ONBOARDINGACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_question_age_frag, LAYOUT_ONBOARDINGQUESTIONAGEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_question_completed_frag, LAYOUT_ONBOARDINGQUESTIONCOMPLETEDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_question_level_frag, LAYOUT_ONBOARDINGQUESTIONLEVELFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_question_level_item, LAYOUT_ONBOARDINGQUESTIONLEVELITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_question_loading_frag, LAYOUT_ONBOARDINGQUESTIONLOADINGFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_question_message_frag, LAYOUT_ONBOARDINGQUESTIONMESSAGEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_question_weight_frag, LAYOUT_ONBOARDINGQUESTIONWEIGHTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_auth_frag, LAYOUT_ONBOARDINGAUTHFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_auth_gdpr_frag, LAYOUT_ONBOARDINGAUTHGDPRFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_question_goals_frag, LAYOUT_ONBOARDINGQUESTIONGOALSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_question_goals_item, LAYOUT_ONBOARDINGQUESTIONGOALSITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_question_when_train_frag, LAYOUT_ONBOARDINGQUESTIONWHENTRAINFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_question_when_train_app_day_item, LAYOUT_ONBOARDINGQUESTIONWHENTRAINAPPDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_question_when_train_training_day_item, LAYOUT_ONBOARDINGQUESTIONWHENTRAINTRAININGDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_question_when_train_week_day_item, LAYOUT_ONBOARDINGQUESTIONWHENTRAINWEEKDAYITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_question_equipment_frag, LAYOUT_ONBOARDINGQUESTIONEQUIPMENTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_question_equipment_item, LAYOUT_ONBOARDINGQUESTIONEQUIPMENTITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_question_height_frag, LAYOUT_ONBOARDINGQUESTIONHEIGHTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_subscribe_frag, LAYOUT_ONBOARDINGSUBSCRIBEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.soldeto.onboarding.R.layout.onboarding_subscribe_item_price, LAYOUT_ONBOARDINGSUBSCRIBEITEMPRICE);
  }

  /**
   * Builds the binding for a single inflated root view. For example, the id of
   * onboarding_question_age_frag maps to local id 2. The view's tag must then equal
   * layout/onboarding_question_age_frag_0, and an OnboardingQuestionAgeFragBindingImpl over
   * component and view is returned.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // A layout id that belongs to no onboarding layout yields 0 here, which skips the tag checks
    // and falls through to return null.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Only a positive local id counts as a known layout, since every stored value is between 1 and
    // 21.
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A tag is required only for layouts this mapper owns. A known layout whose root view has no
      // tag is treated as an error rather than answered with null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Every local id from 1 to 21 has a case, and each case either returns a binding or throws,
      // so control never leaves the switch normally.
      switch(localizedLayoutId) {
        case  LAYOUT_ONBOARDINGACT: {
          // equals is called on the string literal, so the comparison works for a tag of any type.
          // Any tag that is not this exact String fails it.
          if ("layout/onboarding_act_0".equals(tag)) {
            return new OnboardingActBindingImpl(component, view);
          }
          // The message includes the tag that was received. A matching layout id whose tag is
          // anything other than layout/onboarding_act_0 throws here instead of producing a binding
          // of the wrong type.
          throw new IllegalArgumentException("The tag for onboarding_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGQUESTIONAGEFRAG: {
          if ("layout/onboarding_question_age_frag_0".equals(tag)) {
            return new OnboardingQuestionAgeFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_age_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGQUESTIONCOMPLETEDFRAG: {
          if ("layout/onboarding_question_completed_frag_0".equals(tag)) {
            return new OnboardingQuestionCompletedFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_completed_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGQUESTIONLEVELFRAG: {
          if ("layout/onboarding_question_level_frag_0".equals(tag)) {
            return new OnboardingQuestionLevelFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_level_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGQUESTIONLEVELITEM: {
          if ("layout/onboarding_question_level_item_0".equals(tag)) {
            return new OnboardingQuestionLevelItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_level_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGQUESTIONLOADINGFRAG: {
          if ("layout/onboarding_question_loading_frag_0".equals(tag)) {
            return new OnboardingQuestionLoadingFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_loading_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGQUESTIONMESSAGEFRAG: {
          if ("layout/onboarding_question_message_frag_0".equals(tag)) {
            return new OnboardingQuestionMessageFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_message_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGQUESTIONWEIGHTFRAG: {
          if ("layout/onboarding_question_weight_frag_0".equals(tag)) {
            return new OnboardingQuestionWeightFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_weight_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGAUTHFRAG: {
          if ("layout/onboarding_auth_frag_0".equals(tag)) {
            return new OnboardingAuthFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_auth_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGAUTHGDPRFRAG: {
          if ("layout/onboarding_auth_gdpr_frag_0".equals(tag)) {
            return new OnboardingAuthGdprFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_auth_gdpr_frag is invalid. Received: " + tag);
        }
        // The fragment and item layouts of one question, here goals_frag and goals_item, are
        // separate entries with separate tags and binding classes. Each is checked only against
        // its own tag.
        case  LAYOUT_ONBOARDINGQUESTIONGOALSFRAG: {
          if ("layout/onboarding_question_goals_frag_0".equals(tag)) {
            return new OnboardingQuestionGoalsFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_goals_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGQUESTIONGOALSITEM: {
          if ("layout/onboarding_question_goals_item_0".equals(tag)) {
            return new OnboardingQuestionGoalsItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_goals_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGQUESTIONWHENTRAINFRAG: {
          if ("layout/onboarding_question_when_train_frag_0".equals(tag)) {
            return new OnboardingQuestionWhenTrainFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_when_train_frag is invalid. Received: " + tag);
        }
        // The three when_train item layouts each get their own case. A view inflated from one of
        // them fails the exact tag check of the others, even though their names share a prefix.
        case  LAYOUT_ONBOARDINGQUESTIONWHENTRAINAPPDAYITEM: {
          if ("layout/onboarding_question_when_train_app_day_item_0".equals(tag)) {
            return new OnboardingQuestionWhenTrainAppDayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_when_train_app_day_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGQUESTIONWHENTRAINTRAININGDAYITEM: {
          if ("layout/onboarding_question_when_train_training_day_item_0".equals(tag)) {
            return new OnboardingQuestionWhenTrainTrainingDayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_when_train_training_day_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGQUESTIONWHENTRAINWEEKDAYITEM: {
          if ("layout/onboarding_question_when_train_week_day_item_0".equals(tag)) {
            return new OnboardingQuestionWhenTrainWeekDayItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_when_train_week_day_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGQUESTIONEQUIPMENTFRAG: {
          if ("layout/onboarding_question_equipment_frag_0".equals(tag)) {
            return new OnboardingQuestionEquipmentFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_equipment_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGQUESTIONEQUIPMENTITEM: {
          if ("layout/onboarding_question_equipment_item_0".equals(tag)) {
            return new OnboardingQuestionEquipmentItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_equipment_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGQUESTIONHEIGHTFRAG: {
          if ("layout/onboarding_question_height_frag_0".equals(tag)) {
            return new OnboardingQuestionHeightFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_height_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGSUBSCRIBEFRAG: {
          if ("layout/onboarding_subscribe_frag_0".equals(tag)) {
            return new OnboardingSubscribeFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_subscribe_frag is invalid. Received: " + tag);
        }
        // This is the last of the 21 cases. A further layout would take the next local id, 22,
        // with its own case and tag.
        case  LAYOUT_ONBOARDINGSUBSCRIBEITEMPRICE: {
          if ("layout/onboarding_subscribe_item_price_0".equals(tag)) {
            return new OnboardingSubscribeItemPriceBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_subscribe_item_price is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the local id is 0, that is, when layoutId is not one of the onboarding
    // layouts. Returning null lets the caller try other mappers.
    return null;
  }

  /**
   * Variant for a layout whose root produces several views. It reads only the first view's tag.
   * Whether or not the layout is known, it returns null, except that it throws when a known
   * layout's first view has no tag.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // This check comes before the lookup, so views[0] below is never read from a null or empty
    // array.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // For an onboarding layout, views[0] must carry a tag; the tags of the other views are not
      // read.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  /**
   * Resolves a tag such as layout/onboarding_auth_frag_0 to the resource id of
   * onboarding_auth_frag. This is the inverse of the tag check in getDataBinder.
   */
  @Override
  public int getLayoutId(String tag) {
    // A null tag is answered with 0 before the map is used; 0 is also the result for any tag not
    // in the table.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // HashMap.get returns null for an unknown key, so this null test stops the unboxing from
    // throwing and turns the miss into 0.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Names a binding variable id; for example, 74 gives viewModel and 76 gives viewmodel, two
   * distinct variables that differ only in case. SparseArray.get returns null for ids outside 0 to
   * 83, so callers get null, not an exception.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  /**
   * Lists the mappers for the modules this one builds on: the library's base adapters and the core
   * module. Layouts and ids not known here can be answered by them.
   */
  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The capacity of 2 matches the two mappers added, and each call creates new instances of
    // them.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.soldeto.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The initial capacity of 84 matches keys 0 through 83. The names are the same, id for id, as
     * those in the nutrition_plans mapper's table.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(84);

    static {
      // Id 0, _all, stands for every variable at once rather than for one named variable.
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
      // Ids follow the names in character-code order, with uppercase before lowercase, so
      // viewModel (74) comes before viewmodel (76).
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
   * Reverse table for getLayoutId, from tag string to resource id. Its 21 entries mirror
   * INTERNAL_LAYOUT_ID_LOOKUP and the switch, tag for tag.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(21);

    static {
      // The keys are the exact strings that getDataBinder compares against, so each key here and
      // the literal in its matching case must stay identical.
      sKeys.put("layout/onboarding_act_0", com.soldeto.onboarding.R.layout.onboarding_act);
      sKeys.put("layout/onboarding_question_age_frag_0", com.soldeto.onboarding.R.layout.onboarding_question_age_frag);
      sKeys.put("layout/onboarding_question_completed_frag_0", com.soldeto.onboarding.R.layout.onboarding_question_completed_frag);
      sKeys.put("layout/onboarding_question_level_frag_0", com.soldeto.onboarding.R.layout.onboarding_question_level_frag);
      sKeys.put("layout/onboarding_question_level_item_0", com.soldeto.onboarding.R.layout.onboarding_question_level_item);
      sKeys.put("layout/onboarding_question_loading_frag_0", com.soldeto.onboarding.R.layout.onboarding_question_loading_frag);
      sKeys.put("layout/onboarding_question_message_frag_0", com.soldeto.onboarding.R.layout.onboarding_question_message_frag);
      sKeys.put("layout/onboarding_question_weight_frag_0", com.soldeto.onboarding.R.layout.onboarding_question_weight_frag);
      sKeys.put("layout/onboarding_auth_frag_0", com.soldeto.onboarding.R.layout.onboarding_auth_frag);
      sKeys.put("layout/onboarding_auth_gdpr_frag_0", com.soldeto.onboarding.R.layout.onboarding_auth_gdpr_frag);
      sKeys.put("layout/onboarding_question_goals_frag_0", com.soldeto.onboarding.R.layout.onboarding_question_goals_frag);
      sKeys.put("layout/onboarding_question_goals_item_0", com.soldeto.onboarding.R.layout.onboarding_question_goals_item);
      sKeys.put("layout/onboarding_question_when_train_frag_0", com.soldeto.onboarding.R.layout.onboarding_question_when_train_frag);
      sKeys.put("layout/onboarding_question_when_train_app_day_item_0", com.soldeto.onboarding.R.layout.onboarding_question_when_train_app_day_item);
      sKeys.put("layout/onboarding_question_when_train_training_day_item_0", com.soldeto.onboarding.R.layout.onboarding_question_when_train_training_day_item);
      sKeys.put("layout/onboarding_question_when_train_week_day_item_0", com.soldeto.onboarding.R.layout.onboarding_question_when_train_week_day_item);
      sKeys.put("layout/onboarding_question_equipment_frag_0", com.soldeto.onboarding.R.layout.onboarding_question_equipment_frag);
      sKeys.put("layout/onboarding_question_equipment_item_0", com.soldeto.onboarding.R.layout.onboarding_question_equipment_item);
      sKeys.put("layout/onboarding_question_height_frag_0", com.soldeto.onboarding.R.layout.onboarding_question_height_frag);
      sKeys.put("layout/onboarding_subscribe_frag_0", com.soldeto.onboarding.R.layout.onboarding_subscribe_frag);
      sKeys.put("layout/onboarding_subscribe_item_price_0", com.soldeto.onboarding.R.layout.onboarding_subscribe_item_price);
    }
  }
}
