/*
 * Holds one mutable search keyword, empty unless passed to the constructor.
 */
package app.search2

class SearchItem() {
    constructor(keyword: String) : this() {
        this.keyword = keyword
    }

    var keyword: String = ""
}
