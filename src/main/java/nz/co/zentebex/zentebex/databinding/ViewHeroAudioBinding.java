/*
 * Declares the typed binding for the audio hero layout. It exposes the description text view and
 * the divider as public final fields and holds a ContentItemViewModel in mViewModel. The overloads
 * without a component pass DataBindingUtil's default component to the deprecated variants, which
 * bind or inflate R.layout.view_hero_audio and cast the result. The concrete subclass provides
 * setViewModel and hands the view references to the protected constructor.
 */
package nz.co.zentebex.zentebex.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.DataBindingUtil;

import nz.co.zentebex.zentebex.R;

public abstract class ViewHeroAudioBinding extends ViewDataBinding {

    @NonNull
    public static ViewHeroAudioBinding bind(@NonNull View view) {
        return bind(view, DataBindingUtil.getDefaultComponent());
    }


    @NonNull
    public static ViewHeroAudioBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }
    @NonNull
    public static ViewHeroAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }




    @Deprecated
    public static ViewHeroAudioBinding bind(@NonNull View view, @Nullable Object bindingComponent) {
        return (ViewHeroAudioBinding)bind(bindingComponent, view, R.layout.view_hero_audio);
    }

    @Deprecated
    public static ViewHeroAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        return (ViewHeroAudioBinding)inflateInternal(inflater, R.layout.view_hero_audio, root, attachToRoot, bindingComponent);
    }
    @Deprecated
    public static ViewHeroAudioBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates without a parent and without attaching, so the caller must place the returned
        // root view.
        return (ViewHeroAudioBinding)inflateInternal(inflater, R.layout.view_hero_audio, null, false, bindingComponent);
    }
    protected ViewHeroAudioBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.welveza.android.widget.TextView heroDescription, android.view.View heroDivider) {
        // The local field count goes straight to the base class, which sizes its observable
        // registrations from it.
        super(_bindingComponent, _root, _localFieldCount
            );
        this.heroDescription = heroDescription;
        this.heroDivider = heroDivider;
    }
    /**
     * Both are assigned once from the subclass's mapped views. heroDivider is found by id only and
     * receives no bound values.
     */
    public final com.welveza.android.widget.TextView heroDescription;
    public final android.view.View heroDivider;
    public abstract void setViewModel(@Nullable nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel viewModel);

    @Nullable
    public nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel getViewModel() {
        return mViewModel;
    }

    @Nullable
    protected nz.co.zentebex.zentebex.viewmodel.ContentItemViewModel mViewModel;
}
