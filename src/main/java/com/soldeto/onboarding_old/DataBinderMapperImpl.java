/*
 * Turns a view and a layout id into the matching binding object for ten onboarding layouts, and
 * answers the reverse lookups of tag to layout id and numeric id to name. getDataBinder first
 * converts the caller's layout id into a small local code through INTERNAL_LAYOUT_ID_LOOKUP, then
 * checks the view's tag string before constructing the binding. getLayoutId goes the other way
 * through InnerLayoutIdLookup. The two tables and the switch must list the same layouts and tag
 * strings to agree with each other. collectDependencies returns a fresh list of seven other
 * mappers on each call.
 */
package com.soldeto.onboarding_old;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeto.onboarding_old.databinding.OnboardingLoadingFragBindingImpl;
import com.soldeto.onboarding_old.databinding.OnboardingNutritionRecommendedFragBindingImpl;
import com.soldeto.onboarding_old.databinding.OnboardingOldActBindingImpl;
import com.soldeto.onboarding_old.databinding.OnboardingOldAuthFragBindingImpl;
import com.soldeto.onboarding_old.databinding.OnboardingQuestionFragBindingImpl;
import com.soldeto.onboarding_old.databinding.OnboardingQuestionItemDetailBindingImpl;
import com.soldeto.onboarding_old.databinding.OnboardingQuestionItemMultipleBindingImpl;
import com.soldeto.onboarding_old.databinding.OnboardingQuestionItemSingleBindingImpl;
import com.soldeto.onboarding_old.databinding.OnboardingStartFragBindingImpl;
import com.soldeto.onboarding_old.databinding.OnboardingTermsFragBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local codes start at 1 because SparseIntArray.get returns 0 for a missing key, and
   * getDataBinder treats 0 as a layout it does not handle.
   */
  private final static int LAYOUT_ONBOARDINGLOADINGFRAG = 1;

  private final static int LAYOUT_ONBOARDINGNUTRITIONRECOMMENDEDFRAG = 2;

  private final static int LAYOUT_ONBOARDINGOLDACT = 3;

  private final static int LAYOUT_ONBOARDINGOLDAUTHFRAG = 4;

  private final static int LAYOUT_ONBOARDINGQUESTIONFRAG = 5;

  private final static int LAYOUT_ONBOARDINGQUESTIONITEMDETAIL = 6;

  private final static int LAYOUT_ONBOARDINGQUESTIONITEMMULTIPLE = 7;

  private final static int LAYOUT_ONBOARDINGQUESTIONITEMSINGLE = 8;

  private final static int LAYOUT_ONBOARDINGSTARTFRAG = 9;

  private final static int LAYOUT_ONBOARDINGTERMSFRAG = 10;

  /**
   * Filled once by the static block below with ten entries, matching its initial capacity of 10;
   * each key read by getDataBinder maps to one of the local codes above.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(10);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_loading_frag, LAYOUT_ONBOARDINGLOADINGFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_nutrition_recommended_frag, LAYOUT_ONBOARDINGNUTRITIONRECOMMENDEDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_old_act, LAYOUT_ONBOARDINGOLDACT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_old_auth_frag, LAYOUT_ONBOARDINGOLDAUTHFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_question_frag, LAYOUT_ONBOARDINGQUESTIONFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_question_item_detail, LAYOUT_ONBOARDINGQUESTIONITEMDETAIL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_question_item_multiple, LAYOUT_ONBOARDINGQUESTIONITEMMULTIPLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_question_item_single, LAYOUT_ONBOARDINGQUESTIONITEMSINGLE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_start_frag, LAYOUT_ONBOARDINGSTARTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.onboarding_terms_frag, LAYOUT_ONBOARDINGTERMSFRAG);
  }

  /**
   * Returns null when layoutId is not in the table, since get yields 0 and the if is skipped. For
   * a known id it requires a non-null tag equal to that layout's "_0" string and otherwise throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // The tag is read only after the layout is found, so an unknown layout returns null even
      // when the view has no tag.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case pairs one local code with one exact tag string, and equals is called on the
      // literal. A tag such as "layout/onboarding_loading_frag_1" on the loading layout fails the
      // check and reaches the IllegalArgumentException, which quotes the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ONBOARDINGLOADINGFRAG: {
          if ("layout/onboarding_loading_frag_0".equals(tag)) {
            return new OnboardingLoadingFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_loading_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGNUTRITIONRECOMMENDEDFRAG: {
          if ("layout/onboarding_nutrition_recommended_frag_0".equals(tag)) {
            return new OnboardingNutritionRecommendedFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_nutrition_recommended_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGOLDACT: {
          if ("layout/onboarding_old_act_0".equals(tag)) {
            return new OnboardingOldActBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_old_act is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGOLDAUTHFRAG: {
          if ("layout/onboarding_old_auth_frag_0".equals(tag)) {
            return new OnboardingOldAuthFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_old_auth_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGQUESTIONFRAG: {
          if ("layout/onboarding_question_frag_0".equals(tag)) {
            return new OnboardingQuestionFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGQUESTIONITEMDETAIL: {
          if ("layout/onboarding_question_item_detail_0".equals(tag)) {
            return new OnboardingQuestionItemDetailBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_item_detail is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGQUESTIONITEMMULTIPLE: {
          if ("layout/onboarding_question_item_multiple_0".equals(tag)) {
            return new OnboardingQuestionItemMultipleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_item_multiple is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGQUESTIONITEMSINGLE: {
          if ("layout/onboarding_question_item_single_0".equals(tag)) {
            return new OnboardingQuestionItemSingleBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_question_item_single is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGSTARTFRAG: {
          if ("layout/onboarding_start_frag_0".equals(tag)) {
            return new OnboardingStartFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_start_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_ONBOARDINGTERMSFRAG: {
          if ("layout/onboarding_terms_frag_0".equals(tag)) {
            return new OnboardingTermsFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for onboarding_terms_frag is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when localizedLayoutId is 0, because every case above either returns or throws
    // and the table holds no codes outside 1 to 10.
    return null;
  }

  /**
   * This overload returns null for every input it does not reject. Null or empty arrays return at
   * once, and for a known layout id only the first view's tag is checked; a null tag there throws.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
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
    // A null tag returns 0 before the lookup is tried.
    if (tag == null) {
      return 0;
    }
    // For example, "layout/onboarding_terms_frag_0" yields the value stored for
    // R.layout.onboarding_terms_frag, while a string not in the table, including the same name
    // with another suffix, returns 0.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // The null check must come before unboxing, since unboxing an absent entry would throw
    // NullPointerException.
    return tmpVal == null ? 0 : tmpVal;
  }

  /**
   * Returns the name stored under localId, or null for any id outside 0 to 23, because
   * SparseArray.get returns null for a missing key. The numbering is this table's own: key 4
   * yields "color", while BR.color holds 9.
   */
  @Override
  public String convertBrIdToString(int localId) {
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // A new list is built on every call, with capacity 7 for exactly the seven mappers added;
    // callers receive them in the order they are added.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(7);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.soldeto.auth.DataBinderMapperImpl());
    result.add(new com.soldeto.core.DataBinderMapperImpl());
    result.add(new com.soldeto.go_pro.DataBinderMapperImpl());
    result.add(new com.soldeto.input.DataBinderMapperImpl());
    result.add(new com.soldeto.message.DataBinderMapperImpl());
    result.add(new com.soldeto.onboarding.DataBinderMapperImpl());
    return result;
  }

  /**
   * Held in a nested class so its table is filled when convertBrIdToString first touches sKeys,
   * following Java's rule that a class is initialised on first use.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(24);

    static {
      // Keys run from 0 to 23 with no gaps, matching the capacity of 24 given above.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapterPosition");
      sKeys.put(2, "authListener");
      sKeys.put(3, "authViewModel");
      sKeys.put(4, "color");
      sKeys.put(5, "fragment");
      sKeys.put(6, "initialValue");
      sKeys.put(7, "isMaintainWeight");
      sKeys.put(8, "isSettings");
      sKeys.put(9, "item");
      sKeys.put(10, "items");
      sKeys.put(11, "listener");
      sKeys.put(12, "maxVal");
      sKeys.put(13, "onboardingSubscribeViewModel");
      sKeys.put(14, "onboardingViewModel");
      sKeys.put(15, "percentage");
      sKeys.put(16, "proViewModel");
      sKeys.put(17, "question");
      sKeys.put(18, "title");
      sKeys.put(19, "type");
      sKeys.put(20, "typeData");
      sKeys.put(21, "value");
      sKeys.put(22, "viewModel");
      sKeys.put(23, "viewModelNutrition");
    }
  }

  /**
   * Also initialised on first use, here by getLayoutId. Its keys are the same ten tag strings that
   * getDataBinder compares, so a tag changed in one place must be changed in the other, or the two
   * methods will disagree.
   */
  private static class InnerLayoutIdLookup {
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(10);

    static {
      sKeys.put("layout/onboarding_loading_frag_0", R.layout.onboarding_loading_frag);
      sKeys.put("layout/onboarding_nutrition_recommended_frag_0", R.layout.onboarding_nutrition_recommended_frag);
      sKeys.put("layout/onboarding_old_act_0", R.layout.onboarding_old_act);
      sKeys.put("layout/onboarding_old_auth_frag_0", R.layout.onboarding_old_auth_frag);
      sKeys.put("layout/onboarding_question_frag_0", R.layout.onboarding_question_frag);
      sKeys.put("layout/onboarding_question_item_detail_0", R.layout.onboarding_question_item_detail);
      sKeys.put("layout/onboarding_question_item_multiple_0", R.layout.onboarding_question_item_multiple);
      sKeys.put("layout/onboarding_question_item_single_0", R.layout.onboarding_question_item_single);
      sKeys.put("layout/onboarding_start_frag_0", R.layout.onboarding_start_frag);
      sKeys.put("layout/onboarding_terms_frag_0", R.layout.onboarding_terms_frag);
    }
  }
}
