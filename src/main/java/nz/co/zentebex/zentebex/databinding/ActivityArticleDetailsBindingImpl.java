/*
 * Keeps the article pager screen's views in step with ArticlePagerViewModel and routes five button
 * clicks back to it. State lives in the mDirtyFlags bit set. Bit 1 marks title, 2 marks
 * currentIndex, 4 marks hasPrevious, 8 marks hasNext, 16 marks a new view model and 32 marks a
 * full refresh. Observable changes reach onFieldChange through the registration slots 0 to 3 and
 * set their bit; setViewModel and invalidateAll set bits 16 and 32 and ask for a rebind.
 * executeBindings then takes and clears the bits under the lock and updates only the views whose
 * masks they hit. Clicks arrive in _internalCallbackOnClick through ClickCallback with a source id
 * from 1 to 5.
 */
package nz.co.zentebex.zentebex.databinding;

import app.binding.ViewBindings;

import callback.ClickCallback;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageButton;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ObservableBoolean;
import androidx.databinding.ObservableField;
import androidx.databinding.ObservableInt;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import app.player.ArticlePagerViewModel;

import nz.co.zentebex.zentebex.ui.widget.SafeViewPager;
import nz.co.zentebex.zentebex.ui.widget.TextView;

public class ActivityArticleDetailsBindingImpl extends ActivityArticleDetailsBinding implements ClickCallback.ClickHandler {
   private static final ViewDataBinding.IncludedLayouts sIncludes = null;
   /**
    * Maps view ids to slots in the bindings array that mapBindings fills, so views that carry ids
    * but no expressions can still be found.
    */
   private static final SparseIntArray sViewsWithIds = new SparseIntArray();
   /**
    * Guarded by this object's lock because observable callbacks and setViewModel can set bits
    * while executeBindings is reading them.
    */
   private long mDirtyFlags;
   private final RelativeLayout mboundView0;
   private final AppCompatImageButton mboundView2;
   private final TextView mboundView3;
   private final AppCompatImageButton mboundView4;
   private final TextView mboundView5;
   private final AppCompatImageButton mboundView6;
   private final AppCompatImageButton mboundView7;
   private final android.view.View.OnClickListener mCallback17;
   private final android.view.View.OnClickListener mCallback15;
   private final android.view.View.OnClickListener mCallback16;
   private final android.view.View.OnClickListener mCallback14;
   private final android.view.View.OnClickListener mCallback18;

   static {
      // Views with ids but without bindings: toolbar, player wrapper and mini player
      sViewsWithIds.put(2131362546, 8);
      sViewsWithIds.put(2131361886, 9);
      sViewsWithIds.put(2131361885, 10);
   }

   public ActivityArticleDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
      // 11 is the size of the bindings array: slots 0 to 7 are bound views, and slots 8 to 10 come
      // from sViewsWithIds.
      this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
   }

   private ActivityArticleDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
      // 4 is the number of observable slots, which matches cases 0 to 3 in onFieldChange.
      super(bindingComponent, root, 4, (FragmentContainerView)bindings[10], (FrameLayout)bindings[9], (LinearLayout)bindings[8], (SafeViewPager)bindings[1]);
      this.mDirtyFlags = -1L;
      this.mboundView0 = (RelativeLayout)bindings[0];
      // The tags were needed only to locate the views during mapBindings, so they are cleared once
      // the references are held.
      this.mboundView0.setTag((Object)null);
      this.mboundView2 = (AppCompatImageButton)bindings[2];
      this.mboundView2.setTag((Object)null);
      this.mboundView3 = (TextView)bindings[3];
      this.mboundView3.setTag((Object)null);
      this.mboundView4 = (AppCompatImageButton)bindings[4];
      this.mboundView4.setTag((Object)null);
      this.mboundView5 = (TextView)bindings[5];
      this.mboundView5.setTag((Object)null);
      this.mboundView6 = (AppCompatImageButton)bindings[6];
      this.mboundView6.setTag((Object)null);
      this.mboundView7 = (AppCompatImageButton)bindings[7];
      this.mboundView7.setTag((Object)null);
      this.viewPager.setTag((Object)null);
      this.setRootTag(root);
      // The number passed to each ClickCallback is the source id that _internalCallbackOnClick
      // switches on.
      this.mCallback17 = new ClickCallback(this, 4);
      this.mCallback15 = new ClickCallback(this, 2);
      this.mCallback16 = new ClickCallback(this, 3);
      this.mCallback14 = new ClickCallback(this, 1);
      this.mCallback18 = new ClickCallback(this, 5);
      // Replaces the -1 set above with bit 32 alone. Every section mask in executeBindings
      // includes 32, so the first pass fills every view and attaches the click listeners.
      this.invalidateAll();
   }

   public boolean hasPendingBindings() {
      synchronized (this) {
         if (this.mDirtyFlags == 0L) {
            return false;
         }
      }

      return true;
   }

   public void invalidateAll() {
      synchronized (this) {
         // Only a full refresh sets bit 32, which is also the only bit that attaches the click
         // listeners.
         this.mDirtyFlags = 32L;
      }

      this.requestRebind();
   }

   public boolean setVariable(int variableId, Object variable) {
      boolean variableSet = true;
      // 13 is the same variable id that setViewModel reports through notifyPropertyChanged. Any
      // other id returns false so the caller can tell the variable was not taken.
      if (13 == variableId) {
         this.setViewModel((ArticlePagerViewModel)variable);
      } else {
         variableSet = false;
      }

      return variableSet;
   }

   public void setViewModel(ArticlePagerViewModel ViewModel) {
      this.mViewModel = ViewModel;
      synchronized (this) {
         // Bit 16 is included in every section mask except the listener one, so a new view model
         // re-reads all of its values without re-attaching the listeners.
         this.mDirtyFlags |= 16L;
      }

      this.notifyPropertyChanged(13);
      super.requestRebind();
   }

   protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
      boolean var10000;
      // localFieldId is the slot given to updateRegistration: 0 for title, 1 for currentIndex, 2
      // for hasPrevious and 3 for hasNext.
      switch(localFieldId) {
      case 0:
         var10000 = this.onChangeViewModelTitleText((ObservableField)object, fieldId);
         break;
      case 1:
         var10000 = this.onChangeViewModelCurrentArticleIndex((ObservableInt)object, fieldId);
         break;
      case 2:
         var10000 = this.onChangeViewModelHasWebLink((ObservableBoolean)object, fieldId);
         break;
      case 3:
         var10000 = this.onChangeViewModelIsBookmarked((ObservableBoolean)object, fieldId);
         break;
      default:
         var10000 = false;
      }

      return var10000;
   }

   private boolean onChangeViewModelTitleText(ObservableField<String> observableField, int localFieldId) {
      // Only field id 0 dirties the bit; any other id returns false and schedules no rebind.
      if (localFieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 1L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelCurrentArticleIndex(ObservableInt observableInt, int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 2L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelHasWebLink(ObservableBoolean observableBoolean, int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 4L;
         }

         return true;
      } else {
         return false;
      }
   }

   private boolean onChangeViewModelIsBookmarked(ObservableBoolean observableBoolean, int localFieldId) {
      if (localFieldId == 0) {
         synchronized (this) {
            this.mDirtyFlags |= 8L;
         }

         return true;
      } else {
         return false;
      }
   }

   protected void executeBindings() {
      long dirtyFlags;
      synchronized (this) {
         // The bits are copied and cleared together under the lock, so a change that arrives
         // during this pass sets a fresh bit for the next pass instead of being lost.
         dirtyFlags = this.mDirtyFlags;
         this.mDirtyFlags = 0L;
      }

      ArticlePagerViewModel viewModel = this.mViewModel;
      boolean viewModelShowTitle = false;
      boolean viewModelHasWebLinkGet = false;
      String viewModelTitleTextGet = null;
      String bookmarkContentDescription = null;
      Drawable bookmarkDrawable = null;
      CharSequence viewModelToolbarText = null;
      int viewModelCurrentArticleIndexGet = 0;
      boolean viewModelShowTitleNot = false;
      // 63 is the union of all six bits, so the view model is read only when some bit is set.
      if ((63L & dirtyFlags) != 0L) {
         // isPlaylist and emptyMessage are plain fields, not observables, so they are re-read only
         // on bit 16 or 32.
         if ((dirtyFlags & 48L) != 0L) {
            if (viewModel != null) {
               viewModelShowTitle = viewModel.isPlaylist;
               viewModelToolbarText = viewModel.emptyMessage;
            }

            viewModelShowTitleNot = !viewModelShowTitle;
         }

         // 49 is 32 + 16 + 1, so a title change alone (bit 1) refreshes only this section.
         if ((dirtyFlags & 49L) != 0L) {
            ObservableField<String> viewModelTitleText = null;
            if (viewModel != null) {
               viewModelTitleText = viewModel.title;
            }

            // Registering again on every pass keeps slot 0 following the current view model's
            // title when the view model is replaced.
            this.updateRegistration(0, viewModelTitleText);
            if (viewModelTitleText != null) {
               viewModelTitleTextGet = viewModelTitleText.get();
            }
         }

         if ((dirtyFlags & 50L) != 0L) {
            ObservableInt viewModelCurrentArticleIndex = null;
            if (viewModel != null) {
               viewModelCurrentArticleIndex = viewModel.currentIndex;
            }

            this.updateRegistration(1, viewModelCurrentArticleIndex);
            if (viewModelCurrentArticleIndex != null) {
               viewModelCurrentArticleIndexGet = viewModelCurrentArticleIndex.get();
            }
         }

         if ((dirtyFlags & 52L) != 0L) {
            ObservableBoolean viewModelHasWebLink = null;
            if (viewModel != null) {
               // Slot 2 follows hasPrevious; its value later decides the visibility of mboundView6
               // and mboundView7.
               viewModelHasWebLink = viewModel.hasPrevious;
            }

            this.updateRegistration(2, viewModelHasWebLink);
            if (viewModelHasWebLink != null) {
               viewModelHasWebLinkGet = viewModelHasWebLink.get();
            }
         }

         if ((dirtyFlags & 56L) != 0L) {
            ObservableBoolean viewModelIsBookmarked = null;
            if (viewModel != null) {
               // Slot 3 follows hasNext; its value picks mboundView7's drawable and content
               // description.
               viewModelIsBookmarked = viewModel.hasNext;
            }

            this.updateRegistration(3, viewModelIsBookmarked);
            boolean viewModelIsBookmarkedGet = false;
            if (viewModelIsBookmarked != null) {
               viewModelIsBookmarkedGet = viewModelIsBookmarked.get();
            }

            if ((dirtyFlags & 56L) != 0L) {
               dirtyFlags |= viewModelIsBookmarkedGet ? 640L : 320L;
            }

            // The drawable and the description string below are chosen by the same hasNext value,
            // so the two always change together.
            bookmarkDrawable = androidx.appcompat.content.res.AppCompatResources.getDrawable(this.mboundView7.getContext(), viewModelIsBookmarkedGet ? 2131230868 : 2131230867);
            if (viewModelIsBookmarkedGet) {
               bookmarkContentDescription = this.mboundView7.getResources().getString(2131886131);
            } else {
               bookmarkContentDescription = this.mboundView7.getResources().getString(2131886109);
            }
         }
      }

      // Bit 32 is set only by invalidateAll, so the listeners are attached once per full refresh,
      // not on each data change.
      if ((dirtyFlags & 32L) != 0L) {
         this.mboundView2.setOnClickListener(this.mCallback14);
         this.mboundView3.setOnClickListener(this.mCallback15);
         this.mboundView4.setOnClickListener(this.mCallback16);
         this.mboundView6.setOnClickListener(this.mCallback17);
         this.mboundView7.setOnClickListener(this.mCallback18);
      }

      if ((dirtyFlags & 48L) != 0L) {
         // mboundView2 is shown only when the screen is not a playlist, while mboundView4 and
         // mboundView5 are shown only when it is.
         ViewBindings.setViewVisibility(this.mboundView2, viewModelShowTitleNot, null);
         databinding.adapters.TextViewBindings.setTextIfChanged(this.mboundView3, viewModelToolbarText);
         ViewBindings.setViewVisibility(this.mboundView4, viewModelShowTitle, null);
         ViewBindings.setViewVisibility(this.mboundView5, viewModelShowTitle, 4);
      }

      if ((49L & dirtyFlags) != 0L) {
         databinding.adapters.TextViewBindings.setTextIfChanged(this.mboundView5, viewModelTitleTextGet);
      }

      if ((52L & dirtyFlags) != 0L) {
         ViewBindings.setViewVisibility(this.mboundView6, viewModelHasWebLinkGet, 4);
         ViewBindings.setViewVisibility(this.mboundView7, viewModelHasWebLinkGet, 4);
      }

      if ((56L & dirtyFlags) != 0L) {
         if (ViewDataBinding.getBuildSdkInt() >= 4) {
            this.mboundView7.setContentDescription(bookmarkContentDescription);
         }

         databinding.adapters.ImageViewBindings.setImageDrawable(this.mboundView7, bookmarkDrawable);
      }

      if ((50L & dirtyFlags) != 0L) {
         // Runs on a change to currentIndex, a new view model or a full refresh; the pager moves
         // to that index, which is 0 when there is no view model.
         this.viewPager.setCurrentItem(viewModelCurrentArticleIndexGet);
      }

   }

   public final void _internalCallbackOnClick(int sourceId, View callbackArg_0) {
      ArticlePagerViewModel var5;
      // Source ids 1 to 3 (mboundView2, 3 and 4) all call close, 4 (mboundView6) calls
      // shareCurrent and 5 (mboundView7) calls readLater. A click is ignored while no view model
      // is set.
      switch(sourceId) {
      case 1:
         var5 = this.mViewModel;
         if (var5 != null) {
            var5.close();
         }
         break;
      case 2:
         var5 = this.mViewModel;
         if (var5 != null) {
            var5.close();
         }
         break;
      case 3:
         var5 = this.mViewModel;
         if (var5 != null) {
            var5.close();
         }
         break;
      case 4:
         var5 = this.mViewModel;
         if (var5 != null) {
            var5.shareCurrent();
         }
         break;
      case 5:
         var5 = this.mViewModel;
         if (var5 != null) {
            var5.readLater();
         }
         break;
      default:
         break;
      }

   }
}
