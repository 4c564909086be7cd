/*
 * A callback that ignores its result; it is passed along with invite requests.
 */
package social.agent;

public class EmptyInviteCallback implements SocialCallback
{
    @Override
    public void onResult(SocialResult result)
    {

    }
}
