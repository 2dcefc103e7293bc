/*
 * Reports network connectivity through ConnectivityManager. isNetworkConnected reads a Context
 * stored by init, so init must run first. The Wi-Fi and mobile checks take their Context as an
 * argument and log the outcome.
 */
package com.dalretec.doctor.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.util.Log;

public class NetUtil {
	private static Context appContext;

	public static void init(Context context) {
		appContext = context;
	}

	/**
	 * 判断网络是否连接
	 * 
	 * @return
	 */
	public static boolean isNetworkConnected() {
		try {
			ConnectivityManager cm = (ConnectivityManager) appContext
					.getSystemService(Context.CONNECTIVITY_SERVICE);
			NetworkInfo activeNetworkInfo = cm.getActiveNetworkInfo();
			// No active network counts as disconnected; a network that is still connecting counts
			// as connected.
			return activeNetworkInfo == null ? false : activeNetworkInfo
					.isConnectedOrConnecting();
		} catch (Exception e) {
			Log.e("NetUtil", "获取网络链接状态发送异常..." + e.getMessage());
			// Any failure, including init never having been called so that appContext is null, is
			// logged and reported as connected.
			return true;
		}
	}

	/**
	 * 判断移动网络是否连接
	 * 
	 * @return
	 */
	public static boolean isMobileConnected(Context context) {
		boolean connected = false;
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		// Unlike the overall check, only a fully connected mobile network returns true; connecting
		// does not.
		NetworkInfo info = cm
				.getNetworkInfo(ConnectivityManager.TYPE_MOBILE);
		if (cm != null && info != null && info.isConnected()) {
			connected = true;
			Log.i("NetUtil", "移动网络连接成功");
		} else {
			Log.i("NetUtil", "移动网络连接失败");
		}
		return connected;
	}

	/**
	 * 判断Wifi是否连接
	 * 
	 * @return
	 */
	public static boolean isWifiConnected(Context context) {
		boolean connected = false;
		ConnectivityManager cm = (ConnectivityManager) context
				.getSystemService(Context.CONNECTIVITY_SERVICE);
		
		NetworkInfo info = cm
				.getNetworkInfo(ConnectivityManager.TYPE_WIFI);
		if (info != null && info.isConnected()) {
			connected = true;
			Log.i("NetUtil", "Wifi网络连接成功");
		} else {
			Log.i("NetUtil", "Wifi网络连接失败");
		}
		return connected;
	}
}
