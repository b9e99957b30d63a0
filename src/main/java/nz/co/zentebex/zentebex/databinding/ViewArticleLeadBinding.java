/*
 * Typed handle for the lead article layout, holding only a bindable ContentItemViewModel slot and
 * no view fields. Its static factories inflate view_article_lead or bind an existing view to it.
 * The shorter overloads supply DataBindingUtil's default component.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public abstract class ViewArticleLeadBinding extends ViewDataBinding {

    /**
     * Filled by a subclass's setViewModel; getViewModel returns it unchanged.
     */
    @Bindable
    protected ContentItemViewModel mViewModel;

    protected ViewArticleLeadBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        // No view references are passed up; the local field count tells the base class how many
        // observable fields to track.
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ContentItemViewModel viewModel);

    public ContentItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewArticleLeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true the view is added to root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewArticleLeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ViewArticleLeadBinding) inflateInternal(inflater, R.layout.view_article_lead, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewArticleLeadBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated with no parent, so the view is returned unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewArticleLeadBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ViewArticleLeadBinding) inflateInternal(inflater, R.layout.view_article_lead, null, false, bindingComponent);
    }
    @NonNull
    public static ViewArticleLeadBinding bind(@NonNull View view) {
        // The cast expects a view inflated from view_article_lead.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewArticleLeadBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewArticleLeadBinding)bind(bindingComponent, view, R.layout.view_article_lead);
    }
}
