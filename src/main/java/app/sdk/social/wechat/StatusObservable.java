package app.sdk.social.wechat;

import java.util.HashMap;

import social.agent.SocialResult;

/** The WeChat user's profile (from the userinfo request) with the access token it was fetched with. */
public class StatusObservable extends SocialResult {
    public String openid;
    public String nickname;
    public int sex;
    public String city;
    public String province;
    public String country;
    public String headimgurl;
    public String unionid;
    public String accessToken;

    @Override
    public void fillMap(HashMap<String, String> map) {
        super.fillMap(map);
        map.put("openid", openid);
        map.put("nickname", nickname);
        map.put("sex", String.valueOf(sex));
        map.put("city", city);
        map.put("province", province);
        map.put("country", country);
        map.put("headimgurl", headimgurl);
        map.put("unionid", unionid);
        map.put("accessToken", accessToken);
    }
}
