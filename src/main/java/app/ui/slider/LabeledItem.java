/*
 * Declares a single accessor for an item's display label.
 */
package app.ui.slider;

public interface LabeledItem {
    String getLabel();
}
