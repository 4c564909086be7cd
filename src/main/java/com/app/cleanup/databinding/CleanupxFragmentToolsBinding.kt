package com.app.cleanup.databinding

/** The binding of layout cleanupx_fragment_tools, under the name the tools page imports. */
typealias CleanupxFragmentToolsBinding = app.ui.databinding.rows.FragmentBinding
