/*
 * A final MqttException subtype whose public no-argument constructor passes reason code 0 to the
 * superclass, while another public constructor carries only a cause.
 */
package com.melvovel.lucien.connect;

import org.eclipse.paho.client.mqttv3.MqttException;

public final class ConnectFailedException extends MqttException {

    private static final long serialVersionUID = 300;
    private static short errorCode = 32200;

    public ConnectFailedException() {
        super(0);
    }

    private ConnectFailedException(int reasonCode) {
        super(reasonCode);
    }

    private ConnectFailedException(int reasonCode, Throwable cause) {
        super(reasonCode, cause);
    }

    public ConnectFailedException(Throwable cause) {
        super(cause);
    }


}
