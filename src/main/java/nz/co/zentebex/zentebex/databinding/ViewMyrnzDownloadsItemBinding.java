/*
 * Declares the abstract binding for a download list item, R.layout.view_myrnz_downloads_item, with
 * public handles to its text views, dividers, subtitle layout and an included control button
 * binding. As in the other bindings, the static overloads end in inflateInternal or bind with the
 * layout id. Two variables are held, a PlayerViewModel2 and a showDivider flag. Each is read by a
 * getter and written only through an abstract setter that ViewMyrnzDownloadsItemBindingImpl
 * implements.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.viewmodel.PlayerViewModel2;

import com.welveza.android.widget.TextView;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.ui.widget.HorizontalPriorityTextLayout;

public abstract class ViewMyrnzDownloadsItemBinding extends ViewDataBinding {

    @NonNull
    public static ViewMyrnzDownloadsItemBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyrnzDownloadsItemBinding inflate(@NonNull LayoutInflater layoutInflater) {
        return inflate(layoutInflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ViewMyrnzDownloadsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
        return inflate(layoutInflater, viewGroup, z, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    @Deprecated
    public static ViewMyrnzDownloadsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable Object obj) {
        return (ViewMyrnzDownloadsItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_myrnz_downloads_item, null, false, obj);
    }

    @NonNull
    @Deprecated
    public static ViewMyrnzDownloadsItemBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z, @Nullable Object obj) {
        return (ViewMyrnzDownloadsItemBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.view_myrnz_downloads_item, viewGroup, z, obj);
    }

    @NonNull
    @Deprecated
    public static ViewMyrnzDownloadsItemBinding bind(@NonNull View view, @Nullable Object obj) {
        return (ViewMyrnzDownloadsItemBinding)bind(obj, view, R.layout.view_myrnz_downloads_item);
    }

    @NonNull
    public final TextView date;

    @NonNull
    public final View divider;

    /**
     * A nested binding for the included view_control_button layout rather than a plain view; the
     * subclass hands it the same view model.
     */
    @NonNull
    public final ViewControlButtonBinding playIcon;

    @NonNull
    public final TextView source;

    @NonNull
    public final View subDivider;

    /**
     * Receives the view model's duration label as its primary text during binding.
     */
    @NonNull
    public final HorizontalPriorityTextLayout subtitle;

    @NonNull
    public final TextView time;

    @NonNull
    public final TextView title;

    /**
     * False until setShowDivider runs; the subclass uses it for the divider's visibility.
     */
    protected boolean mShowDivider;

    protected PlayerViewModel2 mViewModel;

    /**
     * Views arrive in field order. The subclass takes them from binding slots 7, 8, 9, 1, 4, 3, 5
     * and 2 in turn, and passes 2 as i, its count of observed fields.
     */
    protected ViewMyrnzDownloadsItemBinding(Object obj, View root, int i, TextView textView, View view2, ViewControlButtonBinding viewControlButtonBinding, TextView textView2, View view3, HorizontalPriorityTextLayout horizontalPriorityTextLayout, TextView textView3, TextView textView4) {
        super(obj, root, i);
        this.date = textView;
        this.divider = view2;
        this.playIcon = viewControlButtonBinding;
        this.source = textView2;
        this.subDivider = view3;
        this.subtitle = horizontalPriorityTextLayout;
        this.time = textView3;
        this.title = textView4;
    }

    /**
     * Implementations store z in mShowDivider, which getShowDivider returns.
     */
    public abstract void setShowDivider(boolean z);

    public abstract void setViewModel(@Nullable PlayerViewModel2 playerViewModel2);

    public boolean getShowDivider() {
        return this.mShowDivider;
    }

    @Nullable
    public PlayerViewModel2 getViewModel() {
        return this.mViewModel;
    }
}
