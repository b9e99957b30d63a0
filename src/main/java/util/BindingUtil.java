package util;

import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Null checks and list copies for bindings and the objects they are bound to.
 */
public final class BindingUtil {

    private BindingUtil() {
    }

    /**
     * A copy of the items, or an empty list for null, so later changes to the source don't reach
     * an adapter that was not told of them.
     */
    public static <T> List<T> toList(List<? extends T> items) {
        return items == null ? Collections.emptyList() : new ArrayList<>(items);
    }

    /**
     * Throws when the layout could not be inflated into a binding.
     */
    public static <T extends ViewDataBinding> T requireBinding(T binding) {
        if (binding == null) {
            throw new IllegalStateException("The layout has no data binding");
        }
        return binding;
    }

    public static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new NullPointerException();
        }
        return value;
    }

    public static <T> T checkNotNull(T value) {
        return requireNonNull(value);
    }
}
