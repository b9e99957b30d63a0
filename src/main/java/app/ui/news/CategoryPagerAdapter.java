package app.ui.news;

import E2.h_2;

import U4.k_2;

import android.content.Context;

import androidx.fragment.app.D_2;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.w_2;

import app.core.UnitValue;

import f5.i_2;

import java.util.Iterator;
import java.util.List;

import nz.co.zentebex.zentebex.R;
import nz.co.zentebex.zentebex.model.NewsCategory;

/**
 * Page 0 shows the latest results. After it comes one page per category, in list order.
 */
public final class CategoryPagerAdapter extends D_2 {
    private final Context context;
    private ResultsFragment fragment;
    private List<NewsCategory> categories = k_2.g();

    public CategoryPagerAdapter(Context context, w_2 fm) {
        super(fm, 1);
        i_2.g(context, "context");
        i_2.d(fm);
        this.context = context;
    }

    @Override
    public int d() {
        // The extra page is the latest tab, so an empty category list still yields one page.
        return this.categories.size() + 1;
    }

    @Override
    public CharSequence f(int position) {
        if (position == 0) {
            return this.context.getString(R.string.title_latest);
        }
        // Category pages are shifted by one because position 0 is the latest tab.
        return this.categories.get(position - 1).getName();
    }

    @Override
    public Fragment t(int position) {
        if (position == 0) {
            ResultsFragment homeFragment = new ResultsFragment();
            // Kept so that refreshSelectedFragment can reload the latest page later.
            this.fragment = homeFragment;
            i_2.d(homeFragment);
            return homeFragment;
        }
        Fragment createInstance = CategoryFragment.newInstance(this.categories.get(position - 1));
        i_2.f(createInstance, "createInstance(...)");
        return createInstance;
    }

    public final int indexOfCategory(String categoryId) {
        i_2.g(categoryId, "categoryId");
        Iterator<NewsCategory> iterator = this.categories.iterator();
        int index = 0;
        while (true) {
            if (!iterator.hasNext()) {
                index = -1;
                break;
            } else if (i_2.b(iterator.next().getId(), categoryId)) {
                break;
            } else {
                index++;
            }
        }
        if (index >= 0) {
            // Turns a list index into a pager position, so the first category maps to 1. An absent
            // id gives -1.
            return index + 1;
        }
        return -1;
    }

    public final UnitValue refreshSelectedFragment() {
        ResultsFragment resultsFragment = this.fragment;
        // Null means no latest page has been created yet.
        UnitValue unit = null;
        if (resultsFragment != null) {
            resultsFragment.reload();
            unit = UnitValue.INSTANCE;
        }
        return unit;
    }

    public final void setCategories(List<NewsCategory> categories) {
        i_2.g(categories, "categories");
        // The list is replaced, and j() called, only when h_2.a reports the lists differ.
        if (!h_2.a(this.categories, categories)) {
            this.categories = categories;
            j();
        }
    }
}
