/*
 * Holds a lazy reference to NativeAdLoader.instance, resolved on first access.
 */
package news.config.cache

import app.news.data.model.impl.NativeAdLoader

class NewsConfigHolder  {

    val repositoryLazy = lazy{NativeAdLoader.instance }
}
