/*
 * Checks that a data binding reacts to its view model's observable field without being told. After
 * the first bind shows the empty state, setting hasItems to true and running the main looper
 * changes both the label text and the button's visibility. The inflater is themed with AppTheme so
 * the layout's theme attributes resolve.
 */
package nz.co.zentebex.zentebex.databinding;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.appcompat.view.ContextThemeWrapper;
import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.viewmodel.ToggleActionViewModel;

/**
 * A binding listens to the observable fields of its view model: a change schedules a rebind on the
 * main thread, which updates the views without the binding being told.
 */
@RunWith(RobolectricTestRunner.class)
public class ObservableRebindTest {

    @Test
    public void changingAnObservableFieldRebindsTheViews() {
        LayoutInflater inflater = LayoutInflater.from(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme));
        ViewMyrnzBookmarksHeaderItemBinding binding = ViewMyrnzBookmarksHeaderItemBinding.inflate(inflater);
        // Built with false, and the first bind below shows the empty state: the button is hidden.
        ToggleActionViewModel viewModel = new ToggleActionViewModel(() -> { }, false);
        binding.setViewModel(viewModel);
        // Runs the first bind at once instead of waiting for a later frame.
        binding.executePendingBindings();

        ViewGroup row = (ViewGroup) binding.getRoot();
        // The views are found by position, label first and button second, so a layout that
        // reorders them breaks these casts.
        TextView label = (TextView) row.getChildAt(0);
        View button = row.getChildAt(1);
        assertEquals("Saved for later", label.getText().toString());
        assertEquals(View.GONE, button.getVisibility());

        viewModel.hasItems.set(true);
        // The field change only schedules a rebind on the main looper; idling the looper runs it
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();

        assertEquals("Clear all", label.getText().toString());
        assertEquals(View.VISIBLE, button.getVisibility());
    }
}
