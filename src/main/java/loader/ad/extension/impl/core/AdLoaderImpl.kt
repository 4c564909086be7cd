package loader.ad.extension.impl.core

/** The application's ad loader; SdkApplication hands it to BaseApplication.AdLoader. */
class AdLoaderImpl
