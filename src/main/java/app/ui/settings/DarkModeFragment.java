/*
 * Shows three dark-mode choices as compound buttons and mirrors the view model's current setting
 * into them. bindViews first sets each button's checked state from
 * AppNavigator.getDarkModeSettings. It then attaches listeners that report each change, with the
 * matching setting and the new checked flag, to onDarkModeSettingsChanged. The view model comes
 * from the app component in createViewModel and is read through the inherited viewModel field,
 * which may be null.
 */
package app.ui.settings;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.CompoundButton;

import app.player.AppNavigator;

import kotlin.jvm.internal.Intrinsics;

import nz.co.zentebex.zentebex.AppComponent;
import nz.co.zentebex.zentebex.DarkModeSettings;
import nz.co.zentebex.zentebex.databinding.FragmentDarkModeBinding;

import ui.list.BaseViewModelFragment;

/**
 * Fragment that displays dark mode options.
 */
public final class DarkModeFragment extends BaseViewModelFragment<AppNavigator, FragmentDarkModeBinding, Void> {

    /**
     * Adds nothing beyond the base class's onCreate.
     */
    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected FragmentDarkModeBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        // Both arguments are checked, so inflating without a container throws.
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        Intrinsics.checkNotNullParameter(container, "container");
        // Passing false leaves the inflated root detached from the container.
        FragmentDarkModeBinding binding = FragmentDarkModeBinding.inflate(inflater, container, false);
        Intrinsics.checkNotNullExpressionValue(binding, "inflate(...)");
        return binding;
    }

    @Override
    protected AppNavigator createViewModel() {
        AppComponent appComponent = getAppComponent();
        Intrinsics.checkNotNullExpressionValue(appComponent, "getAppComponent(...)");
        return new AppNavigator(appComponent);
    }

    @Override
    protected void bindViews(FragmentDarkModeBinding binding, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(binding, "binding");
        CompoundButton systemDefault = binding.systemDefault;
        AppNavigator navigator = viewModel;
        DarkModeSettings settings;
        // A missing view model or a null setting falls back to SYSTEM_DEFAULT, so the first button
        // is checked. The other two buttons compare null with their setting and stay unchecked.
        if (navigator == null || (settings = navigator.getDarkModeSettings()) == null) {
            settings = DarkModeSettings.SYSTEM_DEFAULT;
        }
        systemDefault.setChecked(settings == DarkModeSettings.SYSTEM_DEFAULT);
        CompoundButton alwaysOff = binding.alwaysOff;
        AppNavigator navigator2 = viewModel;
        // There is no fallback here, so a null setting leaves this button and alwaysOn unchecked.
        alwaysOff.setChecked((navigator2 != null ? navigator2.getDarkModeSettings() : null) == DarkModeSettings.OFF);
        CompoundButton alwaysOn = binding.alwaysOn;
        AppNavigator navigator3 = viewModel;
        alwaysOn.setChecked((navigator3 != null ? navigator3.getDarkModeSettings() : null) == DarkModeSettings.ON);

        // Listeners are attached only after the initial states are set, so the setChecked calls
        // above do not report anything back to the view model.
        binding.systemDefault.setOnCheckedChangeListener((button, checked) ->
                onSystemDefaultChanged(DarkModeFragment.this, button, checked));
        binding.alwaysOff.setOnCheckedChangeListener((button, checked) ->
                onAlwaysOffChanged(DarkModeFragment.this, button, checked));
        binding.alwaysOn.setOnCheckedChangeListener((button, checked) ->
                onAlwaysOnChanged(DarkModeFragment.this, button, checked));

    }

    /**
     * Fires on both checking and unchecking and passes isChecked through, so the view model sees
     * each transition. When the view model is null the change is dropped.
     */
    private static final void onSystemDefaultChanged(DarkModeFragment this$0, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppNavigator navigator = this$0.viewModel;
        if (navigator != null) {
            navigator.onDarkModeSettingsChanged(DarkModeSettings.SYSTEM_DEFAULT, isChecked);
        }
    }

    /**
     * Same pattern as onSystemDefaultChanged, reporting the OFF setting.
     */
    private static final void onAlwaysOffChanged(DarkModeFragment this$0, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppNavigator navigator = this$0.viewModel;
        if (navigator != null) {
            navigator.onDarkModeSettingsChanged(DarkModeSettings.OFF, isChecked);
        }
    }

    /**
     * Same pattern as onSystemDefaultChanged, reporting the ON setting.
     */
    private static final void onAlwaysOnChanged(DarkModeFragment this$0, CompoundButton buttonView, boolean isChecked) {
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        AppNavigator navigator = this$0.viewModel;
        if (navigator != null) {
            navigator.onDarkModeSettingsChanged(DarkModeSettings.ON, isChecked);
        }
    }

}
