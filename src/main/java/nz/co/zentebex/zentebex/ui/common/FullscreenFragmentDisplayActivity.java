/*
 * Hosts one fragment full screen, with no title bar, named by class in the launching intent.
 * createIntent packs the fragment class name and argument bundle into extras. onCreate sets the
 * no-margin fullscreen layout and applies window insets to two views. On first creation only, it
 * instantiates the fragment through the fragment manager's factory into the container.
 */
package nz.co.zentebex.zentebex.ui.common;

import app.util.DarkModeUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.Fragment;

import app.viewmodel.ConfigAwareViewModel;
import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.CompositeViewModelListener;
import ui.list.BaseActivity;
import ui.myrnz.EpisodeListFragment;

public class FullscreenFragmentDisplayActivity extends BaseActivity<ConfigAwareViewModel, ViewDataBinding> 
        implements  EpisodeListFragment.EpisodeListener,
                    CompositeViewModelListener {

    private static final String EXTRA_FRAGMENT_CLASS = "extra_fragment_class";
    private static final String EXTRA_FRAGMENT_ARGUMENTS = "extra_fragment_arguments";

    public static Intent createIntent(@NonNull final Context context,
                                      @NonNull final Class<? extends Fragment> clazz,
                                      @Nullable final Bundle args) {
        return new Intent(context, FullscreenFragmentDisplayActivity.class)
                .putExtra(EXTRA_FRAGMENT_CLASS, clazz.getName())
                .putExtra(EXTRA_FRAGMENT_ARGUMENTS, args);
    }

    @Override
    public void openProgrammes() {
    }

    @Override
    public void openCategory(final String identifier) {
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // The layout is set directly here rather than through a binding, so the views below are
        // looked up by id.
        setContentView(R.layout.activity_fragment_fullscreen_nomargin);

        DarkModeUtils.applyInsets(findViewById(2131362218), true);
        DarkModeUtils.applyInsets(findViewById(R.id.container), true);

        // Unlike the titled host, this does not check the class name for null, so it expects the
        // intent to come from createIntent, which always sets it. On recreation the restored
        // fragment is kept as is.
        if (savedInstanceState == null) {
            final String className = getIntent().getStringExtra(EXTRA_FRAGMENT_CLASS);
            final Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
            fragment.setArguments(getIntent().getBundleExtra(EXTRA_FRAGMENT_ARGUMENTS));
            getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment)
                    .commit();
        }
    }
}
