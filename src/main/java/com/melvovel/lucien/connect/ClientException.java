/*
 * Wraps Paho's MqttException in a final type that can be built from a reason code, from a cause,
 * or from both.
 */
package com.melvovel.lucien.connect;

import org.eclipse.paho.client.mqttv3.MqttException;

public final class ClientException extends MqttException {

    private static final long serialVersionUID = 300;

    public ClientException(int reasonCode) {
        super(reasonCode);
    }

    private ClientException(int reasonCode, Throwable cause) {
        super(reasonCode, cause);
    }

    public ClientException(Throwable cause) {
        super(cause);
    }
}
