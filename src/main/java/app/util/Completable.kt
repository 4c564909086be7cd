/*
 * Declares a single no-argument onComplete callback that returns nothing.
 */
package app.util

 interface Completable {

     fun onComplete()
 }
