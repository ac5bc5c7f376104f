#!/bin/bash
# Unpacks each AAR's classes onto the class path and packs the app's res with the AARs' res
# (Debian's aapt), making R for com.quasator.football and each library package.
# Called by Maven in generate-sources with the build directory as its argument.
set -e
T=$1
mkdir -p "$T/classes" "$T/generated-sources/r"
res=(); pkgs=()
for a in "$T"/aars/*.aar; do
  d="${a%.aar}"
  [ -d "$d" ] || unzip -qo "$a" -d "$d"
  [ -f "$d/classes.jar" ] && unzip -qo "$d/classes.jar" -d "$T/classes"
  for j in "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$T/classes"; done
  [ -d "$d/res" ] && res+=(-S "$d/res")
  p=$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)
  [ -n "$p" ] && pkgs+=("$p")
done
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res -A src/main/assets "${res[@]}" \
  -I /usr/share/android-framework-res/framework-res.apk -J "$T/generated-sources/r" -F "$T/res.apk" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")"
