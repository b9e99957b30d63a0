/*
 * Resolves optional icon, title and subtitle resources once at construction and keeps a bindable
 * empty flag.
 */
package app.viewmodel;

import android.graphics.drawable.Drawable;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;
import androidx.databinding.ObservableBoolean;

import nz.co.zentebex.zentebex.AppComponent;

/**
 * A list item with an empty flag. PagedListViewModel uses it as its progress state.
 */
public class SelectableItem implements ItemViewModel {

    @NonNull
    public final ObservableBoolean isEmpty = new ObservableBoolean();
    @Nullable
    public final Drawable icon;
    @Nullable
    public final CharSequence title;
    @Nullable
    public final CharSequence subtitle;

    public SelectableItem(AppComponent appComponent, @DrawableRes int icon, @StringRes int title, @StringRes int subtitle) {
        // A resource id of 0 means none; for example, (app, 0, titleRes, 0) leaves icon and
        // subtitle null.
        this.icon = icon == 0 ? null : ContextCompat.getDrawable(appComponent.getContext(), icon);
        this.title = title == 0 ? null : appComponent.getString(title);
        this.subtitle = subtitle == 0 ? null : appComponent.getString(subtitle);
    }

    public void setEmpty(boolean b) {
        // PagedListViewModel clears this when reload starts and, on success, sets it from
        // isContentEmpty.
        isEmpty.set(b);
    }
}
