/*
 * Hosts a single fragment, named by class in the launching intent, optionally under a title bar
 * with a back button. The static factories pack the fragment class name, its argument bundle and
 * an optional title into extras. onCreate reads them back and instantiates the fragment through
 * the fragment manager's factory into the content container. It shows the header views only when a
 * non-blank title is present.
 */
package nz.co.zentebex.zentebex.ui.common;

import text.StringUtils;
import util.ViewUtils;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.Fragment;

import app.viewmodel.ConfigAwareViewModel;
import nz.co.zentebex.zentebex.databinding.ActivityFragmentDisplayBinding;
import nz.co.zentebex.zentebex.viewmodel.CompositeViewModelListener;
import ui.list.BaseActivity;
import ui.myrnz.EpisodeListFragment;

public class FragmentDisplayActivity extends BaseActivity<ConfigAwareViewModel, ActivityFragmentDisplayBinding> 
        implements  EpisodeListFragment.EpisodeListener,
                    CompositeViewModelListener {

    /**
     * These extra keys must match between the factories and onCreate; the other fragment host
     * activities use the same strings.
     */
    private static final String EXTRA_FRAGMENT_CLASS = "extra_fragment_class";
    private static final String EXTRA_FRAGMENT_ARGUMENTS = "extra_fragment_arguments";
    private static final String EXTRA_TITLE = "extra_title";

    @Override
    public void setTitle(CharSequence title) {
        super.setTitle(title);
        binding.title.setText(title);
    }

    @Override
    public void setTitle(int titleId) {
        setTitle(getString(titleId));
    }

    /**
     * Resolves the string resource at once with the given context, so the intent carries the text
     * rather than the resource id.
     */
    public static Intent createIntentWithTitleResource(@NonNull final Context context,
                                                       @StringRes final int titleResourceId,
                                                       @NonNull final Class<? extends Fragment> clazz,
                                                       @Nullable final Bundle args) {
        return createIntentWithTitle(context, context.getString(titleResourceId), clazz, args);
    }

    /**
     * Sets no title extra, so the launched activity hides the back button, title and shadow.
     */
    public static Intent createIntent(@NonNull final Context context,
                                      @NonNull final Class<? extends Fragment> clazz,
                                      @Nullable final Bundle args) {
        return new Intent(context, FragmentDisplayActivity.class)
                .putExtra(EXTRA_FRAGMENT_CLASS, clazz.getName())
                .putExtra(EXTRA_FRAGMENT_ARGUMENTS, args);
    }

    /**
     * Only the class name goes into the intent, so the class must be one the fragment factory can
     * instantiate by name; the default factory needs a public no-argument constructor.
     */
    public static Intent createIntentWithTitle(final Context context, 
                                               final String title,
                                               final Class<? extends Fragment> clazz,
                                               final Bundle args) {
        return new Intent(context, FragmentDisplayActivity.class)
                .putExtra(EXTRA_TITLE, title)
                .putExtra(EXTRA_FRAGMENT_CLASS, clazz.getName())
                .putExtra(EXTRA_FRAGMENT_ARGUMENTS, args);
    }

    @Override
    public void openProgrammes() {
    }

    @Override
    public void openCategory(final String identifier) {
    }

    private void onBackClick(final View view) {
        finish();
    }

    @Override
    protected ActivityFragmentDisplayBinding createBinding(final LayoutInflater inflater) {
        return ActivityFragmentDisplayBinding.inflate(inflater);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // A missing class name leaves the container empty. A non-null savedInstanceState means the
        // fragment manager has already restored the earlier fragment, so adding another would put
        // a second copy in the container.
        final String className = getIntent().getStringExtra(EXTRA_FRAGMENT_CLASS);
        if (className != null && savedInstanceState == null) {
            final Fragment fragment = getSupportFragmentManager().getFragmentFactory().instantiate(getClassLoader(), className);
            // A null argument bundle is accepted and leaves the fragment without arguments.
            fragment.setArguments(getIntent().getBundleExtra(EXTRA_FRAGMENT_ARGUMENTS));
            getSupportFragmentManager().beginTransaction().replace(binding.content.getId(), fragment)
                    .commit();
        }

        // The title is read on every creation, including after a restore, because the views are
        // rebuilt each time and need their text and visibility set again.
        final String title = getIntent().getStringExtra(EXTRA_TITLE);
        final boolean hasTitle = StringUtils.isNotBlank(title);
        if (hasTitle) {
            setTitle(title);
            binding.back.setOnClickListener(this::onBackClick);
        }
        // The three header views share one visibility flag; with no title the back listener is
        // never attached, and the button is hidden anyway.
        ViewUtils.setVisible(hasTitle, binding.back, binding.title, binding.shadow);
    }
}
