/*
 * List change callback that forwards every kind of change to an RxJava emitter: each range
 * callback delegates to onChanged, which emits the whole list and discards positions and counts,
 * so subscribers must reread the list.
 */
package nz.co.zentebex.zentebex.ui.util.databinding;

import androidx.databinding.ObservableList;

import io.reactivex.rxjava3.core.ObservableEmitter;

class ObservableListRebinder extends ObservableList.OnListChangedCallback {
    final ObservableEmitter emitter;

    ObservableListRebinder(ObservableEmitter emitter) {
        this.emitter = emitter;
    }
    
    @Override
    public void onChanged(ObservableList sender) {
        // The sender is the list that changed, so a rebinder attached to one list emits that list.
        emitter.onNext(sender);
    }

    @Override
    public void onItemRangeChanged(ObservableList sender, int positionStart, int itemCount) {
        onChanged(sender);
    }

    @Override
    public void onItemRangeInserted(ObservableList sender, int positionStart, int itemCount) {
        onChanged(sender);
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        onChanged(sender);
    }

    @Override
    public void onItemRangeRemoved(ObservableList sender, int positionStart, int itemCount) {
        onChanged(sender);
    }
}
