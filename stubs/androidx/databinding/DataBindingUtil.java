// Stand-in for androidx.databinding:databinding-runtime (not served): inflates or binds a layout and hands
// back its generated binding, found by the app's DataBinderMapperImpl and the mappers it names.
package androidx.databinding;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class DataBindingUtil {
    // The real build step generates a mapper that starts at the app mapper and follows collectDependencies.
    // The module mappers are named here too, so that each one in the build is found while the app mapper
    // (which needs them all) is not yet; each class is added once.
    private static final String[] MAPPERS = {"com.pridevel.spartan", "com.soldeto.spartan", "com.soldeto.action",
            "com.soldeto.auth", "com.soldeto.badges", "com.soldeto.core", "com.soldeto.exercise_details",
            "com.soldeto.exercise_library", "com.soldeto.go_pro", "com.soldeto.images", "com.soldeto.input",
            "com.soldeto.message", "com.soldeto.nutrition_plans", "com.soldeto.onboarding",
            "com.soldeto.onboarding_old", "com.soldeto.settings", "com.soldeto.training_plan_completed",
            "com.soldeto.training_plan_details", "com.soldeto.weight_history", "com.soldeto.workout",
            "com.soldeto.workout_create", "com.soldeto.workout_history", "com.soldeto.workout_library",
            "com.soldeto.workout_notification"};

    private static final List<DataBinderMapper> sMappers = new ArrayList<>();
    private static final Set<Class<?>> sAdded = new HashSet<>();

    static {
        for (String pkg : MAPPERS) {
            try {
                addMapper((DataBinderMapper) Class.forName(pkg + ".DataBinderMapperImpl").getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                // that module's mapper is not in this build
            }
        }
    }

    private static void addMapper(DataBinderMapper mapper) {
        if (sAdded.add(mapper.getClass())) {
            sMappers.add(mapper);
            for (DataBinderMapper dependency : mapper.collectDependencies()) {
                addMapper(dependency);
            }
        }
    }

    /**
     * In this stub the default component is always null; the library's method returns whatever
     * setDefaultComponent last set, null until one is set.
     */
    @Nullable
    public static DataBindingComponent getDefaultComponent() {
        return null;
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent,
            boolean attachToParent) {
        return inflate(inflater, layoutId, parent, attachToParent, getDefaultComponent());
    }

    public static <T extends ViewDataBinding> T inflate(LayoutInflater inflater, int layoutId, @Nullable ViewGroup parent,
            boolean attachToParent, @Nullable DataBindingComponent bindingComponent) {
        boolean useChildren = parent != null && attachToParent;
        int startChildren = useChildren ? parent.getChildCount() : 0;
        View view = inflater.inflate(layoutId, parent, attachToParent);
        if (useChildren) {
            return bindToAddedViews(bindingComponent, parent, startChildren, layoutId);
        }
        return bind(bindingComponent, view, layoutId);
    }

    public static <T extends ViewDataBinding> T setContentView(Activity activity, int layoutId) {
        activity.setContentView(layoutId);
        ViewGroup content = activity.getWindow().getDecorView().findViewById(android.R.id.content);
        return bindToAddedViews(getDefaultComponent(), content, 0, layoutId);
    }

    @SuppressWarnings("unchecked")
    @Nullable
    public static <T extends ViewDataBinding> T getBinding(View view) {
        return (T) ViewDataBinding.getBinding(view);
    }

    @SuppressWarnings("unchecked")
    static <T extends ViewDataBinding> T bind(DataBindingComponent bindingComponent, View root, int layoutId) {
        for (DataBinderMapper mapper : sMappers) {
            ViewDataBinding binding = mapper.getDataBinder(bindingComponent, root, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }

    @SuppressWarnings("unchecked")
    private static <T extends ViewDataBinding> T bindToAddedViews(DataBindingComponent component, ViewGroup parent,
            int startChildren, int layoutId) {
        int added = parent.getChildCount() - startChildren;
        if (added == 1) {
            return bind(component, parent.getChildAt(startChildren), layoutId);
        }
        View[] views = new View[added];
        for (int i = 0; i < added; i++) {
            views[i] = parent.getChildAt(startChildren + i);
        }
        for (DataBinderMapper mapper : sMappers) {
            ViewDataBinding binding = mapper.getDataBinder(component, views, layoutId);
            if (binding != null) {
                return (T) binding;
            }
        }
        return null;
    }
}
