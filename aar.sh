#!/bin/sh
# Run by Maven (generate-sources): unpacks the AARs ($1: compile scope, $2: test scope, ':'-joined, in
# class-path order) into target/(test-)classes, makes R and the resource apk with Debian's aapt, and writes
# the test_config.properties with which Robolectric finds that apk and the manifest.
set -e
command -v aapt >/dev/null || { echo "aar.sh: aapt missing: apt-get install -y aapt android-framework-res" >&2; exit 1; }
T=$PWD/target pkgs= res= i=0
unpack() { # $1: classes dir, then the AARs
  out=$1; shift
  for aar; do
    i=$((i + 1)); d=$T/aar/$i-$(basename "$aar" .aar); unzip -qo "$aar" -d "$d"
    for j in "$d"/classes.jar "$d"/libs/*.jar; do [ ! -f "$j" ] || unzip -qo "$j" -d "$out"; done
    [ ! -d "$d/res" ] || res="$res -S $d/res"
    [ ! -s "$d/R.txt" ] || pkgs="$pkgs${pkgs:+:}$(sed -n 's/.*package="\([^"]*\)".*/\1/p' "$d/AndroidManifest.xml" | head -n1)"
  done
}
rm -rf "$T/aar"; mkdir -p "$T/aar"
IFS=:; unpack "$T/classes" $1; unpack "$T/test-classes" $2; unset IFS
mkdir -p "$T/generated-sources/r" "$T/test-classes/com/android/tools"
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml -S src/main/res $res \
  -I /usr/share/android-framework-res/framework-res.apk --extra-packages "$pkgs" \
  -J "$T/generated-sources/r" -F "$T/resources.ap_"
printf 'android_merged_manifest=%s\nandroid_resource_apk=%s\nandroid_custom_package=%s\n' "$PWD/src/main/AndroidManifest.xml" \
  "$T/resources.ap_" "$(sed -n 's/.*package="\([^"]*\)".*/\1/p' src/main/AndroidManifest.xml | head -n1)" \
  > "$T/test-classes/com/android/tools/test_config.properties"
