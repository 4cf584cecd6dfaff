/*
 * Base for the item row binding. It holds the image and two text views that the subclass finds,
 * plus the item and listener variables that the subclass's setters fill.
 */
package com.soldeto.exercise_library.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import com.soldeto.exercise_library.ExerciseLibraryItem;
import com.soldeto.exercise_library.ExerciseLibraryListener;

/**
 * Views and variables of exercise_library_item (ExerciseLibraryItemBindingImpl binds them).
 */
public abstract class ExerciseLibraryItemBinding extends ViewDataBinding {
  public final ImageView image;
  public final TextView tvDescription;
  public final TextView tvName;

  protected ExerciseLibraryItem mItem;
  protected ExerciseLibraryListener mListener;

  /**
   * _localFieldCount goes to the base class and sizes its table of observed fields.
   */
  protected ExerciseLibraryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView image, TextView tvDescription, TextView tvName) {
    super(_bindingComponent, _root, _localFieldCount);
    this.image = image;
    this.tvDescription = tvDescription;
    this.tvName = tvName;
  }

  /**
   * Both setters are abstract; how each stores its value and rebinds is up to the subclass.
   */
  public abstract void setItem(@Nullable ExerciseLibraryItem item);

  public abstract void setListener(@Nullable ExerciseLibraryListener listener);
}
