/*
 * Stand-in for androidx.databinding.DataBinderMapper of the data-binding runtime, which no registry
 * serves. Only the members this project's DataBinderMapperImpl implements.
 */
package androidx.databinding;

import android.view.View;

import java.util.Collections;
import java.util.List;

/** Creates the binding for a layout id, or null when the layout is not one of this mapper's. */
public abstract class DataBinderMapper {
    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View view, int layoutId);

    public abstract ViewDataBinding getDataBinder(DataBindingComponent bindingComponent, View[] view, int layoutId);

    /** Mappers of the libraries this one depends on. */
    public List<DataBinderMapper> collectDependencies() {
        return Collections.emptyList();
    }
}
