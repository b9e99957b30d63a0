/*
 * Typed handle for the lead audio layout, holding only a bindable view model slot and no view
 * fields. The static inflate and bind methods create the binding for view_article_lead_audio or
 * attach it to an existing view. The shorter overloads pass DataBindingUtil's default component to
 * the deprecated ones that take it explicitly.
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

public abstract class ViewArticleLeadAudioBinding extends ViewDataBinding {

    /**
     * Written by the subclass's setViewModel and returned unchanged by getViewModel.
     */
    @Bindable
    protected ContentItemViewModel mViewModel;

    /**
     * No views are passed up, because the implementation keeps the layout's bound views as its own
     * private fields.
     */
    protected ViewArticleLeadAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
    ) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public abstract void setViewModel(@Nullable ContentItemViewModel viewModel);

    public ContentItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewArticleLeadAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; root and attachToRoot decide the parent and whether the view
        // is attached.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewArticleLeadAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ViewArticleLeadAudioBinding) inflateInternal(inflater, R.layout.view_article_lead_audio, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewArticleLeadAudioBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflated without a parent and left unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewArticleLeadAudioBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ViewArticleLeadAudioBinding) inflateInternal(inflater, R.layout.view_article_lead_audio, null, false, bindingComponent);
    }
    @NonNull
    public static ViewArticleLeadAudioBinding bind(@NonNull View view) {
        // Casts the result, so the view should come from view_article_lead_audio.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewArticleLeadAudioBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewArticleLeadAudioBinding)bind(bindingComponent, view, R.layout.view_article_lead_audio);
    }
}
