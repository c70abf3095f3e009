#!/usr/bin/env bash
# Stand-in for the Zigbee2MQTT bridge: publishes a data file's devices and states on mosquitto and answers permit_join.
#
# Usage: z2m-bridge.sh -h HOST -p PORT -b BASE_TOPIC -f DATA_FILE [-u USER -P PASSWORD] [--once]
# DATA_FILE lines (blank lines and # comments are skipped):
#   device NAME TYPE          listed in the retained BASE/bridge/devices (TYPE: EndDevice, Router, ...)
#   state NAME JSON           published retained to BASE/NAME (battery, smoke, soil_moisture, last_seen, ...)
#   publish SUBTOPIC PAYLOAD  published retained to BASE/SUBTOPIC as it is (e.g. a device's app-config)
# Then it listens on BASE/bridge/request/permit_join and answers as the bridge does (BASE/bridge/response/
# permit_join and the retained BASE/bridge/info), until killed; --once ends after publishing.
set -u
host=127.0.0.1 port=1883 base=zigbee2mqtt file="" once=0 auth=()
while [ $# -gt 0 ]; do
    case "$1" in
        -h) host=$2; shift 2 ;;
        -p) port=$2; shift 2 ;;
        -b) base=$2; shift 2 ;;
        -f) file=$2; shift 2 ;;
        -u) auth+=(-u "$2"); shift 2 ;;
        -P) auth+=(-P "$2"); shift 2 ;;
        --once) once=1; shift ;;
        *) echo "unknown argument: $1" >&2; exit 2 ;;
    esac
done
[ -n "$file" ] && [ -r "$file" ] || { echo "a readable data file (-f) is needed" >&2; exit 2; }

pub() { mosquitto_pub -h "$host" -p "$port" "${auth[@]}" -q 1 "$@"; }

devices=""
while read -r kind name rest || [ -n "$kind" ]; do
    case "$kind" in
        ""|\#*) continue ;;
        device) devices="$devices${devices:+,}{\"friendly_name\":\"$name\",\"ieee_address\":\"0x$(printf '%s' "$name" | md5sum | cut -c1-16)\",\"type\":\"$rest\",\"interview_completed\":true}" ;;
    esac
done < "$file"
pub -r -t "$base/bridge/state" -m '{"state":"online"}' || exit 1
pub -r -t "$base/bridge/info" -m '{"permit_join":false}'
# payloads go through stdin (-s): a real network's bridge/devices is past the 128 KiB limit of one argument
printf '%s' "[{\"friendly_name\":\"Coordinator\",\"type\":\"Coordinator\"}${devices:+,}$devices]" | pub -r -t "$base/bridge/devices" -s
while read -r kind name rest || [ -n "$kind" ]; do
    case "$kind" in
        state|publish) if [ -n "$rest" ]; then printf '%s' "$rest" | pub -r -t "$base/$name" -s; else pub -r -t "$base/$name" -n; fi ;;
    esac
done < "$file"
[ "$once" -eq 1 ] && exit 0

fifo=$(mktemp -u) && mkfifo "$fifo" || exit 1
mosquitto_sub -h "$host" -p "$port" "${auth[@]}" -t "$base/bridge/request/permit_join" > "$fifo" &
sub=$!
trap 'kill "$sub" 2>/dev/null; rm -f "$fifo"' EXIT
trap 'exit 0' TERM INT
while read -r request; do
    time=$(printf '%s' "$request" | sed -n 's/.*"time"[[:space:]]*:[[:space:]]*\([0-9]*\).*/\1/p')
    time=${time:-0}
    device=$(printf '%s' "$request" | sed -n 's/.*"device"[[:space:]]*:[[:space:]]*"\([^"]*\)".*/\1/p')
    data="{\"time\":$time${device:+,\"device\":\"$device\"}}"
    # the end of the join window in epoch ms, as Zigbee2MQTT 2 gives it
    info='{"permit_join":false}'
    [ "$time" -gt 0 ] && info="{\"permit_join\":true,\"permit_join_end\":$(( $(date +%s%3N) + time * 1000 ))}"
    pub -r -t "$base/bridge/info" -m "$info"
    pub -t "$base/bridge/response/permit_join" -m "{\"data\":$data,\"status\":\"ok\"}"
done < "$fifo"
