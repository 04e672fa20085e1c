/*
 * Callbacks that an observing Activity implements to receive connection, execute and schedule
 * notifications.
 */
package com.dalmeria.app.duallife.listeners;

import com.dalmeria.app.duallife.wificommand.WiFiDeviceStateEntity;

public interface ObserverCommon {
	public void updateConnectState();

	public void updateExecute();

	public void updateExecute(WiFiDeviceStateEntity statusEntity);

	public void updateSchedule();
}
