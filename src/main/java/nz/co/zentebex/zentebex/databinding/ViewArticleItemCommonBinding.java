/*
 * Declares the typed handle for the common article item layout: four view references (image,
 * title, image-and-title layout, guideline) plus a bindable view model slot that subclasses fill
 * through setViewModel. Static inflate and bind methods create the binding for that layout or
 * attach it to an existing view. The shorter overloads supply DataBindingUtil's default component,
 * and each cast assumes the returned binding belongs to this layout.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.ui.widget.PriorityTextLayout;
import nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel;

public abstract class ViewArticleItemCommonBinding extends ViewDataBinding {

    @NonNull
    public final ImageView image;
    @NonNull
    public final TextView title;
    @NonNull
    public final PriorityTextLayout titleWithImage;
    @NonNull
    public final Guideline verticalGuideline;

    /**
     * Held here so getViewModel can return it; the subclass's setViewModel writes it and schedules
     * the rebind.
     */
    @Bindable
    protected ContentItemViewModel mViewModel;

    /**
     * Receives views already located from the layout and stores them in final fields.
     */
    protected ViewArticleItemCommonBinding(Object _bindingComponent, View _root, int _localFieldCount,
        ImageView image, TextView title, PriorityTextLayout titleWithImage, Guideline verticalGuideline
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.image = image;
        this.title = title;
        this.titleWithImage = titleWithImage;
        this.verticalGuideline = verticalGuideline;
    }

    public abstract void setViewModel(@Nullable ContentItemViewModel viewModel);

    public ContentItemViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewArticleItemCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Uses the default component; when attachToRoot is true the inflated view is added to
        // root.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewArticleItemCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot,
            @Nullable Object bindingComponent) {
        return (ViewArticleItemCommonBinding) inflateInternal(inflater, R.layout.view_article_item_common, root, attachToRoot, bindingComponent);
    }
    @NonNull
    public static ViewArticleItemCommonBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the view is inflated without a parent's layout params and left
        // unattached.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewArticleItemCommonBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable Object bindingComponent) {
        return (ViewArticleItemCommonBinding) inflateInternal(inflater, R.layout.view_article_item_common, null, false, bindingComponent);
    }
    @NonNull
    public static ViewArticleItemCommonBinding bind(@NonNull View view) {
        // The view must come from view_article_item_common, since the result is cast to this type.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewArticleItemCommonBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewArticleItemCommonBinding)bind(bindingComponent, view, R.layout.view_article_item_common);
    }
}
