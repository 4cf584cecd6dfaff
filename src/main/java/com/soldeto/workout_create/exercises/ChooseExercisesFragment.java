/*
 * Shows a two-column grid of exercises for one round and slot of a workout being built, and turns
 * a tap into either the upgrade screen or a chosen exercise. newInstance stores the round and
 * position as arguments, and onItemClick reads them back. onCreateView binds the view model and
 * starts the first load with no tag filter. onActivityCreated then builds the grid, the adapter
 * and the retry button. A tapped exercise is wrapped in a WorkoutExercise and posted on the view
 * model's choose event; a tapped tag triggers a reload filtered by the tag list held at adapter
 * position 0.
 */
package com.soldeto.workout_create.exercises;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.soldeto.core.data.Exercise;
import com.soldeto.core.data.ExerciseDetails;
import com.soldeto.core.data.Tag;
import com.soldeto.core.data.WorkoutExercise;
import com.soldeto.core.util.recycler_view.BaseRecyclerListener;
import com.soldeto.core.util.recycler_view.RecyclerViewUtils;
import com.soldeto.go_pro.ProActivity;
import com.soldeto.workout_create.CreateWorkoutActivity;
import com.soldeto.workout_create.CreateWorkoutFragment;
import com.soldeto.workout_create.CreateWorkoutViewModelFactory;
import com.soldeto.workout_create.databinding.CreateWorkoutChooseFragBinding;

import java.util.List;

import timber.log.Timber;

public class ChooseExercisesFragment extends CreateWorkoutFragment implements BaseRecyclerListener {

    private CreateWorkoutChooseFragBinding mBinding;
    private ChooseExercisesViewModel mViewModel;

    private ExercisesAdapter mAdapter;
    private RecyclerView mRecyclerView;

    /**
     * Missing arguments fall back in onItemClick to round 1 and position -1, so callers should
     * always go through this factory.
     */
    public static ChooseExercisesFragment newInstance(int round, int position) {
        ChooseExercisesFragment fragment = new ChooseExercisesFragment();

        Bundle args = new Bundle();
        args.putInt("round", round);
        args.putInt("position", position);
        fragment.setArguments(args);

        return fragment;
    }

    @Override
    public View onCreateView(
            LayoutInflater inflater,
            ViewGroup container,
            Bundle savedInstanceState) {
        mBinding = CreateWorkoutChooseFragBinding.inflate(inflater, container, false);
        mViewModel = CreateWorkoutViewModelFactory.obtainViewModel(getActivity(), ChooseExercisesViewModel.class);

        mBinding.setViewmodel(mViewModel);
        // start runs loadExercises(null), so each time the view is recreated the unfiltered list
        // is fetched again and any tag filter is dropped.
        mViewModel.start();

        return mBinding.getRoot();
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

        setupAdapter();

        // Retry also reloads with no tags, so after an error the list comes back unfiltered.
        mBinding.errorButton.setOnClickListener(v -> mViewModel.loadExercises(null));
    }

    @Override
    public void onDestroyView() {
        // The activity's view model outlives this view: its lists drop this binding's callbacks.
        mBinding.setViewmodel(null);
        // Flushing now makes the null view model take effect before the view is torn down, rather
        // than on a later frame.
        mBinding.executePendingBindings();
        super.onDestroyView();
    }

    private void setupAdapter() {
        mRecyclerView = mBinding.list;

        // Two spans per row; the lookup below lets position 0 take both.
        GridLayoutManager gridLayoutManager =  new GridLayoutManager(getContext(), 2);
        gridLayoutManager.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
            @Override
            public int getSpanSize(int position) {
                // For example, item 0 fills row one alone, items 1 and 2 share row two, and items
                // 3 and 4 share row three. Item 0 is the entry that onItemClick reads as the tag
                // list.
                return position == 0 ? 2 : 1;
            }
        });

        mRecyclerView.setLayoutManager(gridLayoutManager);

        mAdapter = new ExercisesAdapter(getContext());
        mAdapter.setListener(this);
        mRecyclerView.setAdapter(mAdapter);

        // The cast requires the host to be CreateWorkoutActivity; under any other host this throws
        // ClassCastException.
        mRecyclerView.addOnScrollListener(RecyclerViewUtils.hideFabOnScrollListener(
                ((CreateWorkoutActivity) getContext()).getFab()));
    }

    @Override
    public void onItemClick(Object item, View v) {
        if (item instanceof Exercise) {
            Exercise exercise = ((Exercise) item);
            Timber.e("onExerciseClick " + exercise.getKind().equalsIgnoreCase("UNLOCKED") + " | " + exercise.isPurchased());

            // An exercise is open if its kind equals "UNLOCKED" in any case (for example
            // "unlocked") or if its purchased flag, set by the view model from billing, is true.
            // Otherwise the tap only opens ProActivity and nothing is chosen.
            if (!exercise.getKind().equalsIgnoreCase("UNLOCKED") && !exercise.isPurchased()) {
                startActivity(new Intent(requireActivity(), ProActivity.class));
            } else {
                // The values "reps", 20L and 10000L are fixed for every pick. Only the round and
                // slot come from the arguments.
                ExerciseDetails exerciseDetails = new ExerciseDetails(getArguments().getInt("round", 1), "reps", 20L, 10000L, null);
                exerciseDetails.setPosition(getArguments().getInt("position", -1));
                WorkoutExercise workoutExercise = new WorkoutExercise(exercise, exerciseDetails);
                // setValue must run on the main thread, which holds for a click callback. The
                // event is single-shot, so only one delivery of this pick reaches observers.
                mViewModel.getChooseExerciseEvent().setValue(workoutExercise);
            }
        } else {
            if (item instanceof Tag) {
                // The tapped Tag itself is not used: the reload takes the whole list stored at
                // adapter position 0, through an unchecked cast.
                mViewModel.loadExercises((List<Tag>) mAdapter.getItems().get(0));
            }
        }
    }

    /**
     * This screen supplies no FabModel of its own.
     */
    @Override
    public FabModel getFab() {
        return null;
    }

}
