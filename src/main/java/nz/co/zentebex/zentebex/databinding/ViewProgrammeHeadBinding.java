/*
 * Declares the views of a programme head layout and the PlayerInfoViewModel variable they display;
 * a concrete subclass supplies the views and implements setViewModel. Callers obtain an instance
 * either through an inflate overload, which inflates layout 2131558649, or through bind on a view
 * already inflated from it. Both paths go through ViewDataBinding with that same layout id, and
 * the result is then given a view model.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.ui.widget.BlurredImageView;
import nz.co.zentebex.zentebex.viewmodel.PlayerInfoViewModel;

public abstract class ViewProgrammeHeadBinding extends ViewDataBinding {
/**
 * Final view references handed in by the subclass constructor; they stay fixed for the life of the
 * binding.
 */
@NonNull
    public final BlurredImageView heroBackground;
    @NonNull
    public final View heroDivider;
    @NonNull
    public final FrameLayout heroImage;
    @NonNull
    public final TextView heroTime;
    @NonNull
    public final TextView heroTitle;
    @NonNull
    public final AppCompatImageView imageView;
    @NonNull
    public final ImageButton imageView2;
    @NonNull
    public final LinearLayout info;
    @NonNull
    public final TextView nowLive;
    @NonNull
    public final LinearLayout socialContainer;
    @NonNull
    public final ImageView thumbnail;
    
    @Bindable
    protected PlayerInfoViewModel mViewModel;
  protected ViewProgrammeHeadBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BlurredImageView heroBackground, View heroDivider, FrameLayout heroImage
        , TextView heroTime, TextView heroTitle, AppCompatImageView imageView
        , ImageButton imageView2, LinearLayout info, TextView nowLive
        , LinearLayout socialContainer, ImageView thumbnail
    ) {
        // _localFieldCount sizes the slots ViewDataBinding keeps for the observable fields the
        // subclass registers.
        super(_bindingComponent, _root, _localFieldCount);
        this.heroBackground = heroBackground;
        this.heroDivider = heroDivider;
        this.heroImage = heroImage;
        this.heroTime = heroTime;
        this.heroTitle = heroTitle;
        this.imageView = imageView;
        this.imageView2 = imageView2;
        this.info = info;
        this.nowLive = nowLive;
        this.socialContainer = socialContainer;
        this.thumbnail = thumbnail;
    }
    public abstract void setViewModel(@Nullable PlayerInfoViewModel ViewModel);
    @Nullable
    public PlayerInfoViewModel getViewModel() {
        return mViewModel;
    }
    @NonNull
    public static ViewProgrammeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The two non-deprecated overloads only add DataBindingUtil's default component; the
        // deprecated ones, which take the component as a plain Object, do the inflating.
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewProgrammeHeadBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    @Deprecated
    public static ViewProgrammeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
        // Inflates the layout under the given parent, attaching it only if attachToRoot is true,
        // and returns the binding for it.
        return ViewDataBinding.<ViewProgrammeHeadBinding>inflateInternal(inflater, 2131558649, root, attachToRoot, component);
    }
    @NonNull
    @Deprecated
    public static ViewProgrammeHeadBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // No parent is given and attachToRoot is false, so the caller has to add the returned root
        // view to a container itself.
        return ViewDataBinding.<ViewProgrammeHeadBinding>inflateInternal(inflater, 2131558649, null, false, component);
    }
    public static ViewProgrammeHeadBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }
    @Deprecated
    public static ViewProgrammeHeadBinding bind(@NonNull View view, @Nullable Object component) {
        // The view is expected to be the root of layout 2131558650's sibling id 2131558649; bind
        // looks the binding up by that id, and the result is cast to this type.
        return (ViewProgrammeHeadBinding)bind(component, view, 2131558649);
    }
}
