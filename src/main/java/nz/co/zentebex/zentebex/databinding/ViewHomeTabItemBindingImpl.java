/*
 * Binds a home tab item. The label becomes the title text and is also formatted into a string
 * resource used as the root's content description. The click listener goes on the root. The
 * selected state picks the icon tint colour, shows or hides the indicator and marks the icon and
 * title as selected, and the icon drawable goes into the image view. Each setter sets its own
 * dirty bit, and executeBindings applies only the groups whose bits are set, each group combined
 * with the 0x10 full-invalidation bit.
 */
package nz.co.zentebex.zentebex.databinding;

import app.binding.ViewBindings;
import databinding.adapters.TextViewBindings;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public class ViewHomeTabItemBindingImpl extends ViewHomeTabItemBinding  {

    private static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    private static final android.util.SparseIntArray viewsWithIds;
    static {
        // No views need an id lookup.
        viewsWithIds = null;
    }
    // views
    @NonNull
    private final android.widget.FrameLayout rootLayout;
    @NonNull
    private final View indicator;
    @NonNull
    private final androidx.appcompat.widget.AppCompatImageView iconView;

    public ViewHomeTabItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Four slots: root 0, icon 1, title 2, indicator 3.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, includedLayouts, viewsWithIds));
    }
    private ViewHomeTabItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.welveza.android.widget.TextView) bindings[2]
            );
        this.rootLayout = (android.widget.FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.iconView = (androidx.appcompat.widget.AppCompatImageView) bindings[1];
        this.iconView.setTag(null);
        this.indicator = (android.view.View) bindings[3];
        this.indicator.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 0x10 is part of every mask in executeBindings, so a full invalidation rewrites
            // all groups.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value)  {
        boolean variableSet = true;
        // Ids 6, 7, 8 and 11 are the same ids the matching setters pass to notifyPropertyChanged;
        // any other id returns false.
        if (6 == variableId) {
            setIcon((android.graphics.drawable.Drawable) value);
        }
        else if (7 == variableId) {
            setLabel((java.lang.String) value);
        }
        else if (8 == variableId) {
            setOnClick((android.view.View.OnClickListener) value);
        }
        else if (11 == variableId) {
            // Casting an Object to boolean unboxes it, so a null value throws NullPointerException
            // and a non-Boolean throws ClassCastException.
            setSelected((boolean) value);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setIcon(@Nullable android.graphics.drawable.Drawable Icon) {
        this.mIcon = Icon;
        synchronized(this) {
            // The bits are icon 0x1, label 0x2, onClick 0x4 and selected 0x8; each setter sets
            // only its own.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(6);
        super.requestRebind();
    }
    @Override
    public void setLabel(@Nullable java.lang.String Label) {
        this.mLabel = Label;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }
    @Override
    public void setOnClick(@Nullable android.view.View.OnClickListener OnClick) {
        this.mOnClick = OnClick;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(8);
        super.requestRebind();
    }
    @Override
    public void setSelected(boolean Selected) {
        this.mSelected = Selected;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(11);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            default :
                return false;
        }
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        int iconViewAndroidColorSelectedValueJavaLangObjectNullIconViewAndroidColorUnselected = 0;
        android.graphics.drawable.Drawable icon = mIcon;
        java.lang.String label = mLabel;
        android.view.View.OnClickListener onClick = mOnClick;
        // All four values are read once, so the whole pass works on one consistent snapshot.
        boolean selected = mSelected;
        java.lang.String rootLayoutContentDescription = null;

        // Label group (0x12). Example: setLabel alone gives 0x2. 0x2 & 0x12 is nonzero, so the
        // description is reformatted. 0x2 & 0x18 is zero, so tint and selection are left alone.
        if ((dirtyFlags & 0x12L) != 0) {

                // read View.rootLayout(FrameLayout).getString(int, Object)
                rootLayoutContentDescription = rootLayout.getResources().getString(2131886115, label);
        }
        // Selected group (0x18). The tint is read from one of two colour resources chosen by
        // selected, so toggling selected alone recomputes it.
        if ((dirtyFlags & 0x18L) != 0) {
            if((dirtyFlags & 0x18L) != 0) {
                if(selected) {
                        dirtyFlags |= 0x40L;
                }
                else {
                        dirtyFlags |= 0x20L;
                }
            }


            // read the icon tint colour for the selected or unselected state
            iconViewAndroidColorSelectedValueJavaLangObjectNullIconViewAndroidColorUnselected = ViewDataBinding.getColorFromResource(iconView, selected ? 2131099822 : 2131099821);
        }
        // The content description and the title both come from the label, so they are written
        // together.
        if ((dirtyFlags & 0x12L) != 0) {
            if(getBuildSdkInt() >= 4) {
                this.rootLayout.setContentDescription(rootLayoutContentDescription);
            }
            TextViewBindings.setTextIfChanged(this.title, label);
        }
        // A null listener is passed through as well, replacing any earlier one.
        if ((dirtyFlags & 0x14L) != 0) {

            this.rootLayout.setOnClickListener(onClick);
        }
        // Icon, indicator and title all follow the same selected value within one pass.
        if ((dirtyFlags & 0x18L) != 0) {
            if(getBuildSdkInt() >= 8) {
                this.iconView.setColorFilter(iconViewAndroidColorSelectedValueJavaLangObjectNullIconViewAndroidColorUnselected);
            }
            this.iconView.setSelected(selected);
            ViewBindings.setViewVisibility(this.indicator, selected, 4);
            this.title.setSelected(selected);
        }
        // Icon group (0x11); a null icon is also set.
        if ((dirtyFlags & 0x11L) != 0) {

            this.iconView.setImageDrawable(icon);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): icon
        flag 1 (0x2L): label
        flag 2 (0x4L): onClick
        flag 3 (0x8L): selected
        flag 4 (0x10L): null
        flag 5 (0x20L): selected is false
        flag 6 (0x40L): selected is true
    flag mapping end*/
}
