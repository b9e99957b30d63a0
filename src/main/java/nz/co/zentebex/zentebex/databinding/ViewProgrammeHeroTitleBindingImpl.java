/*
 * Drives a hero title bar from a PlayerInfoViewModel and a scroll percentage. Each setter and each
 * observable listener raises one bit in mDirtyFlags and requests a rebind. executeBindings then
 * checks the bits group by group: it re-reads and re-registers the view model's backgroundColor,
 * isLoading, episodeTitle and showControls observables, and updates only the views each group
 * affects. The scroll percentage fades the favourite button and the title text and sets the alpha
 * of the container background, while showControls picks the colour of the text and of both icons.
 * Clicking the favourite button calls close() on the current view model.
 */
package nz.co.zentebex.zentebex.databinding;

import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;

import databinding.adapters.ColorBindings;
import databinding.adapters.ImageViewBindings;
import databinding.adapters.TextViewBindings;
import app.binding.ViewBindings;

import callback.ClickCallback;

import app.graphics.ColorBlendUtils;

import com.welveza.android.widget.TextView;

import resources.ContextDrawables;

import nz.co.zentebex.zentebex.viewmodel.PlayerInfoViewModel;

public class ViewProgrammeHeroTitleBindingImpl extends ViewProgrammeHeroTitleBinding implements ClickCallback.ClickHandler {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds = null;
    // views
    private final TextView mboundView2;
    // variables
    // 0 viewModel.tintColor
    // 1 viewModel.isFavourite
    // 2 viewModel.title
    // 3 viewModel.isDark

    private long mDirtyFlags = -1L;
    public ViewProgrammeHeroTitleBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Four slots hold the four tagged views: the title container at 0, back at 1, the title
        // text at 2 and favourite at 3, as the private constructor reads them.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private ViewProgrammeHeroTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The count of 4 matches the four observables that executeBindings registers under local
        // ids 0 to 3.
        super(bindingComponent, root, 4
            , (android.widget.ImageButton) bindings[1]
            , (android.widget.ImageButton) bindings[3]
            , (android.widget.FrameLayout) bindings[0]
            );
        this.back.setTag(null);
        this.favourite.setTag(null);
        this.mboundView2 = (com.welveza.android.widget.TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.titleContainer.setTag(null);
        setRootTag(root);
        // listeners
        mCallback96 = new ClickCallback(this, 1);
        // The callback must exist before this call, because the first pass hands it to setOnClick.
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
                // 0x40 is part of every mask tested in executeBindings (0x71, 0x50, 0x62, 0x64,
                // 0x68 and 0x7f), so this single bit re-reads every observable and rebinds every
                // view.
                mDirtyFlags = 64L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Id 9 routes to setScrollPercent and id 13 to setViewModel; any other id returns false.
        // The (int) cast unboxes the Integer, so a null variable for id 9 throws a
        // NullPointerException.
        if (9 == variableId) {
            setScrollPercent((int) variable);
        }
        else if (13 == variableId) {
            setViewModel((nz.co.zentebex.zentebex.viewmodel.PlayerInfoViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setScrollPercent(int ScrollPercent) {
        this.mScrollPercent = ScrollPercent;
        synchronized(this) {
            // Bit 0x10 feeds the 0x50 group (fade and click) and the 0x71 group (background
            // alpha), but not the icon, title or colour groups.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(9);
        super.requestRebind();
    }
    @Override
    public void setViewModel(@Nullable nz.co.zentebex.zentebex.viewmodel.PlayerInfoViewModel ViewModel) {
        mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x20 is in the 0x71, 0x62, 0x64 and 0x68 groups but not in 0x50. A new view
            // model therefore leaves the fade and click setup as it was until the scroll
            // percentage changes or invalidateAll runs.
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(13);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateRegistration in executeBindings: 0 maps to bit
        // 0x1, 1 to 0x2, 2 to 0x4 and 3 to 0x8. Returning true lets ViewDataBinding schedule a
        // rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelTintColor((androidx.databinding.ObservableInt) object, fieldId);
            case 1 :
                return onChangeViewModelIsFavourite((androidx.databinding.ObservableBoolean) object, fieldId);
            case 2 :
                return onChangeViewModelTitle((androidx.databinding.ObservableField<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelIsDark((androidx.databinding.ObservableBoolean) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelTintColor(androidx.databinding.ObservableInt ViewModelTintColor, int fieldId) {
        // Only fieldId 0 raises the bit; any other field id returns false and schedules nothing.
        // The three handlers below follow the same rule.
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsFavourite(androidx.databinding.ObservableBoolean ViewModelIsFavourite, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelTitle(androidx.databinding.ObservableField<java.lang.String> ViewModelTitle, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelIsDark(androidx.databinding.ObservableBoolean ViewModelIsDark, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are taken and cleared under the lock, so bits raised while views are being
        // updated are kept for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // localize variables for thread safety
        // scrollPercent
        int scrollPercent = mScrollPercent;
        // viewModel
        PlayerInfoViewModel ViewModel = mViewModel;
        // scrollPercent / 100.0f
        float scrollPercentFloat = 0.0F;
        // scrollPercent > 0
        boolean scrollPercentGreaterThanZero = false;
        // scrollPercent * 255 / 100
        int scrollPercentAlpha = 0;
        // viewModel.tintColor
        ObservableInt ViewModelTintColor = null;
        // viewModel.tintColor.get() with the scroll alpha applied
        int titleContainerBackgroundColor = 0;
        // viewModel.isFavourite
        ObservableBoolean ViewModelIsFavourite = null;
        // viewModel.isFavourite.get()
        boolean ViewModelIsFavouriteGet = false;
        Drawable favouriteDrawableRes = null;
        String favouriteContentDescription = null;
        // viewModel.title
        ObservableField<String> ViewModelTitle = null;
        // viewModel.title.get()
        String ViewModelTitleGet = null;
        // viewModel.isDark
        ObservableBoolean ViewModelIsDark = null;
        // viewModel.isDark.get()
        boolean ViewModelIsDarkGet = false;
        int mboundView2TextColor = 0;
        int backColorFilter = 0;
        int favouriteColorFilter = 0;

        // The scroll values come first because the background colour below needs
        // scrollPercentAlpha. For example, 50 gives 50 * 255 / 100 = 127 (integer division drops
        // the .5) and a view alpha of 0.5f, while 100 gives 255 and 1.0f.
        if ((dirtyFlags & 0x71L) != 0) {
            // Only the 0x50 bits need the float alpha and the click flag. A change to
            // backgroundColor alone enters through 0x1 and recomputes just the integer alpha.
            if ((dirtyFlags & 0x50L) != 0) {
                // read scrollPercent > 0
                scrollPercentGreaterThanZero = scrollPercent > 0;
                // read scrollPercent / 100.0f
                scrollPercentFloat = scrollPercent / 100.0F;
            }
            // read scrollPercent * 255 / 100
            scrollPercentAlpha = scrollPercent * 255 / 100;
        }
        // 0x7f covers all seven bits, so this test passes whenever anything is pending.
        if ((dirtyFlags & 0x7fL) != 0) {
            if ((dirtyFlags & 0x71L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.tintColor
                    ViewModelTintColor = ViewModel.backgroundColor;
                }
                // Registers backgroundColor under local id 0, so a later change to it sets 0x1.
                // The observable's value, or 0 when the observable is null, is then passed with
                // scrollPercentAlpha to ColorBlendUtils.withAlpha.
                updateRegistration(0, ViewModelTintColor);

                // read viewModel.tintColor != null ? viewModel.tintColor.get() : 0
                titleContainerBackgroundColor = ColorBlendUtils.withAlpha(((ViewModelTintColor) != null) ? (ViewModelTintColor.get()) : (0), scrollPercentAlpha);
            }
            // isLoading chooses the favourite icon and its description together: true gives
            // drawable 2131230887 and string 2131886132. When the view model or the observable is
            // null, the value stays false and the other pair is used.
            if ((dirtyFlags & 0x62L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.isFavourite
                    ViewModelIsFavourite = ViewModel.isLoading;
                }
                updateRegistration(1, ViewModelIsFavourite);

                if (ViewModelIsFavourite != null) {
                    // read viewModel.isFavourite.get()
                    ViewModelIsFavouriteGet = ViewModelIsFavourite.get();
                }
                if((dirtyFlags & 0x62L) != 0) {
                    if(ViewModelIsFavouriteGet) {
                            dirtyFlags |= 0x1000L;
                            dirtyFlags |= 0x4000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                            dirtyFlags |= 0x2000L;
                    }
                }
                // pick the icon and content description for the favourite state
                favouriteDrawableRes = ContextDrawables.getDrawable(this.favourite.getContext(), ViewModelIsFavouriteGet ? 2131230887 : 2131230886);
                Resources favouriteResources = this.favourite.getResources();
                favouriteContentDescription = favouriteResources.getString(ViewModelIsFavouriteGet ? 2131886132 : 2131886110);
            }
            // episodeTitle is registered under id 2. A null view model or observable leaves the
            // text null.
            if ((dirtyFlags & 0x64L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.title
                    ViewModelTitle = ViewModel.episodeTitle;
                }
                updateRegistration(2, ViewModelTitle);

                if (ViewModelTitle != null) {
                    // read viewModel.title.get()
                    ViewModelTitleGet = ViewModelTitle.get();
                }
            }
            // showControls, registered under id 3, picks colour 2131100550 when true and
            // 2131099728 when false, and the same colour is applied to the title text and to both
            // icons.
            if ((dirtyFlags & 0x68L) != 0) {
                if (ViewModel != null) {
                    // read viewModel.isDark
                    ViewModelIsDark = ViewModel.showControls;
                }
                updateRegistration(3, ViewModelIsDark);

                if (ViewModelIsDark != null) {
                    // read viewModel.isDark.get()
                    ViewModelIsDarkGet = ViewModelIsDark.get();
                }
                if((dirtyFlags & 0x68L) != 0) {
                    if(ViewModelIsDarkGet) {
                            dirtyFlags |= 0x100L;
                            dirtyFlags |= 0x400L;
                            dirtyFlags |= 0x10000L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                            dirtyFlags |= 0x200L;
                            dirtyFlags |= 0x8000L;
                    }
                }
                // tint colours for the dark and light variants
                mboundView2TextColor = ViewModelIsDarkGet ? getColorFromResource(this.mboundView2, 2131100550) : getColorFromResource(this.mboundView2, 2131099728);
                backColorFilter = ViewModelIsDarkGet ? getColorFromResource(this.back, 2131100550) : getColorFromResource(this.back, 2131099728);
                favouriteColorFilter = ViewModelIsDarkGet ? getColorFromResource(this.favourite, 2131100550) : getColorFromResource(this.favourite, 2131099728);
            }
        }
        // batch finished
        if ((dirtyFlags & 0x68L) != 0) {
            // The colour filters are applied only when getBuildSdkInt() is at least 8, but the
            // text colour is set at any level.
            if (getBuildSdkInt() >= 8) {

                this.back.setColorFilter(backColorFilter);
                this.favourite.setColorFilter(favouriteColorFilter);
            }
            this.mboundView2.setTextColor(mboundView2TextColor);
        }
        // The favourite button and title text take scrollPercentFloat as their alpha at SDK 11 and
        // above. setOnClick receives the callback with scrollPercent > 0 as its third argument;
        // for example, 0 gives alpha 0.0f and false.
        if ((dirtyFlags & 0x50L) != 0) {
            if (getBuildSdkInt() >= 11) {

                this.favourite.setAlpha(scrollPercentFloat);
                this.mboundView2.setAlpha(scrollPercentFloat);
            }
            ViewBindings.setOnClick(this.favourite, mCallback96, scrollPercentGreaterThanZero);
        }
        // The drawable and description worked out from isLoading are applied in the same pass, so
        // the icon and its description stay in step.
        if ((dirtyFlags & 0x62L) != 0) {
            ImageViewBindings.setImageDrawable(this.favourite, favouriteDrawableRes);
            if (getBuildSdkInt() >= 4) {
                this.favourite.setContentDescription(favouriteContentDescription);
            }
        }
        if ((dirtyFlags & 0x64L) != 0) {
            TextViewBindings.setTextIfChanged(this.mboundView2, ViewModelTitleGet);
        }
        if ((dirtyFlags & 0x71L) != 0) {
            // A new colour drawable is built and set on every pass that touches 0x71, which
            // includes each scroll change.
            ViewBindings.setBackground(this.titleContainer, ColorBindings.createColorDrawable(titleContainerBackgroundColor));
        }
    }
    // callback impls
    private final View.OnClickListener mCallback96;
    /**
     * Only one ClickCallback is created (id 1), and sourceId is not checked. mViewModel is read at
     * click time, so the model current at that moment is closed; with none set, the click does
     * nothing.
     */
    @Override
    public final void _internalCallbackOnClick(int sourceId , View callbackArg_0) {
        // localize variables for thread safety
        // viewModel
        nz.co.zentebex.zentebex.viewmodel.PlayerInfoViewModel ViewModel = mViewModel;
        // viewModel != null
        boolean ViewModelJavaLangObjectNull = false;



        ViewModelJavaLangObjectNull = (ViewModel) != (null);
        if (ViewModelJavaLangObjectNull) {


            ViewModel.close();
        }
    }
    // dirty flag
    /* flag mapping
        flag 0 (0x1L): viewModel.tintColor
        flag 1 (0x2L): viewModel.isFavourite
        flag 2 (0x4L): viewModel.title
        flag 3 (0x8L): viewModel.isDark
        flag 4 (0x10L): scrollPercent
        flag 5 (0x20L): viewModel
        flag 6 (0x40L): null
    flag mapping end*/
}
