#!/bin/bash
# Unpacks the AARs that Maven copied into target/aars (target/test-aars for tests): their classes go onto the
# class paths, their res is compiled with src/main/res by Debian's aapt into target/resources.ap_, the resources
# APK that Robolectric loads, and aapt's R classes of the libraries whose code reads them are compiled.
set -e
cd "$(dirname "$0")/.."
T=target
G=$T/generated-sources/r
rm -rf $T/aar $G
mkdir -p $T/aar $G $T/classes $T/test-classes
res=()
pkgs=()
for f in $T/aars/*.aar $T/test-aars/*.aar; do
  d=$T/aar/$(basename "$f" .aar)
  unzip -qo "$f" -d "$d"
  mkdir -p "$d/classes"
  for j in "$d"/classes.jar "$d"/libs/*.jar; do [ -f "$j" ] && unzip -qo "$j" -d "$d/classes"; done
  if [[ $f == */test-aars/* ]]; then cp -r "$d/classes/." $T/test-classes; continue; fi
  cp -r "$d/classes/." $T/classes
  pkg=$(grep -o 'package="[^"]*"' "$d/AndroidManifest.xml" | head -1 | cut -d'"' -f2)
  grep -rqa "${pkg//.//}/R\\$" "$d/classes" && pkgs+=("$pkg")
  if [ -d "$d/res" ]; then
    # aapt 1 reads neither <id name=…/> nor a format on an attr of the android namespace, nor an @id/ that comes
    # before its @+id/ in another file.
    find "$d/res" -path '*/values*' -name '*.xml' -exec sed -i -E \
      's/<id name=/<item type="id" name=/g; s/<attr format="[^"]*" name="android:/<attr name="android:/g' {} +
    find "$d/res" -name '*.xml' ! -path '*/values*' -exec sed -i 's/="@id\//="@+id\//g' {} +
    res+=(-S "$d/res")
  fi
done
aapt package -f -m --auto-add-overlay --no-version-vectors -M src/main/AndroidManifest.xml \
  -I /usr/share/android-framework-res/framework-res.apk -S src/main/res "${res[@]}" \
  --extra-packages "$(IFS=:; echo "${pkgs[*]}")" -J $G -F $T/resources.ap_
# The app's R is the hand-written one in src/main/java.
rm $G/com/draneria/uvlight/simulator/R.java
# aapt puts attr at type 0x01; R.java has anim there and attr at 0x04 (see tools/SwapTypes.java).
find $G -name R.java -exec sed -i 's/0x7f01/0x7f0X/g; s/0x7f04/0x7f01/g; s/0x7f0X/0x7f04/g' {} +
java tools/SwapTypes.java $T/resources.ap_
