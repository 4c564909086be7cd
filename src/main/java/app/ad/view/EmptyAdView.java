/*
 * A BaseAdView subclass that adds no members of its own.
 */
package app.ad.view;

import adsdk.view.render.custom.base.BaseAdView;

public class EmptyAdView extends BaseAdView {
}
