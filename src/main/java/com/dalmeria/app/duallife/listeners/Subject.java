/*
 * Observer registry contract: attach and deleteach manage observers, and the notice methods push
 * execute or schedule events to them.
 */
package com.dalmeria.app.duallife.listeners;

import com.dalmeria.app.duallife.wificommand.WiFiDeviceStateEntity;

public interface Subject {
	public void attach(ObserverCommon observer);

	public void deleteach(ObserverCommon observer);

	public void noticeExecute();

	public void noticeExecute(WiFiDeviceStateEntity statusEntity);

	public void noticeSchedule();

}
