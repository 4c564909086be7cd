/*
 * A single-method interface through which agents report the outcome of a request.
 */
package social.agent;

public interface SocialCallback {
    public void onResult(SocialResult result);
}
