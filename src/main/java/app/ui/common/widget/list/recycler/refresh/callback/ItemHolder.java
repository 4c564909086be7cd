/*
 * Generic interface with no methods; GenericAdapter keeps one as its itemHolder.
 */
package app.ui.common.widget.list.recycler.refresh.callback;

public interface ItemHolder<T> {
}
