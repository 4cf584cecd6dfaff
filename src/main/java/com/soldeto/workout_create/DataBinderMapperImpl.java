/*
 * Turns an inflated layout of this module into its binding object, and answers the library's
 * lookups between tag strings, layout ids and variable names. getDataBinder maps the layout
 * resource id to a small local id through INTERNAL_LAYOUT_ID_LOOKUP. It then requires the root
 * view's tag to be exactly the expected "layout/<name>_0" string before constructing the matching
 * BindingImpl. Layouts it does not know yield null, so the mappers listed by collectDependencies
 * can be consulted. The two nested holder classes keep the tag-to-layout and id-to-name tables.
 */
package com.soldeto.workout_create;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.soldeto.workout_create.databinding.CreateWorkoutChooseFragBindingImpl;
import com.soldeto.workout_create.databinding.CreateWorkoutEditDialogBindingImpl;
import com.soldeto.workout_create.databinding.CreateWorkoutEditFragBindingImpl;
import com.soldeto.workout_create.databinding.CreateWorkoutEditRestDialogBindingImpl;
import com.soldeto.workout_create.databinding.CreateWorkoutNameDialogBindingImpl;
import com.soldeto.workout_create.databinding.FilterRowBindingImpl;
import com.soldeto.workout_create.databinding.ItemExerciseBindingImpl;
import com.soldeto.workout_create.databinding.ItemWorkoutRoundBindingImpl;
import com.soldeto.workout_create.databinding.ItemWorkoutRoundExerciseBindingImpl;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids start at 1 because SparseIntArray.get returns 0 for a missing key, and getDataBinder
   * treats 0 as not this module's layout.
   */
  private static final int LAYOUT_CREATEWORKOUTCHOOSEFRAG = 1;

  private static final int LAYOUT_CREATEWORKOUTEDITDIALOG = 2;

  private static final int LAYOUT_CREATEWORKOUTEDITFRAG = 3;

  private static final int LAYOUT_CREATEWORKOUTEDITRESTDIALOG = 4;

  private static final int LAYOUT_CREATEWORKOUTNAMEDIALOG = 5;

  private static final int LAYOUT_FILTERROW = 6;

  private static final int LAYOUT_ITEMEXERCISE = 7;

  private static final int LAYOUT_ITEMWORKOUTROUND = 8;

  private static final int LAYOUT_ITEMWORKOUTROUNDEXERCISE = 9;

  /**
   * The keys are R.layout resource ids and the values are the local ids above. The initial
   * capacity of 9 matches the nine layouts put in the static block.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(9);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_workout_choose_frag, LAYOUT_CREATEWORKOUTCHOOSEFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_workout_edit_dialog, LAYOUT_CREATEWORKOUTEDITDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_workout_edit_frag, LAYOUT_CREATEWORKOUTEDITFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_workout_edit_rest_dialog, LAYOUT_CREATEWORKOUTEDITRESTDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.create_workout_name_dialog, LAYOUT_CREATEWORKOUTNAMEDIALOG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.filter_row, LAYOUT_FILTERROW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_exercise, LAYOUT_ITEMEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout_round, LAYOUT_ITEMWORKOUTROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.item_workout_round_exercise, LAYOUT_ITEMWORKOUTROUNDEXERCISE);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example, R.layout.filter_row maps to 6, which selects the case that checks for the tag
    // "layout/filter_row_0". Any id not put in the table maps to 0 and falls through to the null
    // return.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A known layout with an untagged root cannot be matched to a binding class, so this is an
      // error rather than a null.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts one exact tag string. A known layout whose tag differs, such as a
      // variant ending in another number, throws IllegalArgumentException naming the tag it
      // received.
      switch(localizedLayoutId) {
        case  LAYOUT_CREATEWORKOUTCHOOSEFRAG: {
          if("layout/create_workout_choose_frag_0".equals(tag)) {
            return new CreateWorkoutChooseFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_workout_choose_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEWORKOUTEDITDIALOG: {
          if("layout/create_workout_edit_dialog_0".equals(tag)) {
            return new CreateWorkoutEditDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_workout_edit_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEWORKOUTEDITFRAG: {
          if("layout/create_workout_edit_frag_0".equals(tag)) {
            return new CreateWorkoutEditFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_workout_edit_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEWORKOUTEDITRESTDIALOG: {
          if("layout/create_workout_edit_rest_dialog_0".equals(tag)) {
            return new CreateWorkoutEditRestDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_workout_edit_rest_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_CREATEWORKOUTNAMEDIALOG: {
          if("layout/create_workout_name_dialog_0".equals(tag)) {
            return new CreateWorkoutNameDialogBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for create_workout_name_dialog is invalid. Received: " + tag);
        }
        case  LAYOUT_FILTERROW: {
          if("layout/filter_row_0".equals(tag)) {
            return new FilterRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for filter_row is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMEXERCISE: {
          if("layout/item_exercise_0".equals(tag)) {
            return new ItemExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKOUTROUND: {
          if("layout/item_workout_round_0".equals(tag)) {
            return new ItemWorkoutRoundBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workout_round is invalid. Received: " + tag);
        }
        case  LAYOUT_ITEMWORKOUTROUNDEXERCISE: {
          if("layout/item_workout_round_exercise_0".equals(tag)) {
            return new ItemWorkoutRoundExerciseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for item_workout_round_exercise is invalid. Received: " + tag);
        }
      }
    }
    // Null means this mapper does not handle the layout, which lets a caller try other mappers
    // instead of failing.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // A null or empty array has no first view to check, so null is returned at once.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For multi-view layouts this method returns null for every layoutId. It only throws when the
    // layout is one of the nine and views[0] has no tag; the other views are never inspected.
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
    // A null tag and an unknown tag both give 0, a value the code here never uses as a layout id.
    if (tag == null) {
      return 0;
    }
    // This reverses the tag check in getDataBinder. For example, "layout/item_exercise_0" gives
    // R.layout.item_exercise.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get returns null for a key it lacks, so any id outside 0 to 12 yields null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // The three mappers returned are the library's base adapters and those of the core and go_pro
    // packages. They are built fresh on every call, with a capacity of 3 matching the three adds.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(3);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.soldeto.core.DataBinderMapperImpl());
    result.add(new com.soldeto.go_pro.DataBinderMapperImpl());
    return result;
  }

  /**
   * The table lives in a nested class, so it is filled on the first call to convertBrIdToString
   * when the JVM initializes that class, not when the outer class loads.
   */
  private static class InnerBrLookup {
    static final SparseArray<String> sKeys = new SparseArray<String>(13);

    static {
      // Keys run from 0 to 12 with no gaps, 13 entries matching the initial capacity, and each
      // maps to the variable name as a string.
      sKeys.put(0, "_all");
      sKeys.put(1, "adapterPosition");
      sKeys.put(2, "exercise");
      sKeys.put(3, "exerciseDetails");
      sKeys.put(4, "exercises");
      sKeys.put(5, "fragment");
      sKeys.put(6, "item");
      sKeys.put(7, "listener");
      sKeys.put(8, "name");
      sKeys.put(9, "round");
      sKeys.put(10, "type");
      sKeys.put(11, "viewModel");
      sKeys.put(12, "viewmodel");
    }
  }

  private static class InnerLayoutIdLookup {
    /**
     * The keys must equal the tag strings compared in getDataBinder character for character. A tag
     * missing here makes getLayoutId return 0 even though getDataBinder would accept it.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(9);

    static {
      sKeys.put("layout/create_workout_choose_frag_0", R.layout.create_workout_choose_frag);
      sKeys.put("layout/create_workout_edit_dialog_0", R.layout.create_workout_edit_dialog);
      sKeys.put("layout/create_workout_edit_frag_0", R.layout.create_workout_edit_frag);
      sKeys.put("layout/create_workout_edit_rest_dialog_0", R.layout.create_workout_edit_rest_dialog);
      sKeys.put("layout/create_workout_name_dialog_0", R.layout.create_workout_name_dialog);
      sKeys.put("layout/filter_row_0", R.layout.filter_row);
      sKeys.put("layout/item_exercise_0", R.layout.item_exercise);
      sKeys.put("layout/item_workout_round_0", R.layout.item_workout_round);
      sKeys.put("layout/item_workout_round_exercise_0", R.layout.item_workout_round_exercise);
    }
  }
}
