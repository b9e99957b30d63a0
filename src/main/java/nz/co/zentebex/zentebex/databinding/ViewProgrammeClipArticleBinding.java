/*
 * Creates bindings for the programme clip article layout and holds the ContentItemViewModel shown
 * in it. Static inflate and bind overloads all resolve the view_programme_clip_article layout. The
 * overloads without a component fill in DataBindingUtil's default component and forward to the
 * deprecated ones. Subclasses implement setViewModel, which must store the model in mViewModel so
 * that getViewModel can return it.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public abstract class ViewProgrammeClipArticleBinding extends ViewDataBinding {
    @NonNull
    @Deprecated
    public static ViewProgrammeClipArticleBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot,
            @androidx.annotation.Nullable Object component) {
        // root and attachToRoot pass unchanged to inflateInternal along with this layout's id.
        return ViewDataBinding.<ViewProgrammeClipArticleBinding>inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_programme_clip_article, root, attachToRoot, component);
    }

    @NonNull
    public static ViewProgrammeClipArticleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewProgrammeClipArticleBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewProgrammeClipArticleBinding inflate(@NonNull LayoutInflater inflater,
            @androidx.annotation.Nullable Object component) {
        // Uses no parent and no attachment, for callers that add the view themselves.
        return ViewDataBinding.<ViewProgrammeClipArticleBinding>inflateInternal(inflater, nz.co.zentebex.zentebex.R.layout.view_programme_clip_article, null, false, component);
    }

    public static ViewProgrammeClipArticleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ViewProgrammeClipArticleBinding bind(@NonNull View view,
            @androidx.annotation.Nullable Object component) {
        // The base bind resolves the binding for this layout id, and the result is cast to this
        // type.
        return (ViewProgrammeClipArticleBinding)bind(component, view, nz.co.zentebex.zentebex.R.layout.view_programme_clip_article);
    }

    protected ViewProgrammeClipArticleBinding(Object _bindingComponent, View _root,
            int _localFieldCount) {
        super(_bindingComponent, _root, _localFieldCount);
    }

    public ContentItemViewModel getViewModel() {
        return mViewModel;
    }

    public abstract void setViewModel(@androidx.annotation.Nullable ContentItemViewModel viewModel);

    /**
     * Null until setViewModel is called.
     */
    protected ContentItemViewModel mViewModel;

}
