#!/bin/sh
# Run by Maven (exec-maven-plugin, generate-sources) in the project folder.
# In:  target/aar/<scope>/*.aar (maven-dependency-plugin copy-dependencies).
# Out: AAR classes in target/classes (compile scope) or target/aar-test-classes (test scope, on
#      surefire's class path only, so that its scan for tests doesn't load them);
#      R.java for the app and each library package in target/generated-sources/r;
#      compiled resources in target/resources.ap_ (Robolectric reads it, see test_config.properties).
set -eu
T=target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
if ! command -v aapt >/dev/null || [ ! -f "$FRAMEWORK" ]; then
  echo "aar-prep.sh: run 'apt-get install -y aapt android-framework-res' first" >&2
  exit 1
fi

RES_ARGS="" PKGS=""
for aar in "$T"/aar/*/*.aar; do
  [ -f "$aar" ] || continue
  case "$aar" in "$T"/aar/test/*) dest=$T/aar-test-classes ;; *) dest=$T/classes ;; esac
  d=$T/aar-unpacked/$(basename "$aar" .aar)
  rm -rf "$d"
  mkdir -p "$d" "$dest"
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    if [ -f "$jar" ]; then unzip -q -o "$jar" -d "$dest"; fi
  done
  if [ "$dest" = "$T/classes" ]; then
    if [ -n "$(ls -A "$d/res" 2>/dev/null)" ]; then RES_ARGS="$RES_ARGS -S $d/res"; fi
    # an R class for every library that has an R.txt, as the Android Gradle plugin makes
    if [ -s "$d/R.txt" ]; then
      PKGS="$PKGS $(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n 1)"
    fi
  fi
done
PKGS=$(echo $PKGS | tr ' ' '\n' | sort -u | paste -sd: -)

rm -rf "$T/generated-sources/r"
mkdir -p "$T/generated-sources/r"
# shellcheck disable=SC2086
aapt package -f -m --auto-add-overlay \
  -M src/main/AndroidManifest.xml -I "$FRAMEWORK" \
  -S src/main/res $RES_ARGS \
  ${PKGS:+--extra-packages "$PKGS"} \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
