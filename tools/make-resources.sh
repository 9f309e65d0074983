#!/usr/bin/env bash
# Run by Maven (generate-sources). Unzips the AARs that Maven copied to target/aar, puts their
# classes in target/classes, and runs Debian's aapt once over the app's and the libraries' res/:
# it makes R for the app and each library (target/generated-sources/r) and the resources apk that
# Robolectric reads (target/resources.ap_, named in src/test/resources/.../test_config.properties).
set -euo pipefail
cd "$(dirname "$0")/.."
t=target
rm -rf $t/aar-x $t/generated-sources/r
mkdir -p $t/aar-x/ids/values $t/generated-sources/r $t/classes
res=() pkgs=()
for aar in $t/aar/*.aar; do
  d=$t/aar-x/$(basename "$aar" .aar)
  unzip -q -o "$aar" -d "$d"
  for jar in "$d"/classes.jar "$d"/libs/*.jar; do
    [ -f "$jar" ] && unzip -q -o "$jar" -d $t/classes
  done
  pkgs+=("$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)")
  [ -d "$d/res" ] && res+=(-S "$d/res")
done

# Debian's aapt (Android 10) reads an older format than these libraries are written in.
values=$(ls $t/aar-x/*/res/values*/*.xml)
# <id name="x"/> -> <item type="id" name="x"/>
sed -i 's|<id name="\([^"]*\)"/>|<item type="id" name="\1"/>|g' $values
# an android: attribute given a format again inside a styleable
sed -i 's|<attr format="[^"]*" name="\(android:[^"]*\)"/>|<attr name="\1"/>|g' $values
# android:lStar is newer than the framework: a local attr whose R name androidx.core still finds
sed -i 's|<attr name="android:lStar"/>|<attr format="float" name="android_lStar"/>|g' $values
# library layouts refer to @id/... before it is declared: declare every one up front
{
  echo '<resources>'
  grep -rhoE '@\+id/[A-Za-z0-9_]+' $t/aar-x/*/res | cut -d/ -f2 | sort -u |
    sed 's|.*|<item type="id" name="&"/>|'
  echo '</resources>'
} > $t/aar-x/ids/values/ids.xml

extra=$(IFS=:; echo "${pkgs[*]}")
aapt package -f -m --auto-add-overlay -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk \
  -S src/main/res -S $t/aar-x/ids "${res[@]}" -A src/main/assets \
  -J $t/generated-sources/r --extra-packages "$extra" -F $t/resources.ap_
