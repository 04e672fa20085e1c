#!/usr/bin/env bash
# The host-name setting: the code's backend, file, image, web and MQTT host names resolve to this machine.
for h in api.host.example api.example files.host.example files.example file.example file.cdn.example \
         files.media-host.example images.example static.example assets.example wx.portal.example \
         wx.questions-host.example mall.portal.example mqtt.vendor-cloud.example dk.iot-vendor.example \
         server.iot-vendor.example; do
  grep -qE "^127\.0\.0\.1[[:space:]]+$h\$" /etc/hosts || echo "127.0.0.1 $h" >> /etc/hosts
done
