// Stand-in for the Weibo SDK (com.sina.weibo.sdk, 4.x API): a Weibo user as users/show returns it.
package com.sina.weibo.sdk.openapi.models;

import org.json.JSONException;
import org.json.JSONObject;

public class User {

    public String id;
    public String screen_name;
    public String name;
    public String avatar_large;

    /**
     * @return the user in the JSON text, or null if it is not a JSON object
     */
    public static User parse(String jsonString) {
        try {
            JSONObject json = new JSONObject(jsonString);
            User user = new User();
            user.id = json.optString("id");
            user.screen_name = json.optString("screen_name");
            user.name = json.optString("name");
            user.avatar_large = json.optString("avatar_large");
            return user;
        } catch (JSONException e) {
            return null;
        }
    }
}
