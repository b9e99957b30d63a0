package nz.co.zentebex.zentebex.ui.util.databinding;

import androidx.databinding.ObservableList;

import reactive.StreamEmitter;

/**
 * Every kind of list change collapses to onChanged and re-emits the whole list. Positions and
 * counts are discarded.
 */
class ObservableListRebinder extends ObservableList.OnListChangedCallback {
    final StreamEmitter emitter;

    ObservableListRebinder(StreamEmitter emitter) {
        this.emitter = emitter;
    }
    
    @Override
    public void onChanged(ObservableList sender) {
        emitter.onNext(sender);
    }

    @Override
    public void e(ObservableList sender, int positionStart, int itemCount) {
        onChanged(sender);
    }

    @Override
    public void f(ObservableList sender, int positionStart, int itemCount) {
        onChanged(sender);
    }

    @Override
    public void onItemRangeMoved(ObservableList sender, int fromPosition, int toPosition, int itemCount) {
        onChanged(sender);
    }

    @Override
    public void h(ObservableList sender, int positionStart, int itemCount) {
        onChanged(sender);
    }
}
