/*
 * Concrete ad adapter that adds nothing and inherits all behaviour from AdAdapterBase.
 */
package ads.stub;

import sdk.core.base.component.adapter.AdAdapterBase;

public class EmptyAdAdapter extends AdAdapterBase {
}
