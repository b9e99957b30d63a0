/*
 * Checks that HorizontalPriorityTextLayout gives its secondary text only the width left beside the
 * primary text, and that changing the secondary text alone leaves that width unchanged. The view
 * is laid out 60 by 40 px and drawn, and the private secondaryLayout is read by reflection to get
 * its width.
 */
package nz.co.zentebex.zentebex.ui.widget;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.text.Layout;
import android.view.ContextThemeWrapper;
import android.view.View;

import java.lang.reflect.Field;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class HorizontalPriorityTextLayoutTest {

    /** Lays the view out 60 px wide and draws it; returns the width the secondary text was given. */
    private static int secondaryWidth(HorizontalPriorityTextLayout view) throws Exception {
        view.measure(View.MeasureSpec.makeMeasureSpec(60, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(40, View.MeasureSpec.EXACTLY));
        view.layout(0, 0, 60, 40);
        view.draw(new Canvas(Bitmap.createBitmap(60, 40, Bitmap.Config.ARGB_8888)));
        // The field is read only after draw; if it is still null there, the getWidth call throws.
        Field field = HorizontalPriorityTextLayout.class.getDeclaredField("secondaryLayout");
        field.setAccessible(true);
        return ((Layout) field.get(view)).getWidth();
    }

    @Test
    public void secondaryTextGetsOnlyTheRoomThePrimaryLeavesAlsoWhenItChangesAlone() throws Exception {
        HorizontalPriorityTextLayout view = new HorizontalPriorityTextLayout(
                new ContextThemeWrapper(RuntimeEnvironment.getApplication(), androidx.appcompat.R.style.Theme_AppCompat_Light),
                Robolectric.buildAttributeSet().build());
        view.setPrimaryText("Primary");
        view.setSecondaryText("Secondary");
        int room = secondaryWidth(view);
        // Less than the full 60 px, so the primary text took part of the row.
        assertTrue(room < 60);

        view.setSecondaryText("Another secondary");
        // A longer secondary text must get the same width, so that width depends on the primary
        // text alone.
        assertEquals(room, secondaryWidth(view));
    }
}
