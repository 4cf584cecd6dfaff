/*
 * Maps the workout module's fourteen layouts to their binding classes for the data binding
 * runtime, and maps root-view tags back to layout resource ids. getDataBinder turns a resource id
 * into a local id through INTERNAL_LAYOUT_ID_LOOKUP, then requires the root view's tag to equal
 * that layout's expected string before it builds the binding; getLayoutId reads the same tags from
 * InnerLayoutIdLookup. Variable names come from a fixed BR table, and collectDependencies adds the
 * base adapters mapper and the core module's mapper.
 */
package com.soldeto.workout;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Local ids run 1..14 but are declared out of order; only the values count, and each must be
   * unique and above 0, as 0 marks an unknown layout.
   */
  private final static int LAYOUT_WORKOUTDETAILSFRAG = 9;

  private final static int LAYOUT_WORKOUTDETAILSDESCRIPTION = 8;

  private final static int LAYOUT_WORKOUTROWHEADERROUND = 7;

  private final static int LAYOUT_WORKOUTROWHEADER = 6;

  private final static int LAYOUT_WORKOUTROWREST = 5;

  private final static int LAYOUT_WORKOUTROWEXERCISE = 4;

  private final static int LAYOUT_WORKOUTFEEDBACK = 3;

  private final static int LAYOUT_WORKOUTINFOFRAG = 2;

  private final static int LAYOUT_WORKOUTCOMPLEATEDFRAG = 1;

  private final static int LAYOUT_WORKOUTFRAG = 10;

  private final static int LAYOUT_WORKOUTROWCURRENT = 11;

  private final static int LAYOUT_WORKOUTROWEND = 12;

  private final static int LAYOUT_WORKOUTROWCIRCUITDESCRIPTION = 13;

  private final static int LAYOUT_WORKOUTALTERNATIVEROW = 14;


  /**
   * Resource id to local id for all fourteen layouts, filled in the static block; the constructor
   * argument is only a starting capacity.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(3);

  static {
    // Each put pairs a layout resource with its local id; the switch in getDataBinder has one case
    // per local id.
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_details_frag, LAYOUT_WORKOUTDETAILSFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_details_description, LAYOUT_WORKOUTDETAILSDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_row_header_round, LAYOUT_WORKOUTROWHEADERROUND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_row_header, LAYOUT_WORKOUTROWHEADER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_row_rest, LAYOUT_WORKOUTROWREST);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_row_exercise, LAYOUT_WORKOUTROWEXERCISE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_feedback, LAYOUT_WORKOUTFEEDBACK);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_info_frag, LAYOUT_WORKOUTINFOFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_compleated_frag, LAYOUT_WORKOUTCOMPLEATEDFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_frag, LAYOUT_WORKOUTFRAG);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_row_current, LAYOUT_WORKOUTROWCURRENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_row_end, LAYOUT_WORKOUTROWEND);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_row_circuit_description, LAYOUT_WORKOUTROWCIRCUITDESCRIPTION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.workout_alternative_row, LAYOUT_WORKOUTALTERNATIVEROW);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // For example R.layout.workout_row_rest gives 5, which selects the workout_row_rest case.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // A known layout whose root has no tag throws RuntimeException before any case.
      final Object tag = view.getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      switch(localizedLayoutId) {
        case  LAYOUT_WORKOUTDETAILSFRAG: {
          // Three cases build a BindingImpl class (details description, compleated frag,
          // alternative row); all others construct the binding class named for the layout
          // directly, with the same component and view.
          if ("layout/workout_details_frag_0".equals(tag)) {
            return new com.soldeto.workout.databinding.WorkoutDetailsFragBinding(component, view);
          }
          // Each case throws IllegalArgumentException with the layout name and the tag received
          // when the tag differs from the expected string.
          throw new IllegalArgumentException("The tag for workout_details_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKOUTDETAILSDESCRIPTION: {
          if ("layout/workout_details_description_0".equals(tag)) {
            // Returns the Impl subclass rather than the binding class itself.
            return new com.soldeto.workout.databinding.WorkoutDetailsDescriptionBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_details_description is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKOUTROWHEADERROUND: {
          if ("layout/workout_row_header_round_0".equals(tag)) {
            // workout_row_header_round and workout_row_header have separate local ids, 7 and 6,
            // and separate tags, so a round header root cannot be bound as a plain header.
            return new com.soldeto.workout.databinding.WorkoutRowHeaderRoundBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_row_header_round is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKOUTROWHEADER: {
          if ("layout/workout_row_header_0".equals(tag)) {
            return new com.soldeto.workout.databinding.WorkoutRowHeaderBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_row_header is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKOUTROWREST: {
          if ("layout/workout_row_rest_0".equals(tag)) {
            // A workout_row_rest root tagged "layout/workout_row_rest_0" yields
            // WorkoutRowRestBinding; tagged "layout/workout_row_exercise_0" it throws, even though
            // that tag is valid for local id 4.
            return new com.soldeto.workout.databinding.WorkoutRowRestBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_row_rest is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKOUTROWEXERCISE: {
          if ("layout/workout_row_exercise_0".equals(tag)) {
            // Exercise rows (local id 4) and rest rows (5) are separate layouts with separate
            // binding classes.
            return new com.soldeto.workout.databinding.WorkoutRowExerciseBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_row_exercise is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKOUTFEEDBACK: {
          if ("layout/workout_feedback_0".equals(tag)) {
            return new com.soldeto.workout.databinding.WorkoutFeedbackBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_feedback is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKOUTINFOFRAG: {
          if ("layout/workout_info_frag_0".equals(tag)) {
            return new com.soldeto.workout.databinding.WorkoutInfoFragBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_info_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKOUTCOMPLEATEDFRAG: {
          if ("layout/workout_compleated_frag_0".equals(tag)) {
            return new com.soldeto.workout.databinding.WorkoutCompleatedFragBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_compleated_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKOUTFRAG: {
          if ("layout/workout_frag_0".equals(tag)) {
            // workout_frag has local id 10, declared after the 1..9 group; the value, not the
            // order of declaration, decides the case.
            return new com.soldeto.workout.databinding.WorkoutFragBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_frag is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKOUTROWCURRENT: {
          if ("layout/workout_row_current_0".equals(tag)) {
            return new com.soldeto.workout.databinding.WorkoutRowCurrentBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_row_current is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKOUTROWEND: {
          if ("layout/workout_row_end_0".equals(tag)) {
            return new com.soldeto.workout.databinding.WorkoutRowEndBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_row_end is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKOUTROWCIRCUITDESCRIPTION: {
          if ("layout/workout_row_circuit_description_0".equals(tag)) {
            return new com.soldeto.workout.databinding.WorkoutRowCircuitDescriptionBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_row_circuit_description is invalid. Received: " + tag);
        }
        case  LAYOUT_WORKOUTALTERNATIVEROW: {
          if ("layout/workout_alternative_row_0".equals(tag)) {
            // The last local id, 14; a new layout needs a new id, a put in the static block, a
            // case here and a tag entry in InnerLayoutIdLookup.
            return new com.soldeto.workout.databinding.WorkoutAlternativeRowBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for workout_alternative_row is invalid. Received: " + tag);
        }
      }
    }
    // Null for any layout id outside the fourteen, that is, whenever the lookup gives 0.
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty view arrays return null before views[0] is read.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      // Only the first view's tag is checked; every layout, known or not, ends in null from this
      // overload.
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // Null and unknown tags give 0; "layout/workout_row_end_0" gives R.layout.workout_row_end.
    if (tag == null) {
      return 0;
    }
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    // Unboxing happens only when the map held a value, so an absent tag cannot throw here.
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // Null for ids outside 0..83; 80 gives "workout" and 81 gives "workoutExercise".
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    // New mapper instances on each call, the same two that the weight history module lists.
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(2);
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    result.add(new com.soldeto.core.DataBinderMapperImpl());
    return result;
  }

  private static class InnerBrLookup {
    /**
     * The same 84 names and ids as the weight history mapper's table, in ASCII order of name, so
     * BR ids agree between the two modules.
     */
    static final SparseArray<String> sKeys = new SparseArray<String>(84);

    static {
      // Id 0, "_all", stands for a change of every property of an observed object.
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

  private static class InnerLayoutIdLookup {
    /**
     * Exact tag strings to layout resource ids, one entry per case of getDataBinder, with the same
     * strings checked there.
     */
    static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(3);

    static {
      // A tag checked in getDataBinder without a matching entry here makes getLayoutId return 0
      // for it.
      sKeys.put("layout/workout_details_frag_0", R.layout.workout_details_frag);
      sKeys.put("layout/workout_details_description_0", R.layout.workout_details_description);
      sKeys.put("layout/workout_row_header_round_0", R.layout.workout_row_header_round);
      sKeys.put("layout/workout_row_header_0", R.layout.workout_row_header);
      sKeys.put("layout/workout_row_rest_0", R.layout.workout_row_rest);
      sKeys.put("layout/workout_row_exercise_0", R.layout.workout_row_exercise);
      sKeys.put("layout/workout_feedback_0", R.layout.workout_feedback);
      sKeys.put("layout/workout_info_frag_0", R.layout.workout_info_frag);
      sKeys.put("layout/workout_compleated_frag_0", R.layout.workout_compleated_frag);
      sKeys.put("layout/workout_frag_0", R.layout.workout_frag);
      sKeys.put("layout/workout_row_current_0", R.layout.workout_row_current);
      sKeys.put("layout/workout_row_end_0", R.layout.workout_row_end);
      sKeys.put("layout/workout_row_circuit_description_0", R.layout.workout_row_circuit_description);
      sKeys.put("layout/workout_alternative_row_0", R.layout.workout_alternative_row);
    }
  }
}
