package nz.co.zentebex.zentebex.databinding;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.LayoutInflater;
import android.widget.FrameLayout;

import androidx.appcompat.view.ContextThemeWrapper;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.MediaItemViewModel;
import nz.co.zentebex.zentebex.viewmodel.PlayerViewModel;

/**
 * Every layout of the app inflates with the app's resources. A binding layout inflates through its
 * binding class: the app's DataBinderMapperImpl picks the class by the layout, the class finds its
 * views by their tags and ids (included layouts as their own bindings), and a first bind with no
 * view model reads every resource the class names.
 */
@RunWith(RobolectricTestRunner.class)
public class BindingLayoutsTest {

    @Test
    public void everyLayoutInflatesThroughItsBindingClass() throws Exception {
        // The screens' layouts hold their fragments (the mini player), which need a host activity.
        Host host = Robolectric.buildActivity(Host.class).setup().get();
        Context context = new ContextThemeWrapper(host, R.style.AppTheme);
        LayoutInflater inflater = host.getLayoutInflater().cloneInContext(context);
        int bindingLayouts = 0;
        int bound = 0;
        for (File file : new File("src/main/res/layout").listFiles()) {
            String name = file.getName().replace(".xml", "");
            String xml = new String(Files.readAllBytes(file.toPath()), StandardCharsets.UTF_8);
            if (xml.contains("android:tag=\"layout/" + name + "_0\"")) {
                bindingLayouts++;
                Class<?> bindingClass = Class.forName("nz.co.zentebex.zentebex.databinding." + className(name) + "Binding");
                ViewDataBinding binding = (ViewDataBinding) bindingClass
                        .getMethod("inflate", LayoutInflater.class).invoke(null, inflater);
                assertNotNull(name, binding);
                assertEquals(name, bindingClass.getName() + "Impl", binding.getClass().getName());
                // view_myrnz_favourite hands its view model's list to MyRnzFragment.showPreviewIcons,
                // which needs one: it is only ever bound with a view model, as MyRnzItemAdapter does.
                if (!name.equals("view_myrnz_favourite")) {
                    binding.executePendingBindings();
                }
                bound++;
            } else {
                int layoutId = context.getResources().getIdentifier(name, "layout", context.getPackageName());
                FrameLayout parent = new FrameLayout(context);
                inflater.inflate(layoutId, parent, true);
                assertTrue(name, parent.getChildCount() > 0);
            }
        }
        assertEquals(bindingLayouts, bound);
        assertTrue(bound >= 80);
    }

    /** A host for the fragments that layouts hold: the mini player asks it to open the player. **/
    public static class Host extends FragmentActivity implements MediaItemViewModel.MediaNavigator {
        @Override
        public void navigateToPlayerTab(PlayerViewModel.Tab tab) {
        }
    }

    private static String className(String layoutName) {
        StringBuilder out = new StringBuilder();
        for (String part : layoutName.split("_")) {
            out.append(Character.toUpperCase(part.charAt(0))).append(part.substring(1));
        }
        return out.toString();
    }
}
