package app.ui.badge

/** A view that shows a number or a dot on its tab: the tree's [BadgeTarget], under the name TabBadgeView implements. */
typealias Badgeable = BadgeTarget
