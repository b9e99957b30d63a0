/*
 * Loads the news category list on start and keeps offset at twice the sum of a bound item offset
 * and baseOffset, or twice baseOffset when no item offset is bound. bindOffset replaces any
 * earlier binding, so only one offset source drives offset at a time.
 */
package app.player;

import app.util.AppSchedulers;

import androidx.databinding.ObservableField;
import androidx.databinding.ObservableFloat;

import app.viewmodel.BaseViewModel;

import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Collections;
import java.util.List;

import nz.co.zentebex.zentebex.api.RadioBroker;
import nz.co.zentebex.zentebex.model.NewsCategory;
import nz.co.zentebex.zentebex.ui.util.databinding.DataBindings;

import io.reactivex.rxjava3.core.Observable;

public class NewsCategoryViewModel extends BaseViewModel {

    /**
     * Starts as an empty list so bindings have a value before the first load.
     */
    public final ObservableField<List<NewsCategory>> categories = new ObservableField<>(Collections.emptyList());

    public final ObservableFloat baseOffset = new ObservableFloat(0);
    public final ObservableFloat offset = new ObservableFloat(0);

    private final RadioBroker radioBroker;
    private Disposable subscription;

    public NewsCategoryViewModel(RadioBroker radioBroker) {
        this.radioBroker = radioBroker;
    }

    private void onBaseOffsetChanged(ObservableFloat baseOffset) {
        updateOffset(baseOffset.get());
    }

    /**
     * Returns the item offset field itself; onOffsetChanged then reads its current value and adds
     * baseOffset. Example: base 10 and item 5 give offset 30.
     */
    private static ObservableFloat combineOffsets(ObservableFloat itemOffset, ObservableFloat baseOffset, ObservableFloat assign) {
        return itemOffset;
    }

    private void onOffsetChanged(ObservableFloat newOffset) {
        updateOffset(newOffset.get() + baseOffset.get());
    }

    private void updateOffset(float offset) {
        this.offset.set(2 * offset);
    }

    public void bindOffset(ObservableFloat itemOffset) {
        // Disposing first stops the old item's stream from writing offset after a rebind.
        if (this.subscription != null) {
            this.subscription.dispose();
        }
        if (itemOffset == null) {
            this.subscription = DataBindings.bindingFor(this.baseOffset).subscribe(this::onBaseOffsetChanged);
        } else {
            this.subscription = Observable.combineLatest(DataBindings.bindingFor(this.baseOffset),
                    DataBindings.bindingFor(itemOffset),
                    (baseOffset, offset) -> combineOffsets(itemOffset, baseOffset, offset))
                    .subscribe(this::onOffsetChanged);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        addDisposable(radioBroker.getCategories()
                .subscribeOn(AppSchedulers.io())
                .subscribe(this.categories::set));
    }

}
