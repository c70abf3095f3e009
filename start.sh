#!/usr/bin/env bash
# The start command (README "Start"): boots the app in Robolectric as a phone does and performs the steps.
# Usage: ./start.sh CONFIG.json [Z2M_DATA.txt] OUT.png [STEP...]
# A step: "tap TEXT", "tap X,Y", "type TEXT", "delete N", "back", "drag FROM > TO", "wait MS", "scroll PX" or "pick FILE". Paths are taken from the current directory.
set -eu
[ $# -ge 2 ] || { sed -n 3,4p "$0" >&2; exit 2; }
config=$(realpath -m -- "$1"); shift
z2m=""
case "$1" in
    *.png) ;;
    *) z2m=$(realpath -m -- "$1"); shift ;;
esac
png=$(realpath -m -- "$1"); shift
steps=""
for step in "$@"; do
    case "$step" in
        "pick "*) step="pick $(realpath -m -- "${step#pick }")" ;;
    esac
    steps="$steps${steps:+;}$step"
done
cd "$(dirname "$0")"
exec mvn -B -q -Pstart test -Dstart.config="$config" -Dstart.z2m="$z2m" -Dstart.png="$png" -Dstart.steps="$steps"
