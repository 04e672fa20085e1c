/*
 * Holds a shared list of Activity observers and broadcasts execute and schedule events to each one
 * in attach order. setExecute(entity) first stores the device state entity. noticeExecute(entity)
 * then copies its work state into currentCmdStatus before calling every observer, so
 * getCurrentCmdStatus and getWiFiDeviceStateEntity reflect the latest notification.
 */
package com.dalmeria.app.duallife.listeners;

import android.app.Activity;

import com.dalmeria.app.duallife.wificommand.WiFiDeviceStateEntity;

import java.util.ArrayList;
import java.util.List;

public class MySubject implements Subject {
	private List<Activity> mActivityObservers;

	private int currentCmdStatus;

	private WiFiDeviceStateEntity wiFiDeviceStateEntity;

	private static MySubject mSubject = null;

	private int mConnectState; // 设备连接状态

	/**
	 * Starts with command status 2 and connection state 1 until a device state notification
	 * overwrites the status.
	 */
	public MySubject() {
		currentCmdStatus = 2;
		mConnectState = 1;
		mActivityObservers = new ArrayList<Activity>();
	}

	/**
	 * Lazily creates the shared instance on the first call and returns that same instance on every
	 * later call.
	 */
	public static MySubject getSubject() {
		if (mSubject == null) {
			mSubject = new MySubject();
		}
		return mSubject;
	}

	public void setCurrentCmdStatus(int currentCmdStatus) {
		this.currentCmdStatus = currentCmdStatus;
	}

	public int getCurrentCmdStatus() {
		return currentCmdStatus;
	}

	public void setExecute() {
		noticeExecute();
	}

	public WiFiDeviceStateEntity getWiFiDeviceStateEntity() {
		return wiFiDeviceStateEntity;
	}

	public void setExecute(WiFiDeviceStateEntity s) {
		this.wiFiDeviceStateEntity = s;
		noticeExecute(s);
	}

	public void setSchedule() {
		noticeSchedule();
	}

	@Override
	public void attach(ObserverCommon observer) {

		// Observers must be Activity instances, because any other ObserverCommon makes this cast
		// throw ClassCastException.
		mActivityObservers.add((Activity) observer);
	}

	@Override
	public void deleteach(ObserverCommon observer) {

		mActivityObservers.remove(observer);
	}

	@Override
	public void noticeExecute() {
		for (Activity activity : mActivityObservers) {
			((ObserverCommon) activity).updateExecute();
		}
	}

	@Override
	public void noticeExecute(WiFiDeviceStateEntity s) {
		currentCmdStatus = s.getDeviceWorkState();
		for (Activity activity : mActivityObservers) {
			((ObserverCommon) activity).updateExecute(s);
		}
	}

	@Override
	public void noticeSchedule() {
		for (Activity activity : mActivityObservers) {
			((ObserverCommon) activity).updateSchedule();
		}
	}
}
