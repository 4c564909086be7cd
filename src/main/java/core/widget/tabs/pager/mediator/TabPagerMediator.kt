package core.widget.tabs.pager.mediator

/** Material's TabLayoutMediator (tabs kept in step with a ViewPager2), under the name its callers here import. */
typealias TabPagerMediator = com.google.android.material.tabs.TabLayoutMediator
