package app.player;

import android.os.Bundle;

import androidx.databinding.Observable;
import androidx.databinding.ObservableFloat;
import androidx.databinding.ObservableInt;

import app.viewmodel.ConfigAwareViewModel;

import nz.co.zentebex.zentebex.AppComponent;

import ui.list.ForceUpdateListener;

/**
 * The home screen: which of the five tabs is selected, and how far the tab bar is pushed out of
 * sight. tabBarOffset is what the screen animates (0 shown, negative hidden); the bar is drawn
 * moved down by the same amount.
 */
public class HomeViewModel extends ConfigAwareViewModel {

    public final ObservableInt selectedTab = new ObservableInt(0);
    public final ObservableFloat tabBarOffset = new ObservableFloat(0f);
    public final ObservableFloat tabBarTranslationY = new ObservableFloat(0f);

    public HomeViewModel(AppComponent appComponent, ForceUpdateListener forceUpdateListener) {
        super(appComponent.getRadioBroker(), forceUpdateListener);
        tabBarOffset.addOnPropertyChangedCallback(new Observable.OnPropertyChangedCallback() {
            @Override
            public void onPropertyChanged(Observable sender, int propertyId) {
                tabBarTranslationY.set(-tabBarOffset.get());
            }
        });
    }

    /**
     * Position 0 news, 1 programmes, 2 shows, 3 schedule, 4 My RNZ.
     */
    public void selectTab(int position) {
        selectedTab.set(position);
    }

    @Override
    public void onSaveState(Bundle outState) {
        super.onSaveState(outState);
        outState.putInt("state_selected_tab", selectedTab.get());
    }

    @Override
    public void onRestoreState(Bundle savedState) {
        super.onRestoreState(savedState);
        selectedTab.set(savedState.getInt("state_selected_tab", selectedTab.get()));
    }
}
