/*
 * Declares the views of a programme item layout and the ProgrammeItemViewModel variable bound to
 * them. The views are a divider, a title divider, an icon, title and subtitle text views, and a
 * PriorityTextLayout. A concrete subclass passes the views in through the constructor and
 * implements setViewModel. Callers get an instance from an inflate overload or from bind on an
 * existing view, both tied to layout 2131558651.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.ui.widget.PriorityTextLayout;
import nz.co.zentebex.zentebex.viewmodel.ProgrammeItemViewModel;

public abstract class ViewProgrammeItemBinding extends ViewDataBinding {
@NonNull
    public final View divider;
    @NonNull
    public final AppCompatImageView icon;
    @NonNull
    public final TextView subtitle;
    @NonNull
    public final TextView title;
    @NonNull
    public final PriorityTextLayout titleContainer;
    @NonNull
    public final View titleDivider;
    
    /**
     * Null until setViewModel runs; getViewModel returns it unchanged.
     */
    @Bindable
    protected ProgrammeItemViewModel mViewModel;
  protected ViewProgrammeItemBinding(Object _bindingComponent, View _root, int _localFieldCount
        , View divider, AppCompatImageView icon, TextView subtitle
        , TextView title, PriorityTextLayout titleContainer, View titleDivider
    ) {
        // The views are stored only after ViewDataBinding has been set up with the root and the
        // field count.
        super(_bindingComponent, _root, _localFieldCount);
        this.divider = divider;
        this.icon = icon;
        this.subtitle = subtitle;
        this.title = title;
        this.titleContainer = titleContainer;
        this.titleDivider = titleDivider;
    }
    public abstract void setViewModel(@Nullable ProgrammeItemViewModel ViewModel);
    @Nullable
    public ProgrammeItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewProgrammeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The non-deprecated overloads only add DataBindingUtil's default component; every inflate
        // path ends in inflateInternal with this class's layout id.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewProgrammeItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProgrammeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewProgrammeItemBinding>inflateInternal(inflater, 2131558651, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewProgrammeItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller must add the returned root
        // view to a container itself.
        return ViewDataBinding.<ViewProgrammeItemBinding>inflateInternal(inflater, 2131558651, null, false, component);
    }
    public static ViewProgrammeItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewProgrammeItemBinding bind(@NonNull View view, @Nullable Object component) {
        // bind looks the binding up by layout id 2131558651 and casts it to this type; the view is
        // expected to be that layout's root.
        return (ViewProgrammeItemBinding)bind(component, view, 2131558651);
    }
}
