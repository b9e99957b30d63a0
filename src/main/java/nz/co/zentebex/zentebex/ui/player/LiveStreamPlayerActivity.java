/*
 * Hosts the live stream player fragment full screen. createIntent stores only an argument bundle.
 * onCreate inflates the no-margin fullscreen binding and sets it as the content. On first creation
 * only, it instantiates LivestreamPlayerFragment by name through the fragment factory, with those
 * arguments, into the container.
 */
package nz.co.zentebex.zentebex.ui.player;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentFactory;

import java.util.Objects;

import app.ui.LivestreamPlayerFragment;
import nz.co.zentebex.zentebex.databinding.ActivityFragmentFullscreenNomarginBinding;

public class LiveStreamPlayerActivity extends AppCompatActivity {

    /**
     * The key string matches the argument extra used by the other fragment hosts and is read back
     * in onCreate.
     */
    public static Intent createIntent(final Context context,
                                      final Bundle args) {
        return new Intent(context, LiveStreamPlayerActivity.class)
                .putExtra("extra_fragment_arguments", args);
    }

    @Override
    protected void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        final ActivityFragmentFullscreenNomarginBinding binding = ActivityFragmentFullscreenNomarginBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        final FragmentFactory fragmentFactory = getSupportFragmentManager().getFragmentFactory();
        final ClassLoader classLoader = getClassLoader();
        final String className = LivestreamPlayerFragment.class.getCanonicalName();
        // On recreation the fragment manager restores the earlier fragment, so returning here
        // avoids a second player in the container.
        if (savedInstanceState != null) {
            return;
        }
        final Fragment fragment = fragmentFactory.instantiate(classLoader,
                Objects.requireNonNull(className));
        fragment.setArguments(getIntent().getBundleExtra("extra_fragment_arguments"));
        getSupportFragmentManager().beginTransaction().replace(binding.container.getId(), fragment)
                .commit();
    }
}
