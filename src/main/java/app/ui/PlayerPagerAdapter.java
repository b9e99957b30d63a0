/*
 * Supplies one page per PlayerViewModel.Tab, in enum order, and creates each page through the
 * fragment manager's FragmentFactory from the tab's screen class. Each page it hands out is
 * remembered by position, so PlayerFragment can reach the current page to handle back presses.
 */
package app.ui;

import android.content.Context;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentPagerAdapter;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;

import androidx.collection.SparseArrayCompat;

import com.google.common.collect.ImmutableList;

import java.util.List;

import nz.co.zentebex.zentebex.viewmodel.PlayerViewModel;

public class PlayerPagerAdapter extends FragmentPagerAdapter {
	private final SparseArrayCompat<Fragment> fragmentCache = new SparseArrayCompat<>();
	/**
	 * Enum order fixes the page positions, which PlayerFragment depends on through ordinal and its
	 * header order.
	 */
	private final List<PlayerViewModel.Tab> tabs = ImmutableList.copyOf(PlayerViewModel.Tab.values());
	private final Context context;
	private final FragmentManager fragmentManager;

	public PlayerPagerAdapter(Context context, FragmentManager fm) {
		// 1: only the current fragment is resumed
		super(fm, 1);
		this.context = context;
		fragmentManager = fm;
	}

	@Override
	public int getCount() {
		return tabs.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return context.getString(tabs.get(position).titleRes);
	}

	@Override
	public Object instantiateItem(ViewGroup container, int position) {
		Object object = super.instantiateItem(container, position);
		// super may return a fragment the FragmentManager already holds, for example after a
		// restore, without calling getItem. Caching here covers both cases.
		fragmentCache.put(position, (Fragment) object);
		return object;
	}

	@Override
	public Fragment getItem(int position) {
		// The factory instantiates the tab's screen class by name, so that class must be one the
		// factory can build.
		return fragmentManager.getFragmentFactory().instantiate(context.getClassLoader(), tabs.get(position).screenClass.getName());
	}

	public Fragment getExistingFragment(int position) {
		// Returns null for a position that has not been instantiated yet. Entries are never
		// removed from the cache.
		return fragmentCache.get(position);
	}
}
