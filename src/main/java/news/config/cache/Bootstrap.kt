package news.config.cache

/** The news feed's repository handle that NewsViewModelFactory hands each FeedLoader (FeedLoader reads the feed through NewsRepository). */
class Bootstrap
