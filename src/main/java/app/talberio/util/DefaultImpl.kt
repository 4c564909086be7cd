/*
 * Provides an SdkTag implementation that adds no members of its own.
 */
package app.talberio.util

import app.h5.core.SdkTag

class DefaultImpl : SdkTag
