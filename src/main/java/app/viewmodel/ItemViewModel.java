package app.viewmodel;

/**
 * An item of a bound list: the adapters pick a layout by its type and bind it as the layout's
 * item variable.
 */
public interface ItemViewModel {
}
