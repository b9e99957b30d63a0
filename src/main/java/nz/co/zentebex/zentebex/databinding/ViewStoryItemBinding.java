/*
 * Declares the binding type for a story item. Its views are exposed as public final fields,
 * including a nested ViewControlButtonBinding for the play icon, and a ProgrammeClipViewModel is
 * held in a bindable field. The protected constructor takes every view from the subclass and
 * stores each once, so callers reach them directly without lookups. Static inflate and bind
 * factories forward to the overloads that take a component, filling in
 * DataBindingUtil.getDefaultComponent(), and all use the same layout resource id and cast the
 * result to this type.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.viewmodel.ProgrammeClipViewModel;

public abstract class ViewStoryItemBinding extends ViewDataBinding {

    // variables
    @Bindable
    protected ProgrammeClipViewModel mViewModel;
    @NonNull
    public final ImageButton bookmark;
    @NonNull
    public final TextView date;
    @NonNull
    public final View divider;
    /**
     * Holds a binding rather than a view, so the play icon's own views and variables are reached
     * through it.
     */
    @NonNull
    public final ViewControlButtonBinding playIcon;
    @NonNull
    public final TextView time;
    @NonNull
    public final TextView title;
    @NonNull
    public final View titleDivider;

    /**
     * Views are taken positionally: bookmark, date, divider, playIcon, time, title, titleDivider.
     * Several share a type, so a caller passing them out of order would store them under the wrong
     * names without any error.
     */
    protected ViewStoryItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageButton bookmark, TextView date, View divider, ViewControlButtonBinding playIcon,
            TextView time, TextView title, View titleDivider) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bookmark = bookmark;
        this.date = date;
        this.divider = divider;
        this.playIcon = playIcon;
        this.time = time;
        this.title = title;
        this.titleDivider = titleDivider;
    }
    /**
     * Left abstract; getViewModel returns mViewModel, so an implementation is expected to store
     * the model there.
     */
    public abstract void setViewModel(@Nullable ProgrammeClipViewModel viewModel);
    @Nullable
    public ProgrammeClipViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewStoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStoryItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root,
        boolean attachToRoot, @Nullable Object bindingComponent) {
        // The cast relies on this layout id producing a ViewStoryItemBinding.
        return (ViewStoryItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558658, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewStoryItemBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewStoryItemBinding inflate(@NonNull LayoutInflater inflater,
        @Nullable Object bindingComponent) {
        // Inflates with no parent and without attaching; the caller adds the returned root view to
        // a hierarchy.
        return (ViewStoryItemBinding)ViewDataBinding.inflateInternal(inflater, 2131558658, null , false, bindingComponent);
    }
    public static ViewStoryItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewStoryItemBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        // Binds an already inflated view instead of inflating, matched against the same layout id.
        return (ViewStoryItemBinding)ViewDataBinding.bind(bindingComponent, view, 2131558658);
    }
}
