/*
 * List item whose only content is a fixed text label.
 */
package app.viewmodel;

public class HeaderItem implements ItemViewModel {

    public final String label;

    public HeaderItem(String label) {
        this.label = label;
    }
}
