/*
 * Singleton wrapper over one private SharedPreferences file. init must be called with a Context
 * before any getter or setter, or getPreferences throws. Every method ignores null or empty keys.
 */
package com.dalretec.doctor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

public class SPUtils {
	private static SharedPreferences prefs = null;
	private static SPUtils instance = new SPUtils();
	public static void init(Context context){
		prefs = context.getSharedPreferences("cytaVioPro_shared",Context.MODE_PRIVATE);
	}
	private static SharedPreferences getPreferences() {
		if(prefs == null){
			throw new IllegalArgumentException("must call #UtilsManager.init(context) in application");
		}
		return prefs;
	}
	private SPUtils(){}
	public static SPUtils getInstance(){
		return instance;
	}
	public void putString(String key, String value) {
        if (TextUtils.isEmpty(key)) return;
        // commit writes synchronously, unlike the other setters, which use apply and write in the
        // background.
        getPreferences().edit().putString(key, value).commit();
    }
    public void putLong(String key, long value){
    	if(TextUtils.isEmpty(key)) return;
    	getPreferences().edit().putLong(key, value).apply();
    }
	public String getString(String key) {
        // Missing keys read as "".
        return getString(key, "");
    }
    public String getString(String key, String def) {
        // An empty key returns "" even when a different def was given.
        if (TextUtils.isEmpty(key)) return "";
        return getPreferences().getString(key, def);
    }
    public void put(String key, boolean value){
    	if(TextUtils.isEmpty(key)) return;
    	getPreferences().edit().putBoolean(key, value).apply();
    }
    public boolean getBoolean(String key, boolean def){
    	if (TextUtils.isEmpty(key)) return def;
    	return getPreferences().getBoolean(key, def);
    }
    public long getLong(String key){
    	// Missing keys and empty keys both read as 0.
    	if (TextUtils.isEmpty(key)) return 0;
    	return getPreferences().getLong(key, 0);
    }
}
