/*
 * Pager adapter whose page 0 is a ResultsFragment for the latest items, and whose pages 1..n map
 * to categories[position - 1]. setCategories swaps in the new list and notifies the pager.
 * Category pages then report POSITION_NONE and are rebuilt, while the ResultsFragment is kept. The
 * adapter also remembers the page-0 fragment, from getItem or instantiateItem, so that
 * refreshSelectedFragment can reload it.
 */
package app.ui.news;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import app.core.UnitValue;

import kotlin.jvm.internal.Intrinsics;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.NewsCategory;

public final class CategoryPagerAdapter extends FragmentPagerAdapter {
    private final Context context;
    private ResultsFragment fragment;
    /**
     * Starts empty, so until categories arrive the pager shows only the latest page.
     */
    private List<NewsCategory> categories = Collections.emptyList();

    public CategoryPagerAdapter(Context context, FragmentManager fm) {
        super(fm, 1);
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNull(fm);
        this.context = context;
    }

    @Override
    public int getCount() {
        // Adds one page for the latest items: an empty list gives 1 page, and three categories
        // give 4.
        return this.categories.size() + 1;
    }

    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0) {
            return this.context.getString(R.string.title_latest);
        }
        return this.categories.get(position - 1).getName();
    }

    @Override
    public Fragment getItem(int position) {
        if (position == 0) {
            ResultsFragment homeFragment = new ResultsFragment();
            this.fragment = homeFragment;
            Intrinsics.checkNotNull(homeFragment);
            return homeFragment;
        }
        Fragment createInstance = CategoryFragment.newInstance(this.categories.get(position - 1));
        Intrinsics.checkNotNullExpressionValue(createInstance, "createInstance(...)");
        return createInstance;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Object item = super.instantiateItem(container, position);
        if (position == 0 && item instanceof ResultsFragment) {
            // A restored latest page does not pass through getItem, so it is kept here as well.
            this.fragment = (ResultsFragment) item;
        }
        return item;
    }

    @Override
    public long getItemId(int position) {
        if (position == 0) {
            return 0L;
        }
        // The id hash is read as an unsigned 32-bit value and shifted up by 1, giving
        // 1..4294967296, so no category can get the latest page's id of 0. For example, a hash of
        // -1 gives 4294967295 + 1 = 4294967296. The id depends on the category id, not on the
        // position, so a category keeps its id when the list is reordered.
        return ((long) this.categories.get(position - 1).getId().hashCode() & 0xffffffffL) + 1L;
    }

    @Override
    public int getItemPosition(Object object) {
        // The latest page stays; category pages are made again for the new list.
        return object instanceof ResultsFragment ? POSITION_UNCHANGED : POSITION_NONE;
    }

    public final int indexOfCategory(String categoryId) {
        Intrinsics.checkNotNullParameter(categoryId, "categoryId");
        // Linear scan. The list index becomes a pager position by adding 1 for the latest page, so
        // the second category gives 2 and an unknown id gives -1.
        Iterator<NewsCategory> iterator = this.categories.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            } else if (Intrinsics.areEqual(iterator.next().getId(), categoryId)) {
                break;
            } else {
                index++;
            }
        }
        if (index >= 0) {
            return index + 1;
        }
        return -1;
    }

    public final UnitValue refreshSelectedFragment() {
        // Only the page-0 fragment is reloaded, whichever page is selected. The result is
        // UnitValue.INSTANCE when a reload happened, and null when no page-0 fragment has been
        // made yet.
        ResultsFragment resultsFragment = this.fragment;
        UnitValue unit = null;
        if (resultsFragment != null) {
            resultsFragment.reload();
            unit = UnitValue.INSTANCE;
        }
        return unit;
    }

    public final void setCategories(List<NewsCategory> categories) {
        Intrinsics.checkNotNullParameter(categories, "categories");
        // The list is replaced, and notifyDataSetChanged() called, only when areEqual reports the lists differ.
        if (!Intrinsics.areEqual(this.categories, categories)) {
            this.categories = categories;
            // Makes the pager call getCount again and getItemPosition for each live page.
            notifyDataSetChanged();
        }
    }
}
