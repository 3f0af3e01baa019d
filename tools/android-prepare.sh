#!/usr/bin/env bash
# Build step run by Maven (initialize): unpacks the AARs that Maven copied to target/aars, joins their
# classes into target/aar-classes.jar (test-only AARs go to target/test-classes), links the app's
# and the AARs' resources with Debian's aapt into the R classes and the resource APK, and writes the
# test_config.properties through which Robolectric loads them.
set -euo pipefail
cd "$(dirname "$0")/.."
T=$PWD/target
FRAMEWORK=/usr/share/android-framework-res/framework-res.apk
rm -rf "$T/build-src" "$T/aar" "$T/aar-classes" "$T/generated-sources/r"
mkdir -p "$T/aar" "$T/aar-classes" "$T/test-classes/com/android/tools" "$T/generated-sources/r" "$T/assets"
res=() pkgs=()
for a in "$T"/aars/*.aar; do
  n=$(basename "$a" .aar) d="$T/aar/$(basename "$a" .aar)"
  mkdir -p "$d" && unzip -qo "$a" -d "$d"
  dest="$T/aar-classes"
  case "$n" in monitor-*) dest="$T/test-classes" ;; esac
  for j in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$j" ] && unzip -qo "$j" -d "$dest" -x 'META-INF/MANIFEST.MF'
  done
  if [ -d "$d/res" ] && [ -n "$(ls -A "$d/res")" ]; then
    # aapt 10 rejects three forms of current AAR resources: mend them in the extracted copy
    find "$d/res" -name '*.xml' -path '*values*' -exec sed -i -E \
      -e 's/<attr format="[^"]*" name="(android:[^"]*)"/<attr name="\1"/g' \
      -e 's/(<attr name="android:[^"]*") format="[^"]*"/\1/g' \
      -e 's/<id name="([^"]*)"\s*\/>/<item type="id" name="\1"\/>/g' {} +
    res+=(-S "$d/res")
    pkgs+=("$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -1)")
  fi
done
jar cf "$T/aar-classes.jar" -C "$T/aar-classes" .
pkgs+=(com.ads.halo)  # the maker's ad library, whose layouts sit in src/main/res
extra=$(IFS=:; echo "${pkgs[*]}${EXTRA_PACKAGES:+:$EXTRA_PACKAGES}")
aapt package -f -m -J "$T/generated-sources/r" -M src/main/AndroidManifest.xml -S src/main/res "${res[@]}" \
  -I "$FRAMEWORK" --auto-add-overlay --extra-packages "$extra" -F "$T/resources.ap_"
assets="$PWD/src/main/assets"; [ -d "$assets" ] || assets="$T/assets"
cat > "$T/test-classes/com/android/tools/test_config.properties" <<PROPS
android_resource_apk=$T/resources.ap_
android_merged_manifest=$PWD/src/main/AndroidManifest.xml
android_merged_assets=$assets
android_custom_package=com.appsky.minolix.healthtracker
PROPS
