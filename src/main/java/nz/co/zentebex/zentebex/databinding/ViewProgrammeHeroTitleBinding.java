/*
 * Declares a hero title layout's back button, favourite button and title container, plus two
 * bindable variables: a PlayerInfoViewModel and an int scroll percentage. Both setters are
 * abstract so that the concrete binding can raise its own dirty bits and schedule a rebind, while
 * the getters just return the stored fields. Every inflate and bind overload resolves to layout
 * 2131558650 through ViewDataBinding.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import nz.co.zentebex.zentebex.viewmodel.PlayerInfoViewModel;

public abstract class ViewProgrammeHeroTitleBinding extends ViewDataBinding {
@NonNull
    public final ImageButton back;
    @NonNull
    public final ImageButton favourite;
    @NonNull
    public final FrameLayout titleContainer;
    
    @Bindable
    protected PlayerInfoViewModel mViewModel;
    
    /**
     * Stays 0 until setScrollPercent runs. The concrete binding treats it as a percentage,
     * dividing by 100 for view alpha and scaling to 0–255 for colour alpha.
     */
    @Bindable
    protected int mScrollPercent;
  protected ViewProgrammeHeroTitleBinding(Object _bindingComponent, View _root, int _localFieldCount
        , ImageButton back, ImageButton favourite, FrameLayout titleContainer
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.back = back;
        this.favourite = favourite;
        this.titleContainer = titleContainer;
    }
    /**
     * Abstract rather than a plain field write, because a change must also flag the dependent
     * views for rebinding.
     */
    public abstract void setScrollPercent(int ScrollPercent);
    public abstract void setViewModel(@Nullable PlayerInfoViewModel ViewModel);
    @Nullable
    public PlayerInfoViewModel getViewModel() {
        return mViewModel;
    }
    public int getScrollPercent() {
        return mScrollPercent;
    }
    @NonNull
    public static ViewProgrammeHeroTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // This overload and the one after it only add DataBindingUtil's default component before
        // delegating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewProgrammeHeroTitleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProgrammeHeroTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        return ViewDataBinding.<ViewProgrammeHeroTitleBinding>inflateInternal(inflater, 2131558650, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewProgrammeHeroTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent and no attachment, so the caller places the returned root view itself.
        return ViewDataBinding.<ViewProgrammeHeroTitleBinding>inflateInternal(inflater, 2131558650, null, false, component);
    }
    public static ViewProgrammeHeroTitleBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewProgrammeHeroTitleBinding bind(@NonNull View view, @Nullable Object component) {
        // Looks the binding up by layout id 2131558650 and casts it; the view is expected to be
        // that layout's root.
        return (ViewProgrammeHeroTitleBinding)bind(component, view, 2131558650);
    }
}
